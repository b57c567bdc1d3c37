/*
 * Receives the one resolved lesson at the end of the download chain. On success it starts the
 * download and the related persistent calls; on failure it logs the error to crash reporting.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.crashlytics.android.Crashlytics;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.quadator_model.models.Lesson;

import io.reactivex.observers.DisposableSingleObserver;

public class LessonDownloadObserver extends DisposableSingleObserver<Lesson> {
    public final LessonDownloadPoster poster;

    public LessonDownloadObserver(LessonDownloadPoster lessonDownloadPoster) {
        this.poster = lessonDownloadPoster;
    }

    @Override
    public void onSuccess(Lesson lesson) {
        // The activity and video file name come from the runnable, reached through the poster.
        // Validation and download are started before the persistent related calls.
        QuadatorApplication.getInstance().getDownloadHelper().
                validateAndDownload(poster.runnable.activity, lesson, poster.runnable.videoFileName);
        QuadatorApplication.getInstance().getDownloadHelper().makePersistentRelatedCalls(lesson);
    }

    @Override
    public void onError(Throwable e) {
        Crashlytics.logException(e);
    }
}
