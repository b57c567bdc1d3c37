/*
 * Declares a suspend query that reports whether a user is logged in.
 */
package com.quadator.auth.api

import com.quadator.core.Failure
import com.quadator.core.Result

interface AuthApi {

    suspend fun isUserLoggedIn(): Result<Boolean, Failure>
}
