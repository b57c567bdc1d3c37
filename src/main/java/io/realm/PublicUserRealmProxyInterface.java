/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a public user's thirteen persisted
 * fields, including follower and follow counts and an is_following flag.
 */
package io.realm;

public interface PublicUserRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$relative_link();
    public void realmSet$relative_link(String value);
    public String realmGet$permalink();
    public void realmSet$permalink(String value);
    /**
     * user_id is a primitive int held alongside the String uid; the counts below are also int, so
     * none of them can be null.
     */
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$first_name();
    public void realmSet$first_name(String value);
    public String realmGet$last_name();
    public void realmSet$last_name(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$bio();
    public void realmSet$bio(String value);
    public int realmGet$followers_count();
    public void realmSet$followers_count(int value);
    public int realmGet$follows_count();
    public void realmSet$follows_count(int value);
    public boolean realmGet$is_following();
    public void realmSet$is_following(boolean value);
    public boolean realmGet$is_verified_educator();
    public void realmSet$is_verified_educator(boolean value);
}
