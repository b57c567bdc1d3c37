/*
 * Answers the login-state query by running the use case with a Unit input and returning its Result
 * unchanged.
 */
package com.quadator.auth.common

import com.quadator.auth.api.AuthApi
import com.quadator.auth.common.usecase.IsLoggedInUseCase
import com.quadator.core.Failure
import com.quadator.core.Result

class AuthApiImpl(
    private val isLoggedInUseCase: IsLoggedInUseCase
) : AuthApi {

    override suspend fun isUserLoggedIn(): Result<Boolean, Failure> {
        return isLoggedInUseCase.invoke(Unit)
    }
}
