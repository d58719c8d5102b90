/*
 * Mobile number lookup. A tap on Find reads the typed text, passes it to lookup and shows the
 * message it returns. lookup does all the work and always returns text, whether the number
 * matches, misses or is too short.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * Number lookup: the operator and circle that a mobile number's series was given to.
 */
public class Caller extends FullscreenActivity {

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
        setContentView(R.layout.locator_act_caller);
        ((TextView) findViewById(R.id.tvTitle)).setText("Mobile Number Locator");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btnFind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) findViewById(R.id.tvInfo)).setText(lookup(((EditText) findViewById(R.id.etNumber)).getText().toString()));
            }
        });
    }

    /** Looks the number's first four digits up in the number series; a +91 or 0 before it is dropped. */
    public String lookup(String typed) {
        // Strips every non-digit, so "+91 91234-56789" becomes "919123456789".
        String digits = typed.replaceAll("\\D", "");
        // Fewer than ten digits cannot form a number, so lookup stops here before any substring is
        // taken.
        if (digits.length() < 10) {
            return "Enter a 10-digit mobile number.";
        }
        // Keeps the last ten digits, which drops a country code or a leading 0; "919123456789"
        // gives "9123456789".
        String number = digits.substring(digits.length() - 10);
        // Entries are tried in array order and the first prefix that matches wins, so a longer
        // prefix must come before any shorter one it starts with.
        for (String series : getResources().getStringArray(R.array.number_series)) {
            // Each entry has the form prefix|operator|circle. split takes a regex, so the bar is
            // escaped.
            String[] prefixOperatorCircle = series.split("\\|");
            if (number.startsWith(prefixOperatorCircle[0])) {
                return "Number: " + number + "\nOperator: " + prefixOperatorCircle[1] + "\nCircle: " + prefixOperatorCircle[2];
            }
        }
        return "The series of " + number + " is not in the list.";
    }
}
