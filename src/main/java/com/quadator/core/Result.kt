package com.quadator.core

/**
 * The outcome of a use case: a value, or an error of type E (usually a Failure).
 */
sealed class Result<out V, out E> {

    data class Success<out V>(val value: V) : Result<V, Nothing>()

    data class Error<out E>(val error: E) : Result<Nothing, E>()

    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean
        get() = this is Success

    @get:JvmName("isFailureValue")
    val isFailure: Boolean
        get() = this is Error

    fun isSuccess(): Boolean = this is Success

    fun isFailure(): Boolean = this is Error

    fun getOrNull(): V? = (this as? Success)?.value

    fun errorOrNull(): E? = (this as? Error)?.error

    /**
     * Runs action with the value on success; returns this result for chaining.
     */
    inline fun onSuccess(action: (V) -> Unit): Result<V, E> {
        if (this is Success) action(value)
        return this
    }

    /**
     * Runs action with the error on failure; returns this result for chaining.
     */
    inline fun onFailure(action: (E) -> Unit): Result<V, E> {
        if (this is Error) action(error)
        return this
    }

    companion object {
        fun <V> success(value: V): Result<V, Nothing> = Success(value)

        fun <E> failure(error: E): Result<Nothing, E> = Error(error)
    }
}
