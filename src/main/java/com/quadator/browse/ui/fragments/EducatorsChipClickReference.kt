/*
 * Exposes EducatorsListFragment.handleChipClick as a two-argument function, passing the index and
 * flag through unchanged.
 */
package com.quadator.browse.ui.fragments

internal class EducatorsChipClickReference(private val fragment: EducatorsListFragment) :
    Function2<Int, Boolean, Unit> {
    override fun invoke(index: Int, value: Boolean) {
        fragment.handleChipClick(index, value)
    }
}
