/*
 * A shared Int callback object whose invocation has no effect.
 */
package com.quadator.presubscription

internal object EmptyIntCallbackA : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Do nothing
    }
}
