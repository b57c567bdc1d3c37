/*
 * Realm-stored chat message keyed by uid. It links sender and receiver both by uid and as
 * MessagingUser records, and its equality also depends on read state.
 */
package com.quadator.consumption.oldNetworkingModule.messaging;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Message extends RealmObject {
    @PrimaryKey
    public String uid;

    public String text;

    public String chatUid; // Which chat the message is in

    public String created_at;

    public String read_at;

    public String sender_uid;

    public String receiver_uid;

    public MessagingUser sender;

    public MessagingUser receiver;

    @Override
    public String toString() {
        return uid + " - " + text;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Message)) {
            return false;
        }

        Message msg = (Message) obj;

        // Two unread messages match on uid alone. Once either has read_at, both must be read with
        // equal read_at, so marking a copy as read makes it unequal.
        if (this.read_at == null && msg.read_at == null) {
            return uid.equals(msg.uid);
        } else {
            return this.read_at != null && msg.read_at != null &&
                    uid.equals(msg.uid) && read_at.equals(msg.read_at);
        }
    }

    @Override
    public int hashCode() {
        // Hashes uid only, so messages that differ only in read state still share a hash.
        return uid == null ? 0 : uid.hashCode();
    }
}
