/*
 * Declares realmGet$ and realmSet$ pairs for twenty-one fields of one model, each setter taking
 * the type its getter returns. Four fields hold other model types: author as PublicUser, video as
 * Video, live_class as LiveClass and collection as Course.
 */
package io.realm;

import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.LiveClass;
import com.quadator.consumption.oldNetworkingModule.models.PublicUser;
import com.quadator.consumption.oldNetworkingModule.models.Video;

public interface LessonRealmProxyInterface {
    public String realmGet$uid();
    public String realmGet$title();
    public String realmGet$slug();
    public String realmGet$description();
    public PublicUser realmGet$author();
    public boolean realmGet$bookmarked();
    public boolean realmGet$flagged();
    public String realmGet$language();
    public boolean realmGet$watched();
    /**
     * watch_mins is the only float field; every other numeric field in this interface is an int.
     */
    public float realmGet$watch_mins();
    public Video realmGet$video();
    public LiveClass realmGet$live_class();
    public int realmGet$rank();
    public boolean realmGet$for_plus();
    public String realmGet$goal_name();
    public String realmGet$goal_uid();
    /**
     * The collection field is typed Course here, not CourseCollection.
     */
    public Course realmGet$collection();
    public int realmGet$recommend_count();
    public boolean realmGet$recommended();
    public String realmGet$distribution_key();
    /**
     * language_code is an int kept beside the String language field, and each has its own setter.
     */
    public int realmGet$language_code();
    public void realmSet$uid(String value);
    public void realmSet$title(String value);
    public void realmSet$slug(String value);
    public void realmSet$description(String value);
    public void realmSet$author(PublicUser value);
    public void realmSet$bookmarked(boolean value);
    public void realmSet$flagged(boolean value);
    public void realmSet$language(String value);
    public void realmSet$watched(boolean value);
    public void realmSet$watch_mins(float value);
    public void realmSet$video(Video value);
    public void realmSet$live_class(LiveClass value);
    public void realmSet$rank(int value);
    public void realmSet$for_plus(boolean value);
    public void realmSet$goal_name(String value);
    public void realmSet$goal_uid(String value);
    public void realmSet$collection(Course value);
    public void realmSet$recommend_count(int value);
    public void realmSet$recommended(boolean value);
    public void realmSet$distribution_key(String value);
    public void realmSet$language_code(int value);
}
