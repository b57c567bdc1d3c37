/*
 * Holds the lesson uid, activity and video file name for one download. When run from any thread,
 * it posts a poster to the main looper, so the download chain is built on the main thread.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.os.Handler;
import android.os.Looper;

import com.quadator.consumption.unacademyapp.MainBaseActivity;

public final class LessonDownloadRunnable implements Runnable {
    public final String lessonUid;
    public final MainBaseActivity activity;
    public final String videoFileName;

    public LessonDownloadRunnable(String lessonUid, MainBaseActivity activity, String videoFileName) {
        this.lessonUid = lessonUid;
        this.activity = activity;
        this.videoFileName = videoFileName;
    }


    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new LessonDownloadPoster(this));
    }
}
