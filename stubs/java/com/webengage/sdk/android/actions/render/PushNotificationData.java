// Stand-in for com.webengage.sdk.android.actions.render.PushNotificationData of the WebEngage SDK
// (not served by any registry): a received push, with its custom key-values, the sound to play and,
// for a timer push, its timer settings (from the "timer_time_zone" value).
package com.webengage.sdk.android.actions.render;

import android.net.Uri;
import android.os.Bundle;

public class PushNotificationData {
    private final Bundle customData;
    private Uri sound;

    public PushNotificationData(Bundle customData) {
        this.customData = customData;
    }

    public TimerStyleData getTimerStyleData() {
        String timeZone = customData == null ? null : customData.getString("timer_time_zone");
        return timeZone == null ? null : new TimerStyleData(timeZone);
    }

    public Bundle getCustomData() {
        return customData;
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public Uri getSound() {
        return sound;
    }
}
