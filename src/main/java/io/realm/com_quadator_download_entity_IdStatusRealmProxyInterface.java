package io.realm;

/**
 * Accessors of the Realm fields of com.quadator.download.entity.IdStatus, named as Realm's annotation
 * processor names them; the model class and its managed proxy both implement them.
 */
public interface com_quadator_download_entity_IdStatusRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$downloadBytes();
    public void realmSet$downloadBytes(long value);
    public long realmGet$totalBytes();
    public void realmSet$totalBytes(long value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public boolean realmGet$isImageObject();
    public void realmSet$isImageObject(boolean value);
}
