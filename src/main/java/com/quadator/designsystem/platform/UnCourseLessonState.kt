/*
 * Declares two lesson states; the constants hold no data or behaviour.
 */
package com.quadator.designsystem.platform

enum class UnCourseLessonState {
    DEFAULT,
    DISABLED
}
