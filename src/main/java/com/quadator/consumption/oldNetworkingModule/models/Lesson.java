/*
 * Holds one lesson as a Realm-persisted object keyed by uid, linking to its collection course,
 * author, video and live class. Each persisted field has a realmGet$/realmSet$ pair required by
 * LessonRealmProxyInterface, and the class's own methods read persisted values through those
 * accessors. Fields marked @Ignore (topics, comments_count and the three download fields) are not
 * stored by Realm and exist only on the in-memory object. The helper methods build a web URL, a
 * duration label and a JSON array of topic names from these values.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import io.realm.LessonRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.json.JSONArray;

public class Lesson extends RealmObject implements LessonRealmProxyInterface {
    public static final String TYPE = "post";

    /**
     * Download-state codes for download_state. The numbers are distinct but do not follow a
     * lifecycle order (DOWNLOADING is 1, QUEUED is 3, NOT_DOWNLOADED is 6), so compare them by
     * name, not with < or >.
     */
    public static final int NOT_DOWNLOADED = 6;
    public static final int GETTING_CANCELLED = 4;
    public static final int DOWNLOAD_FAILED = 5;
    public static final int DOWNLOADED = 2;
    public static final int DOWNLOADING = 1;
    public static final int QUEUED = 3;
    /**
     * Realm identifies each stored lesson by this value, so uid must be unique among stored
     * lessons.
     */
    @PrimaryKey
    public String uid;

    public String title;
    public String description;
    public String slug;
    public String goal_name;
    public String goal_uid;
    public String distribution_key;
    public boolean recommended;
    public boolean flagged;
    public boolean watched;
    public boolean bookmarked;
    public int rank;
    public int recommend_count;
    public LiveClass live_class;
    public PublicUser author;
    /**
     * Realm does not store this field, so it holds only what was set on this instance and may be
     * null. getTopicNames and equals both handle null.
     */
    @Ignore
    public List<Topic> topics;
    public Course collection;
    public Video video;
    @Ignore
    public int comments_count = 0;
    public float watch_mins;
    public boolean for_plus;
    public String language;
    public int language_code;

    /**
     * This field, the timestamp and the progress are in memory only. download_state defaults to 0,
     * which matches none of the constants above.
     */
    @Ignore
    public int download_state;
    @Ignore
    public long downloadTimeStamp;
    @Ignore
    public int downloadProgress;

    /**
     * A proxy instance gets its Realm context injected first, so the setters that follow can write
     * through it. Then language_code defaults to -1 and for_plus to false.
     */
    public Lesson() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$language_code(-1);
        realmSet$for_plus(false);
    }

    /**
     * Compares rank, recommend_count, the recommended, flagged and watched flags, title, slug,
     * uid, distribution_key, topics, author, video and collection, treating two nulls as equal.
     * Other fields, such as description, bookmarked, watch_mins, language and the download fields,
     * do not affect the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Lesson)) return false;

        Lesson lesson = (Lesson) o;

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

    /**
     * Joins the parts with no separator before "lesson/", so the base URL must end in a slash. For
     * base B/, slug intro and uid 42 the result is B/lesson/intro/42.
     */
    public String getUrl() {
        String baseUrl = QuadatorModelManager.getInstance().getBaseWebUrl();
        return baseUrl + "lesson/"+realmGet$slug()+"/"+realmGet$uid();
    }

    /**
     * Splits the video duration into whole minutes and remaining seconds, each truncated to int:
     * 125 gives "2m 5s". With no video the method returns "0 s", which has a different format from
     * the m/s form.
     */
    public String getDuration() {
        if(realmGet$video() != null) {
            int mins = (int)(realmGet$video().realmGet$duration() / 60);
            int secs = (int)(realmGet$video().realmGet$duration() % 60);
            return mins + "m " + secs+"s";
        }else {
            return "0 s";
        }
    }

    /**
     * Returns a new array holding each topic's name() in list order. A null list gives an empty
     * array, never null.
     */
    public JSONArray getTopicNames() {
        JSONArray jsonArray = new JSONArray();
        if (topics == null) {
            return jsonArray;
        }
        for(Topic topic : topics) {
            jsonArray.put(topic.name());
        }

        return jsonArray;
    }

    /**
     * Each accessor only reads or writes its own field. The methods above rely on these accessors
     * rather than on the fields.
     */
    public Course realmGet$collection() {
        return collection;
    }

    public void realmSet$collection(Course collection) {
        this.collection = collection;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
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

    public String realmGet$goal_name() {
        return goal_name;
    }

    public void realmSet$goal_name(String goal_name) {
        this.goal_name = goal_name;
    }

    public String realmGet$goal_uid() {
        return goal_uid;
    }

    public void realmSet$goal_uid(String goal_uid) {
        this.goal_uid = goal_uid;
    }

    public String realmGet$distribution_key() {
        return distribution_key;
    }

    public void realmSet$distribution_key(String distribution_key) {
        this.distribution_key = distribution_key;
    }

    public boolean realmGet$recommended() {
        return recommended;
    }

    public void realmSet$recommended(boolean recommended) {
        this.recommended = recommended;
    }

    public boolean realmGet$flagged() {
        return flagged;
    }

    public void realmSet$flagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean realmGet$watched() {
        return watched;
    }

    public void realmSet$watched(boolean watched) {
        this.watched = watched;
    }

    public int realmGet$rank() {
        return rank;
    }

    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    public int realmGet$recommend_count() {
        return recommend_count;
    }

    public void realmSet$recommend_count(int recommend_count) {
        this.recommend_count = recommend_count;
    }

    public LiveClass realmGet$live_class() {
        return live_class;
    }

    public void realmSet$live_class(LiveClass live_class) {
        this.live_class = live_class;
    }

    public PublicUser realmGet$author() {
        return author;
    }

    public void realmSet$author(PublicUser author) {
        this.author = author;
    }

    public Video realmGet$video() {
        return video;
    }

    public void realmSet$video(Video video) {
        this.video = video;
    }

    public float realmGet$watch_mins() {
        return watch_mins;
    }

    public void realmSet$watch_mins(float watch_mins) {
        this.watch_mins = watch_mins;
    }

    public boolean realmGet$bookmarked() {
        return bookmarked;
    }

    public void realmSet$bookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public boolean realmGet$for_plus() {
        return for_plus;
    }

    public void realmSet$for_plus(boolean for_plus) {
        this.for_plus = for_plus;
    }

    public String realmGet$language() {
        return language;
    }

    public void realmSet$language(String language) {
        this.language = language;
    }

    public int realmGet$language_code() {
        return language_code;
    }

    public void realmSet$language_code(int language_code) {
        this.language_code = language_code;
    }
}
