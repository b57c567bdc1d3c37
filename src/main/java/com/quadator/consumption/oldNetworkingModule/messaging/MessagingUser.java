/*
 * Realm-stored user profile keyed by uid that conversations and messages embed. It holds display
 * names, avatar, bio, links and a verified-educator flag.
 */
package com.quadator.consumption.oldNetworkingModule.messaging;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessagingUser extends RealmObject {
    @PrimaryKey
    public String uid;

    public String username;

    public String first_name;

    public String last_name;

    public String avatar;

    public String relative_link;

    public String bio;

    public boolean is_verified_educator;

    public String permalink;
}
