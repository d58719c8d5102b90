/* Stand-in for the ad SDK's fallback app-open dialog (not served): a dialog with one button that hands
 * the click to its listener. */
package core.ads.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

public class AdDialog extends Dialog {
    public AdDialogHandler listener;

    public AdDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(getContext());
        button.setText("Continue to app");
        button.setOnClickListener(listener);
        setContentView(button);
    }
}
