/*
 * Persists one lesson's offline download as a Realm object: the lesson, a list of IdStatus entries
 * (one per file), an overall status code, counts, a storage-location choice and two encrypted key
 * strings. Callers attach files through setFields or addId. The byte counts and status on each
 * IdStatus entry then feed getProgress, allFilesDownloaded and the file listings. Progress is a
 * percentage kept between 5 and 90 until the overall status is 4, which reports 100. The storage
 * directory is not stored; it is worked out at call time from basePath and a Context.
 */
package com.quadator.download.entity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quadator.core.logger.UnLog;
import com.quadator.course.entity.Lesson;
import com.quadator.download.DownloadLessonInterface;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quadator_download_entity_DownloadLessonRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.util.ArrayList;

public class DownloadLesson extends RealmObject implements DownloadLessonInterface,
        com_quadator_download_entity_DownloadLessonRealmProxyInterface {

    /**
     * Primary key; it is assigned only by setLesson, from System.nanoTime().
     */
    @PrimaryKey
    public long id;
    public Lesson lesson;
    public String plusVideoFileName;
    public long meta_id;
    public boolean meta_downloaded;
    public int status;
    public int totalCount;
    public int downloadedCount;
    /**
     * Per-file records; the progress methods and file lists iterate over it in insertion order.
     */
    public RealmList<IdStatus> ids;
    public long mAddedAt;
    public long secAddedAt;
    /**
     * Defaults to 2; getZipName uses it to pick the archive name.
     */
    public Integer version;
    /**
     * Only the value "external" (any case) has meaning, in getRelativeStorageBaseDir; null or any
     * other value selects primary app storage.
     */
    public String basePath;
    public Integer useChroma;
    public String metaData;
    public String encryptedVideoSecretKey;
    public String encryptedVideoKeyParams;

    public DownloadLesson() {
        // When the instance is a Realm proxy, its object context is injected before the defaults
        // below are written through the accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$meta_id(-1);
        realmSet$meta_downloaded(false);
        realmSet$status(0);
        realmSet$totalCount(0);
        realmSet$downloadedCount(0);
        realmSet$ids(new RealmList<IdStatus>());
        realmSet$mAddedAt(0);
        realmSet$secAddedAt(0);
        realmSet$version(2);
        realmSet$useChroma(0);
        realmSet$metaData(null);
        realmSet$encryptedVideoSecretKey("");
        realmSet$encryptedVideoKeyParams("");

    }

    public void setEncryptedVideoSecretKey(String encryptedVideoSecretKey) {
        realmSet$encryptedVideoSecretKey(encryptedVideoSecretKey);
    }

    public void setEncryptedVideoKeyParams(String encryptedVideoKeyParams) {
        realmSet$encryptedVideoKeyParams(encryptedVideoKeyParams);
    }

    /**
     * Each call stamps a fresh primary key from System.nanoTime(), so two calls give the record
     * two different ids; setFields changes the lesson without touching the id.
     */
    public void setLesson(@NonNull Lesson lesson) {
        realmSet$lesson(lesson);
        realmSet$id(System.nanoTime());
    }

    @Override
    public @NonNull
    Lesson getLesson() {
        return realmGet$lesson();
    }

    public void setBasePath(String path) {
        realmSet$basePath(path);
    }

    /**
     * Version 1 or lower maps to "video"; the default version 2 maps to "lesson".
     */
    public String getZipName() {
        return realmGet$version() <= 1 ? "video" : "lesson";
    }

    /**
     * Appends ".offline_courses" to the directory chosen from the stored basePath.
     */
    public String getBasePath(Context context) {
        return new File(getRelativeStorageBaseDir(realmGet$basePath(), context), ".offline_courses").getAbsolutePath();
    }

    /**
     * With "external", the second entry of getExternalFilesDirs (secondary storage) is used when
     * present. A null entry, or an array with one element (whose index-out-of-range exception is
     * caught), falls back to getExternalFilesDir(null).
     */
    public File getRelativeStorageBaseDir(String basePath, @NonNull Context context) {
        File downloadDestinationDir;
        boolean useExternalBaseDir = basePath != null && basePath.equalsIgnoreCase("external");
        if (useExternalBaseDir) {
            try {
                File[] f = context.getExternalFilesDirs(null);
                downloadDestinationDir = f[1] != null ? f[1] : context.getExternalFilesDir(null);
            } catch (Exception e) {
                e.printStackTrace();
                downloadDestinationDir = context.getExternalFilesDir(null);
            }
        } else {
            downloadDestinationDir = context.getExternalFilesDir(null);
        }
        return downloadDestinationDir;
    }

    /**
     * Sets the lesson and meta_id, then registers the file under that same id as an IdStatus
     * entry.
     */
    public void setFields(Lesson lesson, long id, File file) {
        realmSet$lesson(lesson);
        realmSet$meta_id(id);
        addId(id, file);
    }

    /**
     * Appends without checking for an existing id; containsId can be used to test for one first.
     */
    public void addId(Long id, File file) {
        IdStatus idStatus = new IdStatus(id, file);
        realmGet$ids().add(idStatus);
    }

    public void addId(Long id, File file, boolean isImageObject) {
        IdStatus idStatus = new IdStatus(id, file, isImageObject);
        realmGet$ids().add(idStatus);
    }

    public ArrayList<File> getFiles() {
        ArrayList<File> list = new ArrayList<>();
        if (realmGet$ids().size() > 0) {
            for (IdStatus idStatus : realmGet$ids()) {
                list.add(idStatus.getFile());
            }
        }
        return list;
    }

    /**
     * Like getFiles but leaves out entries flagged as image objects.
     */
    public ArrayList<File> getFilesExceptImageObjects() {
        ArrayList<File> list = new ArrayList<>();
        if (realmGet$ids().size() > 0) {
            for (IdStatus idStatus : realmGet$ids()) {
                if (!idStatus.realmGet$isImageObject())
                    list.add(idStatus.getFile());
            }
        }
        return list;
    }

    public boolean containsId(long id) {
        if (realmGet$ids().size() > 0) {
            for (IdStatus idStatus : realmGet$ids()) {
                if (idStatus.realmGet$id() == id)
                    return true;
            }
        }
        return false;
    }

    /**
     * False for a null or empty list; true only when every entry has file status 2.
     */
    public boolean allFilesDownloaded() {
        boolean downloaded = false;
        if (realmGet$ids() != null && realmGet$ids().size() > 0) {
            downloaded = true;
            for (IdStatus idStatus : realmGet$ids()) {
                if (idStatus.realmGet$status() != 2) {
                    downloaded = false;
                }
            }
        }

        return downloaded;
    }

    /**
     * Returns 0 with no lesson; plus lessons are measured by bytes and other lessons by averaged
     * per-file percentages.
     */
    @Override
    public int getProgress() {
        if (realmGet$lesson() == null) {
            return 0;
        } else if (realmGet$lesson().realmGet$for_plus()) {
            return getPlusProgress();
        } else {
            return getFreeLessonProgress();
        }
    }


    /**
     * Byte totals are summed into ints. Example: two entries, 100 of 200 bytes, one file complete,
     * totalCount 2, status 1: progress 50, filesProgress 0.5, so 50 is returned.
     */
    private int getPlusProgress() {

        int total = 0, downloaded = 0, downloadedFiles = 0;

        if (realmGet$ids() != null && realmGet$ids().size() > 0) {
            for (IdStatus i : realmGet$ids()) {
                downloadedFiles += i.isDownloaded() ? 1 : 0;
                i.getProgress();
                total = (int) (total + i.realmGet$totalBytes());
                downloaded = (int) (downloaded + i.realmGet$downloadBytes());
            }
        }
        // A total of zero is replaced by 100 to avoid division by zero.
        double progress = (downloaded * 100.0) / (total != 0 ? total : 100.0);
        float filesProgress = (float) (downloadedFiles) / ((realmGet$ids() != null && realmGet$ids().size() != 0) ? realmGet$ids().size() : 1);
        // Forces 5 when totalCount is 0, progress is under 5, under a tenth of files are done, or
        // there is exactly one entry. A single-entry lesson therefore reports 5 until status 4
        // gives 100.
        if (realmGet$totalCount() == 0 || progress < 5 || filesProgress < 0.1F || (realmGet$ids() != null && realmGet$ids().size() == 1))
            progress = 5;
        // Any status other than 4 caps the result at 90; status 4 always yields 100.
        if (progress >= 90 && realmGet$status() != 4) {
            return 90;
        } else if (realmGet$status() == 4) {
            return 100;
        } else {
            long rounded = Math.round(progress);
            return (int) rounded;
        }
    }

    private int getFreeLessonProgress() {
        int total = 0;
        if (realmGet$ids() != null && realmGet$ids().size() > 0) {
            for (IdStatus i : realmGet$ids()) {
                total += i.getProgress();
            }
        }
        // Divides by totalCount + 1. Example: totalCount 3 and four files each at 50 give 200 / 4
        // = 50.
        int progress = (int) ((float) total / (realmGet$totalCount() + 1));
        // Raises the result to 5 when totalCount is 0 or the average is below 5; the 90 cap and
        // the 100 for status 4 work as in getPlusProgress.
        if (realmGet$totalCount() == 0 || progress < 5) progress = 5;
        if (progress >= 90 && realmGet$status() != 4) {
            return 90;
        } else if (realmGet$status() == 4) {
            return 100;
        } else {
            return Math.round(progress);
        }
    }

    public void setStatus(int status) {
        UnLog.d("SetStatus", status + "");
        realmSet$status(status);
    }

    @Override
    public boolean isDownloading() {
        // Status 0 counts as downloading here and also as not downloaded in isNotDownloaded.
        return realmGet$status() == 0 || realmGet$status() == 1 || realmGet$status() == 3 || realmGet$status() == 7;
    }

    @Override
    public boolean isDownloaded() {
        return realmGet$status() == 4;
    }

    @Override
    public boolean isNotDownloaded() {
        return realmGet$status() == 0;
    }

    @Override
    public boolean isCancelled() {
        return realmGet$status() == 5;
    }

    public boolean isFailed() {
        return realmGet$status() == 8;
    }

    public boolean isGettingCancelled() {
        return realmGet$status() == 6;
    }

    /**
     * The realmGet$/realmSet$ accessors below read and write the plain fields; the methods above
     * go only through them, never through the fields directly.
     */
    @Override
    public String realmGet$basePath() {
        return basePath;
    }

    @Override
    public int realmGet$downloadedCount() {
        return downloadedCount;
    }

    @Override
    public String realmGet$encryptedVideoKeyParams() {
        return encryptedVideoKeyParams;
    }

    @Override
    public String realmGet$encryptedVideoSecretKey() {
        return encryptedVideoSecretKey;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public RealmList<IdStatus> realmGet$ids() {
        return ids;
    }

    @Override
    public Lesson realmGet$lesson() {
        return lesson;
    }

    @Override
    public long realmGet$mAddedAt() {
        return mAddedAt;
    }

    @Override
    public String realmGet$metaData() {
        return metaData;
    }

    @Override
    public boolean realmGet$meta_downloaded() {
        return meta_downloaded;
    }

    @Override
    public long realmGet$meta_id() {
        return meta_id;
    }

    @Override
    public String realmGet$plusVideoFileName() {
        return plusVideoFileName;
    }

    @Override
    public long realmGet$secAddedAt() {
        return secAddedAt;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$totalCount() {
        return totalCount;
    }

    @Override
    public Integer realmGet$useChroma() {
        return useChroma;
    }

    @Override
    public Integer realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$basePath(String basePath) {
        this.basePath = basePath;
    }

    @Override
    public void realmSet$downloadedCount(int downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    @Override
    public void realmSet$encryptedVideoKeyParams(String encryptedVideoKeyParams) {
        this.encryptedVideoKeyParams = encryptedVideoKeyParams;
    }

    @Override
    public void realmSet$encryptedVideoSecretKey(String encryptedVideoSecretKey) {
        this.encryptedVideoSecretKey = encryptedVideoSecretKey;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$ids(RealmList<IdStatus> ids) {
        this.ids = ids;
    }

    @Override
    public void realmSet$lesson(Lesson lesson) {
        this.lesson = lesson;
    }

    @Override
    public void realmSet$mAddedAt(long mAddedAt) {
        this.mAddedAt = mAddedAt;
    }

    @Override
    public void realmSet$metaData(String metaData) {
        this.metaData = metaData;
    }

    @Override
    public void realmSet$meta_downloaded(boolean meta_downloaded) {
        this.meta_downloaded = meta_downloaded;
    }

    @Override
    public void realmSet$meta_id(long meta_id) {
        this.meta_id = meta_id;
    }

    @Override
    public void realmSet$plusVideoFileName(String plusVideoFileName) {
        this.plusVideoFileName = plusVideoFileName;
    }

    @Override
    public void realmSet$secAddedAt(long secAddedAt) {
        this.secAddedAt = secAddedAt;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$totalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void realmSet$useChroma(Integer useChroma) {
        this.useChroma = useChroma;
    }

    @Override
    public void realmSet$version(Integer version) {
        this.version = version;
    }

}
