/*
 * Runs the lesson download chain: it fetches the lesson by the task's uid, attaches its course
 * through CourseLinker, and hands the result to LessonObserver.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FetchLessonRunnable implements Runnable {
    public final DownloadLessonTask downloadTask;

    public FetchLessonRunnable(DownloadLessonTask downloadTask){
        this.downloadTask =downloadTask;
    }

    @Override
    public void run() {
        // subscribeOn(io) runs both network requests off the main thread, and observeOn(main)
        // delivers onSuccess and onError on the main thread, where the observer uses the activity.
        QuadatorModelManager.getInstance()
                .getApiService()
                .fetchLessonRx(downloadTask.lessonUid)
                .flatMap(
                        new CourseLinker(this)
                )
                .subscribeOn(
                        Schedulers.io()
                )
                .observeOn(
                        AndroidSchedulers.mainThread()
                )
                .subscribeWith(
                        new LessonObserver(this)
                );
    }
}
