/*
 * AdManager.AdCallback that opens the Details screen when onComplete is called. It launches from
 * the activity held by the LiveLocationDetailsOwner it was built with.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Details;
import com.quavalor.mobilecallerid.truelocation.Activitys.Live_Location.LiveLocationDetailsOwner;

import java.util.Objects;

public final class DetailsNavigationAction implements AdManager.AdCallback {
    /**
     * Supplies the activity that both starts Details and serves as the intent's context.
     */
    public final LiveLocationDetailsOwner owner;

    public DetailsNavigationAction(LiveLocationDetailsOwner liveLocationDetailsOwner) {
        this.owner = liveLocationDetailsOwner;
    }

    @Override
    public final void onComplete() {
        LiveLocationDetailsOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, Details.class));
        Objects.requireNonNull(owner.activity);
    }
}
