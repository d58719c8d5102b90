/*
 * Runs once at process start and sets up state the rest of the app reads statically: the
 * preferences store, the ad-showing flag and the application instance. The preferences are
 * assigned before the app-open manager is created, because that manager reads its ad unit id from
 * them. Push messaging and the Facebook SDK are started afterwards.
 */
package com.quavalor.mobilecallerid.truelocation.AllUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.onesignal.OneSignal;
import core.locator.app.main.util.NotificationHandler;

public class MyApplication extends Application {
    public static SharedPreferences
            prefs;

    /**
     * Read by the app-open manager to decide whether its fallback dialog may appear.
     */
    public static boolean
            isShowingAd = false;

    public static MyApplication instance;

    public void onCreate() {

        super.onCreate();
        instance = this;
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // The manager registers itself for lifecycle callbacks, so the new object is not stored.
        new AppOpenManager(this);

        //  Initialize OneSignal...
        OneSignal.LOG_LEVEL logLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.LOG_LEVEL visualLogLevel = OneSignal.LOG_LEVEL.NONE;

        OneSignal.setLogLevel(logLevel, visualLogLevel);
        OneSignal.initWithContext(this);
        // An app id and an open handler are set only when a non-empty id is stored; otherwise the
        // push SDK is initialized without an app id.
        if (!prefs.getString("app_one_signal_id", "").equals("")){
            OneSignal.setAppId(prefs.getString("app_one_signal_id", ""));
            OneSignal.setAppId(prefs.getString("app_one_signal_id", ""));
            OneSignal.setNotificationOpenedHandler(new NotificationHandler(instance.getApplicationContext()));
        }

        //  Facebook initialized...
        try {
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this, null);
            FacebookSdk.setIsDebugEnabled(true);
            // Enable app-event logging; debug info also turns on debug warnings
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
