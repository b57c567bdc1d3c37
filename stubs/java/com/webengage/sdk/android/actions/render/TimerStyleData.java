// Stand-in for com.webengage.sdk.android.actions.render.TimerStyleData of the WebEngage SDK (not
// served by any registry): the settings of a countdown-timer push; here the time zone it counts in,
// "USER" (the device's) or "ACCOUNT" (the WebEngage account's).
package com.webengage.sdk.android.actions.render;

public class TimerStyleData {
    private final String timeZone;

    public TimerStyleData(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
