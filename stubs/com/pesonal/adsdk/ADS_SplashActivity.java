/* Stand-in for the ad SDK's splash settings (not served): ads off, no app-open mode. */
package com.pesonal.adsdk;

public class ADS_SplashActivity {
    public static int adsStatus, appOpenAdMode;
}
