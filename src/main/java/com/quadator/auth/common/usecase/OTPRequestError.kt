/*
 * Failure that carries the network error data of a failed OTP request.
 */
package com.quadator.auth.common.usecase

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure

class OTPRequestError(val error: NetworkResponse.ErrorData) : Failure {}
