package app.ui.actions;

import android.view.View;

import app.ui.common.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.Activitys.Skip;

public class SkipActionClick implements View.OnClickListener {
    public final Skip skip;

    public SkipActionClick(Skip skip) {
        this.skip = skip;
    }

    @Override
    public void onClick(View view) {
        // Runs the same shared action as the refresh button, here for the Skip screen.
        ActionHelper.performAction(this.skip);
    }
}
