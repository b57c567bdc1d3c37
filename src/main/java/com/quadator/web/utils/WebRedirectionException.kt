/*
 * Exception for web redirection problems, optionally wrapping the underlying cause.
 */
package com.quadator.web.utils

class WebRedirectionException(message: String, e: Throwable? = null) : Exception(message, e)
