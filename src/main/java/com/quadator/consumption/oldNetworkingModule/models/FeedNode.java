/*
 * Describes one section of a home feed: a type string, a title, a data_type code, a JSON meta
 * object and a raw JSON data array. Getters pull optional values such as links, educator details
 * and the total out of meta. They return an empty string or zero when meta or the key is absent.
 * getData turns the raw array into a typed model list chosen by data_type and parses it again with
 * Gson on every call. showLimit picks how many entries to show from the type string.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class FeedNode {
    /**
     * These are the values the type field holds, though showLimit checks only
     * FEED_TYPE_POPULAR_LISTS.
     */
    public static final String FEED_TYPE_FRIENDS_COURSES = "followed_users_rated_courses";
    public static final String FEED_TYPE_EDUCATORS_FEED = "educator_channels";
    public static final String FEED_TYPE_PLUS_CARD = "programme_banner";
    public static final String FEED_TYPE_PLUS_STATIC_CARD = "uplus_landing_page";
    public static final String FEED_TYPE_PLUS_COURSES = "uplus_programmes";
    public static final String FEED_TYPE_POPULAR_COURSES = "popular_courses_goal";
    public static final String FEED_TYPE_LATEST_COURSES = "followed_educators_latest_courses";
    public static final String FEED_TYPE_NEW_COURSES = "new_courses_goal";
    public static final String FEED_TYPE_POPULAR_LISTS = "featured_lists_goal";
    public static final String FEED_TYPE_SAVED_LISTS = "saved_lists";
    public static final String FEED_TYPE_NEW_EDUCATORS = "new_educators_goal";
    public static final String FEED_TYPE_POPULAR_EDUCATORS = "popular_educators_goal";
    public static final String FEED_TYPE_STREAK_INFO = "streak";
    public static final String FEED_TYPE_APP_RATE = "app_rate_model";
    public static final String FEED_TYPE_FOLLOWED_USERS = "followed_users_educators_followed";
    public static final String FEED_TYPE_SPECIAL_BANNER = "special_banner";
    public static final String FEED_TYPE_INVITE_FRIENDS = "invite_friends_model";
    public static final String FEED_TYPE_CONTINUE_WATCHING = "continue_watching";
    public static final String FEED_TYPE_EDUCATOR_COURSE = "educator_courses";




    public String type;
    public String title;
    public int data_type;
    /**
     * Meta starts as an empty object, and the getters still check for null before reading keys.
     */
    public JsonObject meta = new JsonObject();
    public JsonArray data;

    public FeedNode() {
    }


    public String getLink() {
        // For example, meta {"api_url":"x"} yields "x", while meta without that key, or a null
        // meta, yields an empty string.
        if (meta != null && meta.has("api_url")) {
            return meta.get("api_url").getAsString();
        }
        return "";
    }

    public String getPermalink() {
        if (meta != null && meta.has("permalink")) {
            return meta.get("permalink").getAsString();
        }
        return "";
    }

    public String getEducatorUid() {
        if (meta != null && meta.has("educator_uid"))
            return meta.get("educator_uid").getAsString();

        return "";
    }

    public String getEducatorImage() {
        if (meta != null && meta.has("educator_image"))
            return meta.get("educator_image").getAsString();

        return "";
    }

    public String getHeading() {
        return title;
    }

    public int showLimit() {
        // Type must be non-null, because switching on a null String throws NullPointerException. A
        // featured-lists section shows 4 items and every other type shows 3.
        switch (type) {
            case FEED_TYPE_POPULAR_LISTS:
                return 4;

            default:
                return 3;
        }
    }

    // Parses the raw data array into the model list matching data_type
    public List getData(){

        // The codes map to lists as follows: 0 users, 1 courses, 3 featured lists, 5 app-rate
        // models, 15 channels, 7 and 8 plus courses, and 9 banners. Any other code, such as 2,
        // falls through and returns null. Each call builds a new Gson and a new list, so callers
        // that need the same instances should keep the result.
        switch (data_type){
            case 0:{
                // The anonymous TypeToken subclass keeps the generic element type, which Gson
                // needs to build PublicUser objects rather than untyped maps.
                Type listType = new TypeToken<List<PublicUser>>(){}.getType();
                return new Gson().fromJson(data, listType);
            }

            case 1:{
                Type listType = new TypeToken<List<Course>>(){}.getType();
                return new Gson().fromJson(data, listType);
            }

            case 3:{
                Type listType = new TypeToken<List<FeaturedList>>(){}.getType();
                return new Gson().fromJson(data, listType);
            }

            case 5:{
                Type listType = new TypeToken<List<AppRateModel>>(){}.getType();
                return new Gson().fromJson(data, listType);
            }

            case 15:{
                Type listType = new TypeToken<List<Channel>>(){}.getType();
                return new Gson().fromJson(data, listType);
            }

            // Both codes share one model type, so they parse the same way.
            case 7:
            case 8: {
                Type listType = new TypeToken<List<QuadatorPlusCourse>>(){}.getType();
                return new Gson().fromJson(data, listType);
            }

            case 9:{
                Type listType = new TypeToken<List<Banner>>(){}.getType();
                return new Gson().fromJson(data, listType);
            }
        }
        return null;
    }

    public int getCount() {
        // The total is read from meta rather than counted from data, and it is 0 when meta or the
        // key is missing.
        if (meta != null && meta.has("total")) {
            return meta.get("total").getAsInt();
        }
        return 0;
    }
}
