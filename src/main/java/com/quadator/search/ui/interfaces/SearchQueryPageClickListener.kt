/*
 * Declared as a fun interface, so a lambda can take each SearchQueryClickData click.
 */
package com.quadator.search.ui.interfaces

fun interface SearchQueryPageClickListener {
    fun onSearchQueryItemClicked(clickData: SearchQueryClickData)
}
