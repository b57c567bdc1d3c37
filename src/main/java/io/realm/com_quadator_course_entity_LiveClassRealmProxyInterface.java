/*
 * Declares the getters and setters of the course LiveClass Realm model, which the course Lesson
 * links to through live_class. Every column is a primitive or a String. Times such as live_at and
 * started_at are Strings, so parsing them is left to callers. class_type and state are plain ints
 * with no enum type attached here.
 */
package io.realm;

/**
 * Accessors for the course LiveClass model, one realmGet$/realmSet$ pair per column, which the
 * Realm proxy of a managed object overrides.
 */
public interface com_quadator_course_entity_LiveClassRealmProxyInterface {
    public int realmGet$class_type();
    public boolean realmGet$has_watched();
    public boolean realmGet$is_reviewed();
    public boolean realmGet$is_special();
    public String realmGet$live_at();
    public int realmGet$rank();
    public int realmGet$seconds_before_live();
    public String realmGet$started_at();
    public int realmGet$state();
    public String realmGet$uid();
    public float realmGet$video_duration();
    public String realmGet$video_url();
    public void realmSet$class_type(int class_type);
    public void realmSet$has_watched(boolean has_watched);
    public void realmSet$is_reviewed(boolean is_reviewed);
    public void realmSet$is_special(boolean is_special);
    public void realmSet$live_at(String live_at);
    public void realmSet$rank(int rank);
    public void realmSet$seconds_before_live(int seconds_before_live);
    public void realmSet$started_at(String started_at);
    public void realmSet$state(int state);
    public void realmSet$uid(String uid);
    public void realmSet$video_duration(float video_duration);
    public void realmSet$video_url(String video_url);
}
