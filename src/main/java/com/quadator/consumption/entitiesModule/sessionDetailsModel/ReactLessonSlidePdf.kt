/*
 * Holds the two nullable slide PDF strings, with_annotation and without_annotation, for a lesson.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

data class ReactLessonSlidePdf(
    val with_annotation: String?,
    val without_annotation: String?
)
