/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a video's eight persisted fields.
 */
package io.realm;

public interface VideoRealmProxyInterface {
    public int realmGet$play_count();
    public void realmSet$play_count(int value);
    /**
     * Here duration is a boxed Float that may be null, while type and play_count are primitive
     * ints, the reverse of the video item accessors' boxing.
     */
    public Float realmGet$duration();
    public void realmSet$duration(Float value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$embed_url();
    public void realmSet$embed_url(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public boolean realmGet$is_not_supported();
    public void realmSet$is_not_supported(boolean value);
    public String realmGet$cdn_url();
    public void realmSet$cdn_url(String value);
}
