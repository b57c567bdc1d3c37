/*
 * Event object carrying only a course identifier string.
 */
package com.quadator.specialclass.event

class CourseEnrollEvent(val courseId: String)
