/*
 * Declares getters and setters for the quadator_model Lesson Realm model, a model separate from
 * the course entity Lesson. It has no language_code, watch_mins, batch_group or is_llhls_enabled
 * columns. Its links mix packages: collection and video are oldNetworkingModule models, while
 * live_class and author are quadator_model models. Because the types differ, a Course, Video,
 * LiveClass or PublicUser taken from one Lesson model can't be passed to the other model's setter.
 */
package io.realm;

import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.Video;
import com.quadator.quadator_model.models.LiveClass;
import com.quadator.quadator_model.models.PublicUser;

/**
 * Accessors of the Realm fields of com.quadator.quadator_model.models.Lesson, named as Realm's
 * annotation processor names them; the model class and its managed proxy both implement them.
 */
public interface com_quadator_quadator_model_models_LessonRealmProxyInterface {
    /**
     * Getters, and then setters, are listed in alphabetical order of column; only the author pair
     * is placed after all of them.
     */
    public boolean realmGet$bookmarked();
    public Course realmGet$collection();
    public String realmGet$description();
    public String realmGet$distribution_key();
    public boolean realmGet$flagged();
    public boolean realmGet$for_plus();
    public String realmGet$goal_name();
    public String realmGet$goal_uid();
    public String realmGet$language();
    public LiveClass realmGet$live_class();
    public int realmGet$rank();
    public int realmGet$recommend_count();
    public boolean realmGet$recommended();
    public String realmGet$slug();
    public String realmGet$title();
    public String realmGet$uid();
    public Video realmGet$video();
    public boolean realmGet$watched();
    public void realmSet$bookmarked(boolean bookmarked);
    public void realmSet$collection(Course collection);
    public void realmSet$description(String description);
    public void realmSet$distribution_key(String distribution_key);
    public void realmSet$flagged(boolean flagged);
    public void realmSet$for_plus(boolean for_plus);
    public void realmSet$goal_name(String goal_name);
    public void realmSet$goal_uid(String goal_uid);
    public void realmSet$language(String language);
    public void realmSet$live_class(LiveClass live_class);
    public void realmSet$rank(int rank);
    public void realmSet$recommend_count(int recommend_count);
    public void realmSet$recommended(boolean recommended);
    public void realmSet$slug(String slug);
    public void realmSet$title(String title);
    public void realmSet$uid(String uid);
    public void realmSet$video(Video video);
    public void realmSet$watched(boolean watched);
    /**
     * Uses the quadator_model PublicUser, not the course entity one that the other Lesson model
     * returns.
     */
    public PublicUser realmGet$author();
    public void realmSet$author(PublicUser author);
}
