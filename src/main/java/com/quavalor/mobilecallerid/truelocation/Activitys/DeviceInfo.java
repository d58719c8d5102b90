/*
 * Static device report built once in onCreate from Build constants and the display metrics, then
 * shown as one text block. Back waits for an interstitial before the screen finishes.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.os.Build;
import android.util.DisplayMetrics;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * The device's make, model, Android version, API level and screen size.
 */
public class DeviceInfo extends FullscreenActivity {

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backAdType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locator_act_info);
        ((TextView) findViewById(R.id.tvTitle)).setText("Device Info");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These are the app's resource metrics for the current orientation, so a rotation swaps
        // width and height.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ((TextView) findViewById(R.id.tvInfo)).setText("Manufacturer: " + Build.MANUFACTURER
                + "\nModel: " + Build.MODEL
                + "\nAndroid version: " + Build.VERSION.RELEASE
                + "\nAPI level: " + Build.VERSION.SDK_INT
                + "\nScreen size: " + metrics.widthPixels + " x " + metrics.heightPixels + " px, " + metrics.densityDpi + " dpi");
    }
}
