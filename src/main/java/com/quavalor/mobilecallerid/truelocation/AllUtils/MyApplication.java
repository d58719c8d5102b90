package com.quavalor.mobilecallerid.truelocation.AllUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import c.d.f0.p;
import c.d.k;
import c.d.v;
import c.h.l3;
import core.locator.app.main.util.NotificationHandler;

import java.util.HashSet;

/**
 * Process-wide statics are assigned in onCreate, before any activity code reads them.
 */
public class MyApplication extends Application {
    public static SharedPreferences
            prefs;

    public static boolean
            isShowingAd = false;

    public static MyApplication instance;

    public void onCreate() {

        super.onCreate();
        instance = this;
        // Must be assigned before anything reads MyApplication.prefs, such as the ad unit and id
        // lookups below.
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // No reference is kept. The instance stays reachable through the callback registrations
        // made in its constructor.
        new AppOpenManager(this);

        //  Initialize OneSignal...
        l3.r logLevel = l3.r.VERBOSE;
        l3.r visualLogLevel = l3.r.NONE;

        l3.g = logLevel;
        l3.f = visualLogLevel;
        l3.A(this);
        // Everything in this block runs only when an id is stored under this key.
        if (!prefs.getString("app_one_signal_id", "").equals("")){
            l3.Q(prefs.getString("app_one_signal_id", ""));
            l3.Q(prefs.getString("app_one_signal_id", ""));
            l3.n_2 = new NotificationHandler(instance.getApplicationContext());
            if (l3.o_2)
                l3.i();
        }

        //  Facebook initialized...
        try {
            k.i(getApplicationContext());
            p.a(this, null);
            k.j = true;
            // Enable app-event logging; debug info also turns on debug warnings
            HashSet<v> loggingBehaviors = k.b_4;
            // The shared set is changed only while holding its lock.
            synchronized (loggingBehaviors) {
                loggingBehaviors.add(v.APP_EVENTS);
                if (loggingBehaviors.contains(v.GRAPH_API_DEBUG_INFO)) {
                    if (!loggingBehaviors.contains(v.GRAPH_API_DEBUG_WARNING)) {
                        loggingBehaviors.add(v.GRAPH_API_DEBUG_WARNING);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in this setup is logged and ignored, so application start continues.
            e.printStackTrace();
        }

    }
}
