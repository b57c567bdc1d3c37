/*
 * Immutable card state in which every field except the new-topic flag may be null; clickType
 * defaults to null when omitted.
 */
package com.quadator.selfstudy.ui

data class SelfStudyCompeteCardData(
    val title: String?,
    val learnerCount: Int?,
    private val endImage: String?,
    private val isNewTopicReleased: Boolean,
    val learnerAvatar: String?,
    val rating: Int?,
    val secondaryCtaText: String?,
    val clickType: CompeteClickType? = null
)
