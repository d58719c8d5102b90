/*
 * Live position screen that is also its own LocationListener. When location is off, onCreate shows
 * a dialog and stops. Otherwise it shows the cached fix at once through onLocationChanged and then
 * asks for GPS updates; each update redraws the text with a fresh reverse-geocoded address.
 * onDestroy removes the updates. The map button goes through a navigation interstitial to
 * DetailsNavigationAction.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.actions.DetailsNavigationAction;
import app.ui.actions.FullscreenActivity;
import app.ui.actions.LocationCancelDialogClick;
import app.ui.actions.LocationSettingsDialogClick;
import app.utils.ConnectionUtils;

import com.quavalor.mobilecallerid.truelocation.R;

import java.io.IOException;
import java.util.List;

/**
 * Shows the current location, its latitude, longitude and the address the Geocoder gives, and
 * opens it on the map.
 */
public class Live_Location extends FullscreenActivity implements LocationListener {
    /**
     * Click listener base whose field holds this activity, so code given the listener can reach
     * the activity through it.
     */
    public abstract class LiveLocationDetailsOwner implements View.OnClickListener { public final Live_Location activity = Live_Location.this; }

    /**
     * Stays null when location was off at start, because onCreate returns before setting it;
     * onDestroy checks for that.
     */
    public LocationManager locationManager;
    public Geocoder geocoder;

    @Override
    public void onBackPressed() {
        // The screen finishes only after the interstitial step completes.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backAdType);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locator_act_location);
        ((TextView) findViewById(R.id.tvTitle)).setText("Live Location");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btnMap).setOnClickListener(new LiveLocationDetailsOwner() {
            @Override
            public void onClick(View v) {
                // Inside this listener, this is the LiveLocationDetailsOwner, not the activity;
                // DetailsNavigationAction reaches the activity through its field.
                AdManager.getInstance(Live_Location.this).showInterstitial(Live_Location.this, new DetailsNavigationAction(this), "", AdManager.navigationAdType);
            }
        });
        geocoder = new Geocoder(this);
        // Checked before any fix is read. When no provider is on, the dialog is shown and setup
        // stops, so no updates are requested.
        if (!ConnectionUtils.isLocationEnabled(this)) {
            new AlertDialog.Builder(this).setMessage("Location is off. Turn it on to see where you are.").setCancelable(false)
                    .setPositiveButton("Settings", new LocationSettingsDialogClick(this))
                    .setNegativeButton("Cancel", new LocationCancelDialogClick(this)).show();
            return;
        }
        // A cached fix is shown at once through the same path as live updates. Without one, the
        // text waits for the first GPS update.
        Location location = ConnectionUtils.lastLocation(this);
        if (location != null) {
            onLocationChanged(location);
        } else {
            ((TextView) findViewById(R.id.tvInfo)).setText("Finding your location...");
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Updates come from GPS only, requested no more often than about every 10000 ms and 10 m
        // of movement.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10, this);
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // Without this, the manager keeps calling onLocationChanged after the screen is gone.
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        String address = "not found";
        try {
            // getFromLocation blocks while it looks the place up, and here it runs on the thread
            // that delivers the update. At most one result is asked for.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // A null or empty result keeps the address as not found.
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // A failed lookup is only logged; the coordinates still show, with the address as not
            // found.
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tvInfo)).setText("Latitude: " + location.getLatitude() + "\nLongitude: " + location.getLongitude() + "\nAddress: " + address);
    }
}
