package com.quadator.compete.utils

/**
 * Outcome of a one-time Firebase read: the data read, or the error that stopped it.
 */
sealed class DataResponse<out T> {
    data class Complete<out T>(val data: T) : DataResponse<T>()
    data class Error(val error: Exception) : DataResponse<Nothing>()
}
