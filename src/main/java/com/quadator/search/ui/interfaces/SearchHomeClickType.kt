/*
 * Kinds of click the search home page reports, from opening a class to browsing subjects, syllabus
 * groups or educators.
 */
package com.quadator.search.ui.interfaces

enum class SearchHomeClickType {
    CLASS_CLICK, SEE_ALL_SPECIAL_CLASS_CLICK, BROWSE_SUBJECT_CLICK,
    EDUCATOR_CLICK, SEE_ALL_EDUCATOR_CLICK, ASK_A_DOUBT_CLICK, TAKE_QUIZ_CLICK,
    TRY_MOCK_TEST_CLICK, FEATURE_TASTER_CLICK, BROWSE_SYLLABUS_TOPIC_GROUP_CLICK,
    BROWSE_ALL_EDUCATORS_CLICK
}
