/*
 * Wraps a Kotlin lambda as a lifecycle Observer that forwards each changed value to it. Equality
 * and hashing come from the wrapped lambda, so two adapters around one lambda match.
 */
package com.quadator.presubscription.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T : Any>(
    private val function: (value: T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter with the same delegate, whatever its
     * concrete class.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate)
    }

    /**
     * Hashes the delegate, matching equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
