/*
 * Describes a user's public profile as a Realm record keyed by uid. The name, avatar, bio,
 * follower counts and verification flag are stored, while educator stats, follow relations,
 * referral info and messaging flags are @Ignore and stay in memory. Stored fields are read through
 * realmGet$/realmSet$ so a managed proxy can serve them. name() and toString() build display text
 * from the first and last names, and equality and hashing rest on username alone, not on uid.
 */
package com.quadator.course.entity;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quadator_course_entity_PublicUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PublicUser extends RealmObject implements com_quadator_course_entity_PublicUserRealmProxyInterface {
    public int user_id;
    public String relative_link;
    public String avatar;
    /**
     * Primary key, so Realm keeps one stored user per uid, even though equals and hashCode never
     * look at it.
     */
    @PrimaryKey
    public String uid;
    public String first_name;
    public String last_name;
    public String username;
    public String avatar_v1;
    public String bio;
    public boolean is_verified_educator;
    public int followers_count;
    public int follows_count;
    public String permalink;
    public boolean is_following;
    /**
     * These explicit defaults match Java's own false and 0, and Realm never saves them.
     */
    @Ignore
    public boolean is_educator = false;
    @Ignore
    public int courses_count = 0;
    @Ignore
    public int lifetime_views = 0;
    @Ignore
    public int month_mins = 0;
    @Ignore
    public int lifetime_mins = 0;
    @Ignore
    public boolean is_anonymous = false;
    @Ignore
    public int month_views;
    /**
     * Boxed Booleans, so they can be null as well as true or false, and callers must check for
     * null before unboxing.
     */
    @Ignore
    public Boolean iFollow;
    @Ignore
    public Boolean followsMe;
    @Ignore
    public ReferralInfo referral_info;
    @Ignore
    public int message_credits;
    @Ignore
    public boolean show_video_call_to_learner;
    @Ignore
    public boolean direct_messaging;

    public PublicUser() {
        // Managed proxies need their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set through the setter, which a managed proxy overrides, like the other stored fields.
        realmSet$is_following(false);
    }

    /**
     * Reads through the accessor rather than the field, so it gives the stored value on a managed
     * proxy as well.
     */
    public boolean isVerifiedEducator() {
        return realmGet$is_verified_educator();
    }

    @Override
    public String toString() {
        // Always joins both names with a space; a null part becomes the text "null" through string
        // concatenation, which name() avoids for the last name.
        return realmGet$first_name() + " " + realmGet$last_name();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a Realm proxy subclass and a plain PublicUser with
        // the same username are not equal, unlike Lesson's instanceof test.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PublicUser that = (PublicUser) o;
        // Only username decides equality; every other field, uid included, is ignored.
        return realmGet$username().equals(that.realmGet$username());
    }

    @Override
    public int hashCode() {
        // Hashes the same username that equals compares, so equal users share a hash.
        return realmGet$username().hashCode();
    }

    public String name() {
        // With a null last name it returns just the first name, with no trailing space; that first
        // name may itself be null.
        if (realmGet$last_name() == null) return realmGet$first_name();

        return realmGet$first_name() + " " + realmGet$last_name();
    }

    @Override
    public String realmGet$permalink() {
        return this.permalink;
    }

    @Override
    public int realmGet$user_id() {
        return this.user_id;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public String realmGet$avatar_v1() {
        return this.avatar_v1;
    }

    @Override
    public String realmGet$first_name() {
        return this.first_name;
    }

    @Override
    public String realmGet$bio() {
        return this.bio;
    }

    @Override
    public String realmGet$last_name() {
        return this.last_name;
    }

    @Override
    public int realmGet$followers_count() {
        return this.followers_count;
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    @Override
    public int realmGet$follows_count() {
        return this.follows_count;
    }

    @Override
    public boolean realmGet$is_following() {
        return this.is_following;
    }

    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public boolean realmGet$is_verified_educator() {
        return this.is_verified_educator;
    }

    @Override
    public String realmGet$relative_link() {
        return this.relative_link;
    }

    @Override
    public void realmSet$permalink(String permalink) {
        this.permalink = permalink;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$avatar_v1(String avatar_v1) {
        this.avatar_v1 = avatar_v1;
    }

    @Override
    public void realmSet$first_name(String first_name) {
        this.first_name = first_name;
    }

    @Override
    public void realmSet$bio(String bio) {
        this.bio = bio;
    }

    @Override
    public void realmSet$last_name(String last_name) {
        this.last_name = last_name;
    }

    @Override
    public void realmSet$followers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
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
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$is_verified_educator(boolean is_verified_educator) {
        this.is_verified_educator = is_verified_educator;
    }

    @Override
    public void realmSet$relative_link(String relative_link) {
        this.relative_link = relative_link;
    }
}
