/*
 * AdManager.AdCallback paired with SkipExitClickAlt. onComplete opens the Exit screen, launching
 * it from the Start activity stored in that listener's skip field.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;

public final class ExitNavigationActionAlt implements AdManager.AdCallback {
    public final SkipExitClickAlt holder;

    public ExitNavigationActionAlt(SkipExitClickAlt exitClickAlt) {
        this.holder = exitClickAlt;
    }

    @Override
    public final void onComplete() {
        SkipExitClickAlt exitClickAlt = this.holder;
        exitClickAlt.skip.startActivity(new Intent(exitClickAlt.skip, Exit.class));
    }
}
