/*
 * Shows the empty state for a search with no results, with a fixed title and image. The subtitle
 * depends on educatorUid: an empty string selects one message, and null or any non-empty value
 * selects the prompt to refine the query. bindView caches the binding and context that bind uses
 * to resolve the string resources.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.search.R
import com.quadator.search.databinding.SearchQueryNoResultsBinding

abstract class SearchQueryNoResultsModel :
    EpoxyModelWithHolder<SearchQueryNoResultsModel.SearchQueryNoResultsViewHolder>() {

    var educatorUid: String? = null

    override fun getDefaultLayout() = R.layout.search_query_no_results

    /**
     * The choice is made on every bind, so a change to educatorUid takes effect on the next bind.
     */
    override fun bind(holder: SearchQueryNoResultsViewHolder) {
        super.bind(holder)
        holder.binding.viewEmptyStateNoResult.setData(
            data = UnEmptyStateView.Data(
                title = holder.context.getString(R.string.search_no_results_header),
                subText = holder.context.getString(
                    if (educatorUid?.isEmpty() == true)
                        R.string.search_no_results_sub_header
                    else
                        R.string.search_refine_query_subtitle
                ),
                null,
                image = ImageSource.DrawableSource(R.drawable.ic_no_result),
                false,
            )
        )
    }

    class SearchQueryNoResultsViewHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var binding: SearchQueryNoResultsBinding
        /**
         * Must run before bind, which reads both lateinit fields.
         */
        override fun bindView(itemView: View) {
            binding = SearchQueryNoResultsBinding.bind(itemView)
            context = itemView.context
        }
    }
}
