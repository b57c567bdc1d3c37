/*
 * Immutable snapshot of a paged educator list: items, loading flag, pages loaded, more-pages flag
 * and next offset.
 */
package com.quadator.profile.myeducator

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator

data class Resource(
        val data: List<Educator>?,
        val isLoading: Boolean,
        val page: Int,
        val hasMoreItems: Boolean,
        val offset: Int?
)
