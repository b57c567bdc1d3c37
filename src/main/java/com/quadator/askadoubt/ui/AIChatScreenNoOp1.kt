/*
 * Callback that does nothing when invoked.
 */
package com.quadator.askadoubt.ui

private object AIChatScreenNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
