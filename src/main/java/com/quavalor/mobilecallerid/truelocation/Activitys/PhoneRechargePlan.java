package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.ui.actions.FullscreenActivity;
import app.ui.model.RechargePlan;

import java.util.ArrayList;
import java.util.List;

public class PhoneRechargePlan extends FullscreenActivity {
    public static List<RechargePlan> plans = new ArrayList<>();
    public View loadingView;
    public ListView planList;
    public ArrayAdapter<RechargePlan> planAdapter;
}
