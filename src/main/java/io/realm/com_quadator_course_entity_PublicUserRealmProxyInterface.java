/*
 * Declares the getters and setters of the course PublicUser Realm model, the type that the course
 * Course and course Lesson return for author. Getters and setters list the columns in the same
 * order, and each setter takes its getter's type.
 */
package io.realm;

/**
 * Accessors for the course PublicUser model, one realmGet$/realmSet$ pair per column, which the
 * Realm proxy of a managed object overrides.
 */
public interface com_quadator_course_entity_PublicUserRealmProxyInterface {
    public String realmGet$permalink();
    /**
     * user_id (an int) and uid (a String) are two separate columns; nothing in these accessors
     * ties one to the other.
     */
    public int realmGet$user_id();
    public String realmGet$username();
    public String realmGet$avatar_v1();
    public String realmGet$first_name();
    public String realmGet$bio();
    public String realmGet$last_name();
    /**
     * followers_count and follows_count are primitive int, so they are never null.
     */
    public int realmGet$followers_count();
    public String realmGet$uid();
    public int realmGet$follows_count();
    public boolean realmGet$is_following();
    public String realmGet$avatar();
    public boolean realmGet$is_verified_educator();
    public String realmGet$relative_link();
    public void realmSet$permalink(String permalink);
    public void realmSet$user_id(int user_id);
    public void realmSet$username(String username);
    public void realmSet$avatar_v1(String avatar_v1);
    public void realmSet$first_name(String first_name);
    public void realmSet$bio(String bio);
    public void realmSet$last_name(String last_name);
    public void realmSet$followers_count(int followers_count);
    public void realmSet$uid(String uid);
    public void realmSet$follows_count(int follows_count);
    public void realmSet$is_following(boolean is_following);
    public void realmSet$avatar(String avatar);
    public void realmSet$is_verified_educator(boolean is_verified_educator);
    public void realmSet$relative_link(String relative_link);
}
