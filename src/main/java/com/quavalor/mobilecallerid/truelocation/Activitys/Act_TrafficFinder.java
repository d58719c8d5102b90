/*
 * Map screen whose map setup is handed to TrafficFinderCallback, which is given this activity.
 * onCreate stores the last known location before it asks the MapView for its map, so the field is
 * already set when the map becomes ready.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;
import app.ui.actions.TrafficFinderCallback;
import app.utils.ConnectionUtils;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * The map with its traffic layer on, centred on the current location.
 */
public class Act_TrafficFinder extends FullscreenActivity {
    public GoogleMap map;
    /**
     * Null when neither provider has a cached fix.
     */
    public Location location;

    @Override
    public void onBackPressed() {
        // The screen finishes only after the interstitial step reports completion.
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
        setContentView(R.layout.locator_act_traffic);
        ((TextView) findViewById(R.id.tvTitle)).setText("Traffic Finder");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Read before getMapAsync so it is in place when the callback runs. It is not refreshed
        // afterwards.
        location = ConnectionUtils.lastLocation(this);
        ((MapView) findViewById(R.id.map)).getMapAsync(new TrafficFinderCallback(this));
    }
}
