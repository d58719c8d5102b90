/*
 * AdManager.AdCallback that starts the Caller activity when onComplete is called, using the
 * activity held by the NumberLocationCallerOwner passed to its constructor.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Caller;
import com.quavalor.mobilecallerid.truelocation.Activitys.NumberLocation.NumberLocationCallerOwner;

public final class CallerNavigationAction implements AdManager.AdCallback {
    public final NumberLocationCallerOwner owner;

    public CallerNavigationAction(NumberLocationCallerOwner numberLocationCallerOwner) {
        this.owner = numberLocationCallerOwner;
    }

    @Override
    public final void onComplete() {
        NumberLocationCallerOwner owner = this.owner;
        // That activity is both launcher and intent context, and it must be non-null here.
        owner.activity.startActivity(new Intent(owner.activity, Caller.class));
    }
}
