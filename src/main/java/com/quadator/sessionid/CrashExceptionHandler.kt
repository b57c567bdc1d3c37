/*
 * Records the background timestamp when an uncaught exception occurs, then passes the exception on
 * to any previously installed default handler.
 */
package com.quadator.sessionid

class CrashExceptionHandler(
    private val sessionIdManager: SessionIdManager,
    private val oldDefaultHandler:  Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        sessionIdManager.setTimeStampWhenBackground()
        oldDefaultHandler?.uncaughtException(t,e)
    }
}
