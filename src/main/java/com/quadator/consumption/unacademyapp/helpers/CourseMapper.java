/*
 * Finishes the course step of the lesson fetch by writing the fetched course into the same lesson
 * object and returning it.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.Lesson;

import io.reactivex.functions.Function;

public class CourseMapper implements Function<Course, Lesson> {
    public final Lesson lesson;
    public final CourseLinker linker;

    public CourseMapper(CourseLinker linker, Lesson lesson) {
        this.linker = linker;
        this.lesson = lesson;
    }

    @Override
    public Lesson apply(Course course) throws Exception {
        // Mutates the lesson held since construction rather than building a new one; an existing
        // author is kept, and only a null author is filled from the course.
        lesson.realmSet$collection(course);
        if (lesson.realmGet$author() == null) {
            lesson.realmSet$author(course.realmGet$author());
        }

        return lesson;
    }
}
