/*
 * Click listener on Start that hides the exit layout. When debugMode is 1 it shows an ad whose
 * callback, ExitNavigationActionB, opens Exit; otherwise it opens Exit at once.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;
import com.quavalor.mobilecallerid.truelocation.Activitys.Start;

public class StartExitClick
        implements View.OnClickListener {
    public final Start activity;

    public StartExitClick(Start start) {
        activity = start;
    }

    @Override
    public void onClick(View view) {
        Start.hideExitLayout(activity);
        if (AdManager.debugMode == 1) {
            // The callback gets this listener so it can reach the same Start activity.
            AdManager.getLoader(this.activity).showAd(this.activity, new ExitNavigationActionB(this), "", AdManager.defaultTitle);
        } else {
            this.activity.startActivity(new Intent(this.activity, Exit.class));
        }
    }
}
