/*
 * Carries the lesson uid, the activity and the video file name for one download, and starts the
 * fetch chain on the main thread.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.os.Handler;
import android.os.Looper;

import com.quadator.consumption.unacademyapp.MainBaseActivity;

public class DownloadLessonTask implements Runnable {
    public final String lessonUid;
    public final MainBaseActivity activity;
    public final String videoFileName;

    public DownloadLessonTask(String lessonUid, MainBaseActivity activity, String videoFileName) {
        this.lessonUid = lessonUid;
        this.activity = activity;
        this.videoFileName = videoFileName;
    }

    @Override
    public void run() {
        // Posting to the main looper makes FetchLessonRunnable run on the main thread whatever
        // thread ran this task; the fetch itself then moves to the io scheduler.
        new Handler(Looper.getMainLooper())
                .post(
                        new FetchLessonRunnable(this)
                );
    }
}
