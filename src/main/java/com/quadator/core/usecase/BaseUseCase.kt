/*
 * Subclasses put their work in createSuspend; callers invoke the use case like a function, which
 * runs that work on Dispatchers.IO and returns its Result.
 */
package com.quadator.core.usecase

import com.quadator.core.Failure
import com.quadator.core.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseUseCase<Input, Output> {

    suspend operator fun invoke(input: Input): Result<Output, Failure> {
        return withContext(Dispatchers.IO) {
            createSuspend(input)
        }
    }

    abstract suspend fun createSuspend(input: Input): Result<Output, Failure>
}
