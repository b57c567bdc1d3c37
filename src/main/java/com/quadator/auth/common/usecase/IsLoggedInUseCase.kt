/*
 * Reports whether a user is logged in by wrapping AuthInterface.isLoggedIn() in a successful
 * Result; this use case never builds a failure itself.
 */
package com.quadator.auth.common.usecase

import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface
import com.quadator.core.Failure
import com.quadator.core.Result
import com.quadator.core.usecase.BaseUseCase

class IsLoggedInUseCase(
    private val authInterface: AuthInterface
) : BaseUseCase<Unit, Boolean>() {
    override suspend fun createSuspend(param: Unit): Result<Boolean, Failure> {
        return Result.success(authInterface.isLoggedIn())
    }
}
