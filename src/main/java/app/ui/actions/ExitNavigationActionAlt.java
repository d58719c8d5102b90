package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;

/**
 * Ad callback that starts Exit from the ExitClickAlt holder's activity once onComplete runs.
 */
public final class ExitNavigationActionAlt implements AdManager.AdCallback {
    public final ExitClickAlt holder;

    public ExitNavigationActionAlt(ExitClickAlt exitClickAlt) {
        this.holder = exitClickAlt;
    }

    @Override
    public final void onComplete() {
        ExitClickAlt exitClickAlt = this.holder;
        exitClickAlt.activity.startActivity(new Intent(exitClickAlt.activity, Exit.class));
    }
}
