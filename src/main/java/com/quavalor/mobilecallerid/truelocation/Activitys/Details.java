/*
 * Map screen set up in stages. onCreate creates the Geocoder and finds the address panel, then
 * asks for the map. When the map is ready, map clicks go to DetailsLocationCallback and the camera
 * jumps to the last known fix at zoom 15. The capture button hands the map's snapshot to
 * ScreenshotSaver. showAddresses redraws the panel from whatever address list it is given.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.ads.AdManager;
import app.ui.actions.DetailsLocationCallback;
import app.ui.actions.FullscreenActivity;
import app.ui.actions.ScreenshotSaver;
import app.utils.ConnectionUtils;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * The map, centred on the current location: a tap marks the place and shows its address, and the
 * capture button saves an image of the map.
 */
public class Details extends FullscreenActivity {
    public LatLng selectedLocation;
    public List<Address> addresses;
    public Geocoder geocoder;
    /**
     * Null until onMapReady runs.
     */
    public GoogleMap map;
    /**
     * Found in onCreate; showAddresses rebuilds its children on each call.
     */
    public LinearLayout addressLayout;
    public int tapCount;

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
        setContentView(R.layout.locator_act_details);
        ((TextView) findViewById(R.id.tvTitle)).setText("Map");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        geocoder = new Geocoder(this);
        addressLayout = findViewById(R.id.addressLayout);
        ((MapView) findViewById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Stored first, so later clicks, capture included, find the map set.
                map = googleMap;
                map.setOnMapClickListener(new DetailsLocationCallback(Details.this));
                Location location = ConnectionUtils.lastLocation(Details.this);
                // With no cached fix, the camera is left where the map starts.
                if (location != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                }
            }
        });
        findViewById(R.id.btnCapture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // snapshot works asynchronously: ScreenshotSaver receives the bitmap later, once
                // the map has drawn it.
                map.snapshot(new ScreenshotSaver(Details.this));
            }
        });
    }

    /** Lists the address lines of the tapped place. */
    public void showAddresses(List<Address> addresses) {
        // Old lines are removed first, so each call replaces the panel instead of adding to it.
        addressLayout.removeAllViews();
        for (Address address : addresses) {
            // getMaxAddressLineIndex is the last index, not a count, hence <=. An address with one
            // line has index 0 and gives one TextView; one with no lines gives -1 and adds
            // nothing.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                TextView line = new TextView(this);
                line.setText(address.getAddressLine(i));
                addressLayout.addView(line);
            }
        }
        // Tested after the loop, so the message shows only for an empty list. Addresses that have
        // zero lines add nothing and no message.
        if (addresses.isEmpty()) {
            TextView none = new TextView(this);
            none.setText("No address found here.");
            addressLayout.addView(none);
        }
    }
}
