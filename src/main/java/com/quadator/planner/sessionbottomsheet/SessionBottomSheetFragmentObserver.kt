package com.quadator.planner.sessionbottomsheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SessionBottomSheetFragmentObserver<T>
constructor(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality follows the wrapped function, so two adapters around the same function count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
