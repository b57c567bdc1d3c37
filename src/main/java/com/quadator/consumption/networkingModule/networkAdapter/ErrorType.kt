/*
 * Lists four error categories: service, network, unknown and database failures.
 */
package com.quadator.consumption.networkingModule.networkAdapter

enum class ErrorType {
    SERVICE_ERROR,
    NETWORK_ERROR,
    UNKNOWN_ERROR,
    DB_ERROR
}
