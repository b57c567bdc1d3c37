/*
 * Stores a user profile as a Realm object keyed by uid. It holds first and last name, username,
 * avatar, permalink, relative link, bio and a verified-educator flag. Conversation and Message
 * both use this type for their participants, senders and receivers. Each field has a
 * realmGet$/realmSet$ pair from the Realm proxy interface, and on a plain instance that pair reads
 * or writes the field directly.
 */
package com.quadator.quadator_model.models.messaging;

import io.realm.MessagingUserRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MessagingUser  extends RealmObject implements MessagingUserRealmProxyInterface {
    /**
     * This is the Realm primary key, so no two stored users can share a uid.
     */
    @PrimaryKey
    public String uid;
    public String first_name;
    public String last_name;
    public String username;
    public String avatar;
    public String permalink;
    public String relative_link;
    public String bio;
    /**
     * This is a primitive boolean, so a user whose flag has not been set reports false rather than
     * null.
     */
    public boolean is_verified_educator;

    /**
     * Only a Realm-created proxy subclass passes this instanceof check and has its object context
     * injected; a plain new MessagingUser skips the call.
     */
    public MessagingUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This getter and every other accessor below touches only the one field it is named for and
     * has no other effect on the object.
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
    public void realmSet$username(String username) {
        this.username = username;
    }
}
