/*
 * Turns a lambda into a LiveData Observer that hands every emitted value to it.
 */
package com.quadator.community.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CommunityExclusiveGroupObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality requires the other object to be both an Observer and a FunctionAdapter with an
        // equal delegate, and hashCode follows that delegate.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
