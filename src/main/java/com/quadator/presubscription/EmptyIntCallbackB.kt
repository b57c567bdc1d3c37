/*
 * A second shared Int callback object that likewise ignores its argument.
 */
package com.quadator.presubscription

internal object EmptyIntCallbackB : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Do nothing
    }
}
