/*
 * Describes a user's public profile, stored in Realm under uid, together with follow state and
 * educator statistics that are held only in memory. Fields marked @Ignore are not stored by Realm;
 * each of the thirteen stored fields has a realmGet$/realmSet$ pair. Equality and hashing rest on
 * username alone, and the profile and follower URLs are built by appending that username to the
 * base web URL from QuadatorModelManager.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import io.realm.PublicUserRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class PublicUser extends RealmObject implements PublicUserRealmProxyInterface {

    @PrimaryKey
    public String uid;
    public String first_name;
    public String last_name;
    public int followers_count;
    public int follows_count;
    /**
     * These are boxed, so unlike the primitive flags they can hold null as a third state; Realm
     * does not store them.
     */
    @Ignore
    public Boolean iFollow;
    @Ignore
    public Boolean followsMe;
    public boolean is_verified_educator;
    public String avatar;
    public String bio;

    public int user_id;
    public String username;

    public boolean is_following;

    public String permalink;
    public String relative_link;

    @Ignore
    public boolean show_video_call_to_learner;
    @Ignore
    public ReferralInfo referral_info;

    @Ignore
    public boolean direct_messaging;

    @Ignore
    public int message_credits;

    @Ignore
    public boolean is_educator;

    @Ignore
    public int courses_count;

    @Ignore
    public int lifetime_views;

    @Ignore
    public int month_views;

    @Ignore
    public int month_mins;

    @Ignore
    public int lifetime_mins;

    @Ignore
    public boolean is_anonymous;

    public boolean isVerifiedEducator() {
        return is_verified_educator;

    }

    /**
     * When this instance is a Realm proxy, its context is injected first; then the defaults are
     * set. Fields not listed here, such as month_views and message_credits, keep Java's zero or
     * null defaults.
     */
    public PublicUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        is_following = false;
        is_educator = false;
        courses_count = 0;
        lifetime_views = 0;
        month_mins = 0;
        lifetime_mins = 0;
        is_anonymous = false;
    }

    /**
     * Joins both names with a space, so a null last name shows as the text null; name() below
     * avoids this.
     */
    @Override
    public String toString() {
        return first_name + " " + last_name;
    }

    /**
     * Only username is compared, so two users with different uids but the same username count as
     * equal. Because getClass is compared, a Realm proxy instance and a plain instance never
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PublicUser that = (PublicUser) o;
        // username must be set on this object for equals and hashCode; a null value here throws
        // NullPointerException.
        return this.username.equals(that.username);
    }

    /**
     * Uses the same single field as equals, which keeps the two consistent for hash-based sets and
     * maps.
     */
    @Override
    public int hashCode() {
        return this.username.hashCode();
    }

    /**
     * The base URL is used as returned, with nothing inserted before "user/"; a null username
     * appears as the text null.
     */
    public String getUrl() {
        return QuadatorModelManager.getInstance().getBaseWebUrl() + "user/" + username;
    }

    public String getFollowersUrl() {
        return QuadatorModelManager.getInstance().getBaseWebUrl() + "user/" + username + "/followers";
    }

    /**
     * Returns only first_name when last_name is null; otherwise it joins both with a space, so an
     * empty last_name still adds a trailing space.
     */
    public String name() {
        if (last_name == null) {
            return first_name;
        } else {
            return first_name + " " + last_name;
        }
    }

    /**
     * From here down, each stored field has a getter and setter that access the plain field
     * directly.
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
