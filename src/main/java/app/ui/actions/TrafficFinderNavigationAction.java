/*
 * AdManager.AdCallback that starts Act_TrafficFinder when onComplete is called, launching from the
 * activity of the MainTrafficOwner passed to its constructor.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Act_TrafficFinder;
import com.quavalor.mobilecallerid.truelocation.Activitys.Main.MainTrafficOwner;

public final class TrafficFinderNavigationAction implements AdManager.AdCallback {
    /**
     * Read only in onComplete, for its activity, which must be non-null then.
     */
    public final MainTrafficOwner owner;

    public TrafficFinderNavigationAction(MainTrafficOwner mainTrafficOwner) {
        this.owner = mainTrafficOwner;
    }

    @Override
    public final void onComplete() {
        MainTrafficOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, Act_TrafficFinder.class));
    }
}
