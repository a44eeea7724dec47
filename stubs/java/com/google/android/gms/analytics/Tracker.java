/*
 * Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics v4, not served by any registry).
 * A plain local stand-in: it assembles each hit from the builder's fields and its own set values and keeps
 * the last one; nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();
    private Map<String, String> lastHit;

    Tracker() {
    }

    public void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        set("&ate", enabled ? "1" : "0");
    }

    public void send(Map<String, String> hit) {
        Map<String, String> full = new HashMap<>(params);
        if (hit != null) {
            full.putAll(hit);
        }
        synchronized (this) {
            lastHit = full;
        }
    }
}
