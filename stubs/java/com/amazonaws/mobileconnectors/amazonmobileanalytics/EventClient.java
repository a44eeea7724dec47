/*
 * Stand-in for com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient
 * (aws-android-sdk-mobileanalytics, not served by any registry). Recorded events wait in memory;
 * submitting empties the queue and sends nothing remote.
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import java.util.ArrayList;
import java.util.List;

public class EventClient {
    private final List<AnalyticsEvent> queue = new ArrayList<>();

    EventClient() {
    }

    public AnalyticsEvent createEvent(String eventType) {
        return new AnalyticsEvent(eventType);
    }

    public synchronized void recordEvent(AnalyticsEvent event) {
        queue.add(event);
    }

    public synchronized void submitEvents() {
        queue.clear();
    }
}
