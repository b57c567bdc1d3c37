/*
 * Stores one chat message as a Realm object keyed by uid. It holds the text, the sender and
 * receiver both as uids and as MessagingUser objects, the read and created timestamps as strings,
 * and a chatUid. The equals and hashCode methods treat two copies as the same message only while
 * their read state also matches. Every field is reached through realmGet$/realmSet$ accessors from
 * the Realm proxy interface; on a plain instance these accessors read and write the fields
 * directly.
 */
package com.quadator.quadator_model.models.messaging;

import io.realm.MessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Message extends RealmObject implements MessageRealmProxyInterface {

    /**
     * This is the Realm primary key, and both equals and hashCode depend on it.
     */
    @PrimaryKey
    public String uid;
    public String text;
    public String sender_uid;
    public String receiver_uid;
    /**
     * A null value here is what equals treats as unread, so setting this field changes which
     * copies compare equal.
     */
    public String read_at;
    public String created_at;

    public MessagingUser sender;
    public MessagingUser receiver;

    public String chatUid;

    /**
     * Only a Realm-created proxy subclass passes this instanceof check and has its object context
     * injected; a plain new Message skips the call.
     */
    public Message() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return realmGet$uid() + " - " + realmGet$text();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Message) {
            Message m = (Message) o;
            if (this.realmGet$read_at() == null && m.realmGet$read_at() == null) {
                return this.realmGet$uid().equals(m.realmGet$uid());
            } else if (this.realmGet$read_at() != null && m.realmGet$read_at() != null) {
                return this.realmGet$uid().equals(m.realmGet$uid()) && this.realmGet$read_at().equals(m.realmGet$read_at());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return realmGet$uid() == null ? 0 : realmGet$uid().hashCode();
    }

    @Override
    public String realmGet$chatUid() {
        return chatUid;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$read_at() {
        return read_at;
    }

    @Override
    public MessagingUser realmGet$receiver() {
        return receiver;
    }

    @Override
    public String realmGet$receiver_uid() {
        return receiver_uid;
    }

    @Override
    public MessagingUser realmGet$sender() {
        return sender;
    }

    @Override
    public String realmGet$sender_uid() {
        return sender_uid;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$chatUid(String chatUid) {
        this.chatUid = chatUid;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$read_at(String read_at) {
        this.read_at = read_at;
    }

    @Override
    public void realmSet$receiver(MessagingUser receiver) {
        this.receiver = receiver;
    }

    @Override
    public void realmSet$receiver_uid(String receiver_uid) {
        this.receiver_uid = receiver_uid;
    }

    @Override
    public void realmSet$sender(MessagingUser sender) {
        this.sender = sender;
    }

    @Override
    public void realmSet$sender_uid(String sender_uid) {
        this.sender_uid = sender_uid;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }
}
