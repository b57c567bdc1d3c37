/*
 * A single callback for taps on the search query page, carrying the click type and an item of any
 * type.
 */
package com.quadator.syllabus.helpers

interface SyllabusSearchQueryPageClickListener {
    fun onSearchQueryItemClicked(type: SearchQueryPageClickType, item: Any?)
}
