/*
 * Loading, success or error result with a payload type, a success result type and an error type.
 * Loading is typed with Nothing, and the out variance lets that one object stand for any
 * ResultState.
 */
package com.quadator.discover.data.local

sealed interface ResultState<out PayloadType : Any, out ResultType : Any, out ErrorType : Any> {
    object Loading : ResultState<Nothing, Nothing, Nothing>

    data class Success<out PayloadType : Any, out ResultType : Any>(
        val payload: PayloadType,
        private val result: ResultType? = null
    ) : ResultState<PayloadType, ResultType, Nothing>

    /**
     * An error still carries a payload next to the error.
     */
    data class Error<out PayloadType : Any, out ErrorType : Any>(
        val payload: PayloadType,
        val error: ErrorType
    ) : ResultState<PayloadType, Nothing, ErrorType>
}
