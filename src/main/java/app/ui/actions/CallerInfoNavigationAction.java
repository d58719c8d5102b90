/*
 * AdManager.AdCallback whose onComplete launches CallerInfo through an explicit intent, taking the
 * context from the ToolsCallerInfoOwner supplied at construction.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.CallerInfo;
import com.quavalor.mobilecallerid.truelocation.Activitys.MobileTools.ToolsCallerInfoOwner;

public final class CallerInfoNavigationAction implements AdManager.AdCallback {
    /**
     * Only its activity field is read, and only when onComplete runs.
     */
    public final ToolsCallerInfoOwner owner;

    public CallerInfoNavigationAction(ToolsCallerInfoOwner toolsCallerInfoOwner) {
        this.owner = toolsCallerInfoOwner;
    }

    @Override
    public final void onComplete() {
        ToolsCallerInfoOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, CallerInfo.class));
    }
}
