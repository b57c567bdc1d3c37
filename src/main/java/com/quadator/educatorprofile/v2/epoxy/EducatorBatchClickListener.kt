/*
 * Receives batch taps as generic items with their positions, plus view-more taps.
 */
package com.quadator.educatorprofile.v2.epoxy

interface EducatorBatchClickListener {
    operator fun <T : Any?> invoke(item: T, index: Int? = null, sectionIndex: Int? = null, itemIndex: Int? = index)
    fun onViewMoreClick()
}
