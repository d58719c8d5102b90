/*
 * Home screen: it fills two native ad slots, asks for runtime permissions when any checked one is
 * missing, and wires nine tiles that each open a feature screen. Every tile click goes through
 * AdManager.showInterstitial with a navigation action as the callback, so the feature screen opens
 * through the ad manager and not by a direct startActivity here. The number-location, nearby and
 * traffic tiles first check ConnectionUtils.isLocationEnabled, and the live-location tile checks
 * the GPS provider; when the check fails, showGpsDialog runs instead of the ad. Both the on-screen
 * back arrow and the system back key go through a back interstitial before the screen finishes.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.ui.actions.CallerAllSimListNavigationAction;
import app.ui.actions.CallerAllSimListNavigationActionAlt;
import app.ui.actions.BankServiceNavigationAction;
import app.ui.actions.FullscreenActivity;
import app.ui.actions.LiveLocationNavigationAction;
import app.ui.actions.MobileToolsNavigationAction;
import app.ui.actions.NumberLocationNavigationAction;
import app.ui.actions.PoiNavigationAction;
import app.ui.actions.RechargeNavigationAction;
import app.ui.actions.TrafficFinderNavigationAction;
import app.ui.helpers.ActionHelper;
import app.utils.ConnectionUtils;

import com.quavalor.mobilecallerid.truelocation.R;

public class Main extends FullscreenActivity {

    /**
     * Each of the nine abstract listener types exposes the enclosing Main as its final activity
     * field. The anonymous subclasses below pass themselves, not Main, to their navigation action,
     * so that action receives the listener and reaches Main through this field.
     */
    public abstract class MainNumberLocationOwner implements View.OnClickListener { public final Main activity = Main.this; }
    public abstract class MainRechargeOwner implements View.OnClickListener { public final Main activity = Main.this; }
    public abstract class MainLiveLocationOwner implements View.OnClickListener { public final Main activity = Main.this; }
    public abstract class MainCallerListOwner implements View.OnClickListener { public final Main activity = Main.this; }
    public abstract class MainBankOwner implements View.OnClickListener { public final Main activity = Main.this; }
    public abstract class MainCallerListOwnerAlt implements View.OnClickListener { public final Main activity = Main.this; }
    public abstract class MainToolsOwner implements View.OnClickListener { public final Main activity = Main.this; }
    public abstract class MainPoiOwner implements View.OnClickListener { public final Main activity = Main.this; }
    public abstract class MainTrafficOwner implements View.OnClickListener { public final Main activity = Main.this; }

    /**
     * This whole array is handed to requestPermissions under request code 100 whenever the check
     * in onCreate finds any listed permission not granted.
     */
    public String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Builds a dialog that cannot be cancelled and has a single button, which opens the system
     * location settings. Nothing here watches for the user's return, so the tile that failed its
     * location check must be tapped again once location is on.
     */
    public void showGpsDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(
                "GPS is disabled. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.enable_gps),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // Settings.ACTION_LOCATION_SOURCE_SETTINGS opens the platform's
                                // location settings screen, and the result is not read.
                                startActivity(new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        });

        AlertDialog alert = alertDialog.create();
        alertDialog.setCancelable(false);
        alert.show();
    }

    /**
     * Back does not call super. The activity finishes only from onComplete, so leaving the screen
     * depends on the ad manager invoking that callback.
     */
    @Override
    public void onBackPressed() {
        // backAdType is the ad type passed here, while every tile click in onCreate passes
        // navigationAdType instead.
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

        setContentView(R.layout.locator_act_main);

        // The back arrow calls onBackPressed, so it takes the same interstitial-then-finish path
        // as the hardware back key.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The ivQureka icon is made visible and clickable only when AdManager.showQureka equals 1.
        // Any other value leaves the view as the layout defines it, with no listener.
        if (AdManager.showQureka == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActionHelper.openQureka(Main.this);
                }
            });
        }
        // Two separate containers, ad_native and ad_native1, each get their own showHomeNativeAd
        // call.
        AdManager.getInstance(this).showHomeNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager.getInstance(this).showHomeNativeAd((ViewGroup) findViewById(R.id.ad_native1));


        // The checks are joined with OR, so a single missing permission is enough to request the
        // whole permissions array at once. For example, if only CAMERA is denied, all eleven
        // entries are still requested.
        if ((ContextCompat.checkSelfPermission(
                Main.this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                        Main.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission
                        (Main.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                        Main.this, Manifest.permission.RECEIVE_BOOT_COMPLETED) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                        Main.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                        Main.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                        Main.this, Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                        Main.this,
                        Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                        Main.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) ||
                ContextCompat.checkSelfPermission(
                        Main.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            // Activity.requestPermissions exists only from API 23, so the call is guarded. Below
            // that level, nothing is requested at runtime.
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(permissions, 100);
            }

        }

        findViewById(R.id.num_loc).setOnClickListener(new MainNumberLocationOwner() {
            public void onClick(View v) {
                // The location check runs before any ad is shown. When location is off, neither
                // the interstitial nor the navigation action runs.
                if (ConnectionUtils.isLocationEnabled(Main.this)) {
                    // The argument this is the MainNumberLocationOwner listener, not Main. The
                    // same pattern, listener as argument, repeats for every tile below.
                    AdManager.getInstance(Main.this).showInterstitial(Main.this, new NumberLocationNavigationAction(this), "", AdManager.navigationAdType);
                } else {
                    showGpsDialog();
                }
            }
        });
        findViewById(R.id.llRecharge).setOnClickListener(new MainRechargeOwner() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(Main.this).showInterstitial(Main.this, new RechargeNavigationAction(this), "", AdManager.navigationAdType);
            }
        });
        // The LocationManager is fetched once per onCreate and captured by the live-location
        // listener, which needs it to be effectively final.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        findViewById(R.id.loc).setOnClickListener(new MainLiveLocationOwner() {
            public void onClick(View v) {
                // This tile tests only LocationManager.GPS_PROVIDER, unlike the other
                // location-gated tiles, which call ConnectionUtils.isLocationEnabled.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AdManager.getInstance(Main.this).showInterstitial(Main.this, new LiveLocationNavigationAction(this), "", AdManager.navigationAdType);
                } else {
                    showGpsDialog();
                }
            }
        });
        // The llUssd tile opens CallerAllSimListNavigationAction, while the sim_info tile further
        // down uses the Alt variant of that action.
        findViewById(R.id.llUssd).setOnClickListener(new MainCallerListOwner() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(Main.this).showInterstitial(Main.this, new CallerAllSimListNavigationAction(this), "", AdManager.navigationAdType);
            }
        });
        findViewById(R.id.bank).setOnClickListener(new MainBankOwner() {
            public void onClick(View v) {
                AdManager.getInstance(Main.this).showInterstitial(Main.this, new BankServiceNavigationAction(this), "", AdManager.navigationAdType);
            }
        });

        findViewById(R.id.sim_info).setOnClickListener(new MainCallerListOwnerAlt() {
            public void onClick(View v) {
                AdManager.getInstance(Main.this).showInterstitial(Main.this, new CallerAllSimListNavigationActionAlt(this), "", AdManager.navigationAdType);
            }
        });
        findViewById(R.id.mob_tool).setOnClickListener(new MainToolsOwner() {
            public void onClick(View v) {
                AdManager.getInstance(Main.this).showInterstitial(Main.this, new MobileToolsNavigationAction(this), "", AdManager.navigationAdType);

            }
        });
        // The nearby tile uses the same location gate and GPS dialog fallback as the
        // number-location tile.
        findViewById(R.id.near).setOnClickListener(new MainPoiOwner() {
            public void onClick(View v) {
                if (ConnectionUtils.isLocationEnabled(Main.this)) {
                    AdManager.getInstance(Main.this).showInterstitial(Main.this, new PoiNavigationAction(this), "", AdManager.navigationAdType);
                } else {
                    showGpsDialog();
                }
            }
        });
        // The traffic tile is the last location-gated tile and follows the same
        // check-then-interstitial pattern.
        findViewById(R.id.traffic).setOnClickListener(new MainTrafficOwner() {
            public void onClick(View v) {
                if (ConnectionUtils.isLocationEnabled(Main.this)) {
                    AdManager.getInstance(Main.this).showInterstitial(Main.this, new TrafficFinderNavigationAction(this), "", AdManager.navigationAdType);
                } else {
                    showGpsDialog();
                }
            }
        });
    }
}
