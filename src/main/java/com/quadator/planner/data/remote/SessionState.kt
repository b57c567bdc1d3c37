/*
 * Enumerates session stages, each paired with an integer mode value.
 */
package com.quadator.planner.data.remote

enum class SessionState(val mode: Int) {
    CREATED(0),
    LIVE(10),
    COMPLETED(20)
}
