/*
 * Builds an analytics event as two attribute maps: a full map with event name, build, device,
 * session and timing attributes, and a short map with only name, app version, message and server
 * timestamp. Callers may then attach the user to the full map and merge extra properties into
 * both. getMapWithoutDefaultAttrs derives a user-free map from the full map at call time instead
 * of returning the short map field.
 */
package com.quadator.consumption.unacademyapp.models;

import android.os.Build;

import com.quadator.auth.login.util.DeviceIdFactory;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.BuildUtils;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UaEvent {

    public HashMap<String,Object> map = new HashMap<>();
    public HashMap<String,Object> mapWithoutDefaultAttrs = new HashMap<>();
    public String name;

    /**
     * The message goes in as "MSG" in the full map and as "event_value" in the short one, only
     * when non-null and non-empty; exception text goes into the full map alone.
     */
    public UaEvent(String name, String msg, String exception){

        this.name = name;
        map.put("event",name);
        map.put("count",1);
        map.put("platform",5);
        map.put("app_version", 197495);
        map.put("os", Build.VERSION.RELEASE);
        map.put("client_timestamp",ApplicationHelper.getServerTimeStamp());
        map.put("os_version",Build.VERSION.SDK_INT);
        map.put("env", BuildUtils.USE_PRODUCTION_SERVER ? "production" : "dev");
        map.put("device_family", Build.DEVICE);
        map.put("device_brand", Build.PRODUCT);
        map.put("device_model", Build.MODEL);
        map.put("session_id",QuadatorApplication.getInstance().getSessionId());
        map.put("device_id",DeviceIdFactory.INSTANCE.getDeviceId());
        map.put("time",System.currentTimeMillis());

        if(msg != null && !msg.isEmpty())
            map.put("MSG",""+msg);

        map.put("time",System.currentTimeMillis());

        if(exception != null && !exception.isEmpty())
            map.put("EXCEPTION",""+exception);

        mapWithoutDefaultAttrs.put("event",name);
        mapWithoutDefaultAttrs.put("app_version", 197495);
        if(msg != null && !msg.isEmpty()) mapWithoutDefaultAttrs.put("event_value",msg);
        mapWithoutDefaultAttrs.put("client_timestamp",ApplicationHelper.getServerTimeStamp());

    }

    /**
     * Only the full map gets these keys, and getMapWithoutDefaultAttrs drops them again.
     */
    public void setUser(String userUid, String username){
        map.put("user_id",userUid);
        map.put("USERNAME",username);
    }

    /**
     * putAll replaces existing keys, so a property named "event" overrides the default in both
     * maps.
     */
    public void addProperties(Map<String,Object> map){
        this.map.putAll(map);
        this.mapWithoutDefaultAttrs.putAll(map);
    }


    public HashMap<String,Object> getMap(){
        return map;
    }

    public HashMap<String, Object> getMapWithoutDefaultAttrs() {

        HashMap<String,Object> map = new HashMap<>();
        Iterator it = this.map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();

            String key = (String) pair.getKey();
            // The match ignores case, so keys such as "USER_ID" or "username" added through
            // addProperties are left out too.
            if(key.equalsIgnoreCase("user_id") || key.equalsIgnoreCase("USERNAME")){
                continue;
            }

            Object value = pair.getValue();
            // Only String values have their key and trimmed value passed through
            // formatStringForEvent; a number such as "count" 1 is copied with its raw key
            // unchanged.
            if(value.getClass().equals(String.class)) {
                map.put(ApplicationHelper.formatStringForEvent((String) pair.getKey()), ApplicationHelper.formatStringForEvent(value.toString().trim()));
            }
            else map.put((String) pair.getKey(),value);
        }
        return map;
    }

    public String getEventName(){
        return name;
    }

}
