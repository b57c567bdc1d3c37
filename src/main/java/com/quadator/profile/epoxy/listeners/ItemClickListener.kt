/*
 * Callback contract for item clicks and visibility changes, generic over the item type, with
 * defaulted extra arguments.
 */
package com.quadator.profile.epoxy.listeners

interface ItemClickListener {
    fun <T> onClicked(
        item: T,
        position: Int = 0,
        clickType: Int? = null
    )
    fun <T> onVisibilityStateChanged(
        item: T,
        position: Int,
        state: Int = 0,
        percentageVisible: Int? = null
    )
}
