/*
 * Contract for an object that downloads a Lesson and exposes an Android Context.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.content.Context;

import com.quadator.course.entity.Lesson;

public interface LessonDownloadInterface {
    public void downloadLesson(Lesson lesson);

    public Context getContext();

}
