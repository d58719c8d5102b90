/*
 * Map-click handler for the Details screen. It stores the tapped position, reverse-geocodes it
 * into the activity's address list, clears the map and adds one draggable marker titled with the
 * rounded coordinates. It writes selectedLocation, addresses and tapCount directly on the Details
 * instance, so it shares that state with the activity. Every click advances tapCount, whether or
 * not the position is usable.
 */
package app.ui.actions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.model.LatLng;
import com.quavalor.mobilecallerid.truelocation.Activitys.Details;
import com.quavalor.mobilecallerid.truelocation.R;

import java.io.IOException;
import java.text.DecimalFormat;

public class DetailsLocationCallback implements GoogleMap.OnMapClickListener {
    public final Details details;

    public DetailsLocationCallback(Details details) {
        this.details = details;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A null position skips geocoding and marker work, but the tap counter below still
        // advances.
        if (latLng != null) {
            this.details.selectedLocation = latLng;
            try {
                // Asks for at most one address; an IOException skips the redraw, address display
                // and marker, leaving selectedLocation already updated, and says so in a toast.
                details.addresses = details.geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                // Clearing first leaves only the new marker on the map, so markers from earlier
                // taps disappear.
                details.map.clear();
                LinearLayout addressLayout = this.details.addressLayout;
                if (addressLayout != null) {
                    addressLayout.setVisibility(View.VISIBLE);
                }
                details.showAddresses(details.addresses);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                StringBuilder sb = new StringBuilder();
                sb.append(" Lat:");
                // Rounds to at most four decimals; for example, latitude 12.345678 becomes
                // "12.3457" and longitude 5.1 stays "5.1", giving the title " Lat:12.3457,
                // Long:5.1 ".
                sb.append(new DecimalFormat("##.####").format(latLng.latitude));
                sb.append(", Long:");
                sb.append(new DecimalFormat("##.####").format(latLng.longitude));
                sb.append(" ");
                markerOptions.title(sb.toString());
                // Lets the user drag the marker after it is placed.
                markerOptions.draggable(true);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pegman));
                details.map.addMarker(markerOptions);
            } catch (IOException unused) {
                Toast.makeText(this.details, "Address not found", Toast.LENGTH_SHORT).show();
            }
        }
        // Tap counter that wraps back to zero after four taps.
        details.tapCount++;
        if (details.tapCount == 4) {
            details.tapCount = 0;
        }
    }
}
