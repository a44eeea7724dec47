/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics v4, play-services-analytics,
 * whose classes no registry serves). A plain local stand-in that sends nothing.
 */
package com.google.android.gms.analytics;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker for the given tracker configuration resource; hits stay on the device. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
