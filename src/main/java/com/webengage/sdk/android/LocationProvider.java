/*
 * Declares what a concrete location source must supply: choosing a provider, registering circular
 * geofences by id, starting and stopping periodic updates, and reading the last location or rule
 * locations from an Intent.
 */
package com.webengage.sdk.android;

import android.content.Intent;
import android.location.Location;

import java.util.List;

public abstract class LocationProvider 
{

	public abstract void setProvider(String provider);
	
	public abstract void addGeofence(double lat,double lon,float radius,String id);
	
	public abstract void requestLocationUpdates(long timeSettings, long distanceSettings,
			   float accuracysettings, int activitySettings);
	
	public abstract Location getLastLocation();
	
	public abstract List<RuleLocation> getRuleLocations(Intent intent);
	public abstract void stopUpdates();
	public abstract Location getLocationFromIntent(Intent intent);
}
