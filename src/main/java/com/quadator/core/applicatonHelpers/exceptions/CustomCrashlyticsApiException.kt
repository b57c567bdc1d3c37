/*
 * A NetworkErrorException subclass whose message and cause both default to null.
 */
package com.quadator.core.applicatonHelpers.exceptions

import android.accounts.NetworkErrorException

class CustomCrashlyticsApiException(
    message: String? = null,
    cause: Throwable? = null
) : NetworkErrorException(message, cause)
