/*
 * LocationProvider that does nothing: requests for updates, geofences, provider changes and
 * stopping are ignored, and every query for a location or geofence list returns null, so callers
 * must handle null results when this provider is in use.
 */
package com.webengage.sdk.android;

import android.content.Intent;
import android.location.Location;

import java.util.List;

public class NullLocationProvider extends LocationProvider {
    @Override
    public void requestLocationUpdates(long minTime, long minDistance, float minAccuracy, int maxRequests) {

    }

    @Override
    public void addGeofence(double lat, double lng, float radius, String packageName) {

    }

    @Override
    public void setProvider(String providerName) {

    }

    @Override
    public void stopUpdates() {

    }

    @Override
    public Location getLocationFromIntent(Intent locationIntent) {
        return null;
    }

    @Override
    public List<ActivityRecord.ActivityRecordEntry> getGeofencesFromIntent(Intent geofenceIntent) {
        return null;
    }

    @Override
    public Location getLastLocation() {
        return null;
    }
}
