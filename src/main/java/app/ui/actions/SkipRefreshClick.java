/*
 * Click listener that ignores the clicked view and passes its Start activity to
 * ActionHelper.performAction, so any change to that helper changes this click too.
 */
package app.ui.actions;

import android.view.View;

import app.ui.helpers.ActionHelper;

import com.quavalor.mobilecallerid.truelocation.Activitys.Start;

public class SkipRefreshClick implements View.OnClickListener {
    public final Start skip;

    public SkipRefreshClick(Start skip) {
        this.skip = skip;
    }

    @Override
    public void onClick(View view) {
        // Runs the same shared action as SkipActionClick and StartRefreshClick.
        ActionHelper.performAction(this.skip);
    }
}
