/*
 * Holds the metadata text and video choices offered for downloading a lesson.
 */
package com.quadator.download

import com.quadator.course.entity.Lesson

data class LessonDownloadOptions(private val lesson: Lesson?, val metaData: String?, val listOfOptions: List<VideoOption>?)
