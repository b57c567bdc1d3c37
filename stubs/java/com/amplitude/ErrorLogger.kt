// Stand-in for ErrorLogger and its messages of Amplitude's session-replay Android SDK (not served
// by any registry): reports upload failures to the Amplitude logger.
package com.amplitude

import com.amplitude.common.Logger

internal sealed class ErrorLogMessage(val text: String)

internal class ErrorMessage(e: Throwable) : ErrorLogMessage("Session replay request failed: ${e.javaClass.simpleName}")

internal class ReadErrorMessage : ErrorLogMessage("Session replay could not read the response body")

internal class ErrorLogger(private val logger: Logger?) {
    fun logError(e: Throwable, message: ErrorLogMessage) {
        logger?.error("${message.text}: ${e.message}")
    }
}
