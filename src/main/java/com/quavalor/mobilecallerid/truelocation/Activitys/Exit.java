/*
 * Starting this activity closes the app. It sets no layout, and its finishAffinity finishes it
 * along with every same-affinity activity below it.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.os.Bundle;

import app.ui.actions.FullscreenActivity;

/**
 * Ends the app: finishes every activity of its task.
 */
public class Exit extends FullscreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
