/*
 * Stand-in for the i-mobile ad SDK, so that the calls compile. This app never takes the i-mobile
 * branch, and no ad is shown.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.content.Context;

public final class ImobileSdkAd {

    public static void registerSpot(Context context, String publisherId, String mediaId, String spotId) {
    }

    public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
    }

    public static void start(String spotId) {
    }

    public static void showAdForce(Activity activity, String spotId, ImobileSdkAdListener listener) {
    }

    public static void activityDestory() {
    }
}
