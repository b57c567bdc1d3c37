/*
 * Declares one callback, pauseLesson, that implementers use to pause the lesson.
 */
package com.quadator.consumption.unacademyapp.native_player.utils;

public interface PlayerViewCallbacks {
    void pauseLesson();
}
