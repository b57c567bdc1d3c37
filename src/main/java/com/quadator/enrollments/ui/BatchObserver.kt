/*
 * Adapts a function into a LiveData observer. Equality and hash follow the wrapped function, so
 * wrappers of the same function match.
 */
package com.quadator.enrollments.ui

import androidx.lifecycle.Observer

class BatchObserver<T>(
    private val function: (T?) -> Unit,
) : Observer<T?> {
    override fun onChanged(value: T?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is BatchObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
