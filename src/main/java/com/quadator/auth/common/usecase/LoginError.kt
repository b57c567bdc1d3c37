/*
 * Failure carrying the network ErrorData of a login that failed.
 */
package com.quadator.auth.common.usecase

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure

class LoginError(
    val error: NetworkResponse.ErrorData
) : Failure
