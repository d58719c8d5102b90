/*
 * One-shot system report. onCreate reads memory from ActivityManager, internal storage from StatFs
 * on the data directory and the charge from BatteryManager, then formats them into a single text
 * block that is never refreshed while the screen is open. Leaving goes through an ad before the
 * activity finishes.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * Memory in use and total, internal storage used and total, and the battery level.
 */
public class Act_SystemUsage extends FullscreenActivity {

    @Override
    public void onBackPressed() {
        // The back key and the toolbar arrow both come here. The screen closes only in onComplete,
        // so finish must stay inside the callback.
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
        ((TextView) findViewById(R.id.tvTitle)).setText("System Usage");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getMemoryInfo fills the object it is passed. Used memory is totalMem minus availMem, so
        // 4 GB total with 1.5 GB available shows as 2.5 GB used.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // Used storage is total minus available bytes, and formatFileSize picks the unit for each
        // of the two values.
        StatFs storage = new StatFs(Environment.getDataDirectory().getPath());
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as a whole percent, so a value of 73
        // shows as 73%.
        int battery = ((BatteryManager) getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        ((TextView) findViewById(R.id.tvInfo)).setText("Memory used: " + Formatter.formatFileSize(this, memory.totalMem - memory.availMem)
                + " of " + Formatter.formatFileSize(this, memory.totalMem)
                + "\nInternal storage used: " + Formatter.formatFileSize(this, storage.getTotalBytes() - storage.getAvailableBytes())
                + " of " + Formatter.formatFileSize(this, storage.getTotalBytes())
                + "\nBattery level: " + battery + "%");
    }
}
