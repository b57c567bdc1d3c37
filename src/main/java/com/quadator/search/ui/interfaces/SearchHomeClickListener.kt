/*
 * Single click callback for search home; data is null when callers omit it.
 */
package com.quadator.search.ui.interfaces

interface SearchHomeClickListener {
    fun onClicked(type: SearchHomeClickType, data: Any? = null)
}
