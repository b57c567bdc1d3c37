/*
 * Pairs a lesson with its download record: the record locates the zip archive, and the lesson's
 * uid keys the encryption of its entries.
 */
package com.quadator.download.helper;

import com.quadator.course.entity.Lesson;
import com.quadator.download.entity.DownloadLesson;

public class LessonFiles {
    public static final String ZIP_NAME = "lesson";
    public DownloadLesson downloadLesson;
    public Lesson lesson;

    public LessonFiles(Lesson lesson, DownloadLesson downloadLesson) {
        this.lesson = lesson;
        this.downloadLesson = downloadLesson;

    }
}
