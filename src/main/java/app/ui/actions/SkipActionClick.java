package app.ui.actions;

import android.view.View;

import app.ui.helpers.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.Activitys.Start;

public class SkipActionClick implements View.OnClickListener {
    public final Start skip;

    public SkipActionClick(Start skip) {
        this.skip = skip;
    }

    @Override
    public void onClick(View view) {
        // Runs the same shared action as the refresh clicks, here for the exit panel with no ad.
        ActionHelper.performAction(this.skip);
    }
}
