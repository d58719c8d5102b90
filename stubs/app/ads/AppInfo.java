/* Stand-in for the ad SDK's AppInfo (not served): one promoted app. */
package app.ads;

public class AppInfo {
    public final String appName, packageName, iconUrl;

    public AppInfo(String appId, String appName, String packageName, String iconUrl, String status) {
        this.appName = appName;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
    }
}
