/*
 * Function object that simply forwards each call to the dismiss callback.
 */
package com.quadator.aimentor.ui

internal class AIMDoubtsModeDismiss(
    private val onDismiss: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
