/*
 * Lets the hosting screen react to preview image gestures, navigation taps and focus changes
 * reported by NotesPreviewListsController.
 */
package com.quadator.saved.notebook.recyclerviews.notespreview

interface NotesPreviewListsControllerCallbacks {
    fun onPreviewListImageTap()

    fun onNavigationListItemTap()

    fun onPreviewListImageReset()

    fun onPreviewListImageScaled()

    /**
     * itemInFocus is the navigation list's newly centred index, and the flags mark index 0 and the
     * last index.
     */
    fun onFocusChange(itemInFocus: Int, isFirstItem: Boolean, isLastItem: Boolean)
}
