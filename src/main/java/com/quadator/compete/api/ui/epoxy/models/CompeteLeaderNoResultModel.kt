/*
 * Supplies an Epoxy model for the empty leaderboard state. It inflates the no-result layout and
 * fills its UnEmptyStateView with a fixed title, subtitle and drawable. The model has no
 * attributes, so every instance binds the same content, and Epoxy treats it only by its type and
 * id.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutCompeteLeaderboardNoResultBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView

@EpoxyModelClass
abstract class CompeteLeaderNoResultModel : EpoxyModelWithHolder<CompeteLeaderNoResultModel.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_compete_leaderboard_no_result

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            // Both strings are resolved from the root view's context on each bind, so they follow
            // the current configuration. The null and false arguments fill the third and fifth
            // Data slots, and UnEmptyStateView defines what those slots mean.
            noResultView.setData(
                UnEmptyStateView.Data(
                    root.context.getString(R.string.compete_api_no_results_title),
                    root.context.getString(R.string.compete_api_no_results_sub_title),
                    null,
                    ImageSource.DrawableSource(R.drawable.ic_no_result),
                    false
                )
            )
        }
    }

    // Always spans the full grid width
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        2

    class Holder : EpoxyHolder() {
        /**
         * Set once in bindView from the inflated layout, and read on every later bind.
         */
        lateinit var binding: LayoutCompeteLeaderboardNoResultBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteLeaderboardNoResultBinding.bind(itemView)
        }
    }
}
