/*
 * Builds and starts the lesson download chain. It fetches the lesson by uid, resolves its course,
 * and hands the result to the observer. The requests are subscribed on the io scheduler, and
 * results are delivered on the Android main thread, where the observer uses the activity.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.quadator_model.models.Lesson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class LessonDownloadPoster implements Runnable {
    public final LessonDownloadRunnable runnable;

    public LessonDownloadPoster(final LessonDownloadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Single<Lesson> lessonSingle = QuadatorModelManager.getInstance().getApiService().fetchLessonRx(runnable.lessonUid)
                .flatMap(new LessonCourseResolver(LessonDownloadPoster.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<Lesson> observer = new LessonDownloadObserver(LessonDownloadPoster.this);
        // Subscribing is what starts the requests. subscribeWith returns the observer itself,
        // which also serves as the handle for disposing the subscription.
        lessonSingle.subscribeWith(observer);
        Disposable disposable = observer;
    }
}
