/*
 * Names the five kinds of incoming message, from PING to SYNC_STREAK.
 */
package com.quadator.consumption.networkingModule

enum class ReceivedMessageTypes {
    PING, LOGOUT, ERROR, SYNC_PLANER, SYNC_STREAK
}
