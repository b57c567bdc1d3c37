/*
 * Declares Realm get and set accessor pairs for a course record, one pair for each of twenty-seven
 * persisted fields. Most are strings, numeric counters and boolean flags. Three fields link other
 * models: a PublicUser author, a RealmList of TopicGroup entries and a single ConceptTopology.
 */
package io.realm;

import com.quadator.consumption.oldNetworkingModule.models.ConceptTopology;
import com.quadator.consumption.oldNetworkingModule.models.PublicUser;
import com.quadator.consumption.oldNetworkingModule.models.TopicGroup;

public interface CourseRealmProxyInterface {
    /**
     * activated_at is kept as a String rather than a Date, so comparing or sorting by it works on
     * text, not on time.
     */
    public String realmGet$activated_at();
    public String realmGet$uid();
    public String realmGet$language_display();
    public String realmGet$live_programme_goal_id();
    public String realmGet$relative_link();
    public String realmGet$slug();
    public String realmGet$name();
    public String realmGet$thumbnail();
    public String realmGet$targeted_for();
    /**
     * Every numeric field in this record is a primitive, so none can be null. avg_rating and
     * total_time are float, and the counts are int.
     */
    public float realmGet$avg_rating();
    public float realmGet$total_time();
    public int realmGet$total_ratings();
    public int realmGet$total_reviews();
    public int realmGet$item_count();
    public int realmGet$tracked_count();
    public int realmGet$downloadedCount();
    public int realmGet$recommend_count();
    /**
     * Six primitive boolean flags follow; none of them can hold null.
     */
    public boolean realmGet$recommended();
    public boolean realmGet$is_completed();
    public boolean realmGet$bookmarked();
    public boolean realmGet$is_plus_enrolled();
    public boolean realmGet$for_plus();
    public boolean realmGet$through_subscription();
    public String realmGet$description();
    public PublicUser realmGet$author();
    /**
     * topic_groups is the only to-many field in this record.
     */
    public RealmList<TopicGroup> realmGet$topic_groups();
    public ConceptTopology realmGet$concept_topology();
    /**
     * The setters mirror the getters above in the same order with matching parameter types.
     */
    public void realmSet$activated_at(String value);
    public void realmSet$uid(String value);
    public void realmSet$language_display(String value);
    public void realmSet$live_programme_goal_id(String value);
    public void realmSet$relative_link(String value);
    public void realmSet$slug(String value);
    public void realmSet$name(String value);
    public void realmSet$thumbnail(String value);
    public void realmSet$targeted_for(String value);
    public void realmSet$avg_rating(float value);
    public void realmSet$total_time(float value);
    public void realmSet$total_ratings(int value);
    public void realmSet$total_reviews(int value);
    public void realmSet$item_count(int value);
    public void realmSet$tracked_count(int value);
    public void realmSet$downloadedCount(int value);
    public void realmSet$recommend_count(int value);
    public void realmSet$recommended(boolean value);
    public void realmSet$is_completed(boolean value);
    public void realmSet$bookmarked(boolean value);
    public void realmSet$is_plus_enrolled(boolean value);
    public void realmSet$for_plus(boolean value);
    public void realmSet$through_subscription(boolean value);
    public void realmSet$description(String value);
    public void realmSet$author(PublicUser value);
    public void realmSet$topic_groups(RealmList<TopicGroup> value);
    public void realmSet$concept_topology(ConceptTopology value);
}
