package app.ui.actions;

import android.view.View;

import app.ui.helpers.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.Activitys.Start;

public class StartRefreshClick implements View.OnClickListener {
    public final Start activity;

    public StartRefreshClick(Start start) {
        activity = start;
    }

    @Override
    public void onClick(View view) {
        // Runs the same shared action that SkipRefreshClick and SkipActionClick use, here
        // for Start.
        ActionHelper.performAction(activity);
    }
}
