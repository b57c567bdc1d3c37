/*
 * Static no-results row for a search query; binding it only shows
 * syllabus_search_query_no_results, and its holder keeps the view binding and context.
 */
package com.quadator.syllabus.epoxy.models

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.SyllabusSearchQueryNoResultsBinding

@EpoxyModelClass
abstract class SearchQueryNoResultsModel : EpoxyModelWithHolder<SearchQueryNoResultsModel.SearchQueryNoResultsViewHolder>() {
    override fun getDefaultLayout() = R.layout.syllabus_search_query_no_results

    class SearchQueryNoResultsViewHolder: EpoxyHolder() {
        lateinit var binding: SyllabusSearchQueryNoResultsBinding
        lateinit var context: Context
        /**
         * Called once per created item view, so binding and context are ready before the model is
         * bound.
         */
        override fun bindView(itemView: View) {
            binding = SyllabusSearchQueryNoResultsBinding.bind(itemView)
            context = itemView.context
        }
    }
}
