/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a post item's persisted fields. Besides
 * plain values, the item links to three other model objects, VideoItem, CollectionAuthor and
 * CourseCollection, through their own accessors, and it keeps created_at as a java.util.Date.
 */
package io.realm;

import com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor;
import com.quadator.consumption.oldNetworkingModule.models.CourseCollection;
import com.quadator.consumption.oldNetworkingModule.models.VideoItem;

import java.util.Date;

public interface PostItemValueRealmProxyInterface {
    /**
     * localUid is kept as its own String field, separate from uid below.
     */
    public String realmGet$localUid();
    public void realmSet$localUid(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$relative_link();
    public void realmSet$relative_link(String value);
    public String realmGet$permalink();
    public void realmSet$permalink(String value);
    public VideoItem realmGet$video();
    public void realmSet$video(VideoItem value);
    /**
     * video_processing_state is a boxed Integer, so it can be null, unlike the primitive long
     * counts and boolean flags below.
     */
    public Integer realmGet$video_processing_state();
    public void realmSet$video_processing_state(Integer value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public CollectionAuthor realmGet$author();
    public void realmSet$author(CollectionAuthor value);
    public long realmGet$recommend_count();
    public void realmSet$recommend_count(long value);
    public long realmGet$comments_count();
    public void realmSet$comments_count(long value);
    public CourseCollection realmGet$collection();
    public void realmSet$collection(CourseCollection value);
    public boolean realmGet$is_public();
    public void realmSet$is_public(boolean value);
    public boolean realmGet$is_active();
    public void realmSet$is_active(boolean value);
}
