/*
 * Turns a named event with Segment `Properties` into a Firebase Analytics event. `track` picks the
 * name from EVENT_MAPPER or sanitizes it with `makeKey`, and `formatProperties` builds the bundle:
 * an optional currency, then whitelisted keys, then other sorted keys until 24 are counted. One
 * lazily created instance holds the FirebaseAnalytics taken from QuadatorApplication, and
 * `setUserDetailsInFirebase` writes the user id, name and email through it. The public whitelist
 * is also cloned by EventServiceBuilder when it builds its own bundles.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.segment.analytics.Properties;
import com.segment.analytics.internal.Utils;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class FirebaseAmplitudeIntegration {

    /**
     * Read once in the constructor; since the singleton is not recreated, a null here stays null,
     * and `track` then skips logging.
     */
    private FirebaseAnalytics firebaseAnalytics;

    private static FirebaseAmplitudeIntegration firebaseAmplitudeIntegration;

    private static final Map<String, String> EVENT_MAPPER = createEventMap();
    private static final Map<String, String> PROPERTY_MAPPER = createPropertyMap();
    /**
     * Skipped only in the sorted pass of `formatProperties`; none of these keys is also
     * whitelisted.
     */
    public static HashSet<String> propertiesToRemove = new HashSet<String>(Arrays.asList(
            "dark_mode",
            "browser",
            "default_subscription_duration",
            "default_subscription_end_date",
            "is_invited",
            "os",
            "os_version",
            "session_id",
            "subscription_duration",
            "subscription_end_date",
            "app_build_number"
    ));
    /**
     * These properties are added to the bundle before all others.
     */
    public static HashSet<String> propertiesToWhitelist = new HashSet<String>(Arrays.asList(
            "goal_uid",
            "goal_name",
            "learner_uid",
            "learner_username",
            "device_id",
            "live_class_uid",
            "live_class_title",
            "lesson_uid",
            "lesson_name",
            "lesson_title",
            "course_uid",
            "course_title",
            "topic_uid",
            "topic_title",
            "batch_uid",
            "batch_title",
            "educator_uid",
            "educator_username",
            "days_since_joining",
            "quiz_uid",
            "quiz_topic"
    ));

    private FirebaseAmplitudeIntegration() {

        if (firebaseAnalytics == null) {
            firebaseAnalytics = QuadatorApplication.getInstance().getFireBaseAnalyticsInstance();
        }
    }

    /**
     * Created lazily on first use. The constructor reads the Firebase instance from
     * QuadatorApplication, so that instance must already exist.
     */
    public static FirebaseAmplitudeIntegration getInstance() {
        if (firebaseAmplitudeIntegration == null) {
            firebaseAmplitudeIntegration = new FirebaseAmplitudeIntegration();
        }
        return firebaseAmplitudeIntegration;
    }

    /**
     * Sets user properties in FireBase.
     */
    public void setUserDetailsInFirebase(PrivateUser privateUser) {
        // A null or empty uid leaves the Firebase user id as it was.
        if (!Utils.isNullOrEmpty(privateUser.getUid())) {
            firebaseAnalytics.setUserId(privateUser.getUid());
        }
        // A null first or last name is concatenated as the text "null".
        String name = privateUser.getFirstName() + " " + privateUser.getLastName();
        String nameKey = makeKey("name");
        firebaseAnalytics.setUserProperty(nameKey, name);

        String email = privateUser.getEmail();
        String emailKey = makeKey("email");
        firebaseAnalytics.setUserProperty(emailKey, email);
    }


    /**
     * Logs the event to Firebase under its mapped name, or its formatted name if it has no mapping.
     */
    public void track(String eventName, Properties properties) {
        String firebaseEventName;
        // For example, "Order Completed" becomes "ecommerce_purchase", and an unmapped "Lesson
        // Play" becomes "Lesson_Play".
        if (EVENT_MAPPER.containsKey(eventName)) {
            firebaseEventName = EVENT_MAPPER.get(eventName);
        } else {
            firebaseEventName = makeKey(eventName);
        }

        Bundle firebaseProperties = formatProperties(properties);

        if (firebaseEventName != null && firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(firebaseEventName, firebaseProperties);
        }

    }

    /**
     * Builds the Firebase bundle from the properties. Inserts "USD" as currency
     * when revenue or total is set without a currency.
     */
    public final Bundle formatProperties(Properties properties) {
        Bundle firebaseProperties = new Bundle();

        //currency parameter is required with event.
        int count;
        // Example: revenue 10 with no currency puts "currency" as "USD" and starts the count at 1.
        // If a currency is set, it is added later in the sorted pass under the key "currency".
        if ((properties.revenue() != 0 || properties.total() != 0) && Utils.isNullOrEmpty(properties.currency())) {
            firebaseProperties.putString("currency", "USD");
            count = 1;
        } else {
            count = 0;
        }

        // Walks the whitelist in HashSet order without any cap; Float, Boolean and other values
        // are stored as strings.
        for (String key : propertiesToWhitelist) {
            if (properties.containsKey(key)) {
                Object value = properties.get(key);
                String firebaseKey = makeKey(key);

                if (value instanceof Integer) {
                    firebaseProperties.putInt(firebaseKey, (Integer) value);
                } else if (value instanceof Double) {
                    firebaseProperties.putDouble(firebaseKey, (Double) value);
                } else if (value instanceof Long) {
                    firebaseProperties.putLong(firebaseKey, (Long) value);
                } else {
                    firebaseProperties.putString(firebaseKey, String.valueOf(value));
                }
                count ++;
            }
        }

        //Sort other properties and stop once the bundle holds 24.
        ArrayList<String> keys = new ArrayList<>(properties.keySet());
        // Sorting by raw key fixes which non-whitelisted keys fit before the limit.
        Collections.sort(keys);

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            Object value = properties.get(key);

            //since whitelisted properties have been added, we do not need to iterate again
            if (propertiesToRemove.contains(key) || propertiesToWhitelist.contains(key)) {
                continue;
            }

            String firebaseKey;
            // "total" and "revenue" both map to "value", so when both are present "total", which
            // sorts later, overwrites "revenue" while the count still rises twice.
            if (PROPERTY_MAPPER.containsKey(key)) {
                firebaseKey = PROPERTY_MAPPER.get(key);
            } else {
                firebaseKey = makeKey(key);
            }

            if (value instanceof Integer) {
                firebaseProperties.putInt(firebaseKey, (Integer) value);
            } else if (value instanceof Double) {
                firebaseProperties.putDouble(firebaseKey, (Double) value);
            } else if (value instanceof Long) {
                firebaseProperties.putLong(firebaseKey, (Long) value);
            } else {
                firebaseProperties.putString(firebaseKey, String.valueOf(value));
            }

            count = count + 1;
            // Checked after each put. For example, with currency plus 5 whitelisted keys counted
            // (6), at most 18 sorted keys are added.
            if (count >= 24) {
                break;
            }
        }
        return firebaseProperties;
    }

    /**
     * Replaces every character other than letters, digits and underscores with an underscore
     * and cuts the key to at most 40 characters.
     */
    public final String makeKey(String name) {
        // `trim` runs first, so outer spaces vanish while inner ones become "_": " Lesson Play! "
        // gives "Lesson_Play_". Non-ASCII letters are replaced too.
        String key = name.trim().replaceAll("[^0-9a-zA-Z_]", "_");
        return key.substring(0, Math.min(key.length(), 40));
    }

    /**
     * Used only by `track`; a name missing here falls back to `makeKey`.
     */
    public static Map<String, String> createEventMap() {
        Map<String, String> eventMapper = new HashMap<>();
        eventMapper.put("Product Added", "add_to_cart");
        eventMapper.put("Checkout Started", "begin_checkout");
        eventMapper.put("Order Completed", "ecommerce_purchase");
        eventMapper.put("Order Refunded", "purchase_refund");
        eventMapper.put("Product Viewed", "view_item");
        eventMapper.put("Product List Viewed", "view_item_list");
        eventMapper.put("Payment Info Entered", "add_payment_info");
        eventMapper.put("Promotion Viewed", "present_offer");
        eventMapper.put("Product Added to Wishlist", "add_to_wishlist");
        eventMapper.put("Product Shared", "share");
        eventMapper.put("Product Clicked", "select_content");
        eventMapper.put("Product Searched", "search");

        return eventMapper;
    }

    /**
     * Used only in the sorted pass of `formatProperties`; whitelisted keys always go through
     * `makeKey` instead.
     */
    public static Map<String, String> createPropertyMap() {
        Map<String, String> propertyMapper = new HashMap<>();
        propertyMapper.put("category", "item_category");
        propertyMapper.put("product_id", "item_id");
        propertyMapper.put("name", "item_name");
        propertyMapper.put("price", "price");
        propertyMapper.put("quantity", "quantity");
        propertyMapper.put("query", "search_term");
        propertyMapper.put("shipping", "shipping");
        propertyMapper.put("tax", "tax");
        propertyMapper.put("total", "value");
        propertyMapper.put("revenue", "value");
        propertyMapper.put("order_id", "transaction_id");
        propertyMapper.put("currency", "currency");

        return propertyMapper;
    }
}
