package com.quadator.sessionid.api

/**
 * Read sessionId on each use instead of caching it, since it changes after logout or after a
 * background stay longer than the limit.
 */
interface SessionIdApi {
    /**
     * Returns the current session ID
     * @return String
     */
    val sessionId: String

    /**
     * Updates the Time interval of the Application Background with the User
     * @param intervalInMilliSec The new background time limit in Milli seconds after which a new session is started
     */
    fun setNewBackgroundTimeIntervalInMilliSec(intervalInMilliSec: Long)

    /**
     * Resets the Session ID
     *
     * For Starting a new Session
     * Usually this will be invoked by logout.
     */
    fun onPostLogout()

    /**
     * Registers for the Application Lifecycle and as the default uncaught exception handler.
     *
     * The background timestamp is stored when the app stops or crashes, and the
     * session ID is reset on start once the background limit has passed.
     */
    fun registerForApplicationLifecycle()
}
