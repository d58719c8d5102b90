/*
 * AdManager.AdCallback that starts the POI activity on onComplete. The activity of the
 * MainPoiOwner it was constructed with serves as both launcher and intent context.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Main.MainPoiOwner;
import com.quavalor.mobilecallerid.truelocation.Activitys.POI;

public final class PoiNavigationAction implements AdManager.AdCallback {
    public final MainPoiOwner owner;

    public PoiNavigationAction(MainPoiOwner mainPoiOwner) {
        this.owner = mainPoiOwner;
    }

    @Override
    public final void onComplete() {
        MainPoiOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, POI.class));
    }
}
