/*
 * AdManager.AdCallback whose onComplete opens Recharge with an explicit intent, launched from the
 * activity held by the MainRechargeOwner passed in.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Main.MainRechargeOwner;
import com.quavalor.mobilecallerid.truelocation.Activitys.Recharge;

public final class RechargeNavigationAction implements AdManager.AdCallback {
    /**
     * Read only inside onComplete, for its activity.
     */
    public final MainRechargeOwner owner;

    public RechargeNavigationAction(MainRechargeOwner mainRechargeOwner) {
        this.owner = mainRechargeOwner;
    }

    @Override
    public final void onComplete() {
        MainRechargeOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, Recharge.class));
    }
}
