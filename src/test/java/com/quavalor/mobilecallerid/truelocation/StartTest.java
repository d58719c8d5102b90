/*
 * Robolectric tests cover Splash, Start, the promoted-apps list More, the back-press exit panel
 * and Exit, and the file also holds helpers the other test classes share. next returns the next
 * started intent while skipping permission-request intents, and assertOpens and assertViews check
 * its target activity or its view URL, so every click must be checked in order. promote writes a
 * JSON list of apps to the ad_pref preferences under MORE_APP_EXIT, which AdManager.getAppList
 * parses when Start or More loads. Tests switch behaviour through static mode fields on AdManager
 * and ADS_SplashActivity, which resetModes sets back to 0 after every test.
 */
package com.quavalor.mobilecallerid.truelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.quavalor.mobilecallerid.truelocation.Activitys.Exit;
import com.quavalor.mobilecallerid.truelocation.Activitys.Main;
import com.quavalor.mobilecallerid.truelocation.Activitys.More;
import com.quavalor.mobilecallerid.truelocation.Activitys.Splash;
import com.quavalor.mobilecallerid.truelocation.Activitys.Start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * This is the expected data string of every QUREKA view intent, both here and in MainTest.
     */
    static final String QUREKA = "https://www.qureka.com/";

    /** Stores n promoted apps where the ad SDK keeps them. */
    static void promote(int n) {
        // For n = 2 this builds [{"app_id":"1","app_name":"App1",...},{"app_id":"2",...}]. A comma
        // goes before every object but the first, and app N gets package com.example.appN and a
        // logo from a bundled drawable.
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= n; i++) {
            json.append(i > 1 ? "," : "").append("{\"app_id\":\"").append(i).append("\",\"app_name\":\"App").append(i)
                    .append("\",\"app_packageName\":\"com.example.app").append(i)
                    .append("\",\"app_logo\":\"android.resource://com.quavalor.mobilecallerid.truelocation/drawable/qureka_round1\",\"app_status\":\"1\"}");
        }
        // commit is synchronous, so the list is stored before the next activity reads it; a later
        // promote call replaces the whole list.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", 0).edit().putString("MORE_APP_EXIT", json.append("]").toString()).commit();
    }

    static Start start() {
        return Robolectric.buildActivity(Start.class).setup().get();
    }

    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric records a requestPermissions call as a started intent with this action, so
        // such intents are skipped; null means nothing else was started.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    static void assertOpens(Activity activity, Class<?> screen) {
        // When nothing was started, next returns null and this line throws NullPointerException,
        // which still fails the test.
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    static void assertViews(Activity activity, String url) {
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @After
    public void resetModes() {
        // The chained assignment sets all four static ints to 0. They outlive a test in the same
        // run, so a mode left at 1 would change later tests. Start.adRotationIndex is not reset
        // here.
        AdManager.backAdMode = AdManager.qurekaAdMode = AdManager.debugMode = ADS_SplashActivity.adsStatus = 0;
    }

    @Test
    public void splashOpensStartWhichFinishesSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The intent is read directly rather than through next, so Start must be the very first
        // intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(Start.class, next).setup();
        // Splash is expected to be finishing only after Start has been set up from its intent.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOpensMainSharesAndRates() {
        Start start = start();
        start.findViewById(R.id.startLay).performClick();
        assertOpens(start, Main.class);
        start.findViewById(R.id.shareLay).performClick();
        Intent chooser = next(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, and its text must end with the store details
        // query for this package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.quavalor.mobilecallerid.truelocation"));
        start.findViewById(R.id.rateLay).performClick();
        // The rate entry is expected to open this fixed page.
        assertViews(start, "https://app-docs.example/legal.html");
    }

    @Test
    public void withoutAppsTheCardOpensTheFixedPackageOnTheWebAndMoreSaysSo() {
        // There is no promote call here, so the app list is empty.
        Start start = start();
        start.findViewById(R.id.adLay).performClick();
        assertViews(start, "market://details?id=com.example.featuredapp");
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the web intent gets a handler below, so the second click
        // is expected to fall back from the market link to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=com.example.featuredapp";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        start.findViewById(R.id.adLay).performClick();
        assertViews(start, web);
        start.findViewById(R.id.moreLay).performClick();
        // With no promoted apps, More is not opened and a toast says so.
        assertEquals("No Apps Available.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(start));
    }

    @Test
    public void promotedAppsFillTheCardAndMoreSplitsThemAfterSix() {
        // With eight apps, the card shows the first, and More is expected to split them into six
        // on top and two below.
        promote(8);
        Start start = start();
        assertEquals("App1", ((TextView) start.findViewById(R.id.tvAdName)).getText().toString());
        start.findViewById(R.id.adLay).performClick();
        assertViews(start, "market://details?id=com.example.app1");
        start.findViewById(R.id.moreLay).performClick();
        assertOpens(start, More.class);

        // More is built on its own rather than from Start's intent; it reads the same stored list.
        More more = Robolectric.buildActivity(More.class).setup().get();
        RecyclerView top = more.findViewById(R.id.adsRecycler1);
        RecyclerView second = more.findViewById(R.id.adsRecycler2);
        assertEquals(6, top.getAdapter().getItemCount());
        assertEquals(2, second.getAdapter().getItemCount());
        // moreLay is visible only when the second list has apps: it is visible for 8 and gone for
        // 6 below.
        assertEquals(View.VISIBLE, more.findViewById(R.id.moreLay).getVisibility());
        // Measure and layout give the second RecyclerView its child views; without a layout pass
        // getChildAt(1) would be null.
        second.measure(0, 0);
        second.layout(0, 0, 600, 600);
        // Child 1 of the second list is the 8th app: six go on top, then App7 sits at 0 and App8
        // at 1.
        assertEquals("App8", ((TextView) second.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        second.getChildAt(1).performClick();
        assertViews(more, "market://details?id=com.example.app8");
        more.onBackPressed();
        assertTrue(more.isFinishing());

        // Exactly six apps fill the top list and leave nothing for the second.
        promote(6);
        more = Robolectric.buildActivity(More.class).setup().get();
        assertEquals(6, ((RecyclerView) more.findViewById(R.id.adsRecycler1)).getAdapter().getItemCount());
        assertEquals(View.GONE, more.findViewById(R.id.moreLay).getVisibility());
    }

    @Test
    public void backOpensTheExitPanelWhoseButtonsPlayOrExit() {
        Start start = start();
        View panel = start.findViewById(R.id.ll_exit);
        // The first back press shows the panel, with the cv_ad card in it, instead of leaving.
        start.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.cv_ad).getVisibility());
        panel.findViewById(R.id.cv_ad_call_to_action).performClick();
        assertViews(start, QUREKA);
        // A second back press hides the panel again.
        start.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());

        start.onBackPressed();
        // Once shown again, the panel's second button hides it and opens Exit.
        start.findViewById(R.id.cv_ad_call_to_action2).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertOpens(start, Exit.class);

        // In debug mode the same button still opens Exit, and Start is not finishing.
        AdManager.debugMode = 1;
        start.onBackPressed();
        start.findViewById(R.id.cv_ad_call_to_action2).performClick();
        assertOpens(start, Exit.class);
        assertFalse(start.isFinishing());
    }

    @Test
    public void qurekaPanelRotatesItsImagesAndOpensTheQurekaLink() {
        // Both flags select the other panel layout. adRotationIndex is static and not reset by
        // resetModes, so it is preset here.
        AdManager.qurekaAdMode = 1;
        ADS_SplashActivity.adsStatus = 1;
        Start.adRotationIndex = 4;
        Start start = start();
        View panel = start.findViewById(R.id.ll_exit);
        start.onBackPressed();
        // Showing the panel is expected to move a preset index of 4 to 0, and the next showing to
        // move it to 1.
        assertEquals(0, Start.adRotationIndex);
        assertNotNull(panel.findViewById(R.id.gif_inter_round));
        // This layout has the gif image and no cv_ad card, so findViewById gives null.
        assertEquals(null, panel.findViewById(R.id.cv_ad));
        panel.findViewById(R.id.cv_native_ad).performClick();
        assertViews(start, QUREKA);
        panel.findViewById(R.id.cv_ad_call_to_action).performClick();
        assertViews(start, QUREKA);
        panel.findViewById(R.id.cv_ad_call_to_action2).performClick();
        assertOpens(start, Exit.class);
        // The second button hid the panel, so this back press shows it again and advances the
        // index.
        start.onBackPressed();
        assertEquals(1, Start.adRotationIndex);
    }

    @Test
    public void backAdModeFinishesStartWithoutThePanel() {
        AdManager.backAdMode = 1;
        Start start = start();
        // With backAdMode set, back finishes Start at once and the panel never shows.
        start.onBackPressed();
        assertTrue(start.isFinishing());
        assertEquals(View.GONE, start.findViewById(R.id.ll_exit).getVisibility());
    }

    @Test
    public void exitEndsTheApp() {
        // Exit is expected to finish itself during setup.
        assertTrue(Robolectric.buildActivity(Exit.class).setup().get().isFinishing());
    }
}
