package app.ui.actions;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import com.quavalor.mobilecallerid.truelocation.Activitys.Act_TrafficFinder;

/**
 * The map callback that Act_TrafficFinder registers: keeps the map, turns its traffic layer on and
 * centres it on the finder's location when one is known.
 */
public class TrafficFinderCallback implements OnMapReadyCallback {
    public final Act_TrafficFinder finder;

    public TrafficFinderCallback(Act_TrafficFinder act_TrafficFinder) {
        finder = act_TrafficFinder;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        finder.map = map;
        map.setTrafficEnabled(true);
        if (finder.location != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(finder.location.getLatitude(), finder.location.getLongitude()), 15));
        }
    }
}
