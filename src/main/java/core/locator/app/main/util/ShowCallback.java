/*
 * Shares MyApplication.isShowingAd with other code: it is set true while the ad is on screen and
 * cleared on dismissal.
 */
package core.locator.app.main.util;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.quavalor.mobilecallerid.truelocation.AllUtils.AppOpenManager;
import com.quavalor.mobilecallerid.truelocation.AllUtils.MyApplication;

/**
 * Follows an app-open ad on screen: marks it shown, and once dismissed drops it and loads the next.
 */
public class ShowCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public ShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is dropped before loadAd, so the manager holds no used ad once the next one
        // is requested.
        manager.appOpenAd = null;
        MyApplication.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        MyApplication.isShowingAd = true;
    }
}
