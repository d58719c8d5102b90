/*
 * Lists international dialing codes. It prepares the bundled isd.db through StdDatabase, reads
 * each row's name and code into items, and shows them in a vertical RecyclerView through
 * StdAdapter. It then builds codeMap from the CodeData name and code arrays. Both the back icon
 * and the system back key pass through an interstitial ad before the screen closes.
 */
package com.quavalor.mobilecallerid.truelocation.Stands;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;
import core.locator.app.main.codes.CodeData;
import core.locator.app.main.codes.CodeItem;
import core.locator.app.main.codes.CodeLoader;
import core.locator.app.main.codes.StdAdapter;
import core.locator.app.main.codes.StdDatabase;
import app.ui.helpers.ActionHelper;
import core.locator.app.main.util.RemoteData;
import core.locator.app.main.util.RemoteDataFetcher;

import com.quavalor.mobilecallerid.truelocation.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ISD extends FullscreenActivity {

    public RecyclerView recyclerView;
    public StdDatabase dbHelper;
    public List<CodeItem> items = new ArrayList<>();
    public Cursor cursor;
    /**
     * Maps each name in CodeData.isdNames to the code at the same index, and a repeated name keeps
     * the code of its last occurrence.
     */
    public HashMap<String, String> codeMap;
    public StdAdapter adapter;

    /**
     * The database steps run in order: createDatabase, then openDatabase, then getCodes. Rows are
     * copied into items, and the cursor and database are closed before the adapter is built, so
     * the adapter receives plain in-memory items.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locator_act_isd_code);
        // The ivQureka icon stays hidden unless AdManager.showQureka equals 1.
        if (AdManager.showQureka == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionHelper.openQureka(ISD.this);
                }
            });
        }
        // Calls onBackPressed rather than finish, so the icon follows the same interstitial path
        // as the back key.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });
        new RemoteDataFetcher(this).fetch("RemoteData", RemoteData.class);
        recyclerView = findViewById(R.id.rcy_dataget);

        dbHelper = new StdDatabase(ISD.this, "isd.db");
        try {
            dbHelper.helper.createDatabase();
        } catch (IOException e) {
            Log.e("error", e.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        try {
            dbHelper.openDatabase();
        } catch (Exception ea) {
            ea.printStackTrace();
        }

        try {
            cursor = dbHelper.getCodes();
        } catch (Exception ea) {
            ea.printStackTrace();
        }

        // Walks exactly getCount rows starting from the first: with 3 rows the counter goes 3, 2,
        // 1 and three items are added. Column 0 is taken as the name and column 1 as the code, and
        // both are trimmed.
        if (cursor != null && cursor.getCount() > 0) {
            int length = cursor.getCount();
            Log.e("ISD", String.valueOf(length));
            System.out.println("Length " + length);
            cursor.moveToFirst();

            while (length > 0) {
                length--;
                CodeItem codeItem = new CodeItem();
                codeItem.name =
                        cursor.getString(0).trim();
                codeItem.code =
                        cursor.getString(1).trim();

                items.add(codeItem);
                cursor.moveToNext();
            }
        }
        // Closed whether or not the cursor held rows; a null cursor left by a failed query is
        // skipped.
        if (cursor != null) {
            cursor.close();
        }
        // The database can be closed here because all rows are already in items.
        if (dbHelper.database != null) {
            dbHelper.database.close();
        }
        adapter = new StdAdapter(ISD.this, items);
        recyclerView.setAdapter(adapter);

        // Created before the CodeData arrays are read below.
        new CodeLoader(this);

        for (int i = 0; i < CodeData.isdCodes.length; i++) {
            CodeData.isdCodes[i] = CodeData.isdCodes[i];
        }
        codeMap = new HashMap<String, String>();
        // Indexes isdNames using the length of isdCodes, so isdNames must have at least as many
        // entries.
        for (int i = 0; i < CodeData.isdCodes.length; i++) {
            codeMap.put(CodeData.isdNames[i], CodeData.isdCodes[i]);
            ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(this, R.layout.item_std_spinner, CodeData.isdNames);
            codeMap.size();
            countryAdapter.setDropDownViewResource(R.layout.item_std_spinner);
        }


    }

    /**
     * Calls finish only inside onComplete, so the screen closes after the interstitial step
     * reports completion rather than immediately.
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
