/*
 * Three plain constants that tell lesson, chapter and topic clicks apart.
 */
package com.quadator.syllabus.helpers

enum class SearchQueryPageClickType {
    LESSON_CLICK,
    CHAPTER_CLICK,
    TOPIC_CLICK
}
