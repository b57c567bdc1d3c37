/*
 * Shows the static no-results row of the search list: an Epoxy model with no attributes whose
 * holder only binds the community_search_query_no_results layout.
 */
package com.quadator.community.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.CommunitySearchQueryNoResultsBinding

@EpoxyModelClass
abstract class SearchQueryNoResultsModel :
    EpoxyModelWithHolder<SearchQueryNoResultsModel.SearchQueryNoResultsViewHolder>() {

    class SearchQueryNoResultsViewHolder : EpoxyHolder() {
        /**
         * The binding is available only after Epoxy calls bindView with the inflated view.
         */
        lateinit var binding: CommunitySearchQueryNoResultsBinding

        override fun bindView(itemView: View) {
            binding =
                CommunitySearchQueryNoResultsBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.community_search_query_no_results
}
