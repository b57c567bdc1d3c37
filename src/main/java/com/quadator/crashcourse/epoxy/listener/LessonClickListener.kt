/*
 * Receives the Lesson behind a tapped card in LessonsController.
 */
package com.quadator.crashcourse.epoxy.listener

import com.quadator.crashcourse.data.remote.Lesson

interface LessonClickListener {
    fun onLessonClick(lesson: Lesson)
}
