/*
 * Display fields of a booked class card; classState alone is var, so it can change in place.
 */
package com.quadator.presubscription.bookClass.viewConfig

data class BookClassViewConfig(
    val topicGroup: String? = null,
    val topicName: String? = null,
    val educatorInfo: EducatorInfo? = null,
    var classState: Int,
    val startTime: String?,
    val uid: String?
)
