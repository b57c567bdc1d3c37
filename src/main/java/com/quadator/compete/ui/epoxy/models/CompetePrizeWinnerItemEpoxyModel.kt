/*
 * Shows one prize winner card in an Epoxy list, styled by the winner's rank, from the
 * CompetePrizeUserItemUIModel held in winnerData. The generated ViewHolder binds the layout once,
 * and bind() then fills it each time the model is shown. Ranks 1 to 3 choose the badge, divider
 * tint, card tint and empty-state avatar, and any other rank uses the first-prize assets. A null
 * or empty userId switches the card to a "no winner" state. Otherwise the winner's avatar, name,
 * rating and optional rating-change tag are shown.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompetePrizeWinnerItemBinding
import com.quadator.compete.ui.models.CompetePrizeUserItemUIModel
import com.quadator.compete.ui.views.CompeteRatingChangeTag
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
internal abstract class CompetePrizeWinnerItemEpoxyModel(): EpoxyModelWithHolder<CompetePrizeWinnerItemEpoxyModel.ViewHolder>() {
    /**
     * Optional so the generated model can be built without data; bind() draws nothing until it is
     * set.
     */
    @EpoxyAttribute
    var winnerData: CompetePrizeUserItemUIModel? = null
    override fun getDefaultLayout(): Int = R.layout.layout_compete_prize_winner_item

    /**
     * Holds the view binding, which is created once per inflated item view and then reused across
     * binds.
     */
    inner class ViewHolder(): EpoxyHolder() {
        lateinit var binding: LayoutCompetePrizeWinnerItemBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompetePrizeWinnerItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With no data the method returns early, and a recycled view keeps whatever the previous
        // model drew on it.
        val winnerData = winnerData ?: return
        with(holder.binding) {
            // Background badge by rank; for example, rank 2 gets the second-prize badge and rank 0
            // or 4 falls back to the first-prize badge.
            avatarBg.setImageSource(source = ImageSource.DrawableSource(
                drawable = when(winnerData.rank) {
                    1 -> com.quadator.compete.R.drawable.ic_compete_first_prize_winner
                    2 -> com.quadator.compete.R.drawable.ic_compete_second_prize_winner
                    3 -> com.quadator.compete.R.drawable.ic_compete_third_prize_winner
                    else -> com.quadator.compete.R.drawable.ic_compete_first_prize_winner
                }
            ))
            // The divider drawable is loaded fresh and tinted before it is set, and ranks 1 and 3
            // share one divider colour.
            divider.apply {
                val divider = ContextCompat.getDrawable(context, com.quadator.compete.R.drawable.ic_compete_winner_divider)
                divider?.setTint(ContextCompat.getColor(context, when(winnerData.rank) {
                    1, 3 -> com.quadator.compete.R.color.compete_first_prize_divider
                    2 -> com.quadator.compete.R.color.compete_second_prize_divider
                    else -> com.quadator.compete.R.color.compete_first_prize_divider
                }))
                setImageDrawable(divider)
            }
            // The rounded background is tinted with the rank colour and then faded to about 15%
            // opacity.
            winnerCard.background = ContextCompat.getDrawable(winnerCard.context, R.drawable.rounded_8dp)?.also {
                it.setTint(ContextCompat.getColor(winnerCard.context, when(winnerData.rank) {
                    1 -> com.quadator.compete.R.color.compete_first_prize_winner
                    2 -> com.quadator.compete.R.color.compete_second_prize_winner
                    3 -> com.quadator.compete.R.color.compete_third_prize_winner
                    else -> com.quadator.compete.R.color.compete_first_prize_winner
                }))
                // 255 × 0.15 = 38.25, which truncates to an alpha of 38 out of 255.
                it.alpha = (255*0.15).toInt()
            }
            prize.text = winnerData.prizeValue
            prizeDescription.text = winnerData.prizeSubText

            // Both branches set the visibility of userDetailsGroup and tvNoWinner, because a
            // recycled view may still show the other state.
            if(winnerData.userId.isNullOrEmpty()) {
                userDetailsGroup.hide()
                tvNoWinner.show()
                avatar.setImageSource(
                    source = ImageSource.DrawableSource(
                        drawable = when (winnerData.rank) {
                            1 -> com.quadator.compete.R.drawable.ic_compete_prize_first_winner_empty_state
                            2 -> com.quadator.compete.R.drawable.ic_compete_prize_second_winner_empty_state
                            3 -> com.quadator.compete.R.drawable.ic_compete_prize_third_winner_empty_state
                            else -> com.quadator.compete.R.drawable.ic_compete_prize_first_winner_empty_state
                        }
                    )
                )
                // Ends the with block early, so the name, rating and tag of an empty slot are not
                // touched.
                return@with
            }

            tvNoWinner.hide()
            userDetailsGroup.show()
            // The first-prize empty-state image is the placeholder for every rank while the URL
            // loads.
            avatar.setImageSource(source = ImageSource.UrlSource(
                url = winnerData.avatar,
                placeHolderDrawable = com.quadator.compete.R.drawable.ic_compete_prize_first_winner_empty_state
            ))
            name.text = winnerData.firstName
            // The rating is shown as the plain toString() of the value, with no formatting.
            rating.text = winnerData.rating.toString()
            // When ratingChange is null, the tag is hidden.
            val ratingChange = winnerData.ratingChange
            if (ratingChange != null) {
                ratingChangeTag.show()
                ratingChangeTag.setData(CompeteRatingChangeTag.Item(ratingChange = ratingChange), R.style.TextAppearance_Title6)
            } else {
                ratingChangeTag.hide()
            }
        }
    }
}
