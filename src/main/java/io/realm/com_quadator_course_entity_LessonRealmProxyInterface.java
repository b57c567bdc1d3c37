/*
 * Declares getters and setters for every column of the course Lesson Realm model. Besides plain
 * columns, a lesson links to an author (PublicUser), a live_class, a video and the Course held in
 * collection, so a managed lesson reaches those models through these accessors. As with any
 * managed Realm object, the setters need an open write transaction.
 */
package io.realm;

import com.quadator.course.entity.BatchGroupModel;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.LiveClass;
import com.quadator.course.entity.PublicUser;
import com.quadator.course.entity.Video;

/**
 * Accessors for the course Lesson model, one realmGet$/realmSet$ pair per column, which the
 * Realm proxy of a managed object overrides.
 */
public interface com_quadator_course_entity_LessonRealmProxyInterface {
    /**
     * language_code (an int) and language (a String) are two separate columns, each with its own
     * setter.
     */
    public int realmGet$language_code();
    public String realmGet$language();
    /**
     * The type is written fully qualified, but it is the same course entity PublicUser the import
     * names, not the quadator_model PublicUser that the other Lesson model uses.
     */
    public com.quadator.course.entity.PublicUser realmGet$author();
    public String realmGet$goal_uid();
    /**
     * Returns the course entity LiveClass, whose accessors are in
     * com_quadator_course_entity_LiveClassRealmProxyInterface.
     */
    public LiveClass realmGet$live_class();
    public int realmGet$rank();
    public String realmGet$uid();
    public String realmGet$slug();
    public String realmGet$title();
    public boolean realmGet$bookmarked();
    public Video realmGet$video();
    public String realmGet$description();
    /**
     * collection returns the course entity Course, whose accessors are in
     * com_quadator_course_entity_CourseRealmProxyInterface.
     */
    public Course realmGet$collection();
    public int realmGet$recommend_count();
    public boolean realmGet$recommended();
    public boolean realmGet$flagged();
    public boolean realmGet$watched();
    public float realmGet$watch_mins();
    public String realmGet$goal_name();
    public BatchGroupModel realmGet$batch_group();
    public String realmGet$distribution_key();
    public boolean realmGet$for_plus();
    public boolean realmGet$is_llhls_enabled();
    /**
     * Setters run in the same order as the getters above, and each takes its getter's type.
     */
    public void realmSet$language_code(int language_code);
    public void realmSet$language(String language);
    public void realmSet$author(com.quadator.course.entity.PublicUser author);
    public void realmSet$goal_uid(String goal_uid);
    public void realmSet$live_class(LiveClass live_class);
    public void realmSet$rank(int rank);
    public void realmSet$uid(String uid);
    public void realmSet$slug(String slug);
    public void realmSet$title(String title);
    public void realmSet$bookmarked(boolean bookmarked);
    public void realmSet$video(Video video);
    public void realmSet$description(String description);
    public void realmSet$collection(Course collection);
    public void realmSet$recommend_count(int recommend_count);
    public void realmSet$recommended(boolean recommended);
    public void realmSet$flagged(boolean flagged);
    public void realmSet$watched(boolean watched);
    public void realmSet$watch_mins(float watch_mins);
    public void realmSet$goal_name(String goal_name);
    public void realmSet$batch_group(BatchGroupModel batch_group);
    public void realmSet$distribution_key(String distribution_key);
    public void realmSet$for_plus(boolean for_plus);
    public void realmSet$is_llhls_enabled(boolean is_llhls_enabled);
}
