/*
 * List screen of banks backed by four parallel arrays. The adapter shows only the names. A tap
 * first shows a navigation interstitial and then opens CheckBankBalance, with the chosen row's two
 * numbers, its name and its banner drawable as extras. Back also passes through an interstitial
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
 * Lists banks; a tap opens CheckBankBalance with the bank's balance-enquiry and customer-care
 * numbers and its banner. The arrays are parallel: index i is one bank.
 */
public class BankService extends FullscreenActivity {
    /**
     * The order here is the list's row order. The tapped position indexes all four arrays, so an
     * entry added to one array must be added at the same index in the other three.
     */
    public String[] bankNames = {"State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank", "Punjab National Bank"};
    public String[] enquiryNumbers = {"09223766666", "18002703333", "9594612612", "18004195959", "18001802223"};
    public String[] customerNumbers = {"18001234", "18002026161", "18001080", "18004195577", "18001802222"};
    /**
     * Drawable resource ids, sent as an int extra under the key image.
     */
    public int[] banners = {R.drawable.bank_sbi, R.drawable.bank_hdfc, R.drawable.bank_icici, R.drawable.bank_axis, R.drawable.bank_pnb};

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
        ((TextView) findViewById(R.id.tvTitle)).setText("Bank Balance");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ListView list = findViewById(R.id.list);
        // No text view id is passed, so ArrayAdapter needs item_std_spinner to be a single
        // TextView that receives each name.
        list.setAdapter(new ArrayAdapter<>(this, R.layout.item_std_spinner, bankNames));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                AdManager.getInstance(BankService.this).showInterstitial(BankService.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // The extra keys enquiry, customer, bankName and image are the contract
                        // with the opened screen; renaming one here needs the same change where it
                        // is read.
                        startActivity(new Intent(BankService.this, CheckBankBalance.class)
                                .putExtra("enquiry", enquiryNumbers[position])
                                .putExtra("customer", customerNumbers[position])
                                .putExtra("bankName", bankNames[position])
                                .putExtra("image", banners[position]));
                    }
                }, "", AdManager.navigationAdType);
            }
        });
    }
}
