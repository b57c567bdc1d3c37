/*
 * Retry action that starts observing the fragment's filters again.
 */
package com.quadator.browse.ui.fragments

internal class ShowErrorRetryAction(
    private val receiver: HomeBatchesFragment
) :
    () -> Unit {
    override fun invoke() {
        receiver.observeFilters()
    }
}
