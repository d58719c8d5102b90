/*
 * Number-location submenu with three tiles, a native ad and a native banner. Each tile opens its
 * screen through AdManager.showInterstitial with navigationAdType, passing the clicked listener to
 * CallerNavigationAction, StdCodeOpener or IsdCodeOpener. Back, from either the key or the ivBack
 * arrow, finishes only inside the back interstitial's onComplete callback.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManager;
import app.ui.actions.CallerNavigationAction;
import app.ui.actions.FullscreenActivity;
import app.ui.actions.IsdCodeOpener;
import app.ui.actions.StdCodeOpener;
import app.ui.helpers.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.R;

public class NumberLocation extends FullscreenActivity {

    /**
     * One listener type serves all three tiles. Each anonymous subclass still carries this
     * NumberLocation in activity and is the object handed to the opener.
     */
    public abstract class NumberLocationCallerOwner implements View.OnClickListener { public final NumberLocation activity = NumberLocation.this; }

    /**
     * super.onBackPressed is never called, so closing depends on the ad manager calling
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
        setContentView(R.layout.locator_act_number_location);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NumberLocation.this.onBackPressed();
            }
        });
        // The ivQureka icon is shown and wired only when AdManager.showQureka equals 1.
        if (AdManager.showQureka == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActionHelper.openQureka(NumberLocation.this);
                }
            });
        }
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));

        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.ad_native_banner));

        // The loc_num tile opens CallerNavigationAction, with no location check, unlike the
        // location tiles on the home screen.
        findViewById(R.id.loc_num).setOnClickListener(new NumberLocationCallerOwner() {
            public void onClick(View v) {
                AdManager.getInstance(NumberLocation.this).showInterstitial(NumberLocation.this, new CallerNavigationAction(this), "", AdManager.navigationAdType);
            }
        });
        // The std and isd tiles differ only in the opener class they pass to the ad manager.
        findViewById(R.id.std).setOnClickListener(new NumberLocationCallerOwner() {
            public void onClick(View v) {
                AdManager.getInstance(NumberLocation.this).showInterstitial(NumberLocation.this, new StdCodeOpener(this), "", AdManager.navigationAdType);
            }
        });
        findViewById(R.id.isd).setOnClickListener(new NumberLocationCallerOwner() {
            public void onClick(View v) {
                AdManager.getInstance(NumberLocation.this).showInterstitial(NumberLocation.this, new IsdCodeOpener(this), "", AdManager.navigationAdType);
            }
        });
    }
}
