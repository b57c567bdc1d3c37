package com.quadator.consumption.basestylemodule.extensions

/**
 * Used as a wrapper for data that represents an event.
 */
@Suppress("unused")
open class SingleEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            // If T is nullable, the content itself may be null, so null alone does not prove the
            // event was handled.
            null
        } else {
            // The flag is set before returning, so every later call gets null.
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
