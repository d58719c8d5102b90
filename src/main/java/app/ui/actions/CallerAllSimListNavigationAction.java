/*
 * AdManager.AdCallback that opens CallerAllSimList when onComplete is called, starting it from the
 * activity of the MainCallerListOwner it was built with.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.CallerAllSimList;
import com.quavalor.mobilecallerid.truelocation.Activitys.Main.MainCallerListOwner;

public final class CallerAllSimListNavigationAction implements AdManager.AdCallback {
    /**
     * Its activity is both the launching context and the intent's context.
     */
    public final MainCallerListOwner owner;

    public CallerAllSimListNavigationAction(MainCallerListOwner mainCallerListOwner) {
        this.owner = mainCallerListOwner;
    }

    @Override
    public final void onComplete() {
        MainCallerListOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, CallerAllSimList.class));
    }
}
