/*
 * Event naming a lesson uid; the course uid may be null.
 */
package com.quadator.consumption.basestylemodule.event

data class LessonDeleteEvent(
    val lessonUid: String,
    val courseUid: String?
)
