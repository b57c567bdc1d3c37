/*
 * Wraps the detail fragment's bookmark removal as a no-argument callback.
 */
package com.quadator.saved.ui.fragments

class SavedQuestionDetailRemoveBookmarkAction(private val fragment: SavedQuestionDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.removeBookMark()
    }
}
