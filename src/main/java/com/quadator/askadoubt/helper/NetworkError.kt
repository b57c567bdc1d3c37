/*
 * Three HTTP status codes: 429 too many requests, 404 not found, 500 server error.
 */
package com.quadator.askadoubt.helper

enum class NetworkError(val code: Int) {
    TOO_MANY_REQUESTS(429),
    ERROR_NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500)
}
