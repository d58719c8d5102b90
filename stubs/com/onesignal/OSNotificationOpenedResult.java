/* Stand-in for OneSignal's OSNotificationOpenedResult (not served): an opened notification. */
package com.onesignal;

/**
 * Carries no notification or action, unlike OneSignal's.
 */
public class OSNotificationOpenedResult {
}
