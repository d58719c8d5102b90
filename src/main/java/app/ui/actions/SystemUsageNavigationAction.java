/*
 * AdManager.AdCallback whose onComplete opens Act_SystemUsage with an explicit intent, launched
 * from the activity of the ToolsSystemUsageOwner given at construction.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.Act_SystemUsage;
import com.quavalor.mobilecallerid.truelocation.Activitys.MobileTools.ToolsSystemUsageOwner;

public final class SystemUsageNavigationAction implements AdManager.AdCallback {
    public final ToolsSystemUsageOwner owner;

    public SystemUsageNavigationAction(ToolsSystemUsageOwner toolsSystemUsageOwner) {
        this.owner = toolsSystemUsageOwner;
    }

    @Override
    public final void onComplete() {
        ToolsSystemUsageOwner owner = this.owner;
        // That activity is both launcher and intent context, so a null one makes this line throw.
        owner.activity.startActivity(new Intent(owner.activity, Act_SystemUsage.class));
    }
}
