/*
 * AdManager.AdCallback whose onComplete starts DeviceInfo via an explicit intent built from the
 * activity of its ToolsDeviceInfoOwner.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.DeviceInfo;
import com.quavalor.mobilecallerid.truelocation.Activitys.MobileTools.ToolsDeviceInfoOwner;

public final class DeviceInfoNavigationAction implements AdManager.AdCallback {
    public final ToolsDeviceInfoOwner owner;

    public DeviceInfoNavigationAction(ToolsDeviceInfoOwner toolsDeviceInfoOwner) {
        this.owner = toolsDeviceInfoOwner;
    }

    @Override
    public final void onComplete() {
        ToolsDeviceInfoOwner owner = this.owner;
        // The owner's activity is both the caller of startActivity and the intent's context, so a
        // null one throws here.
        owner.activity.startActivity(new Intent(owner.activity, DeviceInfo.class));
    }
}
