/*
 * Shows a full-screen app-open ad when the app as a whole returns to the foreground, and keeps one
 * loaded ad ready for that moment. The constructor hooks the manager into two sources: the
 * per-activity callbacks keep currentActivity pointing at the latest started or resumed activity,
 * and the process lifecycle's ON_START drives onStart. loadAd requests an ad, and its callback
 * stores the ad and its load time, which isAdAvailable accepts only while the ad is under four
 * hours old. onStart either shows the stored ad or requests a new one and, in mode 1, may show a
 * dialog in its place.
 */
package com.quavalor.mobilecallerid.truelocation.AllUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import core.ads.sdk.AdDialog;
import core.ads.sdk.AdDialogHandler;
import app.ads.AdManager;
import core.locator.app.main.util.ShowCallback;

import com.quavalor.mobilecallerid.truelocation.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd.AppOpenAdLoadCallback
            adLoadCallback;
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    /**
     * Load time in milliseconds since the epoch, which stays 0 until the first ad arrives and is
     * written together with appOpenAd so the age check measures that ad.
     */
    public long loadTime = 0;

    public final MyApplication
            application;

    /**
     * Registers for both activity callbacks and process lifecycle events, so the caller need not
     * keep the new instance, and MyApplication does not keep it.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Skips the request while a cached ad under four hours old is held, so that ad is not
        // replaced.
        if (isAdAvailable()) {
        } else {
            this.adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("onAdFailedToLoad", "====>>>>" + loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    AppOpenManager.this.appOpenAd = ad;
                    AppOpenManager.this.loadTime = new Date().getTime();
                }

            };
            // The ad unit id is read from the shared preference key app_open_ad at each call, and
            // is an empty string when it is unset.
            AppOpenAd.load(this.application, MyApplication.prefs.getString("app_open_ad", ""), new AdRequest.Builder().build(), 1, this.adLoadCallback);
        }
    }

    public boolean isAdAvailable() {
        return this.appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    /**
     * Compares the ad's age in milliseconds with 4 * 3600000 = 14,400,000, which is four hours: an
     * ad loaded 3 hours ago passes and one loaded 5 hours ago fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo() {
        return new Date().getTime() - this.loadTime < 4 * 3600000;
    }

    @OnLifecycleEvent(
            Lifecycle.Event.ON_START
    )
    public void onStart() {
        // Mode 0 turns the feature off, and only the log line below runs.
        if (ADS_SplashActivity.appOpenAdMode != 0) {
            // Takes the fallback path when another app-open ad is on screen, when no fresh ad is
            // held, or when the mode is anything other than 1.
            if (com.pesonal.adsdk.AppOpenManager.isAdShowing || !isAdAvailable() || ADS_SplashActivity.appOpenAdMode != 1) {
                Log.d("AppOpenManager", "Can not show ad.");
                // Requests a replacement so an ad may be ready on the next foreground event.
                loadAd();
                if (!MyApplication.isShowingAd && !com.pesonal.adsdk.AppOpenManager.isAdShowing && ADS_SplashActivity.appOpenAdMode == 1) {
                    AdManager adManager = AdManager.getInstance(this.currentActivity);
                    Activity activity = this.currentActivity;
                    // Show the app-open dialog instead of the not yet loaded ad
                    if (AdManager.appOpenDialogMode != 0) {
                        // Raising the shared flag before the dialog shows makes later onStart
                        // calls take the fallback path and fail the dialog condition, so no second
                        // dialog is stacked.
                        com.pesonal.adsdk.AppOpenManager.isAdShowing = true;
                        AdDialog dialog = new AdDialog(activity, R.style.Theme_AppOpen_Dialog);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.listener = new AdDialogHandler(adManager, dialog);
                        dialog.show();
                    }
                }
            } else {
                Log.d("AppOpenManager", "Will show ad.");
                // Shows the ad on whichever activity the lifecycle callbacks last recorded, and
                // the callback object receives this manager.
                this.appOpenAd.setFullScreenContentCallback(new ShowCallback(this));
                this.appOpenAd.show(this.currentActivity);
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
        // Clears the reference when any activity is destroyed, so the manager does not hold a
        // destroyed activity.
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
        // Set on both start and resume so the field follows the activity most recently brought
        // forward.
        this.currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {
    }
}
