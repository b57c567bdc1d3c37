/*
 * Adapts a no-argument callback into a retry on the fragment's paging controller.
 */
package com.quadator.saved.ui.fragments

class SavedTestRetryAction(private val fragment: SavedTestFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.controller.retry()
    }
}
