/*
 * Attaches a fetched course to the lesson given at construction and returns that same lesson
 * object, changed in place rather than copied.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.quadator_model.models.Course;
import com.quadator.quadator_model.models.Lesson;

import io.reactivex.functions.Function;

public class CourseLessonMapper implements Function<Course, Lesson> {
    public final LessonCourseResolver resolver;
    public final Lesson lesson;

    public CourseLessonMapper(LessonCourseResolver lessonCourseResolver, Lesson lesson) {
        this.resolver = lessonCourseResolver;
        this.lesson = lesson;
    }

    @Override
    public Lesson apply(Course course) throws Exception {
        lesson.realmSet$collection(course);
        // An author already set on the lesson is kept; the course author is only a fallback.
        if (lesson.author == null) {
            lesson.realmSet$author(course.realmGet$author());
        }
        return lesson;
    }
}
