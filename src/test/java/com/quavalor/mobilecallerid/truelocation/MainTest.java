/*
 * Robolectric tests drive the home activity Main and the screens its tiles lead to, checking each
 * tap by the intent it leaves in the shadow activity's started-activity queue. The location helper
 * turns the GPS and network providers on or off, so the location tiles can be tested both with and
 * without location. Assertions go through StartTest's next and assertOpens, which take one started
 * intent per call and skip permission-request intents, so every click must be checked in the order
 * it happened. Tests that set AdManager's static flags restore them in a finally block because
 * those fields outlive a single test.
 */
package com.quavalor.mobilecallerid.truelocation;

import static com.quavalor.mobilecallerid.truelocation.StartTest.assertOpens;
import static com.quavalor.mobilecallerid.truelocation.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.quavalor.mobilecallerid.truelocation.Activitys.Act_TrafficFinder;
import com.quavalor.mobilecallerid.truelocation.Activitys.BankService;
import com.quavalor.mobilecallerid.truelocation.Activitys.Caller;
import com.quavalor.mobilecallerid.truelocation.Activitys.CallerAllSimList;
import com.quavalor.mobilecallerid.truelocation.Activitys.Live_Location;
import com.quavalor.mobilecallerid.truelocation.Activitys.Main;
import com.quavalor.mobilecallerid.truelocation.Activitys.MobileTools;
import com.quavalor.mobilecallerid.truelocation.Activitys.NumberLocation;
import com.quavalor.mobilecallerid.truelocation.Activitys.POI;
import com.quavalor.mobilecallerid.truelocation.Activitys.Recharge;
import com.quavalor.mobilecallerid.truelocation.Activitys.Splash;
import com.quavalor.mobilecallerid.truelocation.AllUtils.MyApplication;
import com.quavalor.mobilecallerid.truelocation.Stands.ISD;
import com.quavalor.mobilecallerid.truelocation.Stands.STD_S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import core.locator.app.main.codes.CodeData;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Callers pass (true, true) for full location, (false, true) for network only and (false,
     * false) for none.
     */
    static void location(boolean gps, boolean network) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    }

    @Test
    public void eachTileOpensItsScreenAndBackLeaves() {
        location(true, true);
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Main is expected to request its own permissions array during setup; the array overload
        // of assertEquals compares element by element, so the content and the order must match.
        assertEquals(main.permissions, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // These are parallel arrays: tile i must open screens[i], so both need the same order and
        // length, nine here. The loop runs on tiles.length, so a shorter screens array would throw
        // ArrayIndexOutOfBoundsException. The llUssd and sim_info tiles both lead to
        // CallerAllSimList.
        int[] tiles = {R.id.num_loc, R.id.llRecharge, R.id.loc, R.id.llUssd, R.id.sim_info, R.id.bank, R.id.mob_tool, R.id.near, R.id.traffic};
        Class<?>[] screens = {NumberLocation.class, Recharge.class, Live_Location.class, CallerAllSimList.class, CallerAllSimList.class, BankService.class, MobileTools.class, POI.class, Act_TrafficFinder.class};
        for (int i = 0; i < tiles.length; i++) {
            // Each click is checked at once because next removes one intent from the queue; a tile
            // that started two screens would throw every later pairing off by one.
            main.findViewById(tiles[i]).performClick();
            assertOpens(main, screens[i]);
        }
        // With every tile checked, the back icon is expected to finish Main rather than start
        // anything.
        main.findViewById(R.id.ivBack).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void locationToolsWaitForLocationAndTheDialogOpensItsSettings() {
        // With only the network provider on, the test expects the near tile to still open POI,
        // while the loc tile shows a dialog and starts nothing.
        location(false, true);
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.near).performClick();
        assertOpens(main, POI.class);
        main.findViewById(R.id.loc).performClick();
        // null means no screen was started; next already skips permission-request intents, so a
        // pending permission prompt does not count.
        assertEquals(null, next(main));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's buttons hand their clicks to a Handler message, so the listener runs only
        // after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button is expected to open the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(main).getAction());

        // Both providers go off after Main already exists, so the test relies on Main checking
        // them at click time, not at creation.
        location(false, false);
        main.findViewById(R.id.traffic).performClick();
        assertEquals(null, next(main));
        // getLatestAlertDialog gives the newest dialog, here the one raised by the traffic tile.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void numberLocationOpensTheLookupAndBothCodeLists() {
        // Each of the three entries is checked right after its click, so the queue holds one
        // intent at a time.
        NumberLocation menu = Robolectric.buildActivity(NumberLocation.class).setup().get();
        menu.findViewById(R.id.loc_num).performClick();
        assertOpens(menu, Caller.class);
        menu.findViewById(R.id.std).performClick();
        assertOpens(menu, STD_S.class);
        menu.findViewById(R.id.isd).performClick();
        assertOpens(menu, ISD.class);
    }

    @Test
    public void codeListsShowTheBundledCodes() {
        STD_S std = Robolectric.buildActivity(STD_S.class).setup().get();
        RecyclerView list = std.findViewById(R.id.rcy_dataget);
        // 18 rows are expected in the bundled STD list; the first row shows a name and its code,
        // and codeMap maps a name to its code.
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals("Ahmedabad", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("079", ((TextView) list.getChildAt(0).findViewById(R.id.tvCode)).getText().toString());
        assertEquals("022", std.codeMap.get("Mumbai"));
        // stdNames and stdCodes are parallel arrays read by index, so they must stay the same
        // length.
        assertEquals(CodeData.stdNames.length, CodeData.stdCodes.length);

        ISD isd = Robolectric.buildActivity(ISD.class).setup().get();
        assertEquals("+91", isd.codeMap.get("India"));
        // The ISD items keep the bundled order, with Brazil at index 2.
        assertEquals("Brazil", isd.items.get(2).name);
        isd.onBackPressed();
        assertTrue(isd.isFinishing());
    }

    @Test
    public void theQurekaIconAndFullscreenFollowTheirSettings() {
        // The chained assignment sets both static flags to 1 before Main is built, because the
        // icon and the window flags are expected from setup itself.
        AdManager.showQureka = AdManager.fullscreenFlag = 1;
        try {
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            View icon = main.findViewById(R.id.ivQureka);
            assertEquals(View.VISIBLE, icon.getVisibility());
            icon.performClick();
            assertEquals(StartTest.QUREKA, next(main).getDataString());
            // The decor view's system UI visibility must equal 4098 exactly, so any extra or
            // missing flag fails the test.
            assertEquals(4098, main.getWindow().getDecorView().getSystemUiVisibility());
        } finally {
            // Static fields survive into later tests in the same run, so both are reset even when
            // an assertion fails.
            AdManager.showQureka = AdManager.fullscreenFlag = 0;
        }
    }

    @Test
    public void anOpenedNotificationStartsTheApp() {
        // The cast holds only while the manifest names MyApplication as the application class.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the id is stored before onCreate runs again below.
        MyApplication.prefs.edit().putString("app_one_signal_id", "test-app").commit();
        // onCreate is called a second time by hand; Robolectric already ran it when the
        // application was created, before this preference existed.
        app.onCreate();
        assertEquals("test-app", OneSignal.appId);
        // The opened handler is called directly with an empty result, as if a notification had
        // been tapped.
        OneSignal.openedHandler.notificationOpened(new OSNotificationOpenedResult());
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // Starting an activity from an application context needs FLAG_ACTIVITY_NEW_TASK, so the
        // test checks that bit.
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
