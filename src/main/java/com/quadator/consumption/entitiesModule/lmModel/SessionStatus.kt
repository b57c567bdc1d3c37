/*
 * Maps each session state to the integer code held in Session.status, which the extension checks
 * compare against.
 */
package com.quadator.consumption.entitiesModule.lmModel

enum class SessionStatus(val value: Int) {
    UPCOMING(5),
    ASSIGNMENT_DUE(10),
    REASSIGNED(15),
    STARTED(20),
    STOPPED(25),
    RECORDING_AVAILABLE(30),
    CANCELLED(35),
    MODERATOR_CANCELLED(40),
    EDUCATOR_CANCELLED(42),
    ASSIGNMENT_FAILED(45)
}
