/*
 * Reports a card's visibility-state change with its type, positions and optional identifiers.
 */
package com.quadator.store.interfaces

interface StoreViewListener {
    fun onVisibilityStateChanged(
        cardType: StoreCardViewType,
        visibilityState: Int,
        pagePosition: Int?,
        carouselPosition: Int?,
        uid: String?,
        viewLabel: String?,
        position: Int?
    )
}
