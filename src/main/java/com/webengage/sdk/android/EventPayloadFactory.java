package com.webengage.sdk.android;

import android.content.Context;

import com.webengage.sdk.android.utils.BitmapEncoder;
import com.webengage.sdk.android.utils.DataType;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a factory for registered event payload
 * 
 */
public class EventPayloadFactory {

	/**
	 * Creates payload for system generated events.
	 * 
	 * @param eventName
	 * @param data
	 * @param attributes
	 * @param extras
	 * @param context
	 * @return EventData, or null if eventName is null
	 */
	public static EventData createSystemPayload(String eventName, Map<String, Object> data, Map<String, Object> attributes, Map<String, Object> extras, Context context) {
		if (eventName == null) {
			return null;
		}
		EventData systemEvent = new EventData();
		// The event name is cut to at most 50 characters before it is stored.
		systemEvent.setEventName(BitmapEncoder.truncate(eventName, 50));
		if (data == null) {
			data = new HashMap<String, Object>();
		}
		// These keys are written into the caller's own map and overwrite any values it already had
		// under them.
		data.put("sdk_id", 2);
		data.put("sdk_version", 7.7);
		data.put("app_id", context.getApplicationContext().getPackageName());
		// If cloning fails, the event data stays null rather than pointing at the caller's map.
		Map<String, Object> cloned = null;
		try {
			cloned = (Map<String, Object>) DataType.cloneExternal(data);
		} catch (Exception e) {

		}
		systemEvent.setEventData(cloned);

		if (attributes == null) {
			attributes = new HashMap<String, Object>();
		}
		try {
			cloned = (Map<String, Object>) DataType.cloneExternal(attributes);
		} catch (Exception e) {
			// Reset is required: a failed clone leaves cloned holding the data clone, which would
			// otherwise become the user attributes.
			cloned = null;
		}
		systemEvent.setUserAttributes(cloned);
		systemEvent.setSource("system");
		// Extras are stored as passed, without cloning.
		systemEvent.setExtras(extras);
		return systemEvent;
	}

	/**
	 * Creates payload for application generated events
	 * 
	 * @param eventName
	 * @param data
	 * @param attributes
	 * @param extras
	 * @param context
	 * @return EventData, or null if eventName is null
	 */
	public static EventData createApplicationPayload(String eventName, Map<String, Object> data, Map<String, Object> attributes, Map<String, Object> extras, Context context) {
		if (eventName == null) {
			return null;
		}
		EventData systemEvent = new EventData();
		systemEvent.setEventName(BitmapEncoder.truncate(eventName, 50));
		if (data == null) {
			data = new HashMap<String, Object>();
		}
		// The same rules as the system payload apply: the caller's map is mutated, and a failed
		// clone yields null.
		data.put("sdk_id", 2);
		data.put("sdk_version", 7.7);
		data.put("app_id", context.getApplicationContext().getPackageName());
		Map<String, Object> cloned = null;
		try {
			cloned = (Map<String, Object>) DataType.cloneExternal(data);
		} catch (Exception e) {

		}
		systemEvent.setEventData(cloned);

		if (attributes == null) {
			attributes = new HashMap<String, Object>();
		}
		try {
			cloned = (Map<String, Object>) DataType.cloneExternal(attributes);
		} catch (Exception e) {
			// This prevents the data clone from leaking into the user attributes when the
			// attributes clone throws.
			cloned = null;
		}
		systemEvent.setUserAttributes(cloned);
		systemEvent.setSource("application");
		systemEvent.setExtras(extras);
		return systemEvent;
	}

}
