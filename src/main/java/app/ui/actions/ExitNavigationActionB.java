/*
 * AdManager.AdCallback paired with StartExitClick. onComplete opens the Exit screen from the Start
 * activity kept in that listener's activity field.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;

public final class ExitNavigationActionB implements AdManager.AdCallback {
    public final StartExitClick holder;

    public ExitNavigationActionB(StartExitClick startExitClick) {
        this.holder = startExitClick;
    }

    @Override
    public final void onComplete() {
        StartExitClick startExitClick = this.holder;
        startExitClick.activity.startActivity(new Intent(startExitClick.activity, Exit.class));
    }
}
