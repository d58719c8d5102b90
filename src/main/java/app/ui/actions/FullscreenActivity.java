/*
 * Base activity that resets MyApplication.isShowingAd to false when created. On every resume it
 * may switch the window to sticky immersive mode with the navigation bar hidden.
 */
package app.ui.actions;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import com.quavalor.mobilecallerid.truelocation.AllUtils.MyApplication;

public class FullscreenActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.isShowingAd = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any other flag value, or a device below API 23, leaves the system bars unchanged.
        if (AdManager.fullscreenFlag == 1 && Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
