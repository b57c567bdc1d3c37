/*
 * Represents one feed section: a type string, a title, a JSON meta object and a raw JSON data
 * array whose element class depends on data_type. The meta getters read optional keys and fall
 * back to "" or 0 when meta is null or the key is absent. showLimit chooses how many items to show
 * from type, and getData parses data into a typed list when it is called.
 */
package com.quadator.quadator_model.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.QuadatorPlusCourse;

public class FeedNode {

    /**
     * Values compared against type; in this class only FEED_TYPE_POPULAR_LISTS changes behaviour,
     * in showLimit.
     */
    public static final String FEED_TYPE_FOLLOWED_USERS = "followed_users_educators_followed";
    public static final String FEED_TYPE_FRIENDS_COURSES = "followed_users_rated_courses";
    public static final String FEED_TYPE_LATEST_COURSES = "followed_educators_latest_courses";
    public static final String FEED_TYPE_POPULAR_COURSES = "popular_courses_goal";
    public static final String FEED_TYPE_POPULAR_EDUCATORS = "popular_educators_goal";
    public static final String FEED_TYPE_POPULAR_LISTS = "featured_lists_goal";
    public static final String FEED_TYPE_NEW_COURSES = "new_courses_goal";
    public static final String FEED_TYPE_NEW_EDUCATORS = "new_educators_goal";
    public static final String FEED_TYPE_CONTINUE_WATCHING = "continue_watching";
    public static final String FEED_TYPE_EDUCATOR_COURSE = "educator_courses";
    public static final String FEED_TYPE_EDUCATORS_FEED = "educator_channels";
    public static final String FEED_TYPE_SPECIAL_BANNER = "special_banner";
    public static final String FEED_TYPE_APP_RATE = "app_rate_model";
    public static final String FEED_TYPE_PLUS_COURSES = "uplus_programmes";
    public static final String FEED_TYPE_PLUS_STATIC_CARD = "uplus_landing_page";
    public static final String FEED_TYPE_PLUS_CARD = "programme_banner";
    public static final String FEED_TYPE_INVITE_FRIENDS = "invite_friends_model";
    public static final String FEED_TYPE_SAVED_LISTS = "saved_lists";
    public static final String FEED_TYPE_STREAK_INFO = "streak";

    public String type;
    public String title;
    /**
     * Starts as an empty object, so a node built in code can be read before meta is ever assigned.
     */
    public JsonObject meta = new JsonObject();
    public int data_type;
    /**
     * Kept as unparsed JSON; getData converts it using data_type.
     */
    public JsonArray data; // variated data

    /**
     * Returns the "api_url" entry as a string, or "" when meta is null or lacks that key.
     */
    public String getLink() {
        return meta != null && meta.has("api_url") ? meta.get("api_url").getAsString() : "";
    }

    public String getPermalink() {
        return meta != null && meta.has("permalink") ? meta.get("permalink").getAsString() : "";
    }

    public String getEducatorUid() {
        return meta != null && meta.has("educator_uid") ? meta.get("educator_uid").getAsString() : "";
    }

    public String getEducatorImage() {
        return meta != null && meta.has("educator_image") ? meta.get("educator_image").getAsString() : "";
    }

    public String getHeading() {
        return title;
    }

    /**
     * Reads "total" as an int, so a missing key or null meta gives 0, which looks the same as an
     * empty section.
     */
    public int getCount() {
        return meta != null && meta.has("total") ? meta.get("total").getAsInt() : 0;
    }

    /**
     * Popular-list sections show 4 items and every other type shows 3; a switch on a null String
     * throws NullPointerException.
     */
    public int showLimit() {
        switch (type) {
            case FEED_TYPE_POPULAR_LISTS: return 4;
            default: return 3;
        }
    }

    /**
     * data_type selects the element class used to parse data. Codes 7 and 8 both parse as
     * QuadatorPlusCourse. Any unlisted code, such as 2 or 4, returns null, so callers must handle
     * null. The list is raw and is parsed again on every call.
     */
    public List getData() {
        // Each case builds a fresh Gson and uses an anonymous TypeToken to keep the element type
        // at runtime; if data is null, Gson's fromJson returns null here as well.
        List items;
        switch (data_type) {
            case 0: {
                items = new Gson().fromJson(data, new TypeToken<List<PublicUser>>() {
                }.getType());
                return items;
            }
            case 1: {
                items = new Gson().fromJson(data, new TypeToken<List<Course>>() {
                }.getType());
                return items;
            }
            case 3: {
                items = new Gson().fromJson(data, new TypeToken<List<FeaturedList>>() {
                }.getType());
                return items;
            }
            case 5: {
                items = new Gson().fromJson(data, new TypeToken<List<AppRateModel>>() {
                }.getType());
                return items;
            }
            // Code 15 yields Channel objects and code 9 yields Banner objects; the cases are not
            // in numeric order, so check the whole switch before adding a code.
            case 15: {
                items = new Gson().fromJson(data, new TypeToken<List<Channel>>() {
                }.getType());
                return items;
            }
            case 7: {
                items = new Gson().fromJson(data, new TypeToken<List<QuadatorPlusCourse>>() {
                }.getType());
                return items;
            }
            case 8: {
                items = new Gson().fromJson(data, new TypeToken<List<QuadatorPlusCourse>>() {
                }.getType());
                return items;
            }
            case 9: {
                items = new Gson().fromJson(data, new TypeToken<List<Banner>>() {
                }.getType());
                return items;
            }
            default:
                return null;
        }
    }
}
