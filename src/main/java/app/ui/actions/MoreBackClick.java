/*
 * Click listener that ignores the clicked view and calls More's onBackPressed, giving that view
 * the effect of the back button.
 */
package app.ui.actions;

import android.view.View;

import com.quavalor.mobilecallerid.truelocation.Activitys.More;

public final class MoreBackClick
        implements View.OnClickListener {
    public final More more;

    public MoreBackClick(More more) {
        this.more = more;
    }

    @Override
    public final void onClick(View view) {
        this.more.onBackPressed();
    }
}
