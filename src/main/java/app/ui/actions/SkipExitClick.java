/*
 * Click listener on Start that hides the exit layout. It then either shows an ad whose completion
 * callback, ExitNavigationAction, opens Exit, or opens Exit directly.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;
import com.quavalor.mobilecallerid.truelocation.Activitys.Start;

public class SkipExitClick
        implements View.OnClickListener {
    public final Start skip;

    public SkipExitClick(Start skip) {
        this.skip = skip;
    }

    @Override
    public void onClick(View view) {
        Start.hideExitLayout(this.skip);
        // Only debugMode 1 routes through the ad; any other value skips it.
        if (AdManager.debugMode == 1) {
            AdManager.getLoader(this.skip).showAd(this.skip, new ExitNavigationAction(this), "", AdManager.defaultTitle);
        } else {
            this.skip.startActivity(new Intent(this.skip, Exit.class));
        }
    }
}
