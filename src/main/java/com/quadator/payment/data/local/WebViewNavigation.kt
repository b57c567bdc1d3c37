package com.quadator.payment.data.local

/**
 * A request to open url in the web view; the payment home screen ignores an empty url.
 */
data class WebViewNavigation(val url: String)
