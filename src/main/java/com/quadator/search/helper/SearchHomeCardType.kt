/*
 * Names the card kinds on the search home page, each paired with a lowercase string key in type;
 * TRENDING_EDUCATOR's key is plural, so names and keys do not always match word for word.
 */
package com.quadator.search.helper

enum class SearchHomeCardType(val type: String) {
    POPULAR_TOPICS("popular_topics"),
    FEATURE_TASTER("feature_taster"),
    TRENDING_EDUCATOR("trending_educators"),
    FREE_CLASSES("free_classes"),
    FREE_CLASSES_V2("free_classes_v2"),
    FREE_CLASSES_V3("free_classes_v3"),
    SYLLABUS_SUBJECTS("syllabus_subjects"),
    FEATURED_EDUCATORS("featured_educators"),
    STORE("store"),
}
