/*
 * Stand-in for the i-mobile ad SDK's failure reasons.
 */
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason {
    UNKNOWN
}
