/*
 * Dialog button listener for Live_Location that cancels the dialog and then finishes the activity,
 * closing the screen behind it.
 */
package app.ui.actions;

import android.content.DialogInterface;

import com.quavalor.mobilecallerid.truelocation.Activitys.Live_Location;

public class LocationCancelDialogClick implements DialogInterface.OnClickListener {
    public final Live_Location location;

    public LocationCancelDialogClick(Live_Location location) {
        this.location = location;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button wired to this listener does the same.
        dialogInterface.cancel();
        this.location.finish();
    }
}
