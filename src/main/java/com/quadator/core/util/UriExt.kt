package com.quadator.core.util

import android.net.Uri

/**
 * A copy of this Uri where the query parameter key has the single value newValue: earlier values
 * of key are dropped, the other parameters keep their order, and key is appended last.
 */
fun Uri.replaceQueryParameter(key: String, newValue: String): Uri {
    val builder = buildUpon().clearQuery()
    for (name in queryParameterNames) {
        if (name == key) continue
        for (value in getQueryParameters(name)) {
            builder.appendQueryParameter(name, value)
        }
    }
    builder.appendQueryParameter(key, newValue)
    return builder.build()
}
