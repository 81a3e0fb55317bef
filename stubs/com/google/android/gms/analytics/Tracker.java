/*
 * Stand-in for a Google Analytics tracker. There is no analytics service here, so a hit goes
 * nowhere.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public final class Tracker {
    public void setScreenName(String screenName) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    /**
     * The hit is dropped here, while the real tracker sends it on to Analytics.
     */
    public void send(Map<String, String> params) {
    }
}
