/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a messaging user's nine persisted
 * fields: eight String fields and one boolean.
 */
package io.realm;

public interface MessagingUserRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$relative_link();
    public void realmSet$relative_link(String value);
    public String realmGet$permalink();
    public void realmSet$permalink(String value);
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
    /**
     * is_verified_educator is the only primitive accessor here, so it cannot be read or set as
     * null.
     */
    public boolean realmGet$is_verified_educator();
    public void realmSet$is_verified_educator(boolean value);
}
