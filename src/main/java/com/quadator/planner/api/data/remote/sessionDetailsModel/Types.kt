/*
 * Three session states, each paired with an integer code, the codes spaced ten apart.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

enum class Types(val value: Int) {
    CREATED(0),
    LIVE(10),
    COMPLETED(20)
}
