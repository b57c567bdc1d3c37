/*
 * Network error type carrying an optional message and cause, both defaulting to null.
 */
package com.quadator.core.applicatonHelpers.exceptions

import android.accounts.NetworkErrorException

class BugsnagApiException(message: String? = null, cause: Throwable? = null) : NetworkErrorException(message, cause)
