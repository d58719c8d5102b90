/*
 * Reads the network operator, SIM country, network type, phone type and SIM state from
 * TelephonyManager once, in onCreate, and shows them as one text block. When READ_PHONE_STATE is
 * not granted, it shows a prompt and stops. Nothing here requests the permission, so the facts
 * appear only when it was granted before the screen opened.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * The SIM and network facts that the telephony service gives; they need READ_PHONE_STATE.
 */
public class CallerInfo extends FullscreenActivity {
    /** Indexed by TelephonyManager's NETWORK_TYPE_, PHONE_TYPE_ and SIM_STATE_ values. */
    public String[] networkTypes = {"Unknown", "2G (GPRS)", "2G (EDGE)", "3G (UMTS)", "2G (CDMA)", "3G (EVDO 0)", "3G (EVDO A)", "2G (1xRTT)", "3G (HSDPA)", "3G (HSUPA)", "3G (HSPA)", "2G (iDEN)", "3G (EVDO B)", "4G (LTE)", "3G (eHRPD)", "3G (HSPA+)", "2G (GSM)", "3G (TD-SCDMA)", "Wi-Fi calling (IWLAN)", "4G (LTE CA)", "5G (NR)"};
    /**
     * Indexed by getPhoneType: 0 none, 1 GSM, 2 CDMA, 3 SIP.
     */
    public String[] phoneTypes = {"None", "GSM", "CDMA", "SIP"};
    /**
     * Indexed by getSimState, from 0 unknown through 5 ready to 9 card restricted.
     */
    public String[] simStates = {"Unknown", "Absent", "PIN required", "PUK required", "Network locked", "Ready", "Not ready", "Disabled", "Card error", "Card restricted"};

    @Override
    public void onBackPressed() {
        // The screen finishes only from the ad callback, after the interstitial step.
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
        ((TextView) findViewById(R.id.tvTitle)).setText("Caller Info");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        TextView info = findViewById(R.id.tvInfo);
        // Checked before any telephony call, since these getters need the permission. Returning
        // early leaves the prompt as the only text.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            info.setText("Allow phone access to read the SIM and network facts.");
            return;
        }
        // Each int from TelephonyManager picks its label by index. For example, a network type of
        // 13 gives 4G (LTE) and a phone type of 1 gives GSM. The SIM country code is upper-cased,
        // so in becomes IN.
        info.setText("Operator: " + telephony.getNetworkOperatorName()
                + "\nSIM country: " + telephony.getSimCountryIso().toUpperCase()
                + "\nNetwork type: " + networkTypes[telephony.getNetworkType()]
                + "\nPhone type: " + phoneTypes[telephony.getPhoneType()]
                + "\nSIM state: " + simStates[telephony.getSimState()]);
    }
}
