/*
 * Contract for a host that handles and exposes the selected CourseLessonItem, reports app and
 * streak-animation state, shows progress and exposes an Android Context.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.content.Context;

import com.quadator.consumption.unacademyapp.adapterItems.CourseLessonItem;

public interface LessonStreakInterface {
    public boolean isNotInApp();
    public boolean isStreakAnimationPlaying();
    public void handleCourseItem(final CourseLessonItem lessonItem);
    public CourseLessonItem getSelectedCourseLessonItem();
    public Context getContext();
    void showProgressAndNextItem();
}
