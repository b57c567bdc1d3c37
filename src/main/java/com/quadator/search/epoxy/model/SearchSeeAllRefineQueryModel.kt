/*
 * Epoxy model for a fixed empty-state row that asks the user to refine the search query. bind
 * fills the empty-state view with a title, a subtitle, a null third field and the no-results
 * drawable, then wires the refine button to onClick. unbind clears the empty-state listener and
 * the button listener before handing the holder back, so a recycled view keeps no reference to
 * this model's lambda.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.search.R
import com.quadator.search.databinding.SearchSeeAllRefineQueryBinding

@EpoxyModelClass
abstract class SearchSeeAllRefineQueryModel : EpoxyModelWithHolder<SearchSeeAllRefineQueryModel.SearchSeeAllRefineQueryViewHolder>() {

    /**
     * Invoked on each tap of the refine button; a null value makes the tap do nothing.
     */
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: SearchSeeAllRefineQueryViewHolder) {
        super.bind(holder)
        holder.binding.vgEmptyState.setData(
            UnEmptyStateView.Data(
                holder.context.getString(R.string.search_refine_query_title),
                holder.context.getString(R.string.search_refine_query_subtitle),
                null,
                ImageSource.DrawableSource(R.drawable.ic_no_results)
            )
        )

        holder.binding.btnRefineQuery.setOnClickListener {
            onClick?.invoke()
        }
    }

    /**
     * Listeners are cleared before super.unbind while the binding is still in use; bind sets the
     * button listener again on the next bind.
     */
    override fun unbind(holder: SearchSeeAllRefineQueryViewHolder) {
        holder.binding.vgEmptyState.setListener(null)
        holder.binding.btnRefineQuery.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.search_see_all_refine_query

    class SearchSeeAllRefineQueryViewHolder : EpoxyHolder() {
        lateinit var binding: SearchSeeAllRefineQueryBinding
        lateinit var context: Context
        override fun bindView(itemView: View) {
            binding = SearchSeeAllRefineQueryBinding.bind(itemView)
            context = itemView.context
        }
    }
}
