/*
 * List of carrier names. A tap goes through a navigation interstitial and then opens CallerSim,
 * passing only the tapped name under the extra key simname. Back also waits for an interstitial
 * before the screen finishes.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * Lists the carriers that CallerSim knows; a tap opens that carrier's USSD codes.
 */
public class CallerAllSimList extends FullscreenActivity {
    /**
     * These names are both the list labels and the value sent to CallerSim, so renaming a label
     * changes what the next screen receives.
     */
    public String[] simNames = {"Airtel", "Aircel", "Idea", "Vodafone", "Telenor", "Tata Docomo", "Jio", "Bsnl"};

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
        setContentView(R.layout.locator_act_list);
        ((TextView) findViewById(R.id.tvTitle)).setText("USSD Codes");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ListView list = findViewById(R.id.list);
        // The adapter needs item_std_spinner to be a single TextView, since no text view id is
        // given.
        list.setAdapter(new ArrayAdapter<>(this, R.layout.item_std_spinner, simNames));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The new screen opens only in onComplete, once the interstitial step ends.
                // position is final so this later callback can read it.
                AdManager.getInstance(CallerAllSimList.this).showInterstitial(CallerAllSimList.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(CallerAllSimList.this, CallerSim.class).putExtra("simname", simNames[position]));
                    }
                }, "", AdManager.navigationAdType);
            }
        });
    }
}
