// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): Try, the result of an
// operation that either succeeded with a value or failed with an exception.
package org.readium.r2.shared.util

sealed class Try<out Success, out Failure : Throwable> {

    class Success<out S, out F : Throwable>(val value: S) : Try<S, F>()

    class Failure<out S, out F : Throwable>(val exception: F) : Try<S, F>()

    inline fun onSuccess(action: (value: Success) -> Unit): Try<Success, Failure> {
        if (this is Try.Success) action(value)
        return this
    }

    inline fun onFailure(action: (exception: Failure) -> Unit): Try<Success, Failure> {
        if (this is Try.Failure) action(exception)
        return this
    }

    companion object {
        fun <S> success(success: S): Try<S, Nothing> = Success(success)
        fun <F : Throwable> failure(failure: F): Try<Nothing, F> = Failure(failure)
    }
}
