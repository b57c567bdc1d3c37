/*
 * Declares the Realm get and set accessor pairs for a course collection record, one pair for each
 * of twenty-four persisted fields. Besides strings, numbers and flags, it links a
 * CollectionAuthor, a RatingCount breakdown and a RealmList of TopicEd topics, and it stores two
 * Date timestamps.
 */
package io.realm;

import com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor;
import com.quadator.consumption.oldNetworkingModule.models.RatingCount;
import com.quadator.consumption.oldNetworkingModule.models.TopicEd;

import java.util.Date;

public interface CourseCollectionRealmProxyInterface {
    public String realmGet$uid();
    public CollectionAuthor realmGet$author();
    public String realmGet$description();
    public String realmGet$language();
    public String realmGet$language_display();
    public String realmGet$name();
    public String realmGet$thumbnail();
    public String realmGet$slug();
    public String realmGet$permalink();
    public float realmGet$avg_rating();
    /**
     * The rating and review totals are long here, whereas the course record stores total_ratings
     * and total_reviews as int.
     */
    public long realmGet$total_ratings();
    public long realmGet$total_reviews();
    /**
     * status and all_item_count use boxed Integer, so unlike the primitive item_count they can
     * hold null. Unboxing them into an int without a check throws NullPointerException.
     */
    public Integer realmGet$status();
    public int realmGet$item_count();
    public Integer realmGet$all_item_count();
    public boolean realmGet$is_completed();
    public String realmGet$targeted_for();
    public RatingCount realmGet$rating_counts();
    public boolean realmGet$is_active();
    /**
     * is_public is a nullable Boolean, while is_active, is_completed and is_default_thumbnail are
     * primitives and can never be null.
     */
    public Boolean realmGet$is_public();
    public Date realmGet$created_at();
    public Date realmGet$last_item_added_at();
    /**
     * topics is the only to-many field. author and rating_counts each hold a single object.
     */
    public RealmList<TopicEd> realmGet$topics();
    public boolean realmGet$is_default_thumbnail();
    /**
     * The setters follow the same order and parameter types as the getters above.
     */
    public void realmSet$uid(String value);
    public void realmSet$author(CollectionAuthor value);
    public void realmSet$description(String value);
    public void realmSet$language(String value);
    public void realmSet$language_display(String value);
    public void realmSet$name(String value);
    public void realmSet$thumbnail(String value);
    public void realmSet$slug(String value);
    public void realmSet$permalink(String value);
    public void realmSet$avg_rating(float value);
    public void realmSet$total_ratings(long value);
    public void realmSet$total_reviews(long value);
    public void realmSet$status(Integer value);
    public void realmSet$item_count(int value);
    public void realmSet$all_item_count(Integer value);
    public void realmSet$is_completed(boolean value);
    public void realmSet$targeted_for(String value);
    public void realmSet$rating_counts(RatingCount value);
    public void realmSet$is_active(boolean value);
    public void realmSet$is_public(Boolean value);
    public void realmSet$created_at(Date value);
    public void realmSet$last_item_added_at(Date value);
    public void realmSet$topics(RealmList<TopicEd> value);
    public void realmSet$is_default_thumbnail(boolean value);
}
