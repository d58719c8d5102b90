/* Stand-in for the ad SDK's AdManager (not served): an ad service with no fill. Every interstitial hands
 * straight to its callback, native slots stay empty, config values are 0 and colours valid colour strings. */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    public static int backAdMode, qurekaAdMode, showQureka, fullscreenFlag, debugMode, appOpenDialogMode;
    public static int backAdType, navigationAdType;
    public static String defaultTitle = "";
    public static String nativeBgColor = "#FFFFFF", nativeButtonColor = "#1565C0", nativeButtonTextColor = "#FFFFFF", nativeTextColor = "#212121";
    public static Context appContext;
    private static AdManager instance;

    public interface AdCallback {
        void onComplete();
    }

    public static AdManager getInstance(Context context) {
        appContext = context.getApplicationContext();
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public static AdManager getLoader(Context context) {
        return getInstance(context);
    }

    public void showInterstitial(Activity activity, AdCallback callback, String tag, int adType) {
        callback.onComplete();
    }

    public void showAd(Activity activity, AdCallback callback, String tag, String title) {
        callback.onComplete();
    }

    public NativeAd getNativeAd() {
        return null;
    }

    public void showNativeAd(ViewGroup slot) {
    }

    public void showNativeBannerAd(ViewGroup slot) {
    }

    public void showHomeNativeAd(ViewGroup slot) {
    }

    /** The promoted apps, read from where the SDK stores them ("ad_pref", "MORE_APP_EXIT"). */
    public List<AppInfo> getAppList() {
        List<AppInfo> apps = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getString("MORE_APP_EXIT", ""));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                apps.add(new AppInfo(o.getString("app_id"), o.getString("app_name"), o.getString("app_packageName"), o.getString("app_logo"), o.getString("app_status")));
            }
        } catch (JSONException ignored) {
        }
        return apps;
    }
}
