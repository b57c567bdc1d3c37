/*
 * No-argument function object that resets the fragment's common filters.
 */
package com.quadator.store.ui.fragment

private class ResetFiltersAction(
    private val fragment: StoreHomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.resetCommonFilters()
    }

}
