// Stand-in for com.webengage.sdk.android.EventData of the WebEngage SDK (not served by any
// registry): one tracked event, passed between the SDK's services in Intents.
package com.webengage.sdk.android;

import java.io.Serializable;
import java.util.Map;

public class EventData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String eventName;
    private Map<String, Object> eventData;
    private Map<String, Object> userAttributes;
    private String source;
    private Map<String, Object> extras;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventData(Map<String, Object> eventData) {
        this.eventData = eventData;
    }

    public void setUserAttributes(Map<String, Object> userAttributes) {
        this.userAttributes = userAttributes;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public String getEventName() {
        return eventName;
    }

    /** "system" or "application": who the event comes from. */
    public String getCategory() {
        return source;
    }
}
