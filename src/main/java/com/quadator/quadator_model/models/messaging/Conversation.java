/*
 * Stores a conversation between two users as a Realm object keyed by uid. It holds both
 * participants as MessagingUser objects and as uid strings, an updated-at string, a boolean state
 * and the last Message. Each field has a matching realmGet$/realmSet$ pair from the Realm proxy
 * interface; on a plain instance these pairs simply read and write the fields. toString goes
 * through the getters, so it prints the same values that the accessors return.
 */
package com.quadator.quadator_model.models.messaging;

import io.realm.ConversationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Conversation extends RealmObject implements ConversationRealmProxyInterface {

    /**
     * This is the Realm primary key, so no two stored conversations can share a uid.
     */
    @PrimaryKey
    public String uid;
    public String updated_at;
    public MessagingUser user_one;
    public MessagingUser user_two;
    public String user_one_uid;
    public String user_two_uid;
    /**
     * This is a primitive boolean, so a conversation whose state has not been set reports false.
     */
    public boolean state;
    public Message last_message;

    /**
     * Only a Realm-created proxy subclass passes this instanceof check, and that subclass gets its
     * object context injected here. A plain new Conversation skips the call.
     */
    public Conversation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return realmGet$state() + " -- " + (realmGet$last_message() == null ? "null last message" : realmGet$last_message());
    }

    @Override
    public Message realmGet$last_message() {
        return last_message;
    }

    @Override
    public boolean realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public MessagingUser realmGet$user_one() {
        return user_one;
    }

    @Override
    public String realmGet$user_one_uid() {
        return user_one_uid;
    }

    @Override
    public MessagingUser realmGet$user_two() {
        return user_two;
    }

    @Override
    public String realmGet$user_two_uid() {
        return user_two_uid;
    }

    @Override
    public void realmSet$last_message(Message last_message) {
        this.last_message = last_message;
    }

    @Override
    public void realmSet$state(boolean state) {
        this.state = state;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$user_one(MessagingUser user_one) {
        this.user_one = user_one;
    }

    @Override
    public void realmSet$user_one_uid(String user_one_uid) {
        this.user_one_uid = user_one_uid;
    }

    @Override
    public void realmSet$user_two(MessagingUser user_two) {
        this.user_two = user_two;
    }

    @Override
    public void realmSet$user_two_uid(String user_two_uid) {
        this.user_two_uid = user_two_uid;
    }
}
