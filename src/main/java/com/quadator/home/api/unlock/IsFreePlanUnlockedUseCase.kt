/*
 * Exposes a stream of whether the free plan is unlocked.
 */
package com.quadator.home.api.unlock

import kotlinx.coroutines.flow.Flow

interface IsFreePlanUnlockedUseCase {

    val unlockStatus: Flow<Boolean>
}
