/*
 * Click callback keyed by a ClickTypes value with a payload of any type, plus generic invoke and
 * visibility events with optional positions.
 */
package com.quadator.educatorprofile.epoxy.listeners

interface ItemClickListener {
    fun <T> onClicked(item: ClickTypes, data: T)

    // -555 marks a position that was not given
    fun <T> invoke(
        item: T,
        pagePosition: Int = -555,
        carouselPosition: Int = -555
    )

    fun <T> onVisibilityStateChanged(
        item: T,
        visibility: Int,
        pagePosition: Int = -555,
        carouselPosition: Int = -555
    )
}
