/*
 * Holds whether centre redirection is on and its URL, both mutable.
 */
package com.quadator.consumption.setup.data

data class GloRedirectionData(
    var isCentreRedirectionEnabled: Boolean = false,
    var centreRedirectionUrl: String? = null
)
