/*
 * Wraps BatchesFragment.observeFilters as a no-argument function that forwards each call.
 */
package com.quadator.browse.ui.fragments

internal class BatchesObserveFiltersRef(private val fragment: BatchesFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.observeFilters()
    }
}
