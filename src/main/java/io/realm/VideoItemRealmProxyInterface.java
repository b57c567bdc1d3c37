/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a video item's eight persisted fields.
 */
package io.realm;

public interface VideoItemRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$embed_url();
    public void realmSet$embed_url(String value);
    public float realmGet$duration();
    public void realmSet$duration(float value);
    public long realmGet$play_count();
    public void realmSet$play_count(long value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    /**
     * type is a boxed Integer and may be null, while duration is a primitive float and play_count
     * a primitive long.
     */
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$cdn_url();
    public void realmSet$cdn_url(String value);
}
