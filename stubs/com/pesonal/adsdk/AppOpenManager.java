/* Stand-in for the ad SDK's AppOpenManager (not served): only its "an app-open ad is on screen" flag. */
package com.pesonal.adsdk;

public class AppOpenManager {
    public static boolean isAdShowing;
}
