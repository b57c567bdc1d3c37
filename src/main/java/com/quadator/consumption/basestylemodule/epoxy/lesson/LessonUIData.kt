/*
 * Holds the display values for one lesson entry, and shows the topic unless told otherwise.
 */
package com.quadator.consumption.basestylemodule.epoxy.lesson

/**
 * The two private ids still take part in the generated equality, hash code and text form.
 */
data class LessonUIData(
        private val lessonUid: String?,
        val lessonThumbnailUrl: String?,
        val languageCode: Int?,
        val lessonTopicGroupName: String?,
        val lessonName: String?,
        val lessonEducatorName: String?,
        val lessonStatusText: String?,
        private val topicUid: String?,
        val topicColor: Int,
        val progress: Int,
        val isLive: Boolean,
        val secondsBeforeLive: Int?,
        val showTopic: Boolean = true
)
