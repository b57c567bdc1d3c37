/*
 * Turns a plain lambda into a LiveData Observer whose equality and hash come from that lambda
 * rather than from the wrapper object.
 */
package com.quadator.askadoubt.ui.fragments.classdoubts

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to [function]; equality and hash code
 * follow the wrapped function.
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that also exposes a function delegate equal to this one,
        // so two wrappers around one lambda match; null and anything else are unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
