/*
 * Contract for publishing form-submission results and observing them as a boolean stream.
 */
package com.quadator.featureactivation.api.usecase

import kotlinx.coroutines.flow.Flow

interface FormSubmitUseCase {
    suspend fun invoke(isSuccess: Boolean)
    fun get(): Flow<Boolean>

}
