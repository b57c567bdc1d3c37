/*
 * Declares String accessor pairs for a topic's slug, name, color and short_name.
 */
package io.realm;

public interface TopicEdRealmProxyInterface {
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$short_name();
    public void realmSet$short_name(String value);
}
