/*
 * AdManager.AdCallback whose onComplete starts MobileTools with an explicit intent. It launches
 * from the activity stored in the MainToolsOwner passed at construction.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Main.MainToolsOwner;
import com.quavalor.mobilecallerid.truelocation.Activitys.MobileTools;

public final class MobileToolsNavigationAction implements AdManager.AdCallback {
    public final MainToolsOwner owner;

    public MobileToolsNavigationAction(MainToolsOwner mainToolsOwner) {
        this.owner = mainToolsOwner;
    }

    @Override
    public final void onComplete() {
        MainToolsOwner owner = this.owner;
        // A null activity on the owner makes this line throw.
        owner.activity.startActivity(new Intent(owner.activity, MobileTools.class));
    }
}
