package app.ui.actions;

import android.widget.Toast;

import c.b.c.p.a_2;
import c.b.c.t;

import com.quavalor.mobilecallerid.truelocation.Activitys.PhoneRechargePlan;

public class RechargePlanErrorListener implements a_2 {
    public final PhoneRechargePlan plan;

    public RechargePlanErrorListener(PhoneRechargePlan phoneRechargePlan) {
        this.plan = phoneRechargePlan;
    }

    @Override
    public void a(t error) {
        // Shows a long toast and empties the shared plans list; the list adapter is not touched
        // here.
        Toast.makeText(this.plan, "Service Not Available in selected circle", 1).show();
        PhoneRechargePlan.plans.clear();
    }
}
