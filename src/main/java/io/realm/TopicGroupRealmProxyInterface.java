/*
 * Declares String accessor pairs for a topic group's uid, title and name.
 */
package io.realm;

public interface TopicGroupRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
