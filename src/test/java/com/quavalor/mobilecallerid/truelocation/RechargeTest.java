/*
 * Robolectric tests cover the recharge flow. Recharge builds a plans intent from its two spinners,
 * and PhoneRechargePlan fetches plans over the network and fills a list, or shows a toast on
 * failure. Because the answer arrives on background threads, plans() clears the static plan list
 * and the toast record and builds the screen. awaitAnswer then alternates idling the main looper
 * with real sleeps until plans or a toast show up. One test runs a local Python plans server and
 * waits until its port accepts connections. The other runs with no server to exercise the error
 * toast and feeds JSON straight to RechargePlanResponseListener.
 */
package com.quavalor.mobilecallerid.truelocation;

import static com.quavalor.mobilecallerid.truelocation.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.quavalor.mobilecallerid.truelocation.Activitys.PhoneRechargePlan;
import com.quavalor.mobilecallerid.truelocation.Activitys.Recharge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.Socket;
import java.time.Duration;

import app.ui.actions.RechargePlanResponseListener;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /** Lets the main looper run until the plans or a toast arrive from Volley's threads. */
    static void awaitAnswer() throws InterruptedException {
        // The loop runs at most 100 rounds, so the wait gives up after about 5 seconds of real
        // sleep and the assertions then fail; a non-empty plans list or any toast ends it early.
        for (int i = 0; i < 100 && PhoneRechargePlan.plans.isEmpty() && ShadowToast.getTextOfLatestToast() == null; i++) {
            // Advancing fake time delivers what the background threads have posted to the main
            // looper; the real sleep gives those threads time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static PhoneRechargePlan plans(Intent intent) throws InterruptedException {
        // Both resets matter: PhoneRechargePlan.plans is static and the toast record persists
        // within the test, so leftovers from an earlier call would end awaitAnswer at once.
        ShadowToast.reset();
        PhoneRechargePlan.plans.clear();
        PhoneRechargePlan screen = Robolectric.buildActivity(PhoneRechargePlan.class, intent).setup().get();
        awaitAnswer();
        return screen;
    }

    @Test
    public void theChosenCirclesPlansComeFromThePlansServer() throws Exception {
        // The script path is relative, so the test must run from the directory that holds
        // stubs/plans_server; inheritIO puts the server's output in the test log.
        Process server = new ProcessBuilder("python3", "stubs/plans_server/server.py").inheritIO().start();
        try {
            // The loop polls port 18099 up to 100 times, 100 ms apart, until a connection
            // succeeds; if none does, the loop just ends and the plan assertions fail.
            for (int i = 0; i < 100; i++) {
                try (Socket ignored = new Socket("127.0.0.1", 18099)) {
                    break;
                } catch (java.io.IOException notYet) {
                    Thread.sleep(100);
                }
            }
            Recharge recharge = Robolectric.buildActivity(Recharge.class).setup().get();
            ((Spinner) recharge.findViewById(R.id.spOperator)).setSelection(1);
            ((Spinner) recharge.findViewById(R.id.spCircle)).setSelection(1);
            recharge.findViewById(R.id.btnPlans).performClick();
            Intent intent = next(recharge);
            // Position 1 of the circle spinner is expected to be Mumbai.
            assertEquals("Mumbai", intent.getStringExtra("circle"));
            PhoneRechargePlan screen = plans(intent);
            // The chosen circle is expected to return three plans, the second priced 349, with the
            // loading view hidden once they are in.
            assertEquals(3, screen.planList.getAdapter().getCount());
            assertEquals(Integer.valueOf(349), PhoneRechargePlan.plans.get(1).price);
            assertEquals(View.GONE, screen.loadingView.getVisibility());

            // Changing the circle extra on the same intent asks for a circle the server does not
            // serve.
            plans(intent.putExtra("circle", "Karnataka"));
            // This text has a leading space and a full stop, unlike the server-down toast in the
            // next test, so the two cases can be told apart.
            assertEquals(" Service Not Available in selected circle.", ShadowToast.getTextOfLatestToast());
        } finally {
            // destroy followed by waitFor makes sure the server process has exited, freeing the
            // port, before the next test.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void withTheServerDownTheErrorIsToldAndBadItemsAreSkipped() throws Exception {
        // No server runs here, so the request fails and the error toast is expected.
        PhoneRechargePlan screen = plans(new Intent().putExtra("operator", "Jio").putExtra("circle", "Mumbai"));
        assertEquals("Service Not Available in selected circle", ShadowToast.getTextOfLatestToast());

        // The first object has no price or talktime and is expected to be skipped; the second is
        // kept even though it has no validity field.
        new RechargePlanResponseListener(screen).onResponse("[{\"category\":\"Data\",\"detail\":\"1 GB\",\"updated\":\"2024-07-03\",\"keywords\":\"data\"},"
                + "{\"category\":\"Talktime\",\"price\":100,\"updated\":\"2024-07-03\",\"talktime\":81.75,\"keywords\":\"talktime\"}]");
        // plans() emptied the list and the failed request added nothing, so a size of 1 means only
        // the second object was added.
        assertEquals(1, PhoneRechargePlan.plans.size());
        assertEquals(81.75, PhoneRechargePlan.plans.get(0).talktime, 0);
        // A missing validity is expected to come out as an empty string, not null.
        assertEquals("", PhoneRechargePlan.plans.get(0).validity);
    }
}
