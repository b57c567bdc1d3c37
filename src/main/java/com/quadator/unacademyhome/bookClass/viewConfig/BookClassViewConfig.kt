/*
 * Holds the data a booked-class card displays; classState alone is mutable, so its owner can
 * update it in place.
 */
package com.quadator.unacademyhome.bookClass.viewConfig

data class BookClassViewConfig(
        val topicGroup: String? = null,
        val topicName: String? = null,
        val educatorInfo: EducatorInfo? = null,
        var classState: Int,
        val startTime: String?,
        val uid: String?
)
