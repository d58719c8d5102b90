/*
 * Shows six fixed code strings for one named SIM, chosen by the "simname" intent extra. onCreate
 * sets up the native ad, the optional ivQureka shortcut and the back button. It then copies the
 * extra into the title and matches it against eight exact names. The matching array's six entries
 * go into tvDetail1 to tvDetail6 in order. Every back action, the toolbar arrow included, goes
 * through an interstitial, and the screen finishes only when the ad callback completes.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;
import app.ui.helpers.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.R;

public class CallerSim extends FullscreenActivity {

    /**
     * Six detail rows; row N shows element N-1 of whichever code array the switch picks.
     */
    public TextView detailView1,detailView2,detailView3,detailView4,detailView5,detailView6;
    /**
     * Each code array must hold exactly six entries, since onCreate reads indexes 0 to 5. One
     * entry may hold several alternatives as a single string, such as "*145# or *146#", and it is
     * shown verbatim.
     */
    public String[] airtelCodes = {"*120*(16 digits code)#","*123#","*555#","*123*10#/*123*11#","*121*9#","121"};
    public String[] aircelCodes = {"*124*(16 digits code)#","*125#","*111*5#and*111*12#","*123*1#","*1#","121 or 198"};
    public String[] ideaCodes = {"*124*(16 digits code)#","*111#","*167*3#","*125#","*1#","12345"};
    public String[] vodafoneCodes = {"*140*(16 digits code)#","*145# or *146#","*142#","*111*6# or *111*6*2#","*111*2#","121 or 9885098850"};
    public String[] telenorCodes = {"*222*3*(16 digits code)#","*222*2#","*222*2#","*123#","*1#","121 or 9059090590"};
    public String[] tataDocomoCodes = {"*135*2*(16 digits code)#","*111#","*111*1#","*123*1#","*580#","121"};
    public String[] jioCodes = {"*123*(16 digits code)#","*123#","*112# then press 3","*112# then press 2","*1#","1503"};
    public String[] bsnlCodes = {"*368*(16 digits code)#","*367#","*555#","*367*3#","*1#","*333"};
    /**
     * Set once in onCreate from the intent extra and used both as the title text and as the switch
     * key.
     */
    public String simName;

    @Override
    public void onBackPressed() {
        // finish runs only from onComplete, so the screen closes only once the ad manager invokes
        // that callback. The empty string and backAdType are passed through unchanged.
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
        setContentView(R.layout.locator_act_sim);
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        // The ivQureka view keeps its layout-defined state unless the flag equals exactly 1; only
        // then is it made visible and clickable.
        if(AdManager.showQureka == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionHelper.openQureka(CallerSim.this);
                }
            });
        }
       simName = getIntent().getStringExtra("simname");

        ((TextView) findViewById(R.id.tvTitle)).setText(simName);

        // Routed through onBackPressed so the toolbar arrow and the system back key share the same
        // interstitial-then-finish path.
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // All six views are looked up before the switch, because every case writes all six of
        // them.
        detailView1 = findViewById(R.id.tvDetail1);
        detailView2 = findViewById(R.id.tvDetail2);
        detailView3 = findViewById(R.id.tvDetail3);
        detailView4 = findViewById(R.id.tvDetail4);
        detailView5 = findViewById(R.id.tvDetail5);
        detailView6 = findViewById(R.id.tvDetail6);

        // Matching is exact and case-sensitive. A name that differs only in letter case, or any
        // unlisted name, matches no case and leaves all six rows with their layout text.
        switch (simName) {
            case "Airtel":

                // Example: index 0 goes to row 1 and index 5 to row 6, and the other seven cases
                // follow the same mapping.
                detailView1.setText(airtelCodes[0]);
                detailView2.setText(airtelCodes[1]);
                detailView3.setText(airtelCodes[2]);
                detailView4.setText(airtelCodes[3]);
                detailView5.setText(airtelCodes[4]);
                detailView6.setText(airtelCodes[5]);
                break;

            case "Aircel":

                detailView1.setText(aircelCodes[0]);
                detailView2.setText(aircelCodes[1]);
                detailView3.setText(aircelCodes[2]);
                detailView4.setText(aircelCodes[3]);
                detailView5.setText(aircelCodes[4]);
                detailView6.setText(aircelCodes[5]);
                break;

            case "Idea":

                detailView1.setText(ideaCodes[0]);
                detailView2.setText(ideaCodes[1]);
                detailView3.setText(ideaCodes[2]);
                detailView4.setText(ideaCodes[3]);
                detailView5.setText(ideaCodes[4]);
                detailView6.setText(ideaCodes[5]);
                break;

            case "Vodafone":

                detailView1.setText(vodafoneCodes[0]);
                detailView2.setText(vodafoneCodes[1]);
                detailView3.setText(vodafoneCodes[2]);
                detailView4.setText(vodafoneCodes[3]);
                detailView5.setText(vodafoneCodes[4]);
                detailView6.setText(vodafoneCodes[5]);
                break;

            case "Telenor":

                detailView1.setText(telenorCodes[0]);
                detailView2.setText(telenorCodes[1]);
                detailView3.setText(telenorCodes[2]);
                detailView4.setText(telenorCodes[3]);
                detailView5.setText(telenorCodes[4]);
                detailView6.setText(telenorCodes[5]);
                break;

            case "Tata Docomo":

                detailView1.setText(tataDocomoCodes[0]);
                detailView2.setText(tataDocomoCodes[1]);
                detailView3.setText(tataDocomoCodes[2]);
                detailView4.setText(tataDocomoCodes[3]);
                detailView5.setText(tataDocomoCodes[4]);
                detailView6.setText(tataDocomoCodes[5]);
                break;

            case "Jio":

                detailView1.setText(jioCodes[0]);
                detailView2.setText(jioCodes[1]);
                detailView3.setText(jioCodes[2]);
                detailView4.setText(jioCodes[3]);
                detailView5.setText(jioCodes[4]);
                detailView6.setText(jioCodes[5]);
                break;

            case "Bsnl":

                detailView1.setText(bsnlCodes[0]);
                detailView2.setText(bsnlCodes[1]);
                detailView3.setText(bsnlCodes[2]);
                detailView4.setText(bsnlCodes[3]);
                detailView5.setText(bsnlCodes[4]);
                detailView6.setText(bsnlCodes[5]);
                break;

        }

    }

}
