/* Stand-in for Google Maps' BitmapDescriptor (not served): the image resource a marker shows. */
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    public final int resourceId;

    public BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
