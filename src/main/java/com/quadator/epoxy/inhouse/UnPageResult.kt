package com.quadator.epoxy.inhouse

/**
 * The result of one page load. A null previousKey or nextKey means there is no page on that side.
 */
sealed class UnPageResult<out K, out I, out E> {
    data class Success<K, I>(
        val items: List<I>,
        val previousKey: K?,
        val nextKey: K?
    ) : UnPageResult<K, I, Nothing>()

    data class Error<E>(val error: E?) : UnPageResult<Nothing, Nothing, E>()
}
