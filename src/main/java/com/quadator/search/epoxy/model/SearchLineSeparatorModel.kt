/*
 * Draws a fixed horizontal separator row between search results. It has no attributes, so every
 * instance binds identically. Its holder only caches the layout's view binding.
 */
package com.quadator.search.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.search.R
import com.quadator.search.databinding.SearchLineSeparatorBinding

abstract class SearchLineSeparatorModel  : EpoxyModelWithHolder<SearchLineSeparatorModel.SearchLineSeparatorViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.search_line_separator

    class SearchLineSeparatorViewHolder: EpoxyHolder() {
        lateinit var binding: SearchLineSeparatorBinding
        override fun bindView(itemView: View) {
            binding = SearchLineSeparatorBinding.bind(itemView)
        }
    }
}
