package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.view.View;

import app.ui.actions.FullscreenActivity;

public class Live_Location extends FullscreenActivity {
    public abstract class LiveLocationDetailsOwner implements View.OnClickListener { public final Live_Location activity = Live_Location.this; }
}
