/*
 * Builds a GET request to the plans server named in resources, with the operator and circle extras
 * as query parameters. The response and error listeners are handed this activity, so they can
 * reach the public loadingView, planList and planAdapter and the static plans list. planAdapter
 * wraps plans directly, so its rows reflect whatever that list holds when the adapter is notified.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;
import app.ui.actions.RechargePlanErrorListener;
import app.ui.actions.RechargePlanResponseListener;
import app.ui.model.RechargePlan;

import com.quavalor.mobilecallerid.truelocation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the plans server for the plans of the operator and circle in the extras and lists them.
 */
public class PhoneRechargePlan extends FullscreenActivity {
    /**
     * Static, so every instance of this screen shares one list; onCreate never clears it.
     */
    public static List<RechargePlan> plans = new ArrayList<>();
    public View loadingView;
    public ListView planList;
    public ArrayAdapter<RechargePlan> planAdapter;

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
        setContentView(R.layout.locator_act_plans);
        String operator = getIntent().getStringExtra("operator");
        String circle = getIntent().getStringExtra("circle");
        ((TextView) findViewById(R.id.tvTitle)).setText(operator + ", " + circle);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadingView = findViewById(R.id.loading);
        planList = findViewById(R.id.planList);
        planAdapter = new ArrayAdapter<RechargePlan>(this, R.layout.item_std_spinner, plans) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // An ArrayAdapter without a field id treats the row layout's root as a TextView,
                // and this cast relies on that.
                TextView row = (TextView) super.getView(position, convertView, parent);
                RechargePlan plan = getItem(position);
                // A null talktime prints as a dash; for example, price 199 and validity 28 days
                // give Rs 199  Validity: 28 days  Talktime: - with the detail on a second line.
                row.setText("Rs " + plan.price + "  Validity: " + plan.validity + "  Talktime: " + (plan.talktime == null ? "-" : plan.talktime) + "\n" + plan.detail);
                return row;
            }
        };
        // appendQueryParameter encodes each value, so the circle Delhi NCR is sent as Delhi%20NCR.
        String url = Uri.parse(getString(R.string.plans_server)).buildUpon().appendQueryParameter("operator", operator).appendQueryParameter("circle", circle).toString();
        Volley.newRequestQueue(this).add(new StringRequest(url, new RechargePlanResponseListener(this), new RechargePlanErrorListener(this)));
    }
}
