// Stand-in for com.webengage.sdk.android.ActivityRecord of the WebEngage SDK (not served by any
// registry): the record of a screen visit, of which the SDK's callbacks get one entry.
package com.webengage.sdk.android;

public final class ActivityRecord {
    private ActivityRecord() {
    }

    public static final class ActivityRecordEntry {
        public final String activityName;
        public final long timestamp;

        public ActivityRecordEntry(String activityName, long timestamp) {
            this.activityName = activityName;
            this.timestamp = timestamp;
        }
    }
}
