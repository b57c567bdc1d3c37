/*
 * Holds a featured-list response with nullable count, next, previous and results; count and
 * previous stay private.
 */
package com.quadator.consumption.oldNetworkingModule

import com.quadator.consumption.oldNetworkingModule.models.FeaturedList

data class UnPaginatedFeaturedList(
    private val count: Int?,
    val next: String?,
    private val previous: String?,
    val results: List<FeaturedList>?
)
