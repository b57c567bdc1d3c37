package com.quadator.web.helper

import android.net.Uri
import java.net.MalformedURLException
import java.net.URI
import java.net.URL

/**
 * Returns the url path without scheme, host and the leading slash.
 */
fun String.getUrlPath(): String {
    // An empty string is returned as is without parsing.
    if (isEmpty()) return this
    var path = ""
    try {
        path = URL(this).path.replaceFirst("/", "")
    } catch (e: MalformedURLException) {
        // do nothing
    }
    return path
}

fun String.isValidUrlPath() = isNotEmpty() && this != "/"

fun String.normalizeURL(): String {
    // URI.create throws IllegalArgumentException on invalid syntax. Normalizing collapses dot
    // segments, e.g. "a/./b/../c" becomes "a/c".
    return URI.create(this).normalize().toString()
}

/**
 * Appends the default in-app query params, and optionally the app redirection param,
 * that the url does not already contain.
 */
fun String.getMWebURL(appendRedirectionParam: Boolean): String {
    val uri = Uri.parse(this)
    val existingQueryParams = uri.queryParameterNames

    val uriBuilder = uri.buildUpon()

    // The order of the appended params follows HashMap iteration, so it is not fixed.
    defaultQueryParams().forEach { (key, value) ->
        if (!existingQueryParams.contains(key)) uriBuilder.appendQueryParameter(key, value)
    }
    if (appendRedirectionParam) {
        appRedirectionQueryParam().forEach { (key, value) ->
            if (!existingQueryParams.contains(key)) uriBuilder.appendQueryParameter(key, value)
        }
    }

    return uriBuilder.build().toString()
}

fun defaultQueryParams() = hashMapOf(
    "inside_app" to "true",
    "in_app" to "true",
    "platform" to "android"
)

fun appRedirectionQueryParam() = hashMapOf(
    "app_redirection" to "true"
)

/**
 * This is a plain substring test, so "/subscribe/" anywhere in the url, including the query,
 * matches.
 */
fun isPaymentMethodDeeplink(url: String) = url.contains("/subscribe/")
