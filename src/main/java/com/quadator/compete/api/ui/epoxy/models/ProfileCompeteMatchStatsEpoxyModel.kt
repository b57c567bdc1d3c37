/*
 * Binds one match-result row: the opponent's avatar, the match state name, an "against opponent"
 * line and the signed rating change, tinted by state. Everything happens inside `let`, so a null
 * `data` leaves the recycled views showing whatever they last held. `ViewHolder` builds the
 * binding in `bindView` before `bind` reads it.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutProfileCompeteMatchStatsBinding
import com.quadator.compete.api.ui.models.CompeteMatchStatsUIModel
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

@EpoxyModelClass
abstract class ProfileCompeteMatchStatsEpoxyModel :
    EpoxyModelWithHolder<ProfileCompeteMatchStatsEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var data: CompeteMatchStatsUIModel? = null

    override fun getDefaultLayout(): Int = R.layout.layout_profile_compete_match_stats

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            val model = data
            model?.let {
                // Shows the avatar placeholder drawable in place of the remote image while it
                // loads or if it fails.
                avatar.setImageSource(
                    ImageSource.UrlSource(url = it.opponentAvatar, placeHolderDrawable = R.drawable.ic_avatar)
                )
                matchState.text = it.state?.stateName
                matchOpponent.text = root.context.getString(
                    R.string.rating_against_opponent,
                    it.opponentFirstName
                )
                // Null points count as 0. Only strictly positive values get a "+", because
                // negatives already carry a minus: 12 gives "+12", -5 gives "-5" and null gives
                // "0".
                val points = it.points ?: 0
                val prefix = if (points > 0) "+" else ""
                ratingChange.text = StringBuilder(prefix).append(points.toString())
                // The state's color is read as a theme attribute. When the state or its color is
                // null, the `colorTextSecondary` attribute is used in its place.
                ratingChange.setTextColor(
                    MaterialColors.getColor(
                        ratingChange.context,
                        it.state?.color ?: R.attr.colorTextSecondary,
                        R.attr.colorTextSecondary
                    )
                )
            }
        }
    }

    /**
     * The row always takes two spans.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutProfileCompeteMatchStatsBinding

        override fun bindView(itemView: View) {
            binding = LayoutProfileCompeteMatchStatsBinding.bind(itemView)
        }
    }
}
