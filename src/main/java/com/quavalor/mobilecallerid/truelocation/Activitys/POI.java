/*
 * Lists six kinds of place and, on a tap, sends an ACTION_VIEW geo intent that asks whichever maps
 * app handles it to search for that kind. The tapped row position indexes straight back into
 * placeKinds, the same array the adapter shows. The latest location known to ConnectionUtils sets
 * the centre of the search.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;
import app.utils.ConnectionUtils;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * Kinds of nearby places; a tap asks a maps app to search for that kind near the current location.
 */
public class POI extends FullscreenActivity {
    /**
     * Order matters: the adapter shows rows in this order, and a tapped position is used as an
     * index into this array.
     */
    public String[] placeKinds = {"Hospital", "ATM", "Petrol pump", "Restaurant", "Police station", "Pharmacy"};

    @Override
    public void onBackPressed() {
        // Back does not call super; the screen finishes only from the ad callback's onComplete.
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
        ((TextView) findViewById(R.id.tvTitle)).setText("Nearby Places");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, R.layout.item_std_spinner, placeKinds));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // geo:0,0 lets the maps app search around the user when no location is known yet.
                Location location = ConnectionUtils.lastLocation(POI.this);
                String near = location == null ? "0,0" : location.getLatitude() + "," + location.getLongitude();
                // Uri.encode turns the space into %20, so at 12.97,77.59 row 2 gives
                // geo:12.97,77.59?q=Petrol%20pump.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + near + "?q=" + Uri.encode(placeKinds[position]))));
            }
        });
    }
}
