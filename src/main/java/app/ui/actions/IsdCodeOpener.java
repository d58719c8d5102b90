/*
 * Ad callback that opens the ISD screen on top of the activity held by its owner once the ad step
 * finishes. The owner is fixed at construction and read again on every call.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.NumberLocation.NumberLocationCallerOwner;
import com.quavalor.mobilecallerid.truelocation.Stands.ISD;

/**
 * Ad callback that starts ISD from the owner's activity when onComplete runs.
 */
public final class IsdCodeOpener implements AdManager.AdCallback {
    public final NumberLocationCallerOwner owner;

    public IsdCodeOpener(NumberLocationCallerOwner numberLocationCallerOwner) {
        this.owner = numberLocationCallerOwner;
    }

    @Override
    public final void onComplete() {
        NumberLocationCallerOwner owner = this.owner;
        // The owner's activity serves as both the launcher and the intent's context, so nothing
        // opens when the ad step never calls onComplete.
        owner.activity.startActivity(new Intent(owner.activity, ISD.class));
    }
}
