package com.quadator.store.interfaces

interface StoreViewListener {
    /**
     * Section and item details are nullable, so implementations must handle their absence.
     */
    fun onVisibilityStateChanged(
        cardType: StoreCardViewType,
        cardPosition: Int,
        sectionIndex: Int?,
        sectionValidIndex: Int?,
        sectionTitle: String?,
        itemTitle: String?,
        totalItemCount: Int?
    )
}
