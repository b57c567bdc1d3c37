/*
 * Controller events: the focused position with first and last flags, preview image tap, reset and
 * zoom, and navigation tap.
 */
package com.quadator.designsystem.platform.template.gallery

interface NotesPreviewListsControllerCallbacks {
    fun onFocusChange(position: Int, isFirst: Boolean, isLast: Boolean)
    fun onPreviewListImageTap()
    fun onPreviewListImageReset()
    fun onPreviewListImageScaled()
    fun onNavigationListItemTap()
}
