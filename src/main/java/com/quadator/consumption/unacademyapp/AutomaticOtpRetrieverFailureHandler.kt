/*
 * Failure callback that accepts any Throwable and silently discards it.
 */
package com.quadator.consumption.unacademyapp

private object AutomaticOtpRetrieverFailureHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
