/*
 * Persists one offline lesson download in Realm: the lesson, a numeric status, file counts,
 * encryption parameters and a list of IdStatus entries, one per registered file. Files are
 * registered through setFields and addId, then queried through getFiles, containsId and
 * allFilesDownloaded. getProgress turns the entries into a percentage, by bytes for plus lessons
 * and by averaging per-file percentages for free ones, with a 5% floor and a 90% cap until the
 * lesson status is 4. The other methods read and write fields through the realmGet$ and realmSet$
 * accessors rather than directly.
 */
package com.quadator.consumption.unacademyapp.models;

import android.content.Context;
import android.util.Log;

import com.quadator.consumption.oldNetworkingModule.models.DownloadLessonCommonInterface;
import com.quadator.consumption.oldNetworkingModule.models.Lesson;

import io.realm.DownloadLessonRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.util.ArrayList;

public class DownloadLesson extends RealmObject implements DownloadLessonCommonInterface, DownloadLessonRealmProxyInterface {
    public Lesson lesson;

    /**
     * Primary key; setLesson replaces it with System.nanoTime() on each call, while setFields
     * leaves it unchanged.
     */
    @PrimaryKey
    public long id;
    public long mAddedAt;
    // base path of downloaded lesson
    public String basePath;
    public String metaData;
    public long secAddedAt;

    /**
     * Starts at -1 until setFields records the metadata id.
     */
    public long meta_id;
    public boolean meta_downloaded;

    /**
     * Lesson-level status code as read by the is* methods: 0 not downloaded (also counted as
     * downloading), 1, 3 and 7 downloading, 4 downloaded, 5 cancelled, 6 being cancelled, 8
     * failed.
     */
    public int status;
    public String encryptedVideoSecretKey;
    public String encryptedVideoKeyParams;
    /**
     * Expected file count; progress stays at 5% while it is 0, and the free-lesson average divides
     * by it plus one.
     */
    public int totalCount;
    public int downloadedCount;

    /**
     * One IdStatus per registered file, in the order they were added.
     */
    public RealmList<IdStatus> ids;

    /**
     * Storage layout version; 1 or lower names the archive "video", anything higher "lesson".
     */
    public Integer version;
    public Integer useChroma;

    //name of plus video file
    public String plusVideoFileName;

    public DownloadLesson() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New records get meta_id -1, version 2 (so getZipName gives "lesson"), an empty ids list
        // rather than null, and empty strings for both encryption fields, while metaData stays
        // null.
        realmSet$meta_id(-1L);
        realmSet$meta_downloaded(false);
        realmSet$status(0);
        realmSet$totalCount(0);
        realmSet$downloadedCount(0);
        realmSet$ids(new RealmList<IdStatus>());
        realmSet$mAddedAt(0L);
        realmSet$secAddedAt(0L);
        realmSet$version(2);
        realmSet$useChroma(0);
        realmSet$metaData(null);
        realmSet$encryptedVideoSecretKey("");
        realmSet$encryptedVideoKeyParams("");
    }

    @Override
    public void setEncryptedVideoSecretKey(String encryptedVideoSecretKey) {
        this.realmSet$encryptedVideoSecretKey(encryptedVideoSecretKey);
    }

    @Override
    public void setEncryptedVideoKeyParams(String encryptedVideoKeyParams) {
        this.realmSet$encryptedVideoKeyParams(encryptedVideoKeyParams);
    }

    // set lesson details
    @Override
    public void setLesson(Lesson lesson) {
        this.realmSet$lesson(lesson);
        this.realmSet$id(System.nanoTime());
    }

    // return lesson
    @Override
    public Lesson getLesson() {
        return realmGet$lesson();
    }

    @Override
    public void setBasePath(String path) {
        this.realmSet$basePath(path);
    }

    @Override
    public String getZipName() {
        if(realmGet$version() <= 1) {
            return "video";
        } else {
            return "lesson";
        }
    }

    @Override
    public String getBasePath(Context context) {
        // The stored basePath is resolved against the context by the shared interface helper, and
        // downloads always sit in a .offline_courses folder beneath it; if the helper returns
        // /data/x, the result is /data/x/.offline_courses.
        File dest = DownloadLessonCommonInterface.getRelativeStorageBaseDir(realmGet$basePath(), context);
        dest = new File(dest, ".offline_courses");
        return dest.getAbsolutePath();
    }

    /**
     * Unlike setLesson this keeps the current id; it records the metadata id and registers the
     * metadata file as the next IdStatus entry, with the image flag false.
     */
    @Override
    public void setFields(Lesson lesson, long metaId, File filePath) {
        this.realmSet$lesson(lesson);
        realmSet$meta_id(metaId);
        addId(metaId, filePath);
    }

    @Override
    public void addId(Long id, File filePath) {
        IdStatus downloaded = new IdStatus(id, filePath);
        realmGet$ids().add(downloaded);
    }
    /**
     * Image entries are added with the flag set so getFilesExceptImageObjects can leave them out.
     */
    @Override
    public void addId(Long id, File filePath, boolean isImageObject) {
        IdStatus downloaded = new IdStatus(id, filePath, isImageObject);
        realmGet$ids().add(downloaded);
    }
    /**
     * Lists every registered file, image objects included, in insertion order; the list is empty
     * when there are no entries.
     */
    @Override
    public ArrayList<File> getFiles() {
        ArrayList<File> files = new ArrayList<File>();

        if(realmGet$ids().size() > 0) {
            for(IdStatus downloaded : (RealmList<IdStatus>) realmGet$ids()) {
                files.add(downloaded.getFile());
            }
        }

        return files;
    }

    @Override
    public ArrayList<File> getFilesExceptImageObjects() {
        ArrayList<File> files = new ArrayList<File>();

        if(realmGet$ids().size() > 0) {
            for(IdStatus downloaded : (RealmList<IdStatus>) realmGet$ids()) {
                if(!downloaded.realmGet$isImageObject()) {
                    files.add(downloaded.getFile());
                }
            }
        }

        return files;
    }
    /**
     * Linear scan of the entries by IdStatus id; false when the list is empty.
     */
    @Override
    public boolean containsId(long id) {
        if (realmGet$ids().size() > 0) {
            for (IdStatus idStatus : (RealmList<IdStatus>) realmGet$ids()) {
                if (idStatus.realmGet$id() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean allFilesDownloaded() {
        // Starts true only when entries exist, so an empty or null list reports false; any entry
        // whose status is not 2 then clears it. Example: statuses 2, 2, 1 give false.
        boolean allDownloaded = (realmGet$ids() != null && realmGet$ids().size() > 0);

        if(realmGet$ids() != null && realmGet$ids().size() > 0) {
            for(IdStatus downloaded : (RealmList<IdStatus>) realmGet$ids()) {
                // 2: file completed
                if(downloaded.realmGet$status() != 2)
                    allDownloaded = false;
            }
        }

        return allDownloaded;
    }

    @Override
    public int getProgress() {
        // Without a lesson there is nothing to measure, so progress is 0; the lesson's for_plus
        // flag picks the byte-based or the per-file calculation.
        if(realmGet$lesson() == null)
            return 0;

        if(realmGet$lesson().realmGet$for_plus())
            return getPlusProgress();
        else
            return getFreeLessonProgress();
    }

    /**
     * Byte-based progress for plus lessons: downloaded bytes over total bytes across all entries,
     * then clamped.
     */
    private int getPlusProgress() {
        int totalProgress = 0;
        int downloaded = 0;
        int total = 0;
        int progress = 5;
        double realProgress = 5;

        if(realmGet$ids() != null && realmGet$ids().size() > 0) {
            for(IdStatus idStatus : (RealmList<IdStatus>) realmGet$ids()) {
                downloaded += (idStatus.isDownloaded() ? 1 : 0);
                realProgress += idStatus.getProgress();
                total += idStatus.realmGet$totalBytes();
                totalProgress += idStatus.realmGet$downloadBytes();
            }
        }

        // Prevents division by zero when no entry reports a size.
        if(total == 0) {
            total = 100;
        }

        // Example: 30,000 of 60,000 bytes gives 50.0.
        realProgress = (totalProgress * 100.0 / total);

        // Share of entries fully downloaded, dividing by 1 instead of 0 when there are none.
        float progressByFilesPercent = (float)downloaded / (realmGet$ids() != null && realmGet$ids().size() != 0 ? realmGet$ids().size() : 1f);

        // Holds progress at 5% while the expected count is unknown, bytes are under 5%, fewer than
        // a tenth of entries are done, or only one entry exists. Example: 10 entries with none
        // done and bytes at 50% still show 5.
        if(realmGet$totalCount() == 0 || realProgress < 5 || progressByFilesPercent < 0.1f || (realmGet$ids() != null && realmGet$ids().size() == 1)) {       // 5% progress after meta download
            realProgress = 5f;
        }

        // 4: lesson completed
        if(realProgress >= 90 && realmGet$status() != 4) {        // always 90% progress before completion
            progress = 90;
        } else {
            progress = (int)Math.round(realProgress);
        }

        return progress;
    }

    /**
     * Free-lesson progress: the sum of per-entry percentages divided by totalCount + 1, truncated
     * to an int. Example: totalCount 3 and entries at 100, 100, 50 and 5 give 255 / 4 = 63.
     */
    private int getFreeLessonProgress() {
        int totalProgress = 0;
        if(realmGet$ids() != null && realmGet$ids().size() > 0) {
            for(IdStatus idStatus : (RealmList<IdStatus>) realmGet$ids()) {
                totalProgress += idStatus.getProgress();
            }
        }

        int progress = (int)(totalProgress / ((float)(realmGet$totalCount()+1)));

        if(realmGet$totalCount() == 0 || progress < 5) {       // 5% progress after meta download
            progress = 5;
        }

        // Unlike the plus path, status 4 forces 100 here whatever the average.
        if(progress >= 90 && realmGet$status() != 4) {        // always 90% progress before completion
            progress = 90;
        } else if (realmGet$status() == 4) {
            progress = 100;
        }

        return Math.round(progress);
    }

    @Override
    public void setStatus(int status) {
        // Each status change is written to the debug log under the tag SetStatus.
        Log.d("SetStatus", "" + status);
        this.realmSet$status(status);
    }

    /**
     * Status 0 counts as downloading here and also satisfies isNotDownloaded, so both can be true
     * for the same record.
     */
    public boolean isDownloading() {
        return realmGet$status() == 0 || realmGet$status() == 1 ||
                realmGet$status() == 3 || realmGet$status() == 7;
    }

    public boolean isDownloaded() {
        return realmGet$status() == 4;
    }

    public boolean isNotDownloaded() {
        return realmGet$status() == 0;
    }

    public boolean isCancelled() {
        return realmGet$status() == 5;
    }

    public boolean isFailed() {
        return realmGet$status() == 8;
    }

    @Override
    public boolean isGettingCancelled() {
        return realmGet$status() == 6;
    }

    /**
     * Plain field accessors implementing the Realm proxy interface; the methods above go through
     * them instead of touching fields.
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
    public void realmSet$ids(RealmList ids) {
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
