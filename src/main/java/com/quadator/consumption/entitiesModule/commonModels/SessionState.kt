/*
 * Three session states, each carrying an integer mode: 0, 10, 20.
 */
package com.quadator.consumption.entitiesModule.commonModels

enum class SessionState(val mode: Int) {
    CREATED(0), LIVE(10), COMPLETED(20)
}
