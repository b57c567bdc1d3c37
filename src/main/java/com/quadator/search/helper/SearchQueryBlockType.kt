/*
 * Kinds of search query result blocks with their string keys; the set matches the item kinds
 * except that POST stands where those have PLUS_LESSON.
 */
package com.quadator.search.helper

enum class SearchQueryBlockType(val type: String) {
    POST("post"),
    USER("user"),
    PROGRAMME("programme"),
    TOPOLOGY("topology"),
    BATCH("batch"),
    TEST_SERIES("test_series"),
    COMBAT("combat"),
    SPECIAL_CLASS("special_class"),
    GENERIC_CARD("generic_card"),
    STORE_CARD("store_card"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Same linear lookup by exact key: "combat" gives COMBAT, while null or "Combat" gives
         * UNKNOWN, as does "unknown" itself.
         */
        fun fromValue(value: String?): SearchQueryBlockType {
            return SearchQueryBlockType.values().firstOrNull { it.type == value } ?: UNKNOWN
        }
    }
}
