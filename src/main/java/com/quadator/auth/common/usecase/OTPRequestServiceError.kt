/*
 * Failure that holds an OTP request's server error body, which may be null.
 */
package com.quadator.auth.common.usecase

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.core.Failure

class OTPRequestServiceError(val error: ErrorResponse?) : Failure {}
