/*
 * Holds a course as a Realm-stored entity and builds it from JSON through a nested Gson
 * deserializer, which flattens the nested `programme` object into fields Realm keeps. Fields
 * marked `@Ignore` are filled by Gson and used in memory but are not stored by Realm. The
 * `realmGet$`/`realmSet$` pairs give plain field access here, and the constructor and deserializer
 * write stored fields through the setters. `equals` compares a chosen set of stored and in-memory
 * fields, while `hashCode` uses only `uid`, and `getTrackingPercentage` derives progress from
 * `progress` and `item_count`.
 */
package com.quadator.course.entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quadator_course_entity_CourseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Course extends RealmObject implements com_quadator_course_entity_CourseRealmProxyInterface {

    /**
     * Parses a course in two stages: reflective Gson parsing, then copying values from the parsed
     * `programme` into stored fields. Those values would otherwise exist only on `programme`,
     * which Realm does not keep.
     */
    public static class CourseDeserializer implements JsonDeserializer<Course> {
        @Override
        public Course deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // A new Gson is built on each call without this deserializer registered for `Course`,
            // so the `fromJson` below parses reflectively and does not call back into this method.
            // Nested `CourseItem` values go through their own deserializer.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .registerTypeAdapter(CourseItem.class, new CourseItem.CourseItemDeserializer())
                    .create();

            // Gson gives null for a JSON null, so each step below checks `course` before use.
            Course course = gson.fromJson(json, Course.class);
            if (course != null && course.programme != null) {
                // For example, a `programme` with `goal_uid` "g1", `through_subscription` true and
                // `is_enrolled` false leaves the course with `live_programme_goal_id` "g1",
                // `through_subscription` true and `is_plus_enrolled` false. These overwrite any
                // same-named top-level JSON values.
                course.realmSet$live_programme_goal_id(course.programme.goal_uid);
                course.realmSet$through_subscription(course.programme.through_subscription);
                course.realmSet$is_plus_enrolled(course.programme.is_enrolled);
            }

            if (course != null && course.programme != null && course.programme.topic_groups != null) {
                // Replaces any `topic_groups` read from the top level with a fresh list. Each
                // group is rebuilt from only `uid`, `name` and `title`, so other parsed data on
                // those groups is dropped. An empty programme list gives an empty, non-null list.
                course.realmSet$topic_groups(new RealmList<TopicGroup>());
                for (TopicGroup tg : course.programme.topic_groups) {
                    course.realmGet$topic_groups().add(new TopicGroup(tg.uid, tg.name, tg.title));
                }
            }

            if (course != null && course.programme != null && course.programme.batch_group != null) {
                // Copies `uid`, `name` and `slug` into a new `BatchGroupModel` rather than keeping
                // the parsed object. Without a programme batch group, the value from the top-level
                // JSON, if any, stays.
                course.realmSet$batch_group(new BatchGroupModel(course.programme.batch_group.getUid(), course.programme.batch_group.getName(), course.programme.batch_group.getSlug()));
            }

            // May return null when the input JSON was null.
            return course;

        }
    }

    /**
     * Realm primary key, and the only input to `hashCode`.
     */
    @PrimaryKey
    public String uid;

    public String name;

    public String slug;

    public String description;

    public String targeted_for;

    /**
     * Not stored by Realm, so a course read back from the database has no topics unless this field
     * is set again. `getSortedTopics`, `getTopicNames` and `equals` read it.
     */
    @Ignore
    public List<Topic> topics;

    @Ignore
    public CourseTracking tracking;

    @Ignore
    public CourseTracking progress;

    public boolean is_completed;

    public PublicUser author;

    public String thumbnail;

    public String thumbnail_v1;

    public float total_time;

    public String activated_at;

    @Ignore
    public int languageCode;

    public String language_display;

    public int total_ratings;

    public int total_reviews;

    /**
     * Denominator of `getTrackingPercentage`; zero or less makes that method return 0.
     */
    public int item_count;

    @Ignore
    public List<CourseItem> items;

    public String relative_link;

    @Ignore
    public Review user_review;

    @Ignore
    public Ratings ratings;

    @Ignore
    public String permalink;

    public int recommend_count;

    /**
     * Stored download count, reset to 0 by the constructor and compared in `equals`.
     */
    public int downloadedCount;

    public int tracked_count;

    public float avg_rating;

    @Ignore
    public int lessons_queued;

    @Ignore
    public int lessons_downloading;

    @Ignore
    public int lessons_downloaded;

    @Ignore
    public int lessons_failed_downloading;

    @Ignore
    public int count_downloading_queued_downloaded;

    @Ignore
    public int view_count;

    public boolean recommended;

    public boolean bookmarked;

    @Ignore
    public long latestDownloadTimeStamp;

    @Ignore
    public String first_downloaded_lesson_id;

    @Ignore
    public String first_downloaded_lesson_distribution_key;

    @Ignore
    public int first_downloaded_lesson_rank;

    @Ignore
    public boolean is_enrolled;

    public boolean for_plus;

    @Ignore
    public int enrollment_count;

    @Ignore
    public String last_item_added_at;

    public ConceptTopology concept_topology;

    @Ignore
    public String goal_uid;

    /**
     * Filled only by Gson and read only by `CourseDeserializer`, which copies `goal_uid`,
     * `through_subscription`, `is_enrolled`, `topic_groups` and `batch_group` from it into stored
     * fields.
     */
    @Ignore
    public LiveProgramme programme;

    /**
     * Stored copy of `programme.goal_uid`, set by the deserializer.
     */
    public String live_programme_goal_id;

    public boolean through_subscription;

    public boolean is_plus_enrolled;

    public BatchGroupModel batch_group;

    @Ignore
    public boolean is_special;

    /**
     * Raw-typed in its accessors, but the deserializer fills it only with `TopicGroup` objects.
     */
    public RealmList<TopicGroup> topic_groups;


    /**
     * The context injection must run before the setter calls below, because on a Realm proxy
     * subclass those setters are replaced and rely on that context. The defaults go through
     * `realmSet$` rather than direct field writes so a proxy receives them too.
     */
    public Course() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$total_ratings(0);
        realmSet$total_reviews(0);
        realmSet$avg_rating(0.0f);
        realmSet$downloadedCount(0);
        realmSet$for_plus(false);
        realmSet$batch_group(null);
        // `enrollment_count` is `@Ignore`, so it is set directly, with no setter.
        enrollment_count = 0;
    }

    // performs a field-by-field comparison between this and o.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Course)) return false;

        Course course = (Course) o;

        // Primitive fields are checked first, then nullable ones, where null equals only null.
        // `thumbnail_v1`, `total_time`, `bookmarked`, `for_plus`, `concept_topology`,
        // `batch_group`, `live_programme_goal_id`, `through_subscription`, `is_plus_enrolled` and
        // most `@Ignore` fields do not affect equality.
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

        if (realmGet$uid() != null ? !realmGet$uid().equals(course.realmGet$uid()) : course.realmGet$uid() != null) return false;

        if (realmGet$name() != null ? !realmGet$name().equals(course.realmGet$name()) : course.realmGet$name() != null) return false;

        if (realmGet$slug() != null ? !realmGet$slug().equals(course.realmGet$slug()) : course.realmGet$slug() != null) return false;

        if (realmGet$description() != null ? !realmGet$description().equals(course.realmGet$description()) : course.realmGet$description() != null)
            return false;

        if (realmGet$targeted_for() != null ? !realmGet$targeted_for().equals(course.realmGet$targeted_for()) : course.realmGet$targeted_for() != null)
            return false;

        // Delegates to `PublicUser.equals`, so author equality depends on that class.
        if (realmGet$author() != null ? !realmGet$author().equals(course.realmGet$author()) : course.realmGet$author() != null) return false;

        if (realmGet$thumbnail() != null ? !realmGet$thumbnail().equals(course.realmGet$thumbnail()) : course.realmGet$thumbnail() != null)
            return false;

        // Plain float comparison: a NaN `avg_rating` never equals another NaN, so such a course
        // equals only itself through the identity check above.
        if (realmGet$avg_rating() != course.realmGet$avg_rating()) return false;

        if (realmGet$language_display() != null ? !realmGet$language_display().equals(course.realmGet$language_display()) : course.realmGet$language_display() != null)
            return false;

        // Uses `List.equals`, so order matters: the same topics in a different order make courses
        // unequal.
        if (topics != null ? !topics.equals(course.topics) : course.topics != null) return false;

        if (realmGet$relative_link() != null ? !realmGet$relative_link().equals(course.realmGet$relative_link()) : course.realmGet$relative_link() != null)
            return false;

        if (realmGet$activated_at() != null ? !realmGet$activated_at().equals(course.realmGet$activated_at()) : course.realmGet$activated_at() != null)
            return false;

        // A null `topic_groups` list equals only another null. Otherwise `RealmList.equals`
        // decides.
        if (realmGet$topic_groups() != null) {
            if (realmGet$topic_groups() != null ? !realmGet$topic_groups().equals(course.realmGet$topic_groups()) : course.realmGet$topic_groups() != null)
                return false;
        } else if (course.realmGet$topic_groups() != null) return false;


        if (realmGet$downloadedCount() != course.realmGet$downloadedCount()) return false;

        // Uses `CourseTracking.equals`, which compares `is_completed`, `lessons_watched` and
        // `next_lesson_uid`.
        return progress != null ? progress.equals(course.progress) : course.progress == null;

    }

    @Override
    public int hashCode() {
        // Based only on `uid`, which `equals` also compares, so equal courses always share a hash.
        // Courses with a null `uid` all hash to 0.
        return realmGet$uid() != null ? realmGet$uid().hashCode() : 0;
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }


    /**
     * Returns a new list with primary topics first, then the rest, each group keeping its original
     * order. For example, `[A, B(primary), C]` becomes `[B, A, C]`. Returns null, not an empty
     * list, when `topics` is null.
     */
    public List<Topic> getSortedTopics() {

        if (topics == null)
            return null;

        List<Topic> sortedTopics = new ArrayList<>();

        for (Topic t : this.topics) {
            if (t.is_primary)
                sortedTopics.add(t);
        }

        for (Topic t : this.topics) {
            if (!t.is_primary)
                sortedTopics.add(t);
        }

        return sortedTopics;

    }

    /**
     * Unlike `getSortedTopics`, returns an empty list when `topics` is null. A topic with a null
     * name adds a null entry.
     */
    public List<String> getTopicNames() {
        List<String> topicNames = new ArrayList<>();
        if (topics == null)
            return topicNames;
        for (Topic t : topics) {
            topicNames.add(t.name);
        }
        return topicNames;
    }

    public int getTrackingPercentage() {
        // Requiring `item_count > 0` keeps the division below away from zero. Without `progress`
        // or items, the result is 0.
        if (progress != null && realmGet$item_count() > 0) {
            // A completed course, or watched lessons at or above the item count, reports exactly
            // 100, so the result never goes above 100 from overcounting.
            if (progress.is_completed || progress.lessons_watched >= realmGet$item_count()) {
                return 100;
            } else {
                // Truncates rather than rounds: 3 of 8 lessons gives 0.375 × 100 = 37.5, returned
                // as 37.
                return (int) ((float) progress.lessons_watched / (float) realmGet$item_count() * 100);
            }
        }

        return 0;
    }

    /**
     * Each `realmGet$`/`realmSet$` accessor reads or writes its field directly. `equals`, the
     * constructor and the deserializer go through these accessors rather than the fields, so a
     * subclass that replaces them is honored.
     */
    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public boolean realmGet$is_completed() {
        return is_completed;
    }

    @Override
    public PublicUser realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public String realmGet$thumbnail_v1() {
        return thumbnail_v1;
    }

    @Override
    public String realmGet$activated_at() {
        return activated_at;
    }

    @Override
    public int realmGet$item_count() {
        return item_count;
    }

    @Override
    public String realmGet$relative_link() {
        return relative_link;
    }

    @Override
    public int realmGet$recommend_count() {
        return recommend_count;
    }

    @Override
    public boolean realmGet$recommended() {
        return recommended;
    }

    @Override
    public float realmGet$avg_rating() {
        return avg_rating;
    }

    @Override
    public int realmGet$tracked_count() {
        return tracked_count;
    }

    @Override
    public String realmGet$targeted_for() {
        return targeted_for;
    }

    @Override
    public boolean realmGet$bookmarked() {
        return bookmarked;
    }

    @Override
    public ConceptTopology realmGet$concept_topology() {
        return concept_topology;
    }

    @Override
    public int realmGet$total_ratings() {
        return total_ratings;
    }

    @Override
    public int realmGet$total_reviews() {
        return total_reviews;
    }

    @Override
    public String realmGet$language_display() {
        return language_display;
    }

    @Override
    public float realmGet$total_time() {
        return total_time;
    }

    @Override
    public int realmGet$downloadedCount() {
        return downloadedCount;
    }

    @Override
    public boolean realmGet$for_plus() {
        return for_plus;
    }

    @Override
    public String realmGet$live_programme_goal_id() {
        return live_programme_goal_id;
    }

    @Override
    public boolean realmGet$through_subscription() {
        return through_subscription;
    }

    @Override
    public boolean realmGet$is_plus_enrolled() {
        return is_plus_enrolled;
    }

    @Override
    public BatchGroupModel realmGet$batch_group() {
        return batch_group;
    }

    /**
     * Raw `RealmList`, matching the generated proxy interface. Callers get an unchecked list.
     */
    @Override
    public RealmList realmGet$topic_groups() {
        return topic_groups;
    }

    @Override
    public void realmSet$activated_at(String activated_at) {
        this.activated_at = activated_at;
    }

    @Override
    public void realmSet$author(PublicUser author) {
        this.author = author;
    }

    @Override
    public void realmSet$avg_rating(float avg_rating) {
        this.avg_rating = avg_rating;
    }

    @Override
    public void realmSet$batch_group(BatchGroupModel batch_group) {
        this.batch_group = batch_group;
    }

    @Override
    public void realmSet$bookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    @Override
    public void realmSet$concept_topology(ConceptTopology concept_topology) {
        this.concept_topology = concept_topology;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$downloadedCount(int downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    @Override
    public void realmSet$for_plus(boolean for_plus) {
        this.for_plus = for_plus;
    }

    @Override
    public void realmSet$is_completed(boolean is_completed) {
        this.is_completed = is_completed;
    }

    @Override
    public void realmSet$is_plus_enrolled(boolean is_plus_enrolled) {
        this.is_plus_enrolled = is_plus_enrolled;
    }

    @Override
    public void realmSet$item_count(int item_count) {
        this.item_count = item_count;
    }

    @Override
    public void realmSet$language_display(String language_display) {
        this.language_display = language_display;
    }

    @Override
    public void realmSet$live_programme_goal_id(String live_programme_goal_id) {
        this.live_programme_goal_id = live_programme_goal_id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$recommend_count(int recommend_count) {
        this.recommend_count = recommend_count;
    }

    @Override
    public void realmSet$recommended(boolean recommended) {
        this.recommended = recommended;
    }

    @Override
    public void realmSet$relative_link(String relative_link) {
        this.relative_link = relative_link;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$targeted_for(String targeted_for) {
        this.targeted_for = targeted_for;
    }

    @Override
    public void realmSet$through_subscription(boolean through_subscription) {
        this.through_subscription = through_subscription;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$thumbnail_v1(String thumbnail_v1) {
        this.thumbnail_v1 = thumbnail_v1;
    }

    /**
     * Stores the list reference as given, with no copy.
     */
    @Override
    public void realmSet$topic_groups(RealmList topic_groups) {
        this.topic_groups = topic_groups;
    }

    @Override
    public void realmSet$total_ratings(int total_ratings) {
        this.total_ratings = total_ratings;
    }

    @Override
    public void realmSet$total_reviews(int total_reviews) {
        this.total_reviews = total_reviews;
    }

    @Override
    public void realmSet$total_time(float total_time) {
        this.total_time = total_time;
    }

    @Override
    public void realmSet$tracked_count(int tracked_count) {
        this.tracked_count = tracked_count;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }
}
