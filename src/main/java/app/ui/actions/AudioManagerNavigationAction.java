/*
 * AdManager.AdCallback whose onComplete opens the AudioManager screen. It builds an explicit
 * intent from the activity held by the ToolsAudioOwner given at construction.
 */
package app.ui.actions;

import android.content.Intent;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.Activitys.AudioManager;
import com.quavalor.mobilecallerid.truelocation.Activitys.MobileTools.ToolsAudioOwner;

public final class AudioManagerNavigationAction implements AdManager.AdCallback {
    /**
     * Read only in onComplete, and its activity must be non-null by then.
     */
    public final ToolsAudioOwner owner;

    public AudioManagerNavigationAction(ToolsAudioOwner toolsAudioOwner) {
        this.owner = toolsAudioOwner;
    }

    @Override
    public final void onComplete() {
        ToolsAudioOwner owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, AudioManager.class));
    }
}
