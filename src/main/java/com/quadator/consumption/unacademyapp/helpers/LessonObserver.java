/*
 * Receives the fetched, course-linked lesson and starts its download through the application's
 * download helper. It uses the activity and file name from the originating DownloadLessonTask.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quadator.consumption.oldNetworkingModule.models.Lesson;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.reactivex.observers.DisposableSingleObserver;

public class LessonObserver extends DisposableSingleObserver<Lesson> {
    public final FetchLessonRunnable fetchTask;

    public LessonObserver(FetchLessonRunnable fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void onSuccess(Lesson lesson) {
        QuadatorApplication.getInstance().getDownloadHelper().validateAndDownload(fetchTask.downloadTask.activity, lesson, fetchTask.downloadTask.videoFileName);
        QuadatorApplication.getInstance().getDownloadHelper().makePersistentRelatedCalls(lesson);
    }


    @Override
    public void onError(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);

    }
}
