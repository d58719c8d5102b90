/*
 * Tools submenu: it shows a native ad and a native banner and wires four tiles, each of which
 * opens its screen through AdManager.showInterstitial with navigationAdType and a navigation
 * action built from the clicked listener. The audio tile on API 23 and above first requires the
 * write-settings permission, and while that is missing it sends the user to the system screen for
 * granting it. The back arrow and the back key both finish the activity only from the back
 * interstitial's onComplete callback.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManager;
import app.ui.actions.AudioManagerNavigationAction;
import app.ui.actions.CallerInfoNavigationAction;
import app.ui.actions.DeviceInfoNavigationAction;
import app.ui.actions.FullscreenActivity;
import app.ui.actions.SystemUsageNavigationAction;
import app.ui.helpers.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.R;

public class MobileTools extends FullscreenActivity {

    /**
     * As in Main, each listener type carries the enclosing MobileTools in its activity field, and
     * its anonymous subclass is passed as the navigation action's argument.
     */
    public abstract class ToolsCallerInfoOwner implements View.OnClickListener { public final MobileTools activity = MobileTools.this; }
    public abstract class ToolsDeviceInfoOwner implements View.OnClickListener { public final MobileTools activity = MobileTools.this; }
    public abstract class ToolsSystemUsageOwner implements View.OnClickListener { public final MobileTools activity = MobileTools.this; }
    public abstract class ToolsAudioOwner implements View.OnClickListener { public final MobileTools activity = MobileTools.this; }

    /**
     * super.onBackPressed is not called, so the activity closes only when the ad manager calls
     * onComplete.
     */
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
        setContentView(R.layout.locator_act_mobile_tools);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Routes the on-screen back arrow through the same ad-gated back path as the system
               // key.
               MobileTools.this.onBackPressed();
            }
        });
        // The ivQureka icon is shown and given a listener only when AdManager.showQureka equals 1.
        if (AdManager.showQureka == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActionHelper.openQureka(MobileTools.this);
                }
            });
        }
        // Two different ad formats are used here, a full native ad in ad_native and a native
        // banner in ad_native_banner.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.ad_native_banner));

        findViewById(R.id.call_info).setOnClickListener(new ToolsCallerInfoOwner() {
            public void onClick(View v) {
                AdManager.getInstance(MobileTools.this).showInterstitial(MobileTools.this, new CallerInfoNavigationAction(this), "", AdManager.navigationAdType);

            }
        });
        findViewById(R.id.device_info).setOnClickListener(new ToolsDeviceInfoOwner() {
            public void onClick(View v) {
                AdManager.getInstance(MobileTools.this).showInterstitial(MobileTools.this, new DeviceInfoNavigationAction(this), "", AdManager.navigationAdType);
            }
        });
        findViewById(R.id.system).setOnClickListener(new ToolsSystemUsageOwner() {
            public void onClick(View v) {
                AdManager.getInstance(MobileTools.this).showInterstitial(MobileTools.this, new SystemUsageNavigationAction(this), "", AdManager.navigationAdType);
            }
        });
        findViewById(R.id.audio).setOnClickListener(new ToolsAudioOwner() {
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Changing audio settings needs the write-settings permission first
                    if (!Settings.System.canWrite(MobileTools.this)) {
                        // The package: URI opens the write-settings screen for this app's own
                        // entry, built from getPackageName.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse(new StringBuilder("package:").append(MobileTools.this.getPackageName()).toString()));
                        // Request code 200 is passed, and this listener reaches
                        // AudioManagerNavigationAction only on a tap made while canWrite already
                        // returns true. The user therefore taps audio again after granting access.
                        startActivityForResult(intent, 200);
                    } else {
                        AdManager.getInstance(MobileTools.this).showInterstitial(MobileTools.this, new AudioManagerNavigationAction(this), "", AdManager.navigationAdType);
                    }
                }
            }
        });

    }

}
