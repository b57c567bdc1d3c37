/*
 * Names four categories of socket error, from business errors to UNKNOWN.
 */
package com.quadator.consumption.networkingModule

enum class SocketErrorTypes {
    BUSINESS_ERROR, CONNECTION_ERROR, SOCKET_ERROR, UNKNOWN
}
