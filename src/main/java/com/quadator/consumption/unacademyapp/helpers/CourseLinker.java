/*
 * Acts as the flatMap step after a lesson fetch and attaches the lesson's course. It fetches the
 * course by the collection uid and hands the result to CourseMapper. When the lesson has no usable
 * collection uid, it passes the lesson through unchanged, so the chain yields a lesson unless the
 * course request fails.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.consumption.oldNetworkingModule.models.Lesson;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class CourseLinker implements Function<Lesson,SingleSource<Lesson>> {
    public final FetchLessonRunnable fetchTask;

    public CourseLinker(FetchLessonRunnable fetchTask) {
        this.fetchTask=fetchTask;
    }

    @Override
    public SingleSource<Lesson> apply(Lesson lesson) throws Exception {
        // A missing collection becomes an empty uid, which sends the lesson to the pass-through
        // branch.
        String uid = lesson
                .realmGet$collection() != null? lesson
                .realmGet$collection()
                .realmGet$uid():"";
        if (uid != null && !uid.isEmpty()) {
            return QuadatorModelManager.getInstance()
                    .getApiService()
                    .fetchCourseRx(
                            uid
                    )
                    .map(
                            new CourseMapper(this,lesson)
                    );

        }else{
            // Reached when there is no collection or its uid is null or empty; the lesson continues
            // without a course.
            return Single.just(lesson);
        }
    }
}
