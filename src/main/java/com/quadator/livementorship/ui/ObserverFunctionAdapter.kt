/*
 * Adapts a one-argument Kotlin function to an androidx Observer, passing each onChanged value
 * straight to that function.
 */
package com.quadator.livementorship.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function.
internal class ObserverFunctionAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        // Two adapters wrapping the same function instance compare equal, so collections that use
        // equals treat them as a single observer.
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }
    /**
     * The hash is derived from the delegate to stay consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
