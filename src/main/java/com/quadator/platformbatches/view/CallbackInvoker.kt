/*
 * Wraps a no-argument function so invoking this object runs it.
 */
package com.quadator.platformbatches.view

class CallbackInvoker(val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
