package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.location.Address;
import android.location.Geocoder;
import android.widget.LinearLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.ui.actions.FullscreenActivity;

public class Details extends FullscreenActivity {
    public LatLng selectedLocation;
    public List<Address> addresses;
    public Geocoder geocoder;
    public GoogleMap map;
    public LinearLayout addressLayout;
    public int tapCount;

    public void showAddresses(List<Address> addresses) {
    }
}
