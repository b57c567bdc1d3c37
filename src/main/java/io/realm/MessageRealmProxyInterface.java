/*
 * Paired accessors for a chat message's stored fields: each of the nine getters has a setter of
 * the same type, so implementations read and write message data only through these methods.
 */
package io.realm;

import com.quadator.quadator_model.models.messaging.MessagingUser;

public interface MessageRealmProxyInterface {
    public String realmGet$uid();
    public String realmGet$sender_uid();
    public String realmGet$receiver_uid();
    /**
     * Timestamps are plain strings, with no date type or format enforced here.
     */
    public String realmGet$created_at();
    public String realmGet$text();
    public String realmGet$read_at();
    /**
     * The sender and receiver objects sit beside the separate uid strings, and nothing here keeps
     * the two in step.
     */
    public MessagingUser realmGet$sender();
    public MessagingUser realmGet$receiver();
    public String realmGet$chatUid();
    public void realmSet$uid(String value);
    public void realmSet$sender_uid(String value);
    public void realmSet$receiver_uid(String value);
    public void realmSet$created_at(String value);
    public void realmSet$text(String value);
    public void realmSet$read_at(String value);
    public void realmSet$sender(MessagingUser value);
    public void realmSet$receiver(MessagingUser value);
    public void realmSet$chatUid(String value);
}
