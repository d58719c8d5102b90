/*
 * AdManager.AdCallback that opens the same CallerAllSimList screen as
 * CallerAllSimListNavigationAction, but reads the launching activity from a MainCallerListOwnerAlt
 * instead.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.CallerAllSimList;
import com.quavalor.mobilecallerid.truelocation.Activitys.Main.MainCallerListOwnerAlt;

public final class CallerAllSimListNavigationActionAlt implements AdManager.AdCallback {
    public final MainCallerListOwnerAlt owner;

    public CallerAllSimListNavigationActionAlt(MainCallerListOwnerAlt mainCallerListOwnerAlt) {
        this.owner = mainCallerListOwnerAlt;
    }

    @Override
    public final void onComplete() {
        MainCallerListOwnerAlt owner = this.owner;
        // The owner's activity must be non-null when onComplete runs, or this line throws.
        owner.activity.startActivity(new Intent(owner.activity, CallerAllSimList.class));
    }
}
