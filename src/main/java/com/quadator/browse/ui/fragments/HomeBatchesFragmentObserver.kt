/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it.
 */
package com.quadator.browse.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeBatchesFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when both are Observers and FunctionAdapters around the same
        // function, so equals and hashCode both depend only on that function.
        if ((other !is Observer<*>) || (other !is FunctionAdapter) || (this.getFunctionDelegate() != (other as FunctionAdapter).getFunctionDelegate())) {
            return false
        }
        return true
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
