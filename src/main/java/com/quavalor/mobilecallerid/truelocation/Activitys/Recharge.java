/*
 * Fills two spinners from the operators and circles arrays. On the plans button it starts
 * PhoneRechargePlan with the chosen names as the operator and circle extras. Back waits for the
 * back interstitial to complete before finishing.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * Picks an operator and a circle and opens their recharge plans.
 */
public class Recharge extends FullscreenActivity {
    /**
     * Each array backs one spinner, and the selected position is read back as an index into the
     * same array, so the array order sets both.
     */
    public String[] operators = {"Airtel", "Jio", "Vi", "BSNL"};
    public String[] circles = {"Delhi NCR", "Mumbai", "Karnataka", "Tamil Nadu", "Kolkata", "Punjab"};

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
        setContentView(R.layout.locator_act_recharge);
        ((TextView) findViewById(R.id.tvTitle)).setText("Recharge Plans");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final Spinner operator = findViewById(R.id.spOperator);
        final Spinner circle = findViewById(R.id.spCircle);
        operator.setAdapter(new ArrayAdapter<>(this, R.layout.item_std_spinner, operators));
        circle.setAdapter(new ArrayAdapter<>(this, R.layout.item_std_spinner, circles));
        findViewById(R.id.btnPlans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Spinner with items selects position 0 by default, so each index is in range;
                // picking Jio and Delhi NCR sends those strings, and PhoneRechargePlan shows them
                // as the title Jio, Delhi NCR.
                startActivity(new Intent(Recharge.this, PhoneRechargePlan.class)
                        .putExtra("operator", operators[operator.getSelectedItemPosition()])
                        .putExtra("circle", circles[circle.getSelectedItemPosition()]));
            }
        });
    }
}
