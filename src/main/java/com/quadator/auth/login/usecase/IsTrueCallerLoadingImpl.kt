/*
 * Relays loading flags through a shared flow with no replay, so only collectors subscribed at the
 * moment of emission receive each value.
 */
package com.quadator.auth.login.usecase

import com.quadator.auth.usecase.IsTrueCallerLoading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class IsTrueCallerLoadingImpl : IsTrueCallerLoading {

    private val isLoading = MutableSharedFlow<Boolean>()

    override suspend fun setLoading(loading: Boolean) = isLoading.emit(loading)

    override fun get(): Flow<Boolean> = isLoading
}
