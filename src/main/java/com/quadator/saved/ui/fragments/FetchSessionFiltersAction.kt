/*
 * Adapts a no-argument callback into a request for the fragment to fetch its session filters.
 */
package com.quadator.saved.ui.fragments

class FetchSessionFiltersAction(private val fragment: SavedSessionsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.fetchSessionFilters()
    }
}
