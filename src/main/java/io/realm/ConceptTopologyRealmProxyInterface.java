/*
 * Declares Realm get and set accessors for three String fields: uid, name and title.
 */
package io.realm;

public interface ConceptTopologyRealmProxyInterface {
    public String realmGet$uid();
    public String realmGet$name();
    public String realmGet$title();
    public void realmSet$uid(String value);
    public void realmSet$name(String value);
    public void realmSet$title(String value);
}
