/*
 * Holds one page of educators with loading and pagination state.
 */
package com.quadator.browse.viewmodel

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator

data class Resource(
    val data: List<Educator>?,
    val isLoading: Boolean,
    val page: Int,
    val hasMoreItems: Boolean
)
