package io.realm;

/**
 * Accessors of the Realm fields of com.quadator.course.entity.Course, named as Realm's annotation
 * processor names them; the model class and its managed proxy both implement them.
 */
public interface com_quadator_course_entity_CourseRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$targeted_for();
    public void realmSet$targeted_for(String value);
    public boolean realmGet$is_completed();
    public void realmSet$is_completed(boolean value);
    public com.quadator.course.entity.PublicUser realmGet$author();
    public void realmSet$author(com.quadator.course.entity.PublicUser value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$thumbnail_v1();
    public void realmSet$thumbnail_v1(String value);
    public float realmGet$total_time();
    public void realmSet$total_time(float value);
    public String realmGet$activated_at();
    public void realmSet$activated_at(String value);
    public String realmGet$language_display();
    public void realmSet$language_display(String value);
    public int realmGet$total_ratings();
    public void realmSet$total_ratings(int value);
    public int realmGet$total_reviews();
    public void realmSet$total_reviews(int value);
    public int realmGet$item_count();
    public void realmSet$item_count(int value);
    public String realmGet$relative_link();
    public void realmSet$relative_link(String value);
    public int realmGet$recommend_count();
    public void realmSet$recommend_count(int value);
    public int realmGet$downloadedCount();
    public void realmSet$downloadedCount(int value);
    public int realmGet$tracked_count();
    public void realmSet$tracked_count(int value);
    public float realmGet$avg_rating();
    public void realmSet$avg_rating(float value);
    public boolean realmGet$recommended();
    public void realmSet$recommended(boolean value);
    public boolean realmGet$bookmarked();
    public void realmSet$bookmarked(boolean value);
    public boolean realmGet$for_plus();
    public void realmSet$for_plus(boolean value);
    public com.quadator.course.entity.ConceptTopology realmGet$concept_topology();
    public void realmSet$concept_topology(com.quadator.course.entity.ConceptTopology value);
    public String realmGet$live_programme_goal_id();
    public void realmSet$live_programme_goal_id(String value);
    public boolean realmGet$through_subscription();
    public void realmSet$through_subscription(boolean value);
    public boolean realmGet$is_plus_enrolled();
    public void realmSet$is_plus_enrolled(boolean value);
    public com.quadator.course.entity.BatchGroupModel realmGet$batch_group();
    public void realmSet$batch_group(com.quadator.course.entity.BatchGroupModel value);
    public RealmList<com.quadator.course.entity.TopicGroup> realmGet$topic_groups();
    public void realmSet$topic_groups(RealmList<com.quadator.course.entity.TopicGroup> value);
}
