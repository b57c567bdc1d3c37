/*
 * Wraps CoursesFragment.observeFilters as a no-argument function that forwards each call.
 */
package com.quadator.browse.ui.fragments

internal class CoursesObserveFiltersRef(private val fragment: CoursesFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.observeFilters()
    }
}
