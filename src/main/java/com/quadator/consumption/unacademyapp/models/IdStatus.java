/*
 * Stores one downloaded file of a lesson in Realm: its id, absolute path, byte counts, a status
 * code (1 downloading, 2 completed) and whether it is an image object. DownloadLesson keeps a list
 * of these and builds its file lists, completion check and progress from getFile, isDownloaded and
 * getProgress.
 */
package com.quadator.consumption.unacademyapp.models;

import io.realm.IdStatusRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.File;

public class IdStatus extends RealmObject implements IdStatusRealmProxyInterface {
    @PrimaryKey
    public long id;
    public String filePath;
    public long downloadBytes;
    public long totalBytes;
    // 1: downloading, 2: completed
    public int status;
    public boolean isImageObject;

    /**
     * Every constructor starts an entry at status 1 with zero bytes and the image flag false.
     */
    public IdStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$downloadBytes(0L);
        realmSet$totalBytes(0L);
        realmSet$status(1);
        realmSet$isImageObject(false);
    }

    /**
     * The File is stored as its absolute path string; getFile builds a new File from that string
     * on each call.
     */
    public IdStatus(long id, File filePath) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$downloadBytes(0L);
        realmSet$totalBytes(0L);
        realmSet$status(1);
        realmSet$isImageObject(false);
        realmSet$id(id);
        realmSet$filePath(filePath.getAbsolutePath());
    }

    public IdStatus(long id, File filePath, boolean isImageObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$downloadBytes(0L);
        realmSet$totalBytes(0L);
        realmSet$status(1);
        // The flag is first reset to false as in the other constructors, then replaced by the
        // argument.
        realmSet$isImageObject(false);
        realmSet$id(id);
        realmSet$filePath(filePath.getAbsolutePath());
        realmSet$isImageObject(isImageObject);
    }

    public boolean isDownloading() {
        return realmGet$status() == 1;
    }

    public boolean isDownloaded() {
        return realmGet$status() == 2;
    }

    public File getFile() {
        return new File(realmGet$filePath());
    }

    /**
     * Percentage of bytes received, computed in float and truncated. Example: 2,500 of 10,000
     * bytes gives 25. Without a known size it reports 5 rather than 0.
     */
    public int getProgress() {
        if(realmGet$totalBytes() > 0) {
            return (int) (((float) realmGet$downloadBytes() / (float) realmGet$totalBytes()) * 100);
        } else {
            return 5; // 5% progress when going from meta to resources
        }
    }

    /**
     * Plain field accessors implementing the Realm proxy interface; getFile, getProgress and the
     * status checks read through them.
     */
    @Override
    public long realmGet$downloadBytes() {
        return downloadBytes;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isImageObject() {
        return isImageObject;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$totalBytes() {
        return totalBytes;
    }

    @Override
    public void realmSet$downloadBytes(long downloadBytes) {
        this.downloadBytes = downloadBytes;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isImageObject(boolean isImageObject) {
        this.isImageObject = isImageObject;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$totalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }
}
