package com.quavalor.mobilecallerid.truelocation.AllUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import b.q.g_2;
import b.q.j;
import b.q.s;
import b.q.t;

import c.f.b.c.a.f_2;
import c.f.b.c.a.o;
import c.f.b.c.a.v.a_2;
import core.ads.sdk.AdDialog;
import core.ads.sdk.AdDialogHandler;
import core.ads.sdk.AdManager;
import core.locator.app.main.util.ShowCallback;

import com.quavalor.mobilecallerid.truelocation.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import java.util.Date;

/**
 * Tracks the current activity through lifecycle callbacks and holds at most one loaded app-open
 * ad. The ad counts as unavailable once it is four hours old.
 */
public class AppOpenManager implements j, Application.ActivityLifecycleCallbacks {
    public a_2.a_3
            adLoadCallback;
    public Activity currentActivity;
    public a_2 appOpenAd = null;
    public long loadTime = 0;

    public final MyApplication
            application;

    /**
     * The constructor registers this object for activity callbacks, so every instance created adds
     * another listener.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        t.j.g.a(this);
    }

    /**
     * Requests a new ad only when no unexpired ad is held. The success callback stores the ad and
     * records the load time used for expiry.
     */
    public void loadAd() {
        if (isAdAvailable()) {
        } else {
            this.adLoadCallback = new a_2.a_3() {
                public void a(o oVar) {
                    Log.e("onAdFailedToLoad", "====>>>>" + oVar.b);
                }

                @Override
                public void b(Object obj) {
                    AppOpenManager.this.appOpenAd = (a_2) obj;
                    AppOpenManager.this.loadTime = new Date().getTime();
                }

            };
            f_2 build = new f_2(new f_2.a_2());
            // The ad unit id is read from preferences and defaults to an empty string when the key
            // is absent.
            a_2.a(this.application, MyApplication.prefs.getString("app_open_ad", ""), build, 1, this.adLoadCallback);
        }
    }

    public boolean isAdAvailable() {
        return this.appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    private boolean wasLoadTimeLessThanNHoursAgo() {
        // 4 * 3600000 ms = 14,400,000 ms, which is four hours. The comparison is strict, so an ad
        // exactly four hours old counts as expired.
        return new Date().getTime() - this.loadTime < 4 * 3600000;
    }

    @s(
            g_2.a_2.ON_START
    )
    public void onStart() {
        // Mode 0 skips all ad handling. Only mode 1 shows the loaded ad or the fallback dialog;
        // any other nonzero mode just triggers a reload.
        if (ADS_SplashActivity.appOpenAdMode != 0) {
            if (com.pesonal.adsdk.AppOpenManager.isAdShowing || !isAdAvailable() || ADS_SplashActivity.appOpenAdMode != 1) {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
                // The fallback dialog appears only when neither flag reports an ad on screen.
                // Setting isAdShowing before show keeps a later start from stacking a second
                // dialog.
                if (!MyApplication.isShowingAd && !com.pesonal.adsdk.AppOpenManager.isAdShowing && ADS_SplashActivity.appOpenAdMode == 1) {
                    AdManager adManager = AdManager.getInstance(this.currentActivity);
                    Activity activity = this.currentActivity;
                    // Show the app-open dialog instead of the not yet loaded ad
                    if (AdManager.appOpenDialogMode != 0) {
                        com.pesonal.adsdk.AppOpenManager.isAdShowing = true;
                        AdDialog dialog = new AdDialog(activity, R.style.Theme_AppOpen_Dialog);
                        // Touch and back cannot dismiss the dialog, so only its handler can close
                        // it.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.listener = new AdDialogHandler(adManager, dialog);
                        dialog.show();
                    }
                }
            } else {
                Log.d("AppOpenManager", "Will show ad.");
                this.appOpenAd.b(new ShowCallback(this));
                this.appOpenAd.c(this.currentActivity);
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Cleared when any activity is destroyed, even one that is not current. The next start or
     * resume sets it again.
     */
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {
    }
}
