/*
 * Runs the whole app under Robolectric from a command line: main passes its arguments through the
 * steps system property into a JUnit run of this class. run makes two passes over the steps. The
 * first applies setup steps before the launcher activity starts, and the second acts out the rest
 * on the top screen. screens is a stack of live activities that open pushes onto and show trims.
 * show also turns every activity start Robolectric recorded into a pushed screen, then prints the
 * top one.
 */
package com.quavalor.mobilecallerid.truelocation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The README's start example: does the host's part (starts the app and its launcher activity under
 * Robolectric) and prints each screen. Each step is done on the screen shown: a view id clicks that
 * view, id#n clicks item n of that list (selects it in a spinner), id=text types into it, back
 * presses back, wait lets two seconds pass for answers from a server. Before the start, pref:file:key=value stores a
 * shared-preference string, set:Class.field=number sets a static int setting and grant:permission
 * grants a permission. location:lat,lng,address puts the device there, with that address (underscores
 * for spaces) for the screens' geocoders; tap:lat,lng taps the screen's map there.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMain {
    final List<Activity> screens = new ArrayList<>();
    Application app;

    public static void main(String[] args) {
        // JUnitCore creates the test instance itself, so the arguments travel in a system property
        // instead of a constructor.
        System.setProperty("steps", String.join(" ", args));
        Result result = new JUnitCore().run(AppMain.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit status is 0 only when the single test passed; failure traces are printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // With no arguments this yields one empty string, which the second pass skips.
        String[] steps = System.getProperty("steps", "").trim().split("\\s+");
        app = RuntimeEnvironment.getApplication();
        for (String step : steps) {
            // Drops everything up to the first colon and splits once at =; for example,
            // pref:settings:lang=en gives settings:lang and en, while a step with no colon keeps
            // its whole text.
            String[] nameValue = step.substring(step.indexOf(':') + 1).split("=", 2);
            if (step.startsWith("pref:")) {
                String[] fileKey = nameValue[0].split(":", 2);
                // commit writes synchronously, so the value is stored before the launcher activity
                // can read it.
                app.getSharedPreferences(fileKey[0], 0).edit().putString(fileKey[1], nameValue[1]).commit();
            } else if (step.startsWith("grant:")) {
                shadowOf(app).grantPermissions(nameValue[0]);
            } else if (step.startsWith("set:")) {
                int dot = nameValue[0].lastIndexOf('.');
                // The last dot separates class from field; for example, set:a.b.Config.delay=5
                // sets the public static int delay of a.b.Config to 5, and getField finds public
                // fields only.
                Class.forName(nameValue[0].substring(0, dot)).getField(nameValue[0].substring(dot + 1)).setInt(null, Integer.parseInt(nameValue[1]));
            }
        }
        // The host starts the manifest's content providers; Robolectric does not, so the process lifecycle is started here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        show();
        for (String step : steps) {
            if (step.isEmpty() || step.matches("(pref|set|grant):.*")) continue;
            System.out.println("> " + step);
            Activity screen = screens.get(screens.size() - 1);
            // The split stops at three parts, so an address may keep its commas:
            // location:28.6,77.2,Janpath,_New_Delhi gives 28.6, 77.2 and Janpath,_New_Delhi.
            String[] place = step.substring(step.indexOf(':') + 1).split(",", 3);
            if (step.equals("back")) {
                screen.onBackPressed();
            } else if (step.equals("wait")) {
                // Twenty rounds of 100 ms make two seconds; idleFor advances the main looper's
                // clock, while the real sleep leaves time for work on other threads to post back.
                for (int i = 0; i < 20; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
            } else if (step.startsWith("location:")) {
                Address address = new Address(Locale.getDefault());
                address.setAddressLine(0, place[2].replace('_', ' '));
                // Every open screen's public Geocoder fields get the address before the location
                // is simulated, so a lookup triggered by the location update finds it.
                for (Activity open : screens) {
                    for (Field field : open.getClass().getFields()) {
                        if (field.getType() == Geocoder.class) shadowOf((Geocoder) field.get(open)).setFromLocation(Collections.singletonList(address));
                    }
                }
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(place[0]));
                location.setLongitude(Double.parseDouble(place[1]));
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
            } else if (step.startsWith("tap:")) {
                ((GoogleMap) screen.getClass().getField("map").get(screen)).clickListener.onMapClick(new LatLng(Double.parseDouble(place[0]), Double.parseDouble(place[1])));
            } else {
                // For example, etNumber=98100 types text, list#2 picks item 2, and a bare id
                // clicks the view.
                String[] idText = step.split("=", 2), idItem = idText[0].split("#", 2);
                View view = find(screen, idItem[0]);
                // Spinner is tested before AdapterView because a Spinner is an AdapterView, and
                // for a Spinner the item is selected rather than clicked; any other ViewGroup gets
                // its nth child clicked.
                if (idText.length == 2) ((TextView) view).setText(idText[1]);
                else if (idItem.length == 2 && view instanceof Spinner) ((Spinner) view).setSelection(Integer.parseInt(idItem[1]));
                else if (idItem.length == 2 && view instanceof AdapterView) ((AdapterView<?>) view).performItemClick(null, Integer.parseInt(idItem[1]), 0);
                else if (idItem.length == 2) ((ViewGroup) view).getChildAt(Integer.parseInt(idItem[1])).performClick();
                else view.performClick();
            }
            show();
        }
    }

    void open(Intent intent) throws Exception {
        // setup drives the activity through create, start and resume before it joins the top of
        // the stack.
        screens.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
    }

    View find(Activity screen, String id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog takes precedence, so ids are looked up in it rather than in the screen
        // beneath it.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        return root.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
    }

    void show() throws Exception {
        // Running pending main-thread work first lets the activity starts queued by the last step
        // be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Implicit intents such as a geo view have no component, so they are only printed,
            // like activities of other packages.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) open(next);
            else System.out.println("opened outside the app: " + next);
        }
        // Screens that have finished, for example after back, leave the stack here.
        screens.removeIf(Activity::isFinishing);
        if (screens.isEmpty()) {
            System.out.println("(the app has no screen left)");
            return;
        }
        Activity screen = screens.get(screens.size() - 1);
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), new StringBuilder());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView(), new StringBuilder());
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Reset so that the next call reports only toasts raised after this one.
        ShadowToast.reset();
    }

    void print(View view, StringBuilder out) {
        // A hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Only clickable views with an id get a bracketed name, and that name is what a step can
        // target.
        String id = view.getId() > 0 && view.isClickable() ? "[" + app.getResources().getResourceEntryName(view.getId()) + "] " : "";
        if (!text.isEmpty() || !id.isEmpty()) System.out.println(id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
