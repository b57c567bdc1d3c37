/*
 * Declares the Realm get and set accessor pairs for a collection author record, one pair for each
 * of nine persisted fields. The fields are a follow flag, three long counters (followers, follows
 * and posts), and String fields for avatar, bio, first and last name, and username.
 */
package io.realm;

public interface CollectionAuthorRealmProxyInterface {
    public boolean realmGet$is_following();
    public long realmGet$followers_count();
    public long realmGet$follows_count();
    public String realmGet$avatar();
    public String realmGet$bio();
    public String realmGet$first_name();
    public String realmGet$last_name();
    public long realmGet$posts_count();
    public String realmGet$username();
    public void realmSet$is_following(boolean value);
    public void realmSet$followers_count(long value);
    public void realmSet$follows_count(long value);
    public void realmSet$avatar(String value);
    public void realmSet$bio(String value);
    public void realmSet$first_name(String value);
    public void realmSet$last_name(String value);
    public void realmSet$posts_count(long value);
    public void realmSet$username(String value);
}
