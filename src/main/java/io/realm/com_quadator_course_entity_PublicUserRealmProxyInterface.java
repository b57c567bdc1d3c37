package io.realm;

/**
 * Accessors of the Realm fields of com.quadator.course.entity.PublicUser, named as Realm's annotation
 * processor names them; the model class and its managed proxy both implement them.
 */
public interface com_quadator_course_entity_PublicUserRealmProxyInterface {
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public String realmGet$relative_link();
    public void realmSet$relative_link(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$first_name();
    public void realmSet$first_name(String value);
    public String realmGet$last_name();
    public void realmSet$last_name(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$avatar_v1();
    public void realmSet$avatar_v1(String value);
    public String realmGet$bio();
    public void realmSet$bio(String value);
    public boolean realmGet$is_verified_educator();
    public void realmSet$is_verified_educator(boolean value);
    public int realmGet$followers_count();
    public void realmSet$followers_count(int value);
    public int realmGet$follows_count();
    public void realmSet$follows_count(int value);
    public String realmGet$permalink();
    public void realmSet$permalink(String value);
    public boolean realmGet$is_following();
    public void realmSet$is_following(boolean value);
}
