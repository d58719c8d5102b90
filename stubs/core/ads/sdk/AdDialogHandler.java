/* Stand-in for the ad SDK's dialog handler (not served): closes the fallback dialog and lets the next
 * start show it again. */
package core.ads.sdk;

import android.view.View;

import app.ads.AdManager;

public class AdDialogHandler implements View.OnClickListener {
    public final AdDialog dialog;

    public AdDialogHandler(AdManager adManager, AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        com.pesonal.adsdk.AppOpenManager.isAdShowing = false;
    }
}
