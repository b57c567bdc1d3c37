/*
 * Holds an error flag and message set at construction; outside code can read but not change them.
 */
package com.quadator.unacademyhome.lmp.customDataModels

class SessionErrorModel(wasError: Boolean, errorMessage: String) {
    var wasError = false
        private set
    var errorMessage = ""
        private set

    init {
        this.wasError = wasError
        this.errorMessage = errorMessage
    }
}
