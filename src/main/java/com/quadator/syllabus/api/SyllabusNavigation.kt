/*
 * Declares the four entry points into the syllabus screens, each taking the Context that starts
 * the screen plus nullable identifiers.
 */
package com.quadator.syllabus.api

import android.content.Context

interface SyllabusNavigation {

    /**
     * The null defaults live here because Kotlin forbids an override from redeclaring them, so
     * calls through the implementation still get them.
     */
    fun goToSyllabusScreen(
        context: Context,
        topicUid: String? = null,
        flowType: String? = null,
    )

    fun goToSyllabusTopicScreen(
        context: Context,
        topicUid: String?
    )

    fun goToSyllabusChapterScreen(
        context: Context,
        chapterUid: String?,
        topicUid: String?,
        isChapterExpanded: Boolean?,
    )

    fun goToEducatorSyllabusTopicScreen(
        context: Context,
        topicUid: String?,
        topicName: String?,
        educatorUid: String?,
        educatorName: String?
    )
}
