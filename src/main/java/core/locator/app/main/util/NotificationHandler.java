/*
 * Implements the OneSignal open handler by starting the package's launch intent from the stored
 * context.
 */
package core.locator.app.main.util;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

/**
 * Opens the app's launcher screen, in a new task, when a notification is opened.
 */
public class NotificationHandler implements OneSignal.OSNotificationOpenedHandler {
    public final Context context;

    public NotificationHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, and the stored context may be such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
