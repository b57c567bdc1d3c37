/*
 * Smoothly scrolls the first child of the fragment's recycler view to the stored position. Nothing
 * happens if the binding, the first child, or a RecyclerView child is missing.
 */
package com.quadator.saved.ui.fragments

import androidx.recyclerview.widget.RecyclerView

class SavedQuestionsScrollAction(private val fragment: SavedQuestionsFragment, private val position: Int?) : () -> Unit {
    override fun invoke() {
        fragment.binding?.recyclerView?.let { container ->
            container.getChildAt(0)?.let { view ->
                if (view is RecyclerView) {
                    // A null position throws at this point.
                    view.smoothScrollToPosition(position!!)
                }
            }
        }
    }
}
