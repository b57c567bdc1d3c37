package com.quadator.app

// Singleton object to track CLX Player launch state
object CLXPlayerLaunchState {
    /**
     * Process-wide and unsynchronized; resets to false whenever the process restarts.
     */
    var isCLXPlayerLaunch: Boolean = false
}
