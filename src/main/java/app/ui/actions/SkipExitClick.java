package app.ui.actions;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;
import com.quavalor.mobilecallerid.truelocation.Activitys.Skip;

public class SkipExitClick
        implements View.OnClickListener {
    public final Skip skip;

    public SkipExitClick(Skip skip) {
        this.skip = skip;
    }

    @Override
    public void onClick(View view) {
        // The exit layout is hidden before branching, so it disappears whether or not an ad is
        // shown.
        Skip.hideExitLayout(this.skip);
        // Exit opens through the ad callback only when debugMode is 1; otherwise it opens
        // directly.
        if (AdManager.debugMode == 1) {
            AdManager.getLoader(this.skip).showAd(this.skip, new SkipExitNavigationAction(this), "", AdManager.defaultTitle);
        } else {
            this.skip.startActivity(new Intent(this.skip, Exit.class));
        }
    }
}
