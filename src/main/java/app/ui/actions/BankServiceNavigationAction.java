/*
 * AdManager.AdCallback whose onComplete starts BankService through an explicit intent. The
 * MainBankOwner's activity is both the launching context and the intent's context.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.BankService;
import com.quavalor.mobilecallerid.truelocation.Activitys.Main.MainBankOwner;

public final class BankServiceNavigationAction implements AdManager.AdCallback {
    /**
     * Only its activity field is used.
     */
    public final MainBankOwner owner;

    public BankServiceNavigationAction(MainBankOwner mainBankOwner) {
        this.owner = mainBankOwner;
    }

    @Override
    public final void onComplete() {
        MainBankOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, BankService.class));
    }
}
