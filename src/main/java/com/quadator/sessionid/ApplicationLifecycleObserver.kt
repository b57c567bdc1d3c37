package com.quadator.sessionid

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs on process lifecycle events, so a stay in the background is measured across all activities,
 * not one screen.
 */
class ApplicationLifecycleObserver(private val sessionIdManager: SessionIdManager) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        with (sessionIdManager) {
            // Only if the limit has passed we generate a new Session UUID
            if (checkIfBackgroundLimitHasPassed()) {
                resetSessionId()
            }
        }
    }
    /**
     * Runs on every stop, so the stored timestamp is always that of the latest move to background.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Everytime we kill the app/Go in background, we set the TIMESTAMP
        sessionIdManager.setTimeStampWhenBackground()
    }
}
