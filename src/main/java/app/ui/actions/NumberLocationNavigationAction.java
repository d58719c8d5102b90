/*
 * AdManager.AdCallback whose onComplete launches NumberLocation through an explicit intent, from
 * the activity held by the MainNumberLocationOwner given to its constructor.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Main.MainNumberLocationOwner;
import com.quavalor.mobilecallerid.truelocation.Activitys.NumberLocation;

public final class NumberLocationNavigationAction implements AdManager.AdCallback {
    /**
     * Only its activity is read, once per onComplete call, and it must be non-null then.
     */
    public final MainNumberLocationOwner owner;

    public NumberLocationNavigationAction(MainNumberLocationOwner mainNumberLocationOwner) {
        this.owner = mainNumberLocationOwner;
    }

    @Override
    public final void onComplete() {
        MainNumberLocationOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, NumberLocation.class));
    }
}
