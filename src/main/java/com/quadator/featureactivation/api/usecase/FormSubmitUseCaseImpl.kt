/*
 * Relays form-submission results from invoke callers to collectors of get through one shared flow
 * with no replay and no buffer. emit suspends until every current collector takes the value, and a
 * value sent while nothing collects is lost.
 */
package com.quadator.featureactivation.api.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

public class FormSubmitUseCaseImpl : FormSubmitUseCase {
    private var data: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override suspend operator fun invoke(isSuccess: Boolean) {
        withContext(Dispatchers.IO) {
            data.emit(isSuccess)
        }
    }

    override fun get(): Flow<Boolean> {
        return data
    }
}
