/*
 * Supplies an Epoxy model that inflates the leaderboard header layout and shows title in its title
 * view. The Holder creates the view binding once, when Epoxy attaches the item view, and bind
 * reuses that binding every time the model is bound.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutCompeteLeaderboardHeaderBinding

@EpoxyModelClass
abstract class CompeteLeaderBoardHeaderModel : EpoxyModelWithHolder<CompeteLeaderBoardHeaderModel.Holder>() {

    @EpoxyAttribute
    var title: String? = null

    override fun getDefaultLayout(): Int = R.layout.layout_compete_leaderboard_header

    override fun bind(holder: Holder) {
        super.bind(holder)
        // title is passed along even when it is null, so each bind overwrites whatever a recycled
        // view showed before.
        holder.binding.competeLeaderboardHeaderTitle.setText(title)
    }

    // Always spans the full grid width
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        2

    class Holder : EpoxyHolder() {
        /**
         * Set in bindView, and Epoxy calls bindView before bind, so bind can read it.
         */
        lateinit var binding: LayoutCompeteLeaderboardHeaderBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteLeaderboardHeaderBinding.bind(itemView)
        }
    }
}
