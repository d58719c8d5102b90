/*
 * Volley error listener for PhoneRechargePlan. Any failed request shows a long toast and empties
 * the static plans list shared with the response listener.
 */
package app.ui.actions;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.quavalor.mobilecallerid.truelocation.Activitys.PhoneRechargePlan;

public class RechargePlanErrorListener implements Response.ErrorListener {
    public final PhoneRechargePlan plan;

    public RechargePlanErrorListener(PhoneRechargePlan phoneRechargePlan) {
        this.plan = phoneRechargePlan;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this.plan, "Service Not Available in selected circle", Toast.LENGTH_LONG).show();
        // The list is static, so clearing it affects every PhoneRechargePlan instance.
        PhoneRechargePlan.plans.clear();
    }
}
