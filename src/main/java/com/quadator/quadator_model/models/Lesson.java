/*
 * Realm-stored lesson with its author, course, live class and video, plus @Ignore fields held only
 * in memory for comment count, topics and download progress. getUrl and getDuration build display
 * text from stored fields, and getTopicNames turns the unstored topics into a JSON array. equals
 * compares content field by field while hashCode uses only uid, so equal lessons always hash
 * alike.
 */
package com.quadator.quadator_model.models;

import com.quadator.quadator_model.QuadatorModelManager;

import io.realm.com_quadator_quadator_model_models_LessonRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.json.JSONArray;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.Topic;
import com.quadator.consumption.oldNetworkingModule.models.Video;

public class Lesson extends RealmObject implements com_quadator_quadator_model_models_LessonRealmProxyInterface {

    /**
     * Not stored in Realm; the constructor sets it to 0.
     */
    @Ignore
    public int comments_count;
    /**
     * Primary key, and the only input to hashCode.
     */
    @PrimaryKey
    public String uid;
    public boolean watched;
    public boolean recommended;
    public boolean bookmarked;
    public boolean flagged;
    public int rank;
    public String title;
    public String description;
    public String slug;
    public int recommend_count;
    public String language;
    public PublicUser author;
    public Course collection;
    public LiveClass live_class;
    public Video video;
    public String distribution_key;
    /**
     * Not stored, so a lesson loaded from Realm has null topics; equals and getTopicNames both
     * treat that case.
     */
    @Ignore
    public List<Topic> topics;
    public String goal_name;
    public String goal_uid;
    public boolean for_plus;
    /**
     * The download fields are not stored, so download state and progress are lost when a lesson is
     * read back from Realm.
     */
    @Ignore
    public long downloadTimeStamp;
    @Ignore
    public int download_state;
    @Ignore
    public int downloadProgress;
    /**
     * Same string as Item.POST.
     */
    public static final String TYPE = "post";
    /**
     * Download state codes, numbered 1 to 6 in this order.
     */
    public static final int DOWNLOADING = 1;
    public static final int DOWNLOADED = 2;
    public static final int QUEUED = 3;
    public static final int GETTING_CANCELLED = 4;
    public static final int DOWNLOAD_FAILED = 5;
    public static final int NOT_DOWNLOADED = 6;
    /**
     * Context injection comes first, so the realmSet$ call below has the context it needs;
     * for_plus then defaults to false.
     */
    public Lesson() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        comments_count = 0;
        realmSet$for_plus(false);
    }

    /**
     * Joins the base web URL, "lesson/", the slug and the uid, so slug "intro" and uid "u1" end in
     * "lesson/intro/u1"; a null slug or uid becomes the text "null".
     */
    public String getUrl() {
        return QuadatorModelManager.getInstance().getBaseWebUrl() + "lesson/" + realmGet$slug() + "/" + realmGet$uid();
    }

    /**
     * Treats duration as seconds and truncates both parts, so 125.7 gives "2m 5s" and 59.9 gives
     * "0m 59s"; with no video it returns "0 s", which has a different layout.
     */
    public String getDuration() {
        return (realmGet$video() != null ? (int) (realmGet$video().realmGet$duration().floatValue() / 60) + "m " + (int) (realmGet$video().realmGet$duration().floatValue() % 60) + "s" : "0 s");
    }

    /**
     * topics is not stored, so a lesson loaded from Realm gives an empty array.
     */
    public JSONArray getTopicNames() {
        JSONArray array = new JSONArray();
        if (topics == null)
            return array;
        // Adds each topic's name() result in list order.
        for (Topic topic : topics)
            array.put(topic.name());
        return array;
    }

    /**
     * Compares rank, counts, flags, title, slug, uid, distribution key, topics, author, video and
     * collection. bookmarked, description, language, for_plus, the goal fields and live_class are
     * not compared, so lessons that differ only there are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Lesson)) return false;

        Lesson lesson = (Lesson) obj;

        // The cheap primitive checks run before the string and object comparisons.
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
        // topics is not stored, so a lesson loaded from Realm and an in-memory copy that has
        // topics differ here.
        if (topics != null ? !topics.equals(lesson.topics) : lesson.topics != null)
            return false;

        if (realmGet$author() != null ? !realmGet$author().equals(lesson.realmGet$author()) : lesson.realmGet$author() != null)
            return false;
        if (realmGet$video() != null ? !realmGet$video().equals(lesson.realmGet$video()) : lesson.realmGet$video() != null)
            return false;
        // Author, video and collection are compared with their own equals methods.
        return realmGet$collection() != null ? realmGet$collection().equals(lesson.realmGet$collection()) : lesson.realmGet$collection() == null;

    }

    @Override
    public int hashCode() {
        // Uses uid alone; equals also requires equal uids, so equal lessons share a hash, and a
        // null uid hashes to 0.
        return realmGet$uid() != null ? realmGet$uid().hashCode() : 0;
    }

    /**
     * Plain field accessors on an unmanaged instance; getUrl, getDuration and most of equals call
     * these rather than the fields.
     */
    @Override
    public boolean realmGet$bookmarked() {
        return bookmarked;
    }

    @Override
    public Course realmGet$collection() {
        return collection;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$distribution_key() {
        return distribution_key;
    }

    @Override
    public boolean realmGet$flagged() {
        return flagged;
    }

    @Override
    public boolean realmGet$for_plus() {
        return for_plus;
    }

    @Override
    public String realmGet$goal_name() {
        return goal_name;
    }

    @Override
    public String realmGet$goal_uid() {
        return goal_uid;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public LiveClass realmGet$live_class() {
        return live_class;
    }

    @Override
    public int realmGet$rank() {
        return rank;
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
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public Video realmGet$video() {
        return video;
    }

    @Override
    public boolean realmGet$watched() {
        return watched;
    }

    @Override
    public void realmSet$bookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    @Override
    public void realmSet$collection(Course collection) {
        this.collection = collection;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$distribution_key(String distribution_key) {
        this.distribution_key = distribution_key;
    }

    @Override
    public void realmSet$flagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public void realmSet$for_plus(boolean for_plus) {
        this.for_plus = for_plus;
    }

    @Override
    public void realmSet$goal_name(String goal_name) {
        this.goal_name = goal_name;
    }

    @Override
    public void realmSet$goal_uid(String goal_uid) {
        this.goal_uid = goal_uid;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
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
    public void realmSet$recommend_count(int recommend_count) {
        this.recommend_count = recommend_count;
    }

    @Override
    public void realmSet$recommended(boolean recommended) {
        this.recommended = recommended;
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
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$video(Video video) {
        this.video = video;
    }

    @Override
    public void realmSet$watched(boolean watched) {
        this.watched = watched;
    }

    @Override
    public PublicUser realmGet$author() {
        return author;
    }

    @Override
    public void realmSet$author(PublicUser author) {
        this.author = author;
    }
}
