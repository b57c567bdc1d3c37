/*
 * Declares the per-column getters and setters of the course Course Realm model. Plain columns are
 * String, int, boolean or float; author, concept_topology and batch_group hold model objects, and
 * topic_groups holds a list. Code that reads or writes a Course through a managed object goes
 * through these accessors. On a managed object, Realm lets the setters run only inside a write
 * transaction.
 */
package io.realm;

import com.quadator.course.entity.BatchGroupModel;
import com.quadator.course.entity.ConceptTopology;
import com.quadator.course.entity.PublicUser;

/**
 * Accessors for the course Course model, one realmGet$/realmSet$ pair per column, which the
 * Realm proxy of a managed object overrides.
 */
public interface com_quadator_course_entity_CourseRealmProxyInterface {
    public String realmGet$uid();
    public String realmGet$name();
    public String realmGet$slug();
    public String realmGet$description();
    public boolean realmGet$is_completed();
    /**
     * Returns the course entity PublicUser, whose own accessors are in
     * com_quadator_course_entity_PublicUserRealmProxyInterface.
     */
    public PublicUser realmGet$author();
    public String realmGet$thumbnail();
    public String realmGet$thumbnail_v1();
    /**
     * activated_at is kept as a String rather than a date type, so any parsing of it is left to
     * the caller.
     */
    public String realmGet$activated_at();
    /**
     * item_count and the other count columns are primitive int, so they can never read as null.
     */
    public int realmGet$item_count();
    public String realmGet$relative_link();
    public int realmGet$recommend_count();
    public boolean realmGet$recommended();
    public float realmGet$avg_rating();
    public int realmGet$tracked_count();
    public String realmGet$targeted_for();
    public boolean realmGet$bookmarked();
    public ConceptTopology realmGet$concept_topology();
    public int realmGet$total_ratings();
    public int realmGet$total_reviews();
    public String realmGet$language_display();
    public float realmGet$total_time();
    public int realmGet$downloadedCount();
    public boolean realmGet$for_plus();
    public String realmGet$live_programme_goal_id();
    public boolean realmGet$through_subscription();
    public boolean realmGet$is_plus_enrolled();
    public BatchGroupModel realmGet$batch_group();
    /**
     * Declared with the raw RealmList type, so the element type is unchecked here. Callers reading
     * topic_groups must cast its elements, and realmSet$topic_groups accepts any RealmList.
     */
    public RealmList realmGet$topic_groups();
    /**
     * Setters follow in alphabetical order of column rather than in the getters' order, and each
     * one takes the same type its getter returns.
     */
    public void realmSet$activated_at(String activated_at);
    public void realmSet$author(PublicUser author);
    public void realmSet$avg_rating(float avg_rating);
    public void realmSet$batch_group(BatchGroupModel batch_group);
    public void realmSet$bookmarked(boolean bookmarked);
    public void realmSet$concept_topology(ConceptTopology concept_topology);
    public void realmSet$description(String description);
    public void realmSet$downloadedCount(int downloadedCount);
    public void realmSet$for_plus(boolean for_plus);
    public void realmSet$is_completed(boolean is_completed);
    public void realmSet$is_plus_enrolled(boolean is_plus_enrolled);
    public void realmSet$item_count(int item_count);
    public void realmSet$language_display(String language_display);
    public void realmSet$live_programme_goal_id(String live_programme_goal_id);
    public void realmSet$name(String name);
    public void realmSet$recommend_count(int recommend_count);
    public void realmSet$recommended(boolean recommended);
    public void realmSet$relative_link(String relative_link);
    public void realmSet$slug(String slug);
    public void realmSet$targeted_for(String targeted_for);
    public void realmSet$through_subscription(boolean through_subscription);
    public void realmSet$thumbnail(String thumbnail);
    public void realmSet$thumbnail_v1(String thumbnail_v1);
    public void realmSet$topic_groups(RealmList topic_groups);
    public void realmSet$total_ratings(int total_ratings);
    public void realmSet$total_reviews(int total_reviews);
    public void realmSet$total_time(float total_time);
    public void realmSet$tracked_count(int tracked_count);
    public void realmSet$uid(String uid);
}
