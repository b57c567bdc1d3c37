/*
 * Stores a user's public profile as a Realm object keyed by uid, and implements the proxy
 * interface with realmGet$/realmSet$ accessors that read and write the plain fields. Methods read
 * values through these accessors rather than the fields, so a subclass that overrides them (the
 * RealmObjectProxy case) supplies the data. Identity for equals and hashCode is the username
 * alone. The URL helpers append that username to the base web URL from QuadatorModelManager.
 * Fields marked @Ignore are left out of Realm storage and exist only on the in-memory object.
 */
package com.quadator.quadator_model.models;

import com.quadator.quadator_model.QuadatorModelManager;

import io.realm.PublicUserRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Represents a user.
 * Note: We store the PublicUsers in the realm instance.
 */
public class PublicUser extends RealmObject implements PublicUserRealmProxyInterface {
    public int user_id;
    /**
     * The Realm primary key, so two stored rows cannot share a uid; equality, however, uses
     * username.
     */
    @PrimaryKey
    public String uid;
    public String username;
    public String avatar;
    public String first_name;
    public String last_name;
    public String bio;
    public String relative_link;
    public String permalink;
    public boolean is_following;
    public int follows_count;
    public int followers_count;

    @Ignore
    public boolean is_educator = false;
    @Ignore
    public int courses_count = 0;
    @Ignore
    public int month_views = 0;
    @Ignore
    public int lifetime_views = 0;
    @Ignore
    public int month_mins = 0;
    @Ignore
    public int lifetime_mins = 0;

    public boolean is_verified_educator = false;
    /**
     * Reads through the accessor rather than the field, so an overriding proxy returns the stored
     * value.
     */
    public boolean isVerifiedEducator() {
        return realmGet$is_verified_educator();
    }

    @Ignore
    public ReferralInfo referral_info;

    @Ignore
    public int message_credits;
    @Ignore
    public boolean show_video_call_to_learner;

    @Ignore
    public boolean direct_messaging;
    @Ignore
    public boolean is_anonymous = false;

    @Ignore
    public Boolean followsMe;
    @Ignore
    public Boolean iFollow;

    /**
     * When the instance is a RealmObjectProxy, its object context is injected before any setter
     * runs. is_following is then set through realmSet$ because it is persisted, while the ignored
     * fields are assigned directly.
     */
    public PublicUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$is_following(false);
        is_educator = false;
        courses_count = 0;
        lifetime_views = 0;
        month_mins = 0;
        lifetime_mins = 0;
        is_anonymous = false;
    }

    @Override
    public String toString() {
        return realmGet$first_name() + " " + realmGet$last_name();
    }

    /**
     * Requires the exact same runtime class via getClass, then compares usernames only. Two
     * instances with equal usernames but different uid or names are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PublicUser that = (PublicUser) o;
        return realmGet$username().equals(that.realmGet$username());
    }

    /**
     * Hashes only the username, matching what equals compares.
     */
    @Override
    public int hashCode() {
        return realmGet$username().hashCode();
    }

    /**
     * Inserts no slash between the base URL and "user/", so the result depends on the base ending
     * with one; e.g. a base ending in "/" and username "ana" gives the base followed by
     * "user/ana".
     */
    public String getUrl() {
        return QuadatorModelManager.getInstance().getBaseWebUrl() + "user/" + realmGet$username();
    }

    /**
     * Builds the same address as getUrl with "/followers" appended.
     */
    public String getFollowersUrl() {
        return QuadatorModelManager.getInstance().getBaseWebUrl() + "user/" + realmGet$username() + "/followers";
    }

    /**
     * Returns the first name alone when the last name is null, else both joined by a space,
     * reading each through its accessor.
     */
    public String name() {
        return (realmGet$last_name() == null) ? realmGet$first_name() : realmGet$first_name() + " " + realmGet$last_name();
    }

    /**
     * Accessors from the proxy interface; on this class each one simply returns or assigns the
     * field of the same name.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$bio() {
        return bio;
    }

    @Override
    public String realmGet$first_name() {
        return first_name;
    }

    @Override
    public int realmGet$followers_count() {
        return followers_count;
    }

    @Override
    public int realmGet$follows_count() {
        return follows_count;
    }

    @Override
    public boolean realmGet$is_following() {
        return is_following;
    }

    @Override
    public boolean realmGet$is_verified_educator() {
        return is_verified_educator;
    }

    @Override
    public String realmGet$last_name() {
        return last_name;
    }

    @Override
    public String realmGet$permalink() {
        return permalink;
    }

    @Override
    public String realmGet$relative_link() {
        return relative_link;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$bio(String bio) {
        this.bio = bio;
    }

    @Override
    public void realmSet$first_name(String first_name) {
        this.first_name = first_name;
    }

    @Override
    public void realmSet$followers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    @Override
    public void realmSet$follows_count(int follows_count) {
        this.follows_count = follows_count;
    }

    @Override
    public void realmSet$is_following(boolean is_following) {
        this.is_following = is_following;
    }

    @Override
    public void realmSet$is_verified_educator(boolean is_verified_educator) {
        this.is_verified_educator = is_verified_educator;
    }

    @Override
    public void realmSet$last_name(String last_name) {
        this.last_name = last_name;
    }

    @Override
    public void realmSet$permalink(String permalink) {
        this.permalink = permalink;
    }

    @Override
    public void realmSet$relative_link(String relative_link) {
        this.relative_link = relative_link;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
