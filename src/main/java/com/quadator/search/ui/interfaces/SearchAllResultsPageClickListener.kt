/*
 * Receives typed clicks on the all-results page, with refine search as its own callback.
 */
package com.quadator.search.ui.interfaces

interface SearchAllResultsPageClickListener {
    fun onClicked(type: SearchAllResultsPageClickType, data: Any?)
    fun refineSearchClicked()
}
