/*
 * Adapts a Kotlin function to a LiveData Observer, and each onChanged value is passed straight to
 * that function.
 */
package com.quadator.community.fragment

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CommunityHomeFragmentObserverAdapter<T>(private val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Exposes the wrapped function so that adapters can be compared through it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing both go through the wrapped function, so two adapters around the same
     * function count as one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
