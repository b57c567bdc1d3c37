/*
 * Forwards each goal uid to PlusService and returns its NetworkResponse unchanged.
 */
package com.quadator.plus.repository

import com.quadator.plus.network.PlusService

class PlusRepository(private val plusService: PlusService) {

    suspend fun fetchWelcomeFeed(goalUid: String) = plusService.fetchWelcomeFeed(goalUid)

    suspend fun fetchPromotionalBatches(goalUid: String) = plusService.fetchPromotionalBatches(goalUid)

}
