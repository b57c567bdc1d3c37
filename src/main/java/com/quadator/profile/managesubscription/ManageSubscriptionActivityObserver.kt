/*
 * Wraps a Kotlin lambda as a lifecycle Observer, passing each changed value straight to it and
 * exposing the lambda as its function delegate.
 */
package com.quadator.profile.managesubscription

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ManageSubscriptionActivityObserver<T>(private val function: (T) -> Unit) :
        Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash come from the wrapped lambda, so two wrappers around the same lambda count
     * as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
