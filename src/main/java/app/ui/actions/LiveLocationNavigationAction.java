/*
 * AdManager.AdCallback whose onComplete opens the Live_Location screen. The activity held by the
 * MainLiveLocationOwner given at construction serves as launcher and intent context.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Live_Location;
import com.quavalor.mobilecallerid.truelocation.Activitys.Main.MainLiveLocationOwner;

public final class LiveLocationNavigationAction implements AdManager.AdCallback {
    /**
     * Read only when onComplete runs.
     */
    public final MainLiveLocationOwner owner;

    public LiveLocationNavigationAction(MainLiveLocationOwner mainLiveLocationOwner) {
        this.owner = mainLiveLocationOwner;
    }

    @Override
    public final void onComplete() {
        MainLiveLocationOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, Live_Location.class));
    }
}
