/* Stand-in for Google Maps' MapView (not served): a plain view that hands out its GoogleMap. */
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Calls back at once; the library calls back later.
        callback.onMapReady(map);
    }
}
