/*
 * Holds a lesson's download choices: optional metadata and a nullable list of VideoOption entries.
 */
package com.quadator.consumption.oldNetworkingModule

import com.quadator.consumption.oldNetworkingModule.models.Lesson

data class LessonDownloadOptions(
    private val lesson: Lesson?,
    val metaData: String?,
    val listOfOptions: List<VideoOption>?
)
