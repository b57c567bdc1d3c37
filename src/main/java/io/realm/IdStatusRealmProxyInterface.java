/*
 * Declares matching realmGet$ and realmSet$ methods for six fields: id, status, totalBytes,
 * downloadBytes, isImageObject and filePath. Each setter takes the type its getter returns.
 */
package io.realm;

public interface IdStatusRealmProxyInterface {
    public long realmGet$id();
    public int realmGet$status();
    public long realmGet$totalBytes();
    public long realmGet$downloadBytes();
    public boolean realmGet$isImageObject();
    public String realmGet$filePath();
    public void realmSet$id(long value);
    public void realmSet$status(int value);
    public void realmSet$totalBytes(long value);
    public void realmSet$downloadBytes(long value);
    public void realmSet$isImageObject(boolean value);
    public void realmSet$filePath(String value);
}
