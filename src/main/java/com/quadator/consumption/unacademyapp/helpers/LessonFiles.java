/*
 * Pairs a lesson with its download record and resolves the zip file where LessonFileAccessHelper
 * keeps that lesson's encrypted files.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.consumption.oldNetworkingModule.models.Lesson;
import com.quadator.consumption.unacademyapp.models.DownloadLesson;

import java.io.File;

public class LessonFiles {

    public static final String ZIP_NAME = "lesson";
    public Lesson lesson;
    public DownloadLesson downloadLesson;

    public LessonFiles(Lesson lesson, DownloadLesson downloadLesson) {
        this.lesson = lesson;
        this.downloadLesson = downloadLesson;
    }

    /**
     * Requires a non-null downloadLesson. Missing parent directories are created, and null is
     * returned when they cannot be made.
     */
    public File getZipFile() {
        File zipFile = new File(DownloadHelper.getFilePath(downloadLesson), downloadLesson.getZipName());
        if (!zipFile.getParentFile().exists() && !zipFile.getParentFile().mkdirs()) {
            return null;
        }
        return zipFile;
    }
}
