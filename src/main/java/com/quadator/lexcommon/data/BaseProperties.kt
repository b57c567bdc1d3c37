/*
 * Session properties; isOffline defaults false and isStreamingEnabled true, so at-centre status
 * needs subclasses to override both.
 */
package com.quadator.lexcommon.data

open class BaseProperties {
    open val uid: String? = null
    open val state: Int? = null
    open val name: String? = null
    open val attendance: Int? = null
    open val duration: Int? = null
    open val isOffline: Boolean? = false
    open val isStreamingEnabled: Boolean? = true
    open val liveAt: String? = null
}
