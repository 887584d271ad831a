// Stand-in for Google Analytics' HitBuilders (com.google.android.gms.analytics), written for this
// project: builds the field map of an event or screen-view hit for Tracker.send.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {
        private final Map<String, String> mFields = new HashMap<String, String>();

        public EventBuilder() {
            mFields.put("&t", "event");
        }

        public EventBuilder setCategory(String category) { return set("&ec", category); }

        public EventBuilder setAction(String action) { return set("&ea", action); }

        public EventBuilder setLabel(String label) { return set("&el", label); }

        public EventBuilder setValue(long value) { return set("&ev", Long.toString(value)); }

        public Map<String, String> build() {
            return new HashMap<String, String>(mFields);
        }

        private EventBuilder set(String key, String value) {
            if (value == null) mFields.remove(key);
            else mFields.put(key, value);
            return this;
        }
    }

    public static class ScreenViewBuilder {
        public ScreenViewBuilder() {
        }

        public Map<String, String> build() {
            Map<String, String> fields = new HashMap<String, String>();
            fields.put("&t", "screenview");
            return fields;
        }
    }
}
