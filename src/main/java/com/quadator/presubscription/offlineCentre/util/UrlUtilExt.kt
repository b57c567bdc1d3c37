package com.quadator.presubscription.offlineCentre.util

import android.net.Uri

/**
 * Rebuilds the query with key set to newValue, and appends key when it is absent: ?a=1&b=2 with
 * (b, 9) gives ?a=1&b=9, and with (c, 9) gives ?a=1&b=2&c=9.
 */
fun Uri.replaceQueryParameter(key: String, newValue: String): Uri {
    val params = queryParameterNames
    val newUri = buildUpon().clearQuery()
    var isUpdated = false
    params.forEach { param ->
        newUri.appendQueryParameter(param, if (param == key) newValue else getQueryParameter(param)).also {
            if (param == key) isUpdated = true
        }
    }
    if (!isUpdated) {
        newUri.appendQueryParameter(key, newValue)
    }
    return newUri.build()
}
