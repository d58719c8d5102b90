/*
 * Static helpers the screens call: one plays a haptic tick on a click, and one opens a URL in
 * whatever app handles ACTION_VIEW. openQureka and performAction both end in openUrl, with the
 * link read from a string resource.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.quavalor.mobilecallerid.truelocation.R;

/**
 * Shared actions of the screens: click feedback, opening a link, and the qureka link.
 */
public class ActionHelper {

    public static void handleClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openQureka(Context context) {
        openUrl(context, context.getString(R.string.qureka_link));
    }

    public static void performAction(Context context) {
        openQureka(context);
    }
}
