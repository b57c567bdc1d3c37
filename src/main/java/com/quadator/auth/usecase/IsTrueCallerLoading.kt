/*
 * Contract for setting a loading flag and observing it as a Flow.
 */
package com.quadator.auth.usecase

import kotlinx.coroutines.flow.Flow

interface IsTrueCallerLoading {
    suspend fun setLoading(isLoading : Boolean)
    fun get() : Flow<Boolean>
}
