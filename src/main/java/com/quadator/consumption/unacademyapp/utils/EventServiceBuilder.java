/*
 * Routes one analytics event from a caller's property map to several sinks. `log` first adds
 * screen-source attributes and passes the event through `sendAnalyticsToOtherSDKs`, which writes
 * user identity fields into the map and forwards it to LogWrapper and Firebase. `log` then sets
 * "Name", coerces typed attributes and hands an EsEvent to the EventService singleton. The same
 * mutable Map is written by each step, so keys added early reach later sinks and the caller.
 * Firebase bundles are capped at 21 parameters: whitelisted keys go first, then the rest in sorted
 * key order.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.os.Bundle;

import com.bugsnag.android.Bugsnag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quadator.consumption.unacademyapp.models.EsEvent;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData;
import com.quadator.core.logger.UnLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class EventServiceBuilder {

    /**
     * Holds the class each listed attribute's value must have before an EsEvent is built;
     * `checkForAttributeDataTypeAndFix` converts values that do not match.
     */
    public static HashMap<String, Class> EVENT_ATTRIBUTE_TYPE_MAPPING = new HashMap<>();
    /**
     * Copied from the mapping's key set once, in the static block, so a key put into
     * EVENT_ATTRIBUTE_TYPE_MAPPING later is not checked unless it is also added here.
     */
    public static ArrayList<String> ATTRIBUTES_TO_CHECK = new ArrayList<>();

    static {
        // For example, "Amount" sent as the String "12.5" leaves as the Float 12.5, and an Integer
        // 3 leaves as 3.0f.
        EVENT_ATTRIBUTE_TYPE_MAPPING.put("Amount", Float.class);

        //All Mapping Attributes
        Set<String> keySetMapping = EVENT_ATTRIBUTE_TYPE_MAPPING.keySet();
        ATTRIBUTES_TO_CHECK.addAll(keySetMapping);
    }

    /**
     * Events named here return early from `sendAnalyticsToOtherSDKs`, so they get no user fields
     * and reach neither LogWrapper nor Firebase, but `log` still sends them to EventService.
     */
    private static final Set<String> IGNORED_EVENTS = new HashSet<>(Arrays.asList(
            "Screen Open",
            "Screen Close",
            "Feed Item Visibility",
            "Download Content",
            "Interaction Event",
            "Fifteen Min Watched",
            "Activate Experiment",
            "Push Notification Open",
            "Plus Player Event",
            "Free Player Event",
            "Plus Events",
            "Android Debug",
            "Screen Render Time"
    ));

    /**
     * Exact, case-sensitive event names that are also sent through LogWrapper's `sendToWebEngage`.
     */
    private static Set<String> WEBENGAGE_EVENT_LIST = new HashSet<>(Arrays.asList(
            "Login / Register",
            "Successful View",
            "Lifecycle: First App Open",
            "Successful View Fifteen Minutes",
            "Plus: Proceed Payment",
            "Plus: Payment Successful",
            "Doubt image uploaded successfully",
            "Checkout: Started",
            "Complete Daily Learning Goal",
            "Onboarding: Select Goal",
            "Dedicate Hat",
            "Unlock Milestone",
            "GTM: Tap Enroll",
            "User Signup",
            "Plus: Get Subscription",
            "Plus: Payment Failure"
    ));

    public static class Builder {
        public Map map;
        public EventService es;
        public String name;

        public Builder(EventService es, String name, Map map) {
            this.map = map;
            this.es = es;
            this.name = name;
        }

        /**
         * Calls the no-argument `sendLog` on the held EventService and returns this Builder so
         * calls can be chained.
         */
        public Builder sendLog() {
            es.sendLog();
            return this;
        }
    }

    /**
     * Mutates `properties` in place, so it must be a non-null, writable map; the first `putAll`
     * runs outside any try, so a null or read-only map fails in the caller.
     */
    public static void log(String eventName, Map properties, boolean addToQueue) {
        // `false` selects the title-case keys such as "Last Primary Source" rather than the
        // snake_case ones.
        properties.putAll(getPrimarySourceAttrs(false));
        try {
            // Failures in the other SDKs are only logged, so the EsEvent below is still built;
            // this call has already added "User Id", "User Name" and "User Auth" to the map.
            sendAnalyticsToOtherSDKs(eventName, properties);
        } catch (Exception e) {
            UnLog.d("EventException", e.getMessage());
        }
        try {

            EsEvent esEvent = new EsEvent(getEventBucketName(eventName));
            //Empty names are rejected only for the Elastic Search event.
            if (eventName.isEmpty()) {
                // By this point the other SDKs and Firebase have already received the event; the
                // catch below absorbs this, so an empty name only skips EventService.
                throw new UnsupportedOperationException("Name cannot be empty");
            } else {
                // Overwrites any "Name" the caller supplied.
                properties.put("Name", eventName);
            }

            // Runs before `addProperties`, so the EsEvent receives the corrected types.
            checkForAttributeDataTypeAndFix(properties);

            esEvent.addProperties(properties);

            EventService eventService = EventService.getInstance();
            eventService.sendLog(esEvent, addToQueue);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads shared static state from SuccessViewSourceData and adds each attribute only when its
     * source string is non-null and non-empty. `isAmplitude` switches between snake_case and
     * title-case key names.
     */
    public static Map<String, Object> getPrimarySourceAttrs(boolean isAmplitude) {
        HashMapBuilder builder = new HashMapBuilder();
        String lastPrimarySource = SuccessViewSourceData.successViewSourceData.source;
        if (lastPrimarySource != null && !lastPrimarySource.isEmpty()) {
            builder.add(isAmplitude ? "last_primary_source" : "Last Primary Source", TextHelper.toTitleCase(lastPrimarySource));
        }
        String currentScreenPath = SuccessViewSourceData.successViewSourceData.getPathForSuccessFulView();
        if (currentScreenPath != null && !currentScreenPath.isEmpty()) {
            builder.add(isAmplitude ? "path" : "Path", TextHelper.removeDuplicatesNextToEachOther(currentScreenPath));
        }
        if (currentScreenPath != null && !currentScreenPath.isEmpty()) {
            // Splits the raw path rather than the deduplicated one: "Home,Course" gives "Home",
            // and a path with no comma gives the whole string.
            String primarySource = currentScreenPath.split(",")[0];
            builder.add(isAmplitude ? "first_primary_source" : "First Primary Source", primarySource);
        }
        String currentActiveScreen = SuccessViewSourceData.currentScreenActive;
        if (currentActiveScreen != null && !currentActiveScreen.isEmpty()) {
            builder.add(isAmplitude ? "current_screen" : "Current Screen", currentActiveScreen);
        }
        return builder.build();
    }

    /**
     * Returns null when parsing fails or the target class is not handled, such as String; the
     * caller then drops the key. `Boolean.parseBoolean` never throws and gives false for anything
     * but "true" in any case.
     */
    public static Object convertStringToType(String value, Class outputClass) {
        try {
            if (outputClass.equals(Float.class)) {
                return Float.parseFloat(value);
            } else if (outputClass.equals(Integer.class)) {
                // "12.5" throws NumberFormatException here; it is caught and the method returns
                // null.
                return Integer.parseInt(value);
            } else if (outputClass.equals(Boolean.class)) {
                return Boolean.parseBoolean(value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * `intValue` truncates toward zero, so 2.9f becomes 2; the Boolean result is true only above
     * zero, so -1.5f becomes false.
     */
    public static Object convertFloatToType(Float value, Class outputClass) {
        try {
            if (outputClass.equals(String.class)) {
                return value.toString();
            } else if (outputClass.equals(Integer.class)) {
                return value.intValue();
            } else if (outputClass.equals(Boolean.class)) {
                return value > 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The String branch gives "7" for 7, the Float branch gives 7.0f, and the Boolean branch gives
     * true only for positive values.
     */
    public static Object convertIntegerToType(Integer value, Class outputClass) {
        try {
            if (outputClass.equals(String.class)) {
                return "" + value;
            } else if (outputClass.equals(Float.class)) {
                return value.floatValue();
            } else if (outputClass.equals(Boolean.class)) {
                return value > 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * true maps to 1 or 1f and false to 0 or 0f.
     */
    public static Object convertBooleanToType(Boolean value, Class outputClass) {
        try {
            if (outputClass.equals(String.class)) {
                return "" + value;
            } else if (outputClass.equals(Float.class)) {
                return value ? 1f : 0f;
            } else if (outputClass.equals(Integer.class)) {
                return value ? 1 : 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Each listed attribute whose value is not already an instance of its target class is removed
     * and then re-added only if a conversion succeeds. So "abc" for "Amount", a Double, a Long or
     * a null value, which no branch converts, leaves the key missing.
     */
    public static void checkForAttributeDataTypeAndFix(Map properties) {
        try {
            for (int i = 0; i < ATTRIBUTES_TO_CHECK.size(); i++) {
                String attribute = ATTRIBUTES_TO_CHECK.get(i);
                if (properties.containsKey(attribute)) {
                    Object returnData = null;
                    Object previousData = properties.get(attribute);
                    Class targetClass = EVENT_ATTRIBUTE_TYPE_MAPPING.get(attribute);
                    if (targetClass != null && !targetClass.isInstance(previousData)) {
                        // Removing first means a failed conversion drops the key rather than
                        // keeping the wrong-typed value.
                        properties.remove(attribute);
                        if (previousData instanceof String) {
                            returnData = convertStringToType((String) previousData, targetClass);
                        } else if (previousData instanceof Float) {
                            returnData = convertFloatToType((Float) previousData, targetClass);
                        } else if (previousData instanceof Integer) {
                            returnData = convertIntegerToType((Integer) previousData, targetClass);
                        } else if (previousData instanceof Boolean) {
                            returnData = convertBooleanToType((Boolean) previousData, targetClass);
                        }
                        if (returnData != null) {
                            properties.put(attribute, returnData);
                        }
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same as the three-argument form with `addToQueue` false.
     */
    public static void log(String eventName, Map properties) {
        log(eventName, properties, false);
    }

    /**
     * Case-sensitive: "Plus Events" and "Impression Event" keep their own names as buckets, while
     * "Lesson Play" goes to "Android Events".
     */
    public static String getEventBucketName(String eventName) {
        if (!"Plus Player Event".contentEquals(eventName) && !"Free Player Event".contentEquals(eventName) && !"Plus Events".contentEquals(eventName) && !"Android Debug".contentEquals(eventName) && !"Impression Event".contentEquals(eventName)) {
            return "Android Events";
        }
        return eventName;
    }

    /**
     * Declares JSONException in its signature but catches its own failures inside.
     */
    public static void sendAnalyticsToOtherSDKs(String eventName, Map properties) throws JSONException {
        if (IGNORED_EVENTS.contains(eventName)) {
            return;
        }
        try {
            // A "type" key mapped to null throws here; it is caught and printed, and the event
            // continues.
            if (properties.containsKey("type") && properties.get("type").toString().equalsIgnoreCase("optimizely")) {
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        EsEvent event = new EsEvent(getEventBucketName(eventName));
        event.setUser(getUserId(), getUsername(), getUserAuth());
        // The user fields are written into the caller's map, so EventService later receives them
        // too.
        if (properties != null) {
            properties.put("User Id", getUserId());
            properties.put("User Name", getUsername());
            properties.put("User Auth", getUserAuth());
        }
        try {
            // These three names skip `sendToAnalytics`, but two of them are in
            // WEBENGAGE_EVENT_LIST and still go out below. Any exception from either send is
            // swallowed, and Firebase logging still runs.
            if (!eventName.equals("Lifecycle: First App Open") && !eventName.equals("Login / Register") && !eventName.equals("Lesson Play")) {
                LogWrapper.uaLog(eventName, properties).sendToAnalytics(eventName);
            }
            if (WEBENGAGE_EVENT_LIST.contains(eventName)) {
                LogWrapper.uaLog(eventName, properties).sendToWebEngage(eventName);
            }
        } catch (Exception e) {
        }
        //firebase
        logEventToFirebaseInternal(eventName, properties);

    }

    /**
     * Firebase-only path: it adds the source attributes, then skips the ignore list, the
     * "optimizely" check and the user fields.
     */
    public static void logEventToFirebase(String eventName, Map properties) {
        properties.putAll(getPrimarySourceAttrs(false));
        logEventToFirebaseInternal(eventName, properties);
    }

    /**
     * Failures, such as a null Firebase instance, are printed rather than thrown.
     */
    public static void logEventToFirebaseInternal(String eventName, Map properties) {
        try {
            String eventNameFirebase = ApplicationHelper.formatStringForFireBaseEvent(eventName);
            // Copies the map because `getFirebaseBundleFromMap` may remove "Last Primary Source"
            // through the key set, which would otherwise change the caller's map.
            HashMap<String, Object> hashMapProperties = new HashMap<>(properties);
            Bundle bundle = getFirebaseBundleFromMap(hashMapProperties);
            QuadatorApplication.getInstance().getFireBaseAnalyticsInstance().logEvent(eventNameFirebase, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return bundle with the params to be passed to firebase analytics, at most 21 of them
     */
    public static Bundle getFirebaseBundleFromMap(Map params) {
        // Fills the bundle in three steps: "Last Primary Source" when there are 21 or more keys,
        // then every whitelisted key, then the remaining keys sorted until 21 have been counted.
        // An exception in the outer block returns whatever the bundle holds so far.
        Bundle bundle = new Bundle();
        try {
            Set<String> paramKeys = params.keySet();
            // Counted before any removal, so exactly 21 keys including "Last Primary Source" is
            // enough to trigger the early insert.
            int paramsCount = paramKeys.size();
            int countPut = 0;

            // With many params, put "Last Primary Source" first so that it is not dropped.
            if ((paramsCount >= 21) && paramKeys.contains("Last Primary Source")) {
                bundle.putString(ApplicationHelper.formatStringForFireBaseEvent("Last Primary Source"), (String) params.get("Last Primary Source"));
                // Removing through `keySet` deletes the entry from `params` itself, because the
                // set is a view of the map.
                paramKeys.remove("Last Primary Source"); // So that it's not reprocessed
                countPut++;
            }

            //First add properties that contain the whitelisted keys
            Set<String> propertiesToWhitelist = (Set<String>) FirebaseAmplitudeIntegration.propertiesToWhitelist.clone();
            // `clone` gives a shallow copy of the shared HashSet, so adding "goal_id" and
            // "learner_id" here leaves FirebaseAmplitudeIntegration.propertiesToWhitelist
            // unchanged.
            propertiesToWhitelist.add("goal_id");
            propertiesToWhitelist.add("learner_id");

            try {
                for (String paramKey : paramKeys) {
                    String firebaseFormattedKey = ApplicationHelper.formatStringForFireBaseEvent(paramKey);
                    // Compares the formatted key, not the raw one, against the whitelist.
                    if (propertiesToWhitelist.contains(firebaseFormattedKey)) {
                        Object value = params.get(paramKey);
                        if (value instanceof Integer) {
                            bundle.putInt(firebaseFormattedKey, (Integer) value);
                        } else if (value instanceof Boolean) {
                            bundle.putBoolean(firebaseFormattedKey, (Boolean) value);
                        } else if (value instanceof Double) {
                            bundle.putDouble(firebaseFormattedKey, (Double) value);
                        } else if (value instanceof Long) {
                            bundle.putLong(firebaseFormattedKey, (Long) value);
                        } else if (value instanceof Float) {
                            bundle.putFloat(firebaseFormattedKey, (Float) value);
                        } else if (value instanceof ArrayList) {
                            //Lists are sent in their string form
                            try {
                                bundle.putString(firebaseFormattedKey, ((ArrayList) value).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // There can be other objects may come. Just use toString.
                            bundle.putString(firebaseFormattedKey, String.valueOf(value));
                        }
                        // Whitelisted entries are counted but not capped; if they already reach
                        // 21, the sorted pass adds nothing.
                        countPut++;
                    }


                }
            } catch (Exception e) {
                // Reported without rethrowing, so the sorted pass below still runs.
                Bugsnag.notify(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            //Sort and process other properties
            ArrayList<String> newParamKeys = new ArrayList<String>(paramKeys);
            // Sorting by raw key makes the choice of keys that fit under the cap repeatable: with
            // 18 already counted, only the first 3 sorted keys go in.
            Collections.sort(newParamKeys);
            for (int i = 0; i < newParamKeys.size(); i++) {
                String paramKey = newParamKeys.get(i);

                if (propertiesToWhitelist.contains(ApplicationHelper.formatStringForFireBaseEvent(paramKey))) {
                    continue; //whitelisted parameters are already added
                }
                // Checked before each put, so with countPut at 20 one more key is added and the
                // next iteration returns.
                if (countPut >= 21) {
                    return bundle;
                }
                // Unlike the whitelist pass, this chain has no Long branch and no String fallback,
                // so a Long or other value puts nothing yet still takes a slot at the increment
                // below.
                if (params.get(paramKey) instanceof Integer) {
                    bundle.putInt(ApplicationHelper.formatStringForFireBaseEvent(paramKey), (Integer) params.get(paramKey));
                } else if (params.get(paramKey) instanceof Boolean) {
                    bundle.putBoolean(ApplicationHelper.formatStringForFireBaseEvent(paramKey), (Boolean) params.get(paramKey));
                } else if (params.get(paramKey) instanceof String) {
                    bundle.putString(ApplicationHelper.formatStringForFireBaseEvent(paramKey), (String) params.get(paramKey));
                } else if (params.get(paramKey) instanceof Double) {
                    bundle.putDouble(ApplicationHelper.formatStringForFireBaseEvent(paramKey), (Double) params.get(paramKey));
                } else if (params.get(paramKey) instanceof Float) {
                    bundle.putFloat(ApplicationHelper.formatStringForFireBaseEvent(paramKey), (Float) params.get(paramKey));
                } else if (params.get(paramKey) instanceof ArrayList) {
                    //Lists are sent in their string form
                    try {
                        ArrayList value = (ArrayList) params.get(paramKey);
                        bundle.putString(ApplicationHelper.formatStringForFireBaseEvent(paramKey), value.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                countPut++;
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return bundle;
    }




    /**
     * Returns "-1" when there is no AuthUtil instance or no logged-in user.
     */
    public static String getUserId() {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil != null && authUtil.getPrivateUser() != null) {
            return authUtil.getPrivateUser().getUid();
        }
        return "-1";
    }

    /**
     * Returns "unknown" under the same conditions in which `getUserId` returns "-1".
     */
    public static String getUsername() {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil != null && authUtil.getPrivateUser() != null) {
            return authUtil.getPrivateUser().getUsername();
        }
        return "unknown";
    }

    /**
     * True only for a logged-in user who is not anonymous.
     */
    public static boolean getUserAuth() {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil != null && authUtil.getPrivateUser() != null && !authUtil.getPrivateUser().isAnonymous()) {
            return true;
        }
        return false;
    }


}
