/*
 * Forwards a back click only when loading is not in progress; otherwise ignores it.
 */
package com.quadator.aimentor.ui

internal class AIMDoubtsModeBackGuardA(
    private val isLoading: Boolean,
    private val onBackClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        if (isLoading == false) {
            onBackClick()
        }
    }
}
