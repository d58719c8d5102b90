package com.quavalor.mobilecallerid.truelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavalor.mobilecallerid.truelocation.Activitys.Splash;
import com.quavalor.mobilecallerid.truelocation.Activitys.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensStartWhichFinishesSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(Start.class, next).setup();
        assertTrue(splash.isFinishing());
    }
}
