/*
 * Builds one analytics event as a string-keyed map. The constructor stamps device, version, timing
 * and connectivity attributes, then merges the application's common attributes. setUser and
 * addProperties add entries later, and any later put overwrites an earlier key.
 * shouldSendInPerfApi marks events named "Android Debug" or carrying a "Name" property equal to
 * "API Call".
 */
package com.quadator.consumption.unacademyapp.models;

import com.quadator.auth.login.util.DeviceIdFactory;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EsEvent implements Serializable {

    /**
     * Values have mixed types (ints, longs, booleans, strings), so readers must cast per key.
     */
    public HashMap<String , Object> data = new HashMap<>();
    public int version = 1;
    public String name;

    public boolean shouldSendInPerfApi = false;

    public EsEvent(String eventName) {
        name = eventName;
        data.put("Platform", 5);
        data.put("App Version", 197495);
        data.put("App Version Name", "6.161.0");
        // There are two clocks: "Client Timestamp" comes from
        // ApplicationHelper.getServerTimeStamp, while "Time" is the raw device clock in
        // milliseconds.
        data.put("Client Timestamp", ApplicationHelper.getServerTimeStamp());
        data.put("Device Id", DeviceIdFactory.INSTANCE.getDeviceId());
        data.put("Time", System.currentTimeMillis());
        data.put("Is Internet Connected", QuadatorApplication.getInstance().isConnectedToInterNet());
        data.put("Is Wifi Connected", QuadatorApplication.getInstance().isConnectedToWifi());
        // These attributes are merged last, so any shared key overwrites the value stamped above.
        data.putAll(QuadatorApplication.getInstance().getCommonDeviceEventAttributes());

        // A null eventName throws NullPointerException here.
        if(eventName.equals("Android Debug")) {
            shouldSendInPerfApi = true;
        }
    }

    public void setUser(String id, String email, boolean isRegistered) {
        data.put("User Id", id);
        data.put("Username", email);
        data.put("User Auth", isRegistered);
    }

    public void addProperties(Map<String, Object> principalNewEventData) {
        // Incoming entries overwrite existing keys, including the stamped defaults. The flag below
        // only ever turns on and is never reset.
        data.putAll(principalNewEventData);
        String eventName = "";
        if(data.containsKey("Name")) {
            // The cast throws ClassCastException if "Name" holds a non-String. A null value leaves
            // eventName null, which the next check handles.
            eventName = (String)data.get("Name");
        }
        if(eventName != null && eventName.equals("API Call")) {
            shouldSendInPerfApi = true;
        }
    }

    public HashMap<String, Object> getMap() {
        return data;
    }

    public String getEventName() {
        return name;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // HashMap iteration order is unspecified, so the line order of the output varies.
        if(data != null){
            for(String key : data.keySet()) {
                s.append(key + " -> " + data.get(key)+"\n");
            }
        }

        return s.toString();
    }
}
