/*
 * Kinds of click a user can make on the search all-results page.
 */
package com.quadator.search.ui.interfaces

enum class SearchAllResultsPageClickType {
    EDUCATOR_CLICK, LESSON_CLICK, BATCH_CLICK, COMBAT_CLICK,
    COURSE_CLICK, TEST_SERIES_CLICK, SYLLABUS_CLICK, FREE_CLASS_CLICK, STORE_CLICK
}
