/*
 * Tests the location screens under Robolectric by faking the two outside inputs they use. Device
 * positions go through the shadow LocationManager, and addresses are preset on each screen's
 * public geocoder. Results are read back from views, from the screens' public map fields, from
 * toasts and from the intents the screens start.
 */
package com.quavalor.mobilecallerid.truelocation;

import static com.quavalor.mobilecallerid.truelocation.StartTest.assertOpens;
import static com.quavalor.mobilecallerid.truelocation.StartTest.next;
import static com.quavalor.mobilecallerid.truelocation.UssdBankTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.quavalor.mobilecallerid.truelocation.Activitys.Act_TrafficFinder;
import com.quavalor.mobilecallerid.truelocation.Activitys.Details;
import com.quavalor.mobilecallerid.truelocation.Activitys.Live_Location;
import com.quavalor.mobilecallerid.truelocation.Activitys.POI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Idling the main looper after simulateLocation lets the callbacks posted to it run before the
     * caller asserts.
     */
    static void moveTo(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Address address(String... lines) {
        Address address = new Address(Locale.US);
        // Lines are set at indexes 0, 1 and onward, in argument order.
        for (int i = 0; i < lines.length; i++) address.setAddressLine(i, lines[i]);
        return address;
    }

    @Test
    public void liveLocationShowsWhereTheDeviceIsAndOpensTheMap() {
        Live_Location live = Robolectric.buildActivity(Live_Location.class).setup().get();
        assertEquals("Finding your location...", text(live, R.id.tvInfo));
        // The geocoder is stubbed before the move, so the address lookup done for the new position
        // sees Janpath, New Delhi.
        shadowOf(live.geocoder).setFromLocation(Collections.singletonList(address("Janpath, New Delhi")));
        moveTo(28.6139, 77.209);
        // 28.6139 and 77.209 appear exactly as given, followed by the single address line.
        assertEquals("Latitude: 28.6139\nLongitude: 77.209\nAddress: Janpath, New Delhi", text(live, R.id.tvInfo));
        live.findViewById(R.id.btnMap).performClick();
        assertOpens(live, Details.class);
    }

    @Test
    public void withLocationOffTheDialogOpensSettingsOrLeaves() {
        // MainTest.location(false, false) is called before the screen is built, to set up the
        // location-off case that the dialog handles.
        MainTest.location(false, false);
        Live_Location live = Robolectric.buildActivity(Live_Location.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button is expected to start the location settings screen, and the negative
        // one to finish Live_Location.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(live).getAction());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(live.isFinishing());
    }

    @Test
    public void aMapTapMarksThePlaceShowsItsAddressAndTheMapIsSaved() {
        Details details = Robolectric.buildActivity(Details.class).setup().get();
        shadowOf(details.geocoder).setFromLocation(Collections.singletonList(address("Janpath", "New Delhi 110001")));
        details.map.clickListener.onMapClick(new LatLng(28.61234567, 77.2));
        assertEquals(View.VISIBLE, details.addressLayout.getVisibility());
        // Child 1 shows the second address line, New Delhi 110001, not the first.
        assertEquals("New Delhi 110001", ((TextView) details.addressLayout.getChildAt(1)).getText().toString());
        // The marker title rounds to four decimals, so 28.61234567 becomes 28.6123, while 77.2
        // prints without padding.
        assertEquals(" Lat:28.6123, Long:77.2 ", details.map.markers.get(0).title);
        assertEquals(R.drawable.pegman, details.map.markers.get(0).icon.resourceId);

        shadowOf(details.geocoder).setFromLocation(Collections.emptyList());
        details.map.clickListener.onMapClick(new LatLng(10, 10));
        assertEquals("No address found here.", ((TextView) details.addressLayout.getChildAt(0)).getText().toString());
        // After the second tap only one marker remains, yet tapCount counts both taps.
        assertEquals(1, details.map.markers.size());
        assertEquals(2, details.tapCount);

        details.findViewById(R.id.btnCapture).performClick();
        assertEquals("Image Saved in SimPhoneAddress folder", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "SimPhoneAddress").listFiles();
        // The capture is expected under SimPhoneAddress in external storage, as a non-empty file
        // whose name starts with MapCapture.
        assertTrue(saved[0].getName().startsWith("MapCapture") && saved[0].length() > 0);
    }

    @Test
    public void trafficFinderTurnsTrafficOnAroundTheDevice() {
        // The position is set before the screen is built, so it is already known when the camera
        // is placed; the camera must match it exactly, with delta 0.
        moveTo(19.076, 72.8777);
        Act_TrafficFinder traffic = Robolectric.buildActivity(Act_TrafficFinder.class).setup().get();
        assertTrue(traffic.map.trafficEnabled);
        assertEquals(19.076, traffic.map.camera.latitude, 0);
        assertEquals(72.8777, traffic.map.camera.longitude, 0);
    }

    @Test
    public void aPlaceKindIsSearchedNearTheDevice() {
        moveTo(12.97, 77.59);
        POI poi = Robolectric.buildActivity(POI.class).setup().get();
        ((ListView) poi.findViewById(R.id.list)).performItemClick(null, 2, 0);
        // Row 2 is Petrol pump, and its space reaches the geo URI as %20.
        assertEquals("geo:12.97,77.59?q=Petrol%20pump", next(poi).getDataString());
    }
}
