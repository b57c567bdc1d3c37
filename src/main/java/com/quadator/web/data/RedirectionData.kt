/*
 * Holds a landing URL, a redirected URL and the allowed URL paths.
 */
package com.quadator.web.data

data class RedirectionData(
    val pageLandingUrl: String,
    val redirectedUrl: String,
    val whiteListedUrlPaths: List<String>,
)
