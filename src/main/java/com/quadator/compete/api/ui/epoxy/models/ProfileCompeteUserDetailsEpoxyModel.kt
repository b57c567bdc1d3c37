/*
 * Binds the profile header: capitalised name, avatar with badge, rating line and rank chip. `bind`
 * does nothing when `data` is null and otherwise hands the same binding and model to the three
 * helper methods in turn. `bindRating` and `bindRank` both branch on `isRatingAvailable`, which
 * reads the `data` field rather than their `model` parameter, so calling them with a model other
 * than `data` mixes the two. A rating above zero shows the badge text and the rank chip. Otherwise
 * the rating shows placeholder text and the chip is hidden.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.ShapeAppearanceModel
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutProfileCompeteUserDetailsHeaderBinding
import com.quadator.compete.api.ui.models.CompeteUserDetailsUIModel
import com.quadator.compete.api.utils.CompeteRanks
import com.quadator.compete.api.utils.formatNumber
import com.quadator.compete.api.views.CompeteAvatar
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import java.util.Locale

@EpoxyModelClass
abstract class ProfileCompeteUserDetailsEpoxyModel :
    EpoxyModelWithHolder<ProfileCompeteUserDetailsEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var data: CompeteUserDetailsUIModel? = null

    override fun getDefaultLayout(): Int = R.layout.layout_profile_compete_user_details_header

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.let {
            with(holder.binding) {
                // Uppercases only a leading lowercase character, so "player" becomes "Player" and
                // a name that is already capitalised is unchanged. A null name sets null text.
                name.text = it.name?.replaceFirstChar { first ->
                    if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()
                }
                bindAvatar(binding = this, model = it)
                bindRating(binding = this, model = it)
                bindRank(binding = this, model = it)
            }
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    fun bindAvatar(
        binding: LayoutProfileCompeteUserDetailsHeaderBinding,
        model: CompeteUserDetailsUIModel
    ) {
        // The badge icon sits at the avatar's bottom right, and the avatar falls back to the
        // placeholder drawable.
        binding.userAvatar.setData(
            CompeteAvatar.Data(
                avatar = ImageSource.UrlSource(
                    url = model.avatar,
                    placeHolderDrawable = R.drawable.ic_avatar
                ),
                bottomRightIcon = ImageSource.DrawableSource(
                    drawable = model.badge.icon
                ),
                avatarSize = CompeteAvatar.AvatarSize.SMALL_MEDIUM_MID
            )
        )
    }

    fun bindRating(
        binding: LayoutProfileCompeteUserDetailsHeaderBinding,
        model: CompeteUserDetailsUIModel
    ) {
        binding.tvRating.apply {
            // Both branches set a text color, so a recycled row never keeps the previous badge
            // color.
            if (!isRatingAvailable()) {
                text = context.getString(R.string.compete_no_rating)
                setTextColor(
                    MaterialColors.getColor(
                        context,
                        R.attr.colorTextSecondary,
                        R.attr.colorTextSecondary
                    )
                )
            } else {
                // The text is built as badge name, space, the `center_dot` string, space, then the
                // numeric rating.
                text =
                    StringBuilder(model.badge.badgeName)
                        .append(" ")
                        .append(context.getString(R.string.center_dot))
                        .append(" ")
                        .append(model.rating.toString())
                setTextColor(ContextCompat.getColor(context, model.badge.color))
            }
        }
    }

    fun bindRank(
        binding: LayoutProfileCompeteUserDetailsHeaderBinding,
        model: CompeteUserDetailsUIModel
    ) {
        binding.tvRank.apply {
            // The chip is hidden entirely when there is no positive rating.
            if (isRatingAvailable()) {
                val competeRanks = model.competeRanks
                // The icon is loaded for both branches below and later set as the left compound
                // drawable.
                val icon = ContextCompat.getDrawable(
                    context,
                    competeRanks.rankDrawable
                )
                // The NA rank gets plain "Rank <formatted rank> in <exam>" text, a theme-attribute
                // color and a divider-colored drawable background. Every other rank uses the
                // localized top-rank string.
                if (competeRanks == CompeteRanks.NA) {
                    text =
                        StringBuilder("Rank ")
                            .append(formatNumber(model.rank))
                            .append(" ")
                            .append("in")
                            .append(" ")
                            .append(model.exam)
                    setTextColor(
                        MaterialColors.getColor(
                            context,
                            competeRanks.textColorAttr,
                            R.attr.colorTextSecondary
                        )
                    )

                    binding.tvRankBg.apply {
                        // Resets the chip's shape to a default `ShapeAppearanceModel` before its
                        // background drawable is replaced.
                        shapeAppearanceModel = ShapeAppearanceModel()
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_compete_radius_28_divider_color
                        )
                    }
                } else {
                    text =
                        StringBuilder(context.getString(R.string.compete_top_rank, competeRanks.rankText))
                            .append(" ")
                            .append(context.getString(R.string.center_dot))
                            .append(" ")
                            .append(model.exam)
                    setTextColor(ContextCompat.getColor(context, competeRanks.textColor))
                    // The background is changed only when the rank defines `bgColor`, so a null
                    // `bgColor` leaves whatever background the recycled chip already had.
                    competeRanks.bgColor?.let {
                        binding.tvRankBg.setBackgroundColor(ContextCompat.getColor(context, it))
                    }
                }
                // Runs for both rank branches. A null drawable leaves no icon on the left.
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * A null or non-positive rating counts as unavailable, so a rating of 0 takes the no-rating
     * path.
     */
    fun isRatingAvailable() = (data?.rating ?: 0) > 0

    /**
     * `bindView` creates the binding, so it must run before `bind` and the helper methods access
     * it.
     */
    class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutProfileCompeteUserDetailsHeaderBinding

        override fun bindView(itemView: View) {
            binding = LayoutProfileCompeteUserDetailsHeaderBinding.bind(itemView)
        }
    }
}
