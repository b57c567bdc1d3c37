/*
 * Lifecycle states of an open house, each carrying a numeric mode.
 */
package com.quadator.openhouse.api.models

enum class OpenHouseState(val mode: Int) {
    CREATED(0), UPCOMING(5), LIVE(10), COMPLETED(15), ENDED(20), CANCELLED(25)
}
