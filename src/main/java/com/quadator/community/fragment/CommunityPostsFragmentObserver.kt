/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it, and takes equality
 * and hash from that function, so two wrappers of one function count as equal.
 */
package com.quadator.community.fragment

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CommunityPostsFragmentObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that also exposes a function delegate can match, so anything else,
        // null included, is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
