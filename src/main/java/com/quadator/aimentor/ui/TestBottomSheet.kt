package com.quadator.aimentor.ui

/**
 * Every field has a default, so TestBottomSheet() is a valid empty value. goalUid and goalName
 * default to empty, not null.
 */
data class TestBottomSheet(
    val syllabusType: String = "",
    val topic: String = "",
    val time: String = "",
    val testNumber: String = "",
    val topicList: List<String>? = null,
    val goalUid: String? = "",
    val goalName: String? = ""
)
