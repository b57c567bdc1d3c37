/*
 * Fills the three counters for competes attempted, won and lost, one item view per counter. Each
 * counter gets a localized title and its count from `data`. Won is drawn in the green accent and
 * lost in the red accent, while the attempted counter passes no color, leaving the item view's own
 * default. When `data` is null, all three counts are passed as null instead of being skipped, so
 * each item view is still rebound.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutProfileCompeteOverallStatsBinding
import com.quadator.compete.api.ui.models.CompeteOverallStatsUIModel
import com.quadator.compete.api.views.ProfileCompeteOverallStatsItemView

@EpoxyModelClass
abstract class ProfileCompeteOverallStatsEpoxyModel :
    EpoxyModelWithHolder<ProfileCompeteOverallStatsEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var data: CompeteOverallStatsUIModel? = null

    override fun getDefaultLayout(): Int = R.layout.layout_profile_compete_overall_stats

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            // Unlike the other two counters, no `countColor` is given here.
            competed.setData(
                ProfileCompeteOverallStatsItemView.Item(
                    title = root.context.getString(R.string.rating_total_compete_title),
                    count = data?.competesAttempted
                )
            )
            won.setData(
                ProfileCompeteOverallStatsItemView.Item(
                    title = root.context.getString(R.string.rating_won_compete_title),
                    count = data?.competesWon,
                    countColor = root.context.resources.getColor(R.color.accent_green)
                )
            )
            lost.setData(
                ProfileCompeteOverallStatsItemView.Item(
                    title = root.context.getString(R.string.rating_lost_compete_title),
                    count = data?.competesLost,
                    countColor = root.context.resources.getColor(R.color.accent_red)
                )
            )
        }
    }

    /**
     * The stats block always takes two spans.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    /**
     * `bindView` creates the binding, so it must run before `bind` touches `binding`.
     */
    class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutProfileCompeteOverallStatsBinding

        override fun bindView(itemView: View) {
            binding = LayoutProfileCompeteOverallStatsBinding.bind(itemView)
        }
    }
}
