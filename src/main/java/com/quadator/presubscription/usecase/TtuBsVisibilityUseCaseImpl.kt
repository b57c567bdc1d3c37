/*
 * Relays visibility flags to collectors of get(). The shared flow keeps no replay, so values
 * emitted while nobody collects are dropped.
 */
package com.quadator.presubscription.usecase

import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

class TtuBsVisibilityUseCaseImpl : TtuBsVisibilityUseCase {

    private val data = MutableSharedFlow<Boolean>()

    override suspend fun invoke(isVisible: Boolean) = data.emit(isVisible)

    override fun get() = data

}
