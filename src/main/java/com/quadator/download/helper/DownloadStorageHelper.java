/*
 * Works out where offline lesson files live on disk. A user preference plus a check for available
 * external memory chooses between the app's primary external-files directory and the second entry
 * of getExternalFilesDirs, a secondary storage volume. From that base it builds a hidden save
 * folder and, per lesson, a subfolder named by the distribution key or, for plus lessons, by the
 * uid taken from the live class video URL. Paths for a stored download record prefer the base path
 * saved on that record.
 */
package com.quadator.download.helper;

import android.app.Application;
import android.content.Context;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.course.entity.Lesson;
import com.quadator.download.entity.DownloadLesson;

import java.io.File;
import javax.inject.Inject;

public class DownloadStorageHelper {

    private final Context context;
    private final AppSharedPreference appSharedPreference;

    @Inject
    public DownloadStorageHelper(Application context, AppSharedPreference sharedPreference) {
        this.context = context;
        this.appSharedPreference = sharedPreference;
    }


    public File getRelativeStorageBaseDir(String from) {
        // Only the literal "external" (any case) tries secondary storage. An index error when just
        // one volume exists is caught, and a null entry for an unmounted volume also falls back to
        // the primary directory.
        if (from != null && from.equalsIgnoreCase("external")) {
            try {
                File dir = context.getExternalFilesDirs(null)[1];
                if (dir != null) return dir;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return context.getExternalFilesDir(null);
        } else {
            return context.getExternalFilesDir(null);
        }
    }



    public String getRelativeStorageDirName() {
        return ".offline_courses";
    }

    public String getOldRelativeStorageDirName() {
        return "offline_courses";
    }

    public String getMetaFileName() {
        return "meta.json";
    }

    public String getSaveDir() {
        return new File(getRelativeStorageBaseDir(),getRelativeStorageDirName()).getAbsolutePath();
    }

    public String getBasePathType() {
        return getBasePathTypeInternal();
    }

    public String getBasePathTypeInternal() {
        // The SD card is chosen only if the use_sd_card preference is set and external memory is
        // available right now; otherwise the type is "internal".
        return (appSharedPreference.getBoolean("use_sd_card") && FileStorageUtilKt.externalMemoryAvailable(context))? "external" : "internal";
    }

    public File getRelativeStorageBaseDir() {
        if (getBasePathTypeInternal().equalsIgnoreCase("external")) {
            try {
                // Unlike the overload that takes a type, a null entry here is returned unchanged;
                // only a thrown exception falls back to the primary directory.
                return context.getExternalFilesDirs(null)[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            return context.getExternalFilesDir(null);
        } else {
            return context.getExternalFilesDir(null);
        }
    }

    public String getFilePath(Lesson mLesson) {
        return getSaveDir() + "/" + getRelativeLessonFolderName(mLesson);
    }


    public String getFilePath(DownloadLesson mLesson) {
        // A non-empty base path recorded on the download record takes precedence over the current
        // save directory, so the folder follows the record rather than the current preference.
        String basePath = mLesson.getBasePath(context).isEmpty() ? getSaveDir(): mLesson.getBasePath(context);
        return  basePath+ "/" + getRelativeLessonFolderName(mLesson.realmGet$lesson());
    }

    public String getRelativeLessonFolderName(Lesson mLesson) {
        String folderName;
        if(mLesson.realmGet$for_plus()){
            folderName = LessonFileHelper.getDistributionIdFromPlusLesson(mLesson);
        } else {
            folderName = mLesson.realmGet$distribution_key();
        }
        // An empty folder name becomes the literal string "null", while a null name passes through
        // as null.
        return folderName == null  || !folderName.isEmpty() ? folderName : "null";
    }

    public String getDownloadFileLocationPath(DownloadLesson mLesson, String type, String path,
                                              String child) {
        String baseFilePath = getFilePath(mLesson);
        // For example, a child of "meta.json" gives <lesson folder>/meta.json, and a null child
        // returns the lesson folder itself.
        return child != null ? (baseFilePath + "/" + child) : baseFilePath;
    }


}
