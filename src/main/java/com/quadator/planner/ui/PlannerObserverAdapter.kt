/*
 * Wraps a lambda as a LiveData observer. Equality and hash follow the wrapped function, so two
 * adapters around the same lambda match, for example when one is removed.
 */
package com.quadator.planner.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class PlannerObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: T) = function.invoke(value)
}
