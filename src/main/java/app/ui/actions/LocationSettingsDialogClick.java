/*
 * Dialog button listener for Live_Location that opens the system location source settings screen,
 * leaving the dialog and the activity as they are.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.content.Intent;

import com.quavalor.mobilecallerid.truelocation.Activitys.Live_Location;

public class LocationSettingsDialogClick implements DialogInterface.OnClickListener {
    public final Live_Location location;

    public LocationSettingsDialogClick(Live_Location location) {
        this.location = location;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS.
        this.location.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
