/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it. Equality and
 * hashCode go through the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package com.quadator.planner.testbottomsheet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class TestBottomSheetFragmentObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
