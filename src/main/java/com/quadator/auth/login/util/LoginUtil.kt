package com.quadator.auth.login.util

import android.util.Patterns
import com.quadator.auth.common.usecase.LoginError
import com.quadator.auth.common.usecase.LoginServiceError
import com.quadator.auth.common.utils.getErrorData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure

object LoginUtil {

    /**
     * A number shared with its country calling code ("+919876543210" or "919876543210" for "91")
     * without that code; a number without it is returned as it is.
     */
    fun removeTrueCallerPhoneCountryCode(phoneNumber: String, phoneCode: String): String {
        val number = phoneNumber.trim().removePrefix("+")
        return if (phoneCode.isNotEmpty() && number.startsWith(phoneCode)) {
            number.removePrefix(phoneCode)
        } else {
            phoneNumber
        }
    }

    fun emailPatternValidator(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** The error a failed login shows: the server's for a service error, the generic one otherwise. */
    fun loginFailureToApiStateError(failure: Failure): ApiState.Error = when (failure) {
        is LoginServiceError -> ApiState.Error(failure.error.getErrorData())
        is LoginError -> ApiState.Error(failure.error)
        else -> ApiState.Error(NetworkResponse.ErrorData())
    }
}
