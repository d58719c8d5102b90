/*
 * An AdManager.AdCallback rather than a view listener: onComplete opens the Main screen from the
 * activity held by its StartClickOwner.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Main;
import com.quavalor.mobilecallerid.truelocation.Activitys.Start.StartClickOwner;

public final class MainNavigationClick implements AdManager.AdCallback {
    /**
     * Its activity launches Main and is the intent's context.
     */
    public final StartClickOwner owner;

    public MainNavigationClick(StartClickOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        StartClickOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, Main.class));
    }
}
