/*
 * Read-only view of a user profile: names, uid, avatar, role, bio and subscription type.
 */
package com.mibezo.openhouse;

public interface IUserModel {
    String getUsername();
    String getLastName();
    String getFirstName();
    String getUid();
    String getAvatar();
    String getRole();
    /**
     * Returns a boxed Boolean, so callers must handle null before unboxing it.
     */
    Boolean isVerifiedEducator();
    String getSubscriptionType();
    String getBio();
}
