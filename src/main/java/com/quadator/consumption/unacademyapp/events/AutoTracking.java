/*
 * Serializable record of a course and the ids of watched posts that converts to and from a JSON
 * string with Gson, building a fresh Gson on each call.
 */
package com.quadator.consumption.unacademyapp.events;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class AutoTracking implements Serializable {

    public String course;
    public ArrayList<String> watchedPostIds = new ArrayList<>();

    public String getJsonString() {
        // Without a non-empty course, "" is returned instead of JSON, and getFromString turns that
        // back into null.
        if (course != null && !course.isEmpty()) {
            Gson gson = new Gson();
            return gson.toJson(this, AutoTracking.class);
        }
        return "";
    }

    public static AutoTracking getFromString(String autoTrackingString) {
        if (autoTrackingString != null && !autoTrackingString.isEmpty()) {
            Gson gson = new Gson();
            return gson.fromJson(autoTrackingString, AutoTracking.class);
        }
        return null;
    }

}
