/*
 * Static location helpers built on LocationManager. One tells whether any provider is on; the
 * other returns a cached fix and never waits for a new one. Live_Location calls isLocationEnabled
 * before it asks for a fix.
 */
package app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class ConnectionUtils {

    /**
     * Location counts as on when either the GPS or the network provider is enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The last location known to the GPS provider, else to the network provider; null when neither knows one.
     */
    @SuppressLint("MissingPermission")
    public static Location lastLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is asked first, so a GPS fix is returned even when the network provider holds a
        // newer one.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
