/*
 * Course is a course record that Realm persists and Gson builds from JSON. Fields without @Ignore
 * are stored. Fields with @Ignore, such as progress, programme, topics and the download counters,
 * hold response or screen state only. CourseDeserializer parses the JSON, then copies goal,
 * subscription, enrollment and topic group data from the nested programme into stored fields. The
 * helpers order topics, build a web URL and turn progress into a percentage. Stored fields are
 * read and written through the realmGet$/realmSet$ accessors, while ignored fields are used
 * directly.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import io.realm.CourseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stored fields are reached through the realmGet$/realmSet$ pairs declared by
 * CourseRealmProxyInterface, so a Realm proxy can take over those accessors.
 */
public class Course extends RealmObject implements CourseRealmProxyInterface {
    public String name;

    /**
     * uid is the Realm primary key, so two stored courses cannot share one, and it is the last
     * path segment in getUrl.
     */
    @PrimaryKey
    public String uid;

    public boolean through_subscription;

    public String description;

    public String live_programme_goal_id;

    public String slug;

    public String relative_link;

    public int item_count;

    public float avg_rating;

    public boolean for_plus;

    public int total_ratings;

    public PublicUser author;

    @Ignore
    public int view_count;

    public int recommend_count;

    public String thumbnail;

    public String targeted_for;

    /**
     * When the JSON has a programme with topic groups, the deserializer replaces this list with
     * copies of those groups.
     */
    public RealmList<TopicGroup> topic_groups;

    /**
     * progress drives getTrackingPercentage and is the last field that equals compares; tracking
     * is not read anywhere in this class.
     */
    @Ignore
    public CourseTracking progress;

    @Ignore
    public CourseTracking tracking;

    public boolean is_plus_enrolled;

    @Ignore
    public Review user_review;

    @Ignore
    public List<Topic> topics;

    public String activated_at;

    @Ignore
    public List<CourseItem> items;

    public int total_reviews;

    public boolean bookmarked;

    public boolean recommended;

    /**
     * programme is not persisted, so the deserializer copies the parts it needs into stored
     * fields.
     */
    @Ignore
    public LiveProgramme programme;

    public int tracked_count;

    @Ignore
    public boolean is_enrolled;

    public float total_time;

    @Ignore
    public boolean is_special;

    @Ignore
    public String permalink;

    public ConceptTopology concept_topology;

    public String language_display;

    /**
     * downloadedCount is set to 0 in the constructor and is one of the fields equals compares.
     */
    public int downloadedCount;

    @Ignore
    public String first_downloaded_lesson_id;
    @Ignore
    public String first_downloaded_lesson_distribution_key;
    @Ignore
    public int first_downloaded_lesson_rank;
    @Ignore
    public int lessons_downloaded;
    @Ignore
    public int lessons_queued;
    @Ignore
    public int lessons_downloading;
    @Ignore
    public int lessons_failed_downloading;
    @Ignore
    public int count_downloading_queued_downloaded;
    @Ignore
    public long latestDownloadTimeStamp;
    @Ignore
    public int enrollment_count = 0;
    @Ignore
    public String last_item_added_at;

    @Ignore
    public Ratings ratings;

    @Ignore
    public int languageCode;

    @Ignore
    public String goal_uid;

    public boolean is_completed;


    public Course() {
        // A proxy instance needs its object context injected before the realmSet$ calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These defaults go through the setters rather than field initializers, so a proxy
        // subclass receives them too.
        realmSet$total_ratings(0);
        realmSet$total_reviews(0);
        realmSet$avg_rating(0.0F);
        realmSet$downloadedCount(0);
        realmSet$for_plus(false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Course))
            return false;

        Course course = (Course) obj;

        if (realmGet$recommend_count() != course.realmGet$recommend_count())
            return false;
        if (realmGet$tracked_count() != course.realmGet$tracked_count())
            return false;
        if (realmGet$item_count() != course.realmGet$item_count())
            return false;

        if (realmGet$recommended() != course.realmGet$recommended())
            return false;
        if (realmGet$is_completed() != course.realmGet$is_completed())
            return false;
        if (realmGet$total_ratings() != course.realmGet$total_ratings())
            return false;
        if (realmGet$total_reviews() != course.realmGet$total_reviews())
            return false;
        // Each string and object check follows the same pattern: a null value matches only null,
        // and a non-null value is compared with its own equals.
        if (realmGet$uid() != null ? !realmGet$uid().equals(course.realmGet$uid()) : course.realmGet$uid() != null)
            return false;
        if (realmGet$name() != null ? !realmGet$name().equals(course.realmGet$name()) : course.realmGet$name() != null)
            return false;
        if (realmGet$slug() != null ? !realmGet$slug().equals(course.realmGet$slug()) : course.realmGet$slug() != null)
            return false;
        if (realmGet$description() != null ? !realmGet$description().equals(course.realmGet$description()) : course.realmGet$description() != null)
            return false;
        if (realmGet$targeted_for() != null ? !realmGet$targeted_for().equals(course.realmGet$targeted_for()) : course.realmGet$targeted_for() != null)
            return false;
        if (realmGet$author() != null ? !realmGet$author().equals(course.realmGet$author()) : course.realmGet$author() != null)
            return false;
        if (realmGet$thumbnail() != null ? !realmGet$thumbnail().equals(course.realmGet$thumbnail()) : course.realmGet$thumbnail() != null)
            return false;
        if (realmGet$avg_rating() != course.realmGet$avg_rating())
            return false;

        if (realmGet$language_display() != null ? !realmGet$language_display().equals(course.realmGet$language_display()) : course.realmGet$language_display() != null)
            return false;
        // topics is compared with List.equals, so the same topics in a different order make the
        // courses unequal.
        if (topics != null ? !topics.equals(course.topics) : course.topics != null)
            return false;
        if (realmGet$relative_link() != null ? !realmGet$relative_link().equals(course.realmGet$relative_link()) : course.realmGet$relative_link() != null) {
            return false;
        }
        if (realmGet$activated_at() != null ? !realmGet$activated_at().equals(course.realmGet$activated_at()) : course.realmGet$activated_at() != null) {
            return false;
        }
        // A missing topic group list compares equal only to another missing one
        if (realmGet$topic_groups() != null ? !realmGet$topic_groups().equals(course.realmGet$topic_groups()) : course.realmGet$topic_groups() != null) {
            return false;
        }
        if(realmGet$downloadedCount() != course.realmGet$downloadedCount()) {
            return false;
        }
        // The result depends on CourseTracking.equals, and two courses without progress are equal
        // on this field.
        return progress != null ? progress.equals(course.progress) : course.progress == null;
    }

    /**
     * Returns null when topics is null and an empty list when topics is empty. Primary topics come
     * first, then the rest, each group keeping its original order. For example, [A, B(primary), C]
     * becomes [B, A, C].
     */
    public List<Topic> getSortedTopics() {
        if (topics == null)
            return null;
        List<Topic> sortedTopics = new ArrayList<>();
        for (Topic topic : topics) {
            if (topic.is_primary) {
                sortedTopics.add(topic);
            }
        }
        for (Topic topic : topics) {
            if (!topic.is_primary) {
                sortedTopics.add(topic);
            }
        }
        return sortedTopics;
    }

    /**
     * The URL is the manager's base web URL, then "course/", the slug and the uid. A base of
     * "base/", slug "intro" and uid "u1" gives "base/course/intro/u1".
     */
    public String getUrl() {
        return QuadatorModelManager.getInstance().getBaseWebUrl() + "course/" + realmGet$slug() + "/" + realmGet$uid();
    }

    /**
     * The names follow the order of topics as stored, not the primary-first order of
     * getSortedTopics.
     */
    public List<String> getTopicNames() {
        List<String> topicNames = new ArrayList<>();
        for (Topic topic : topics) {
            topicNames.add(topic.name);
        }
        return topicNames;
    }

    /**
     * The percentage is a whole number from 0 to 100, truncated rather than rounded.
     */
    public int getTrackingPercentage() {
        int percentage = 0;
        // With no progress or an item_count of zero or less, the result is 0, which also keeps the
        // division below from ever using a zero divisor.
        if (progress == null || realmGet$item_count() <= 0) return percentage;
        // A completed course, or one with at least as many watched lessons as items, shows 100.
        // Otherwise 3 watched of 8 gives 3/8 = 0.375, times 100 is 37.5, cast to 37.
        if (progress.is_completed || progress.lessons_watched >= realmGet$item_count()) percentage = 100;
        else percentage = (int)(((float)progress.lessons_watched / (float)realmGet$item_count()) * 100);

        return percentage;
    }

    /**
     * Turns a course JSON element into a Course and fills the stored fields that the API sends
     * only inside the nested programme object.
     */
    public static class CourseDeserializer implements JsonDeserializer<Course> {

        @Override
        public Course deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The deserializer builds its own Gson rather than using the context. This Gson has no
            // Course adapter, so fromJson below uses default reflection and does not call this
            // deserializer again.
            final GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Course items nested in the JSON are parsed by CourseItem's own deserializer, and
            // date fields use the ISO-style pattern set above.
            gsonBuilder.registerTypeAdapter(CourseItem.class, new CourseItem.CourseItemDeserializer());
            Gson gson = gsonBuilder.create();
            Course course = gson.fromJson(json, Course.class);
            // gson.fromJson can return null, for example for a JSON null, so each step checks
            // course before reading programme.
            if (course != null && course.programme != null) {
                // The goal id, subscription flag and enrollment flag are copied from programme
                // because programme itself is @Ignore and would not be persisted.
                course.realmSet$live_programme_goal_id(course.programme.goal_uid);
                course.realmSet$through_subscription(course.programme.through_subscription);
                course.realmSet$is_plus_enrolled(course.programme.is_enrolled);
            }
            // This runs only when the programme carries topic groups. Otherwise any topic_groups
            // parsed straight from the course JSON are kept.
            if (course != null && course.programme != null && course.programme.topic_groups != null) {
                course.realmSet$topic_groups(new RealmList<TopicGroup>());
                for (TopicGroup topicGroup : course.programme.topic_groups) {
                    // Each group is rebuilt from only its uid, name and title, so other fields on
                    // the parsed group are not carried into the stored list.
                    TopicGroup tg = new TopicGroup(topicGroup.realmGet$uid(), topicGroup.realmGet$name(), topicGroup.realmGet$title());
                    course.realmGet$topic_groups().add(tg);
                }
            }
            return course;
        }

    }

    /**
     * Reads through the accessor rather than the field, so a proxy's stored value is returned.
     */
    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    /**
     * The accessors below read and write the public fields directly; the constructor, equals and
     * the helpers reach stored fields only through them.
     */
    public String realmGet$live_programme_goal_id() {
        return live_programme_goal_id;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$live_programme_goal_id(String live_programme_goal_id) {
        this.live_programme_goal_id = live_programme_goal_id;
    }

    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$thumbnail() {
        return thumbnail;
    }

    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public PublicUser realmGet$author() {
        return author;
    }

    public void realmSet$author(PublicUser author) {
        this.author = author;
    }

    public int realmGet$item_count() {
        return item_count;
    }

    public void realmSet$item_count(int item_count) {
        this.item_count = item_count;
    }

    public float realmGet$avg_rating() {
        return avg_rating;
    }

    public void realmSet$avg_rating(float avg_rating) {
        this.avg_rating = avg_rating;
    }

    public String realmGet$targeted_for() {
        return targeted_for;
    }

    public void realmSet$targeted_for(String targeted_for) {
        this.targeted_for = targeted_for;
    }

    public boolean realmGet$for_plus() {
        return for_plus;
    }

    public void realmSet$for_plus(boolean for_plus) {
        this.for_plus = for_plus;
    }

    public int realmGet$total_ratings() {
        return total_ratings;
    }

    public void realmSet$total_ratings(int total_ratings) {
        this.total_ratings = total_ratings;
    }

    public int realmGet$tracked_count() {
        return tracked_count;
    }

    public void realmSet$tracked_count(int tracked_count) {
        this.tracked_count = tracked_count;
    }

    public String realmGet$language_display() {
        return language_display;
    }

    public void realmSet$language_display(String language_display) {
        this.language_display = language_display;
    }

    public float realmGet$total_time() {
        return total_time;
    }

    public void realmSet$total_time(float total_time) {
        this.total_time = total_time;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public String realmGet$slug() {
        return slug;
    }

    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    public String realmGet$relative_link() {
        return relative_link;
    }

    public void realmSet$relative_link(String relative_link) {
        this.relative_link = relative_link;
    }

    public boolean realmGet$through_subscription() {
        return through_subscription;
    }

    public void realmSet$through_subscription(boolean through_subscription) {
        this.through_subscription = through_subscription;
    }

    public boolean realmGet$recommended() {
        return recommended;
    }

    public void realmSet$recommended(boolean recommended) {
        this.recommended = recommended;
    }

    public int realmGet$recommend_count() {
        return recommend_count;
    }

    public void realmSet$recommend_count(int recommend_count) {
        this.recommend_count = recommend_count;
    }

    public int realmGet$total_reviews() {
        return total_reviews;
    }

    public void realmSet$total_reviews(int total_reviews) {
        this.total_reviews = total_reviews;
    }

    public String realmGet$activated_at() {
        return activated_at;
    }

    public void realmSet$activated_at(String activated_at) {
        this.activated_at = activated_at;
    }

    public boolean realmGet$is_completed() {
        return is_completed;
    }

    public void realmSet$is_completed(boolean is_completed) {
        this.is_completed = is_completed;
    }

    public ConceptTopology realmGet$concept_topology() {
        return concept_topology;
    }

    public void realmSet$concept_topology(ConceptTopology concept_topology) {
        this.concept_topology = concept_topology;
    }

    public boolean realmGet$is_plus_enrolled() {
        return is_plus_enrolled;
    }

    public void realmSet$is_plus_enrolled(boolean is_plus_enrolled) {
        this.is_plus_enrolled = is_plus_enrolled;
    }

    public boolean realmGet$bookmarked() {
        return bookmarked;
    }

    /**
     * The raw RealmList type is returned, so callers get elements as Object unless they cast to
     * TopicGroup.
     */
    public RealmList realmGet$topic_groups() {
        return topic_groups;
    }

    public void realmSet$bookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void realmSet$topic_groups(RealmList topic_groups) {
        this.topic_groups = topic_groups;
    }

    public int realmGet$downloadedCount() {
        return downloadedCount;
    }

    public void realmSet$downloadedCount(int downloadedCount) {
        this.downloadedCount = downloadedCount;
    }
}
