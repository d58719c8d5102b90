/*
 * Same flow as SkipExitClick, but with ExitNavigationActionAlt as the ad callback: it hides
 * Start's exit layout, then opens Exit after the ad or straight away.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;
import com.quavalor.mobilecallerid.truelocation.Activitys.Start;

public class SkipExitClickAlt
        implements View.OnClickListener {
    public final Start skip;

    public SkipExitClickAlt(Start skip) {
        this.skip = skip;
    }

    @Override
    public void onClick(View view) {
        // Hidden before the branch, so the layout is hidden on both paths.
        Start.hideExitLayout(this.skip);
        // Only debugMode 1 routes through the ad and ExitNavigationActionAlt; any other value
        // starts Exit directly.
        if (AdManager.debugMode == 1) {
            // The callback receives this listener so it can reach its skip activity.
            AdManager.getLoader(this.skip).showAd(this.skip, new ExitNavigationActionAlt(this), "", AdManager.defaultTitle);
        } else {
            this.skip.startActivity(new Intent(this.skip, Exit.class));
        }
    }
}
