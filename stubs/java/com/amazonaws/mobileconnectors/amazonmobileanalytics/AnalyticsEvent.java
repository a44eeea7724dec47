/*
 * Stand-in for com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent
 * (aws-android-sdk-mobileanalytics, not served by any registry).
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsEvent {
    private final String eventType;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    AnalyticsEvent(String eventType) {
        this.eventType = eventType;
    }

    public void addAttribute(String name, String value) {
        attributes.put(name, value);
    }

    @Override
    public String toString() {
        return eventType + attributes;
    }
}
