/*
 * AdManager.AdCallback used by SkipExitClick. On onComplete it opens Exit from the Start activity
 * that SkipExitClick holds in its skip field.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;

public final class ExitNavigationAction implements AdManager.AdCallback {
    public final SkipExitClick holder;

    public ExitNavigationAction(SkipExitClick exitClick) {
        this.holder = exitClick;
    }

    @Override
    public final void onComplete() {
        SkipExitClick exitClick = this.holder;
        exitClick.skip.startActivity(new Intent(exitClick.skip, Exit.class));
    }
}
