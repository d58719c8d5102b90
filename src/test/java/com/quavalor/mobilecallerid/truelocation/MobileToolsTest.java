/*
 * Robolectric tests open each MobileTools tile and check the text or the system state of the
 * screen behind it. The open helper builds a fresh MobileTools, clicks one tile, checks which
 * activity the click targets and then builds that activity from the same intent. Each call
 * therefore yields a new screen that reads whatever the shadow services hold at that moment. For
 * this reason the fakes on the telephony, activity, storage, battery and app-ops services are set
 * before the matching open call. The audio test switches the write-settings app op to decide
 * whether the tile opens the system settings page or the screen.
 */
package com.quavalor.mobilecallerid.truelocation;

import static com.quavalor.mobilecallerid.truelocation.StartTest.assertOpens;
import static com.quavalor.mobilecallerid.truelocation.StartTest.next;
import static com.quavalor.mobilecallerid.truelocation.UssdBankTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.widget.SeekBar;

import com.quavalor.mobilecallerid.truelocation.Activitys.Act_SystemUsage;
import com.quavalor.mobilecallerid.truelocation.Activitys.AudioManager;
import com.quavalor.mobilecallerid.truelocation.Activitys.CallerInfo;
import com.quavalor.mobilecallerid.truelocation.Activitys.DeviceInfo;
import com.quavalor.mobilecallerid.truelocation.Activitys.MobileTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MobileToolsTest {
    /**
     * JUnit creates the test instance once per test, so this is the application of the running
     * test, whose shadow services the test configures.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** Clicks a tile of MobileTools and starts the screen it opens. */
    <T extends Activity> T open(int tile, Class<T> screen) {
        MobileTools tools = Robolectric.buildActivity(MobileTools.class).setup().get();
        tools.findViewById(tile).performClick();
        Intent intent = next(tools);
        // The target is checked before the screen is built, so a tile that opens the wrong
        // activity fails here rather than later.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes on any extras the tile put in it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void callerInfoReadsTheTelephonyFactsOnceAllowed() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The telephony facts are faked before either open call, so both screens see the same
        // values.
        shadowOf(telephony).setNetworkOperatorName("Airtel");
        shadowOf(telephony).setSimCountryIso("in");
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        // Without READ_PHONE_STATE the screen is expected to show only the access prompt.
        assertEquals("Allow phone access to read the SIM and network facts.", text(open(R.id.call_info, CallerInfo.class), R.id.tvInfo));
        // The grant affects only screens built after it, which is why the screen is opened a
        // second time.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The SIM country is set as "in" and expected as "IN", and LTE is expected as "4G (LTE)".
        // The phone type is never set, so GSM comes from the shadow's default.
        assertEquals("Operator: Airtel\nSIM country: IN\nNetwork type: 4G (LTE)\nPhone type: GSM\nSIM state: Ready",
                text(open(R.id.call_info, CallerInfo.class), R.id.tvInfo));
    }

    @Test
    public void deviceInfoShowsMakeModelVersionAndScreen() {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 8");
        String info = text(open(R.id.device_info, DeviceInfo.class), R.id.tvInfo);
        // Android version 15 and API level 35 come from the SDK Robolectric runs on, and 320 x 470
        // px from its default display. startsWith allows further lines after the screen size, and
        // info serves as the failure message.
        assertTrue(info, info.startsWith("Manufacturer: Google\nModel: Pixel 8\nAndroid version: 15\nAPI level: 35\nScreen size: 320 x 470 px"));
    }

    @Test
    public void systemUsageShowsMemoryStorageAndBattery() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Used memory is expected as total minus available: 4,000,000,000 − 1,000,000,000 =
        // 3,000,000,000 bytes.
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // 1000 blocks in all with 250 free and 250 available leaves 750 used; with the shadow's
        // 4096-byte block that is 3,072,000 of 4,096,000 bytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        long block = 4096;
        // Expected sizes go through Formatter.formatFileSize with the same context, so units and
        // rounding match what the screen prints.
        assertEquals("Memory used: " + Formatter.formatFileSize(app, 3_000_000_000L) + " of " + Formatter.formatFileSize(app, 4_000_000_000L)
                        + "\nInternal storage used: " + Formatter.formatFileSize(app, 750 * block) + " of " + Formatter.formatFileSize(app, 1000 * block)
                        + "\nBattery level: 76%",
                text(open(R.id.system, Act_SystemUsage.class), R.id.tvInfo));
    }

    @Test
    public void audioAsksForWriteSettingsFirstThenSetsModeAndVolumes() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // With the write-settings op denied, the tile is expected to start the system
        // write-settings page for this package instead of the audio screen.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MobileTools tools = Robolectric.buildActivity(MobileTools.class).setup().get();
        tools.findViewById(R.id.audio).performClick();
        Intent settings = next(tools);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Once the op is allowed, the same tile opens the app's AudioManager activity, which is
        // not android.media.AudioManager.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        AudioManager audio = open(R.id.audio, AudioManager.class);
        audio.findViewById(R.id.rbVibrate).performClick();
        // audio.audio is the screen's platform AudioManager; choosing the vibrate button is
        // expected to set the ringer mode.
        assertEquals(android.media.AudioManager.RINGER_MODE_VIBRATE, audio.audio.getRingerMode());
        ((SeekBar) audio.findViewById(R.id.sbMedia)).setProgress(5);
        // setProgress fires the bar's change listener, which is expected to set the music stream
        // volume to the same value, 5.
        assertEquals(5, audio.audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
        audio.onBackPressed();
        assertTrue(audio.isFinishing());
    }
}
