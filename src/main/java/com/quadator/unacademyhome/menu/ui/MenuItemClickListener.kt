/*
 * Callback for a selected menu item, generic over the item's type.
 */
package com.quadator.unacademyhome.menu.ui

interface MenuItemClickListener {
    fun <T> onSelected(item: T)
}
