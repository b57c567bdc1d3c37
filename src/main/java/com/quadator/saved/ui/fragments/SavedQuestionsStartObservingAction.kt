/*
 * Wraps the list fragment's start of list observation as a no-argument callback.
 */
package com.quadator.saved.ui.fragments

class SavedQuestionsStartObservingAction(private val fragment: SavedQuestionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startObservingList()
    }
}
