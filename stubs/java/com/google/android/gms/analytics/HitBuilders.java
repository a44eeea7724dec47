/*
 * Stand-in for com.google.android.gms.analytics.HitBuilders (Google Analytics v4, not served by any registry).
 * Builds the hit parameter maps under the measurement-protocol keys.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    private HitBuilders() {
    }

    public static class EventBuilder {
        private final Map<String, String> map = new HashMap<>();

        public EventBuilder() {
            map.put("&t", "event");
        }

        private EventBuilder put(String key, String value) {
            if (value != null) {
                map.put(key, value);
            }
            return this;
        }

        public EventBuilder setCategory(String category) {
            return put("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return put("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return put("&el", label);
        }

        public EventBuilder setValue(long value) {
            return put("&ev", Long.toString(value));
        }

        public EventBuilder setCustomDimension(int index, String dimension) {
            return put("&cd" + index, dimension);
        }

        public EventBuilder setNonInteraction(boolean nonInteraction) {
            return put("&ni", nonInteraction ? "1" : "0");
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    /**
     * Unlike the SDK's ScreenViewBuilder, this one has no setters such as setCustomDimension, so
     * build() only ever gives the hit type.
     */
    public static class ScreenViewBuilder {
        public ScreenViewBuilder() {
        }

        public Map<String, String> build() {
            Map<String, String> map = new HashMap<>();
            map.put("&t", "screenview");
            return map;
        }
    }
}
