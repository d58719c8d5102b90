package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;

/**
 * Ad callback that starts Exit from the ExitClick holder's activity when onComplete runs.
 */
public final class ExitNavigationAction implements AdManager.AdCallback {
    public final ExitClick holder;

    public ExitNavigationAction(ExitClick exitClick) {
        this.holder = exitClick;
    }

    @Override
    public final void onComplete() {
        ExitClick exitClick = this.holder;
        exitClick.activity.startActivity(new Intent(exitClick.activity, Exit.class));
    }
}
