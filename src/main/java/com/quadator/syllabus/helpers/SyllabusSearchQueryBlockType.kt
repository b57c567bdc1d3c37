/*
 * Block kinds with string keys that equal the SeeAllScreenTypes ones: lesson, topic, chapter.
 */
package com.quadator.syllabus.helpers

enum class SyllabusSearchQueryBlockType(val type: String) {
    LESSONS("lesson"),
    TOPICS("topic"),
    CHAPTERS("chapter")
}
