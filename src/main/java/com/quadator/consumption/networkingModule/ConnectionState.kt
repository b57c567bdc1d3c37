/*
 * Lists the connection states: connected, disconnected and retry.
 */
package com.quadator.consumption.networkingModule

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
    RETRY
}
