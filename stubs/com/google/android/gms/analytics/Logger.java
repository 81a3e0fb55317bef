/*
 * Stand-in for Google Analytics' logger. There is nothing here to log.
 */
package com.google.android.gms.analytics;

public final class Logger {
    /**
     * The level is ignored here, while the real logger uses it.
     */
    public void setLogLevel(int level) {
    }

    public static final class LogLevel {
        public static final int VERBOSE = 0;
    }
}
