package app.ui.actions;

import android.view.View;

import app.ui.common.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.Activitys.Skip;

public class SkipRefreshClick implements View.OnClickListener {
    public final Skip skip;

    public SkipRefreshClick(Skip skip) {
        this.skip = skip;
    }

    @Override
    public void onClick(View view) {
        // Runs the same shared action as the Skip action button and the Start refresh button.
        ActionHelper.performAction(this.skip);
    }
}
