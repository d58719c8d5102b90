package com.quavalor.mobilecallerid.truelocation.Activitys;

import com.google.android.gms.maps.GoogleMap;

import app.ui.actions.FullscreenActivity;

public class Act_TrafficFinder extends FullscreenActivity {
    public GoogleMap map;
}
