/*
 * Implements the session ID API by delegating reads, limit changes and logout resets to the shared
 * SessionIdManager, and attaches the lifecycle observer and crash handler to the process.
 */
package com.quadator.sessionid

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.quadator.sessionid.api.SessionIdApi

class SessionIdImpl(
    private val sessionIdManager: SessionIdManager,
    private val applicationLifecycleObserver: DefaultLifecycleObserver,
    private val crashExceptionHandler: CrashExceptionHandler,
    ) : SessionIdApi {
    override val sessionId: String
        get() = sessionIdManager.currentSessionId

    override fun setNewBackgroundTimeIntervalInMilliSec(intervalInMilliSec: Long) {
        sessionIdManager.setBackgroundLimitIntervalInMilliSecs(intervalInMilliSec)
    }

    /**
     * A logout starts a new session immediately, whatever the background limit.
     */
    override fun onPostLogout() {
        sessionIdManager.resetSessionId()
    }

    /**
     * Replaces the process-wide default uncaught exception handler used by threads that have none
     * of their own.
     */
    override fun registerForApplicationLifecycle() {
        // For background/foreground transitions of the app process
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycleObserver)
        // For In-App Crash handling
        Thread.setDefaultUncaughtExceptionHandler(crashExceptionHandler)
    }

}
