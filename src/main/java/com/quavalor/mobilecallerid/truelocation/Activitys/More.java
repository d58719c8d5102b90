/*
 * Shows a grid of other apps read from the ad_pref shared preferences under MORE_APP_EXIT, which
 * hold a JSON array. onCreate parses each entry into an AppInfo and splits the list: the first six
 * go to a three-column top grid, and any beyond six go to a second grid whose section is shown
 * only in that case. A native ad and the ivQureka icon follow the same showQureka rule as the
 * other screens, and back finishes only after the back interstitial completes.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppInfo;
import app.ui.actions.FullscreenActivity;
import app.ui.actions.MoreBackClick;
import app.ui.adapters.AppGridAdapter;
import app.ui.helpers.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class More extends FullscreenActivity {
    /**
     * These fields are assigned in onCreate, and populateFirstAdsRecycler reads firstApps and
     * firstAdsRecycler, so it must run only after the split.
     */
    public RecyclerView firstAdsRecycler;
    public RecyclerView secondAdsRecycler;
    public LinearLayout moreLayout;
    /**
     * allApps is the parsed list itself, not a copy, while firstApps and extraApps are new lists
     * holding its elements.
     */
    public List<AppInfo> allApps;
    public List<AppInfo> firstApps;
    public List<AppInfo> extraApps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locator_act_more);
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        if (AdManager.showQureka == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActionHelper.openQureka(More.this);
                }
            });
        }
        // Throws NullPointerException if getInstance returns null, which stops onCreate before the
        // preferences are read.
        Objects.requireNonNull(AdManager.getInstance(this));
        List<AppInfo> moreAppInfo1 = new ArrayList<>();
        SharedPreferences prefs = AdManager.appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        // When the key is absent or its text is not a JSON array, the JSONArray constructor
        // throws, the catch logs it, and moreAppInfo1 stays empty. The screen then shows an empty
        // top grid and hides the second section.
        String moreAppsStr1 = prefs.getString("MORE_APP_EXIT", "");
        try {
            JSONArray moreAppsArray1 = new JSONArray(moreAppsStr1);
            for (int i = 0; i < moreAppsArray1.length(); i++) {
                JSONObject jsonObject = moreAppsArray1.getJSONObject(i);
                // Each entry must have all five string keys. getString throws JSONException on a
                // missing key, which ends the loop, so entries parsed before the bad one are kept
                // and the rest are dropped.
                AppInfo moreApp = new AppInfo(jsonObject.getString("app_id"), jsonObject.getString("app_name"),
                        jsonObject.getString("app_packageName"), jsonObject.getString("app_logo"), jsonObject.getString("app_status"));
                moreAppInfo1.add(moreApp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        allApps = moreAppInfo1;
        firstApps = new ArrayList<>();
        extraApps = new ArrayList<>();
        // The first six apps go to the top grid, the rest to the second one
        if (allApps.size() > 6) {
            for (int i = 0; i < 6; i++) {
                firstApps.add(allApps.get(i));
            }
            for (int i = 6; i < allApps.size(); i++) {
                extraApps.add(allApps.get(i));
            }
        } else {
            firstApps.addAll(allApps);
        }

        moreLayout=(LinearLayout)findViewById(R.id.moreLay);
        findViewById(R.id.ivBack).setOnClickListener(new MoreBackClick(this));

        // The same more-than-six test decides whether the moreLay section is visible and whether
        // the second grid gets an adapter. With six or fewer apps, adsRecycler2 is never set up.
        if (allApps.size()>6){
            moreLayout.setVisibility(View.VISIBLE);
            populateFirstAdsRecycler();

            secondAdsRecycler=(RecyclerView)findViewById(R.id.adsRecycler2);
            AppGridAdapter secondAdapter=new AppGridAdapter(this,extraApps);
            // With three columns, the six apps in the top grid fill exactly two rows.
            RecyclerView.LayoutManager secondLayoutManger=new GridLayoutManager(this,3);
            secondAdsRecycler.setLayoutManager(secondLayoutManger);
            secondAdsRecycler.setAdapter(secondAdapter);
        }else {
            moreLayout.setVisibility(View.GONE);
            populateFirstAdsRecycler();
        }
    }
    /**
     * This is called from both branches of onCreate, so the top grid is built whether or not the
     * second grid exists.
     */
    public void populateFirstAdsRecycler(){
        firstAdsRecycler=(RecyclerView)findViewById(R.id.adsRecycler1);
        AppGridAdapter firstAdapter=new AppGridAdapter(this,firstApps);
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(this,3);
        firstAdsRecycler.setLayoutManager(layoutManager);
        firstAdsRecycler.setAdapter(firstAdapter);

    }

    /**
     * Finishes only from onComplete. super.onBackPressed is never called.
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
}
