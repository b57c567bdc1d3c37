/*
 * Failure carrying the server's error body, which may be null.
 */
package com.quadator.auth.common.usecase

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.core.Failure

class LoginServiceError(
    val error: ErrorResponse?
) : Failure
