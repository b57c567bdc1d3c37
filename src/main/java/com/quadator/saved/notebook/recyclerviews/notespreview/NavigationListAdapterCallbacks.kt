package com.quadator.saved.notebook.recyclerviews.notespreview

/**
 * The position is the tapped item's adapter position and may be NO_POSITION.
 */
interface NavigationListAdapterCallbacks {
    fun onItemTap(position: Int)
}
