/*
 * Shows a banner image and two phone numbers taken from intent extras, and places a direct call to
 * either number when it is tapped. onCreate sets up the native ad, the optional ivQureka shortcut
 * and the back button. It reads the "enquiry", "customer" and "image" extras into fields, then
 * fills the banner and the two text views. Both tap listeners read those same fields, so a missing
 * extra leaves its view showing layout text and makes its tap do nothing. Back goes through an
 * interstitial and finishes on its completion callback.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;
import app.ui.helpers.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.R;

public class CheckBankBalance extends FullscreenActivity {

    public ImageView bannerView;
    public TextView balanceNumberView, customerNumberView;
    /**
     * Drawable resource id shown in the banner.
     */
    public int imageResId;
    /**
     * Each is null when its extra is absent; every later use checks for null before display or
     * calling.
     */
    public String enquiryNumber, customerNumber;
    @Override
    public void onBackPressed() {
        // As on the other screens, finish runs only inside onComplete, so closing waits on the ad
        // callback.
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
        setContentView(R.layout.locator_act_check_balance);
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        if(AdManager.showQureka == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionHelper.openQureka(CheckBankBalance.this);
                }
            });
        }
        // Sends the toolbar arrow through the same interstitial-then-finish path as the system
        // back key.
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bannerView = (ImageView) findViewById(R.id.banner);
        balanceNumberView= (TextView) findViewById(R.id.balanceNumber);
        customerNumberView= (TextView) findViewById(R.id.customerNumber);


        enquiryNumber = getIntent().getStringExtra("enquiry");
        customerNumber = getIntent().getStringExtra("customer");
        getIntent().getStringExtra("bankName");
        // getIntExtra returns the given default 0 when no "image" extra was sent.
        imageResId = getIntent().getIntExtra("image", 0);

        bannerView.setImageResource(imageResId);

        // The null checks keep the layout's text in place rather than clearing it when an extra is
        // missing.
        if (enquiryNumber != null) {
            balanceNumberView.setText(enquiryNumber);
        }

        if (customerNumber != null) {
            customerNumberView.setText(customerNumber);
        }

        // The listener reads the field at tap time, so it uses the value assigned earlier in
        // onCreate.
        balanceNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enquiryNumber != null) {
                    // ACTION_CALL dials directly with no dialer step and needs the CALL_PHONE
                    // permission granted. Without it, the permission is asked for instead. The
                    // number is put into the tel: URI as received.
                    if (ContextCompat.checkSelfPermission(CheckBankBalance.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 100 is shared by both listeners, so the request code alone
                        // does not show which number was tapped.
                        ActivityCompat.requestPermissions(CheckBankBalance.this, new String[]{Manifest.permission.CALL_PHONE}, 100);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + enquiryNumber)));
                    }
                }
            }
        });

        customerNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check-then-call flow as the enquiry listener, using the customer number
                // instead.
                if (customerNumber != null) {
                    if (ContextCompat.checkSelfPermission(CheckBankBalance.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CheckBankBalance.this, new String[]{Manifest.permission.CALL_PHONE}, 100);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + customerNumber)));
                    }
                }
            }
        });

    }
}
