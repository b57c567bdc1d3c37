/*
 * Fills in a lesson's course before download: when the lesson's collection has a uid, that course
 * is fetched from the API and merged in by the mapper; otherwise the lesson passes through
 * unchanged.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.quadator_model.models.Lesson;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class LessonCourseResolver implements Function<Lesson, SingleSource<Lesson>> {
    public final LessonDownloadPoster poster;

    public LessonCourseResolver(LessonDownloadPoster poster) {
        this.poster = poster;
    }

    @Override
    public SingleSource<Lesson> apply(final Lesson lesson) throws Exception {
        final String courseUid = lesson.collection != null ? lesson.collection.uid: null;
        if (courseUid != null) {
            return QuadatorModelManager.getInstance().getApiService().fetchCourseRx(courseUid).map(
                    new CourseLessonMapper(this, lesson));
        } else {
            // With no course uid, no request is made and the lesson is emitted as is, so the chain
            // still yields one value.
            return Single.just(lesson);
        }
    }
}
