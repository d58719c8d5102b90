/*
 * Records this instance in the static activity field and starts Start at once, without setting a
 * layout; it never finishes itself, so Start does that.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.actions.FullscreenActivity;

/**
 * The launcher: opens Start, which finishes this screen once it is up.
 */
public class Splash extends FullscreenActivity {
    public static Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        startActivity(new Intent(this, Start.class));
    }
}
