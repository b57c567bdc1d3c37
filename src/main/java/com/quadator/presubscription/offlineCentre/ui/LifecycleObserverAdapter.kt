/*
 * Wraps a function as a LiveData Observer that hands each new value to it. Equality and hashing go
 * through the wrapped function, so two adapters around one function count as the same observer.
 */
package com.quadator.presubscription.offlineCentre.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Only observers that are also FunctionAdapters can be equal; plain observers always compare
     * false.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
