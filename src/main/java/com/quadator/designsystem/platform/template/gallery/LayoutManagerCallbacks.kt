/*
 * Layout manager hooks for changes of the nearest-to-center position, with direction, and for
 * finished layout passes.
 */
package com.quadator.designsystem.platform.template.gallery

interface LayoutManagerCallbacks {
    fun onItemInFocusChange(position: Int, direction: Int)
    fun onLayoutCompleted()
}
