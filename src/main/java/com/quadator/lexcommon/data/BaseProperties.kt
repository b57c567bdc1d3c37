package com.quadator.lexcommon.data

open class BaseProperties {
    private var uid: String? = null
    private var state: Int? = null
    private var name: String? = null
    private var attendance: Int? = null
    private var duration: Int? = null
    /**
     * These defaults mean not offline and streaming on, so missing values never yield
     * LIVE_AT_CENTRE.
     */
    val isOffline: Boolean? = false
    val isStreamingEnabled: Boolean? = true
    var liveAt: String? = null
        private set
}
