/*
 * Failure that carries the network error data when the epoch time request does not succeed.
 */
package com.quadator.consumption.unacademyapp.usecase

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure

class EpochTimeFetchError(private val error : NetworkResponse.ErrorData): Failure
