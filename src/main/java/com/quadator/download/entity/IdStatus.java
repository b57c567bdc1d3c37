/*
 * Records one downloaded file of a lesson: its id, absolute path, byte counts, a status code (1
 * while downloading, 2 when done) and whether it is an image object. DownloadLesson keeps a list
 * of these and reads them for its progress and file lists.
 */
package com.quadator.download.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quadator_download_entity_IdStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.File;

public class IdStatus extends RealmObject implements com_quadator_download_entity_IdStatusRealmProxyInterface {

    @PrimaryKey
    public long id;
    public long downloadBytes;
    public long totalBytes;
    public String filePath;
    public int status;
    public boolean isImageObject;

    /**
     * Realm's no-argument constructor; sets status 1 and zero byte counts but leaves id and path
     * unset.
     */
    public IdStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$downloadBytes(0);
        realmSet$totalBytes(0);
        realmSet$status(1);
        realmSet$isImageObject(false);
    }

    /**
     * Stores the file's absolute path, so file must be non-null; the entry starts in status 1 with
     * zero bytes.
     */
    public IdStatus(long id, File file) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$downloadBytes(0);
        realmSet$totalBytes(0);
        realmSet$status(1);
        realmSet$isImageObject(false);
        realmSet$id(id);
        realmSet$filePath(file.getAbsolutePath());
    }

    public IdStatus(long id, File file, boolean isImageObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$downloadBytes(0);
        realmSet$totalBytes(0);
        realmSet$status(1);
        // The image flag is first reset to false and then overwritten with the argument.
        realmSet$isImageObject(false);
        realmSet$id(id);
        realmSet$filePath(file.getAbsolutePath());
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
     * Truncated percentage of bytes received. Example: 30 of 120 bytes gives 25. An unknown size
     * (totalBytes 0 or less) reports 5.
     */
    public int getProgress() {
        if (realmGet$totalBytes() > 0) {
            return (int) (((float) realmGet$downloadBytes() / (float) realmGet$totalBytes()) * 100);
        } else {
            return 5;
        }
    }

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
