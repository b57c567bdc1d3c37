package com.quadator.epoxy.inhouse

/**
 * The result of refreshing some loaded items in place. On failure the keys that were asked for
 * come back with the error.
 */
sealed class UnSelectivePageResult<out C, out I, out E> {
    data class Success<I>(val items: List<I>) : UnSelectivePageResult<Nothing, I, Nothing>()

    data class Error<C, E>(val contentKeys: List<C>, val error: E?) : UnSelectivePageResult<C, Nothing, E>()
}
