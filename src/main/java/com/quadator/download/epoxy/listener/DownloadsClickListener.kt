/*
 * Generic callback for downloaded list items that reports a tap with the item's position and a
 * menu tap with the item.
 */
package com.quadator.download.epoxy.listener

interface DownloadsClickListener<T> {
    fun onSectionClick(item: T, position: Int)
    fun onMoreClick(item: T)
}
