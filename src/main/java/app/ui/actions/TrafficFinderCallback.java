package app.ui.actions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.quavalor.mobilecallerid.truelocation.Activitys.Act_TrafficFinder;

/**
 * The map callback that Act_TrafficFinder registers: keeps the map and turns its traffic layer on.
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
    }
}
