/*
 * Holds an error flag and reason, fixed at construction and read-only outside.
 */
package com.quadator.unacademyhome.lmp.customDataModels

class OccupiedError(showError: Boolean, reason: String) {
    var showError = false
        private set
    var reason = ""
        private set

    init {
        this.showError = showError
        this.reason = reason
    }
}
