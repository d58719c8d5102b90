/*
 * Volley success listener that turns a JSON array of recharge plans into RechargePlan objects in
 * PhoneRechargePlan's static plans list, then attaches the activity's adapter to its list view.
 * Elements missing a required field are skipped one by one, and a toast appears when no plan is
 * left.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import app.ui.model.RechargePlan;
import com.android.volley.Response;

import com.quavalor.mobilecallerid.truelocation.Activitys.PhoneRechargePlan;

import org.json.JSONArray;
import org.json.JSONException;

public class RechargePlanResponseListener implements Response.Listener<String> {
    public final PhoneRechargePlan plan;

    public RechargePlanResponseListener(PhoneRechargePlan phoneRechargePlan) {
        this.plan = phoneRechargePlan;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onResponse(String response) {
        JSONArray arr = null;
        // Cleared before parsing, so each response replaces the previous plans rather than adding
        // to them.
        PhoneRechargePlan.plans.clear();
        try {
            // An unparsable body leaves arr null, so the loading view stays visible and the
            // empty-list toast below fires.
            arr = new JSONArray(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (arr != null) {
            this.plan.loadingView.setVisibility(View.GONE);
            for (int i = 0; i < arr.length(); i++) {
                String validity = "";
                try {
                    // category, price, updated and keywords are required. A missing one throws
                    // JSONException, which drops only this element and lets the loop continue.
                    String category = arr.getJSONObject(i).getString("category");
                    // detail and validity both default to the empty string when their keys are
                    // absent.
                    String detail = validity;
                    if (arr.getJSONObject(i).has("detail")) {
                        detail = arr.getJSONObject(i).getString("detail");
                    }
                    Integer price = Integer.valueOf(arr.getJSONObject(i).getInt("price"));
                    String updated = arr.getJSONObject(i).getString("updated");
                    if (arr.getJSONObject(i).has("validity")) {
                        validity = arr.getJSONObject(i).getString("validity");
                    }
                    // talktime becomes null when its key is absent, and the last argument is
                    // always 1.
                    PhoneRechargePlan.plans.add(new RechargePlan(category, detail, price, updated, validity, arr.getJSONObject(i).has("talktime") ? Double.valueOf(arr.getJSONObject(i).getDouble("talktime")) : null, arr.getJSONObject(i).getString("keywords"), 1));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Covers a failed parse, an empty array, and an array where every element was skipped.
        if (PhoneRechargePlan.plans.size() == 0) {
            Toast.makeText(this.plan, " Service Not Available in selected circle.", Toast.LENGTH_LONG).show();
        }
        this.plan.planList.setAdapter(this.plan.planAdapter);
    }
}
