/*
 * Mirrors and edits the system audio state. onCreate gets the platform audio service, checks the
 * radio button for the current ringer mode and binds three seek bars to the ring, media and alarm
 * streams. Each change in the UI is written to the system at once, with no save step. The class
 * name shadows android.media.AudioManager, so the platform type is always written out in full.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.actions.FullscreenActivity;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * Shows and sets the ringer mode and the ring, media and alarm volumes.
 */
public class AudioManager extends FullscreenActivity {
    /**
     * Set in onCreate before bindVolume runs. bindVolume and every listener read it, so it must be
     * assigned first.
     */
    public android.media.AudioManager audio;
    /**
     * A button's index in this array is the ringer mode it stands for, so the order silent,
     * vibrate, normal must stay as it is.
     */
    public int[] modeButtons = {R.id.rbSilent, R.id.rbVibrate, R.id.rbNormal};

    @Override
    public void onBackPressed() {
        // Back finishes the screen only after the interstitial step completes.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backAdType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locator_act_audio);
        ((TextView) findViewById(R.id.tvTitle)).setText("Audio Manager");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        audio = (android.media.AudioManager) getSystemService(Context.AUDIO_SERVICE);
        RadioGroup ringerMode = findViewById(R.id.ringerMode);
        // RINGER_MODE_SILENT, _VIBRATE and _NORMAL are 0, 1 and 2, the indexes of modeButtons.
        ringerMode.check(modeButtons[audio.getRingerMode()]);
        ringerMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to its mode through its index. For example,
                // checking rbVibrate finds it at index 1 and sets ringer mode 1.
                for (int mode = 0; mode < modeButtons.length; mode++) {
                    if (modeButtons[mode] == checkedId) {
                        audio.setRingerMode(mode);
                    }
                }
            }
        });
        bindVolume(R.id.sbRing, android.media.AudioManager.STREAM_RING);
        bindVolume(R.id.sbMedia, android.media.AudioManager.STREAM_MUSIC);
        bindVolume(R.id.sbAlarm, android.media.AudioManager.STREAM_ALARM);
    }

    /** The bar shows the stream's volume and sets it when moved. */
    public void bindVolume(int barId, final int stream) {
        SeekBar bar = findViewById(barId);
        // The bar's range is the stream's own maximum, so one step of the bar is one volume step
        // of that stream.
        bar.setMax(audio.getStreamMaxVolume(stream));
        // Progress is set before the listener is attached, so the starting value is not written
        // back to the system.
        bar.setProgress(audio.getStreamVolume(stream));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags of 0 change the volume without showing the system volume panel or playing
                // a sound. fromUser is ignored, so every progress change is written.
                audio.setStreamVolume(stream, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
