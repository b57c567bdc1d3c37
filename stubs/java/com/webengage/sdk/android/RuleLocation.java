// Stand-in for com.webengage.sdk.android.RuleLocation of the WebEngage SDK (not served by any
// registry): a geofence a rule watches.
package com.webengage.sdk.android;

public final class RuleLocation {
    public final String id;
    public final double latitude;
    public final double longitude;
    public final float radius;

    public RuleLocation(String id, double latitude, double longitude, float radius) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
}
