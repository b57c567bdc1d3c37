/*
 * Wraps the detail fragment's menu click handling as a no-argument callback.
 */
package com.quadator.saved.ui.fragments

class SavedQuestionDetailMenuClickAction(private val fragment: SavedQuestionDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleMenuClick()
    }
}
