package io.realm;

/**
 * Accessors of the Realm fields of com.quadator.course.entity.Lesson, named as Realm's annotation
 * processor names them; the model class and its managed proxy both implement them.
 */
public interface com_quadator_course_entity_LessonRealmProxyInterface {
    public int realmGet$rank();
    public void realmSet$rank(int value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public com.quadator.course.entity.Video realmGet$video();
    public void realmSet$video(com.quadator.course.entity.Video value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public com.quadator.course.entity.PublicUser realmGet$author();
    public void realmSet$author(com.quadator.course.entity.PublicUser value);
    public com.quadator.course.entity.Course realmGet$collection();
    public void realmSet$collection(com.quadator.course.entity.Course value);
    public int realmGet$recommend_count();
    public void realmSet$recommend_count(int value);
    public boolean realmGet$recommended();
    public void realmSet$recommended(boolean value);
    public boolean realmGet$flagged();
    public void realmSet$flagged(boolean value);
    public boolean realmGet$watched();
    public void realmSet$watched(boolean value);
    public float realmGet$watch_mins();
    public void realmSet$watch_mins(float value);
    public String realmGet$goal_name();
    public void realmSet$goal_name(String value);
    public String realmGet$goal_uid();
    public void realmSet$goal_uid(String value);
    public com.quadator.course.entity.LiveClass realmGet$live_class();
    public void realmSet$live_class(com.quadator.course.entity.LiveClass value);
    public boolean realmGet$bookmarked();
    public void realmSet$bookmarked(boolean value);
    public int realmGet$language_code();
    public void realmSet$language_code(int value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public com.quadator.course.entity.BatchGroupModel realmGet$batch_group();
    public void realmSet$batch_group(com.quadator.course.entity.BatchGroupModel value);
    public String realmGet$distribution_key();
    public void realmSet$distribution_key(String value);
    public boolean realmGet$for_plus();
    public void realmSet$for_plus(boolean value);
    public boolean realmGet$is_llhls_enabled();
    public void realmSet$is_llhls_enabled(boolean value);
}
