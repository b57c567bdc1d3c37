/*
 * Defines a lesson record that Realm stores, with links to its video, author, course, live class
 * and batch group. Fields marked @Ignore live only on the in-memory instance. Each stored field is
 * reached through a realmGet$/realmSet$ pair so a Realm-managed proxy can send it to the database,
 * and the constructor, equals and getDuration use these accessors rather than the fields. Equality
 * compares many stored fields plus the in-memory topics list, while the hash uses only uid, so
 * equal lessons always hash alike. getDuration and getTopicNames turn the video length and the
 * topics into display text and JSON.
 */
package com.quadator.course.entity;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quadator_course_entity_LessonRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.json.JSONArray;

public class Lesson extends RealmObject implements com_quadator_course_entity_LessonRealmProxyInterface {

    /**
     * Type tag for lessons, the counterpart of Quiz.TYPE, which holds "quiz".
     */
    public static final String TYPE = "post";
    /**
     * Six distinct download status codes from 1 to 6. None of them is 0, so the default 0 of an
     * unset int field matches none of them.
     */
    public static final int DOWNLOADING = 1;
    public static final int DOWNLOADED = 2;
    public static final int QUEUED = 3;
    public static final int GETTING_CANCELLED = 4;
    public static final int DOWNLOAD_FAILED = 5;
    public static final int NOT_DOWNLOADED = 6;

    public int rank;
    /**
     * Realm primary key, so uid is unique among stored lessons; hashCode is built from it alone.
     */
    @PrimaryKey
    public String uid;

    @Ignore
    public int download_state;

    public String slug;

    public String title;
    public Video video;
    @Ignore
    public int downloadProgress;
    public String description;
    public PublicUser author;
    public Course collection;
    @Ignore
    public List<Topic> topics;
    public int recommend_count;
    public boolean recommended;
    public boolean flagged;
    public boolean watched;
    public float watch_mins;
    public String goal_name;
    public String goal_uid;
    public LiveClass live_class;
    public boolean bookmarked;
    public int language_code;
    public String language;
    public BatchGroupModel batch_group;
    @Ignore
    public long downloadTimeStamp;
    public String distribution_key;
    @Ignore
    public int comments_count;
    public boolean for_plus;
    public boolean is_llhls_enabled;

    public Lesson() {
        // Managed proxies need their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stored defaults go through the setters, which a managed proxy overrides: language_code
        // starts at -1, batch_group at null and both flags at false. comments_count is @Ignore, so
        // it is set on the field itself.
        realmSet$language_code(-1);
        realmSet$batch_group(null);
        comments_count = 0;
        realmSet$for_plus(false);
        realmSet$is_llhls_enabled(false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Lesson)) {
            return false;
        }

        Lesson lesson = (Lesson) o;

        // Compares the primitives first, then the nullable references, where null matches only
        // null. Every stored field is read through realmGet$ so a managed proxy compares its
        // stored values.
        if (realmGet$rank() != lesson.realmGet$rank()) return false;
        if (realmGet$recommend_count() != lesson.realmGet$recommend_count()) return false;
        if (realmGet$recommended() != lesson.realmGet$recommended()) return false;
        if (realmGet$flagged() != lesson.realmGet$flagged()) return false;
        if (realmGet$watched() != lesson.realmGet$watched()) return false;
        if (realmGet$title() != null ? !realmGet$title().equals(lesson.realmGet$title()) : lesson.realmGet$title() != null) return false;
        if (realmGet$slug() != null ? !realmGet$slug().equals(lesson.realmGet$slug()) : lesson.realmGet$slug() != null) return false;
        if (realmGet$uid() != null ? !realmGet$uid().equals(lesson.realmGet$uid()) : lesson.realmGet$uid() != null) return false;
        if (realmGet$distribution_key() != null ? !realmGet$distribution_key().equals(lesson.realmGet$distribution_key()) : lesson.realmGet$distribution_key() != null)
            return false;
        if (realmGet$distribution_key() != null ? !realmGet$distribution_key().equals(lesson.realmGet$distribution_key()) : lesson.realmGet$distribution_key() != null)
            return false;
        if (topics != null ? !topics.equals(lesson.topics) : lesson.topics != null) return false;
        if (realmGet$author() != null ? !realmGet$author().equals(lesson.realmGet$author()) : lesson.realmGet$author() != null) return false;
        if (realmGet$video() != null ? !realmGet$video().equals(lesson.realmGet$video()) : lesson.realmGet$video() != null) return false;
        return realmGet$collection() != null ? realmGet$collection().equals(lesson.realmGet$collection()) : lesson.realmGet$collection() == null;
    }

    @Override
    public int hashCode() {
        // A null uid hashes to 0, so lessons without a uid share one bucket, and equals still
        // tells them apart.
        return realmGet$uid() != null ? realmGet$uid().hashCode() : 0;
    }

    /**
     * Splits the video duration into whole minutes and leftover units, both truncated by the int
     * cast. For example, 125.7 gives 125.7 / 60 = 2.09, cast to 2, and 125.7 % 60 = 5.7, cast to
     * 5, so the result is "2m 5s". Without a video it returns the fixed "0 s".
     */
    public String getDuration() {
        String duration = "0 s";
        if (realmGet$video() != null) {
            duration = (int) (realmGet$video().duration.floatValue() / 60.0F) + "m "
                    + (int) (realmGet$video().duration.floatValue() % 60.0F) + "s";
        }
        return duration;

    }

    /**
     * Builds a JSON array with one topic.name() entry per topic, in list order, and keeps
     * duplicates. A null list gives an empty array, not null.
     */
    public JSONArray getTopicNames() {
        JSONArray topicNames = new JSONArray();
        if (topics == null) {
            return topicNames;
        }
        for (Topic topic : topics) {
            topicNames.put(topic.name());
        }
        return topicNames;
    }


    /**
     * On an unmanaged Lesson these accessors read and write the public fields directly. A managed
     * Realm proxy overrides them to use the database, which is why the code above calls them
     * instead of the fields.
     */
    @Override
    public int realmGet$language_code() {
        return language_code;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public com.quadator.course.entity.PublicUser realmGet$author() {
        return this.author;
    }

    @Override
    public String realmGet$goal_uid() {
        return this.goal_uid;
    }

    @Override
    public LiveClass realmGet$live_class() {
        return this.live_class;
    }

    @Override
    public int realmGet$rank() {
        return this.rank;
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    @Override
    public String realmGet$slug() {
        return this.slug;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public boolean realmGet$bookmarked() {
        return this.bookmarked;
    }

    @Override
    public Video realmGet$video() {
        return this.video;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public Course realmGet$collection() {
        return this.collection;
    }

    @Override
    public int realmGet$recommend_count() {
        return this.recommend_count;
    }

    @Override
    public boolean realmGet$recommended() {
        return this.recommended;
    }

    @Override
    public boolean realmGet$flagged() {
        return this.flagged;
    }

    @Override
    public boolean realmGet$watched() {
        return this.watched;
    }

    @Override
    public float realmGet$watch_mins() {
        return this.watch_mins;
    }

    @Override
    public String realmGet$goal_name() {
        return this.goal_name;
    }

    @Override
    public BatchGroupModel realmGet$batch_group() {
        return this.batch_group;
    }

    @Override
    public String realmGet$distribution_key() {
        return this.distribution_key;
    }

    @Override
    public boolean realmGet$for_plus() {
        return this.for_plus;
    }

    @Override
    public boolean realmGet$is_llhls_enabled() {
        return this.is_llhls_enabled;
    }

    /**
     * Each setter only assigns, with no validation or null check, so callers can overwrite the
     * constructor defaults freely.
     */
    @Override
    public void realmSet$language_code(int language_code) {
        this.language_code = language_code;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$author(com.quadator.course.entity.PublicUser author) {
        this.author = author;
    }

    @Override
    public void realmSet$goal_uid(String goal_uid) {
        this.goal_uid = goal_uid;
    }

    @Override
    public void realmSet$live_class(LiveClass live_class) {
        this.live_class = live_class;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$bookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    @Override
    public void realmSet$video(Video video) {
        this.video = video;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$collection(Course collection) {
        this.collection = collection;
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
    public void realmSet$flagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public void realmSet$watched(boolean watched) {
        this.watched = watched;
    }

    @Override
    public void realmSet$watch_mins(float watch_mins) {
        this.watch_mins = watch_mins;
    }

    @Override
    public void realmSet$goal_name(String goal_name) {
        this.goal_name = goal_name;
    }

    @Override
    public void realmSet$batch_group(BatchGroupModel batch_group) {
        this.batch_group = batch_group;
    }

    @Override
    public void realmSet$distribution_key(String distribution_key) {
        this.distribution_key = distribution_key;
    }

    @Override
    public void realmSet$for_plus(boolean for_plus) {
        this.for_plus = for_plus;
    }

    @Override
    public void realmSet$is_llhls_enabled(boolean is_llhls_enabled) {
        this.is_llhls_enabled = is_llhls_enabled;
    }
}
