/*
 * Kinds of click on the search query page: recent searches, see-all results and each kind of
 * result card.
 */
package com.quadator.search.ui.interfaces

enum class SearchQueryPageClickType {
    RECENT_SEARCH_CLICK, SEE_ALL_RESULTS_CLICK,
    EDUCATOR_CLICK, LESSON_CLICK, BATCH_CLICK, COMBAT_CLICK,
    COURSE_CLICK, TEST_SERIES_CLICK, SYLLABUS_CLICK, FREE_CLASS_CLICK, GENERIC_CARD_CLICK, STORE_CARD_CLICK
}
