/*
 * Holds a nullable list of feature and enable toggle entries, plus a timestamp that defaults to
 * the creation time in milliseconds.
 */
package com.quadator.consumption.baseRepos.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppToggleData(
    val appToggle : List<ToggleData>? = null,
    val timestamp: Long? = System.currentTimeMillis()
){
    class ToggleData {
        var feature: String? = null
            private set
        var enable: Boolean? = null
            private set
    }
}
