/*
 * Kinds of items inside a search query result block, each with a string key, plus UNKNOWN as the
 * fallback kind.
 */
package com.quadator.search.helper

enum class SearchQueryBlockItemType(val type: String) {
    PLUS_LESSON("plus_lesson"),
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
         * Scans values() in declaration order and returns the first exact, case-sensitive key
         * match; null or any unmatched string, such as "Batch", gives UNKNOWN.
         */
        fun fromValue(value: String?): SearchQueryBlockItemType {
            return SearchQueryBlockItemType.values().firstOrNull { it.type == value } ?: UNKNOWN
        }
    }
}
