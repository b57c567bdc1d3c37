/*
 * Receives the adapter position of a tapped navigation item.
 */
package com.quadator.designsystem.platform.template.gallery

interface NavigationListAdapterCallbacks {
    fun onItemTap(position: Int)
}
