/*
 * Realm-stored conversation between two users, keyed by uid. It holds each participant both as a
 * uid and as a MessagingUser record, plus the latest Message.
 */
package com.quadator.consumption.oldNetworkingModule.messaging;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Conversation extends RealmObject {
    @PrimaryKey
    public String uid;

    public String user_one_uid;

    public String user_two_uid;

    public MessagingUser user_one;

    public MessagingUser user_two;

    public Message last_message;

    public boolean state;

    public String updated_at;

    @Override
    public String toString() {
        // Uses a readable placeholder instead of the plain null text when there is no last
        // message.
        return state + " -- " + (last_message == null ? "null last message" : last_message);
    }
}
