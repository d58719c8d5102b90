/*
 * AdManager.AdCallback that opens the More screen when onComplete is called. The activity held by
 * the StartMoreOwner it was built with serves as launcher and intent context.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.More;
import com.quavalor.mobilecallerid.truelocation.Activitys.Start.StartMoreOwner;

public final class MoreNavigationAction implements AdManager.AdCallback {
    public final StartMoreOwner owner;

    public MoreNavigationAction(StartMoreOwner startMoreOwner) {
        this.owner = startMoreOwner;
    }

    @Override
    public final void onComplete() {
        StartMoreOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, More.class));
    }
}
