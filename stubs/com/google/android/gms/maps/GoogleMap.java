/* Stand-in for Google Maps' GoogleMap (not served; a map renderer is not rebuilt): it keeps what the code
 * gives it and answers a snapshot with a bitmap of its view. */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final View view;
    public final List<MarkerOptions> markers = new ArrayList<>();
    public boolean trafficEnabled;
    public LatLng camera;
    public OnMapClickListener clickListener;

    public GoogleMap(View view) {
        this.view = view;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public void clear() {
        markers.clear();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        // Keeps the target and drops the zoom.
        camera = update.target;
    }

    public void snapshot(SnapshotReadyCallback callback) {
        // Draws the view, at least 1 by 1 pixel, and calls back at once, not after rendering the
        // map.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        callback.onSnapshotReady(bitmap);
    }
}
