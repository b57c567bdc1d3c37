/*
 * Declares the contract for tracking one lesson download: its status codes, the files and download
 * ids tied to it, the encrypted-video key data, its progress and where its files live.
 * Implementations get their lesson and download id through setFields and report state through the
 * is* checks and getProgress.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;

public interface DownloadLessonCommonInterface {
    String DIR_PATH_NAME = "offline_courses";
    String NEW_DIR_PATH_NAME = ".offline_courses";
    String TYPE_EXTERNAL = "external", TYPE_INTERNAL = "internal";
    int NOT_DOWNLOADED = 0;
    int DOWNLOADING = 1;
    int DOWNLOADED = 2;
    int ENCRYPTING = 3;
    int ENCRYPTED = 4;
    int CANCELLED = 5;
    int CANCELLING = 6;
    int QUEUED = 7;
    int FAILED = 8;

    boolean isNotDownloaded();

    boolean isDownloading();

    boolean isDownloaded();

    boolean isFailed();

    boolean isCancelled();

    boolean isGettingCancelled();

    void addId(Long id, File file, boolean isVideo);

    void addId(Long id, File file);

    boolean containsId(long id);

    ArrayList<File> getFiles();

    ArrayList<File> getFilesExceptImageObjects();

    void setEncryptedVideoKeyParams(String keyParams);

    void setEncryptedVideoSecretKey(String secretKey);

    boolean allFilesDownloaded();

    String getBasePath(Context context);

    /**
     * For the external type (case ignored) on API 19 and above, it tries index 1 of
     * getExternalFilesDirs. Where that entry is absent, the thrown exception is caught and logged.
     * Where the entry is null, it is skipped. In both cases, and for any other or null type, the
     * method returns getExternalFilesDir(null).
     */
    static File getRelativeStorageBaseDir(String type, Context context) {
        if (type != null && type.equalsIgnoreCase(TYPE_EXTERNAL)) {
            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    File dir = context.getExternalFilesDirs(null)[1];
                    if (dir != null) return dir;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            return context.getExternalFilesDir(null);
        } else {
            return context.getExternalFilesDir(null);
        }
    }

    void setFields(Lesson lesson, long downloadingId, File mFile);

    Lesson getLesson();

    void setLesson(Lesson lesson);

    String getZipName();

    void setBasePath(String basePath);

    int getProgress();

    void setStatus(int status);
}
