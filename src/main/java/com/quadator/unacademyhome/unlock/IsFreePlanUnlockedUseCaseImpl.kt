/*
 * Exposes the free plan unlock status as a Flow of booleans by returning the data source's
 * inUnlocked flow, which is read again on each access.
 */
package com.quadator.unacademyhome.unlock

import com.quadator.home.api.data.UnlockFreePlanDataSource
import com.quadator.home.api.unlock.IsFreePlanUnlockedUseCase
import kotlinx.coroutines.flow.Flow

class IsFreePlanUnlockedUseCaseImpl(
  private val unlockFreePlanDataSource: UnlockFreePlanDataSource
) : IsFreePlanUnlockedUseCase {

  override val unlockStatus: Flow<Boolean> get() {
    return unlockFreePlanDataSource.inUnlocked
  }
}
