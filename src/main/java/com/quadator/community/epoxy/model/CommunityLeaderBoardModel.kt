/*
 * Shows one leaderboard row: rank, learner name, and score and points placed into string resource
 * patterns. Rows whose rank is "1", "2" or "3" get a coloured circle behind the rank and matching
 * text colours. Every other rank gets back the look the holder recorded when its view was first
 * bound. Epoxy reuses views, so that recorded look is what undoes top-three styling when a reused
 * view is bound for a lower rank. For this to work, the holder must capture the defaults before
 * any bind changes them.
 */
package com.quadator.community.epoxy.model

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.community.R
import com.quadator.community.databinding.ItemLeaderBoardBinding

@EpoxyModelClass
abstract class CommunityLeaderBoardModel : EpoxyModelWithHolder<CommunityLeaderBoardModel.Holder>() {

    /**
     * Text is filled first and styling comes after. Every branch of the when below sets the rank
     * background and all four text colours, so no styling from an earlier binding of the same view
     * survives.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.tvRank.text = rank
        binding.tvName.text = learnerName
        // The score is inserted into the resource's format pattern, using the default locale;
        // points below are handled the same way.
        binding.tvScore.text = String.format(
            binding.tvScore.context.getString(R.string.live_practice_final_score),
            score
        )
        binding.tvPoints.text = String.format(
            binding.tvPoints.context.getString(R.string.live_practice_final_points),
            point
        )
        // Resolved from the theme attribute through the rank view's context. The three top ranks
        // use it as the rank text colour on top of their coloured circle.
        val tagTertiary = MaterialColors.getColor(binding.tvRank, R.attr.colorTextTertiary)

        // Ranks are matched as exact strings. Only "1", "2" and "3" get a circle and tinted text;
        // any other value, including "01" or " 1", gets the layout's original background and colours.
        when (rank) {
            "1" -> {
                // Rank "1" pairs the casablanca circle with gold_new for name, score and points;
                // ranks "2" and "3" follow the same pattern with their own drawable and colour.
                binding.tvRank.background =
                    ContextCompat.getDrawable(
                        binding.tvRank.context,
                        R.drawable.bg_circular_casablanca
                    )
                binding.tvName.setTextColor(
                    ContextCompat.getColor(binding.tvName.context, R.color.gold_new)
                )
                binding.tvRank.setTextColor(tagTertiary)
                binding.tvScore.setTextColor(
                    ContextCompat.getColor(binding.tvName.context, R.color.gold_new)
                )
                binding.tvPoints.setTextColor(
                    ContextCompat.getColor(binding.tvName.context, R.color.gold_new)
                )
            }
            "2" -> {
                binding.tvRank.background =
                    ContextCompat.getDrawable(
                        binding.tvRank.context,
                        R.drawable.bg_circular_blue_bell
                    )
                binding.tvName.setTextColor(
                    ContextCompat.getColor(binding.tvName.context, R.color.blue_bell)
                )
                binding.tvRank.setTextColor(tagTertiary)
                binding.tvScore.setTextColor(
                    ContextCompat.getColor(binding.tvName.context, R.color.blue_bell)
                )
                binding.tvPoints.setTextColor(
                    ContextCompat.getColor(binding.tvName.context, R.color.blue_bell)
                )
            }
            "3" -> {
                binding.tvRank.background =
                    ContextCompat.getDrawable(
                        binding.tvRank.context,
                        R.drawable.bg_circular_brandy_punch
                    )
                binding.tvRank.setTextColor(tagTertiary)
                binding.tvName.setTextColor(
                    ContextCompat.getColor(binding.tvName.context, R.color.brandy_punch)
                )
                binding.tvScore.setTextColor(
                    ContextCompat.getColor(binding.tvName.context, R.color.brandy_punch)
                )
                binding.tvPoints.setTextColor(
                    ContextCompat.getColor(binding.tvName.context, R.color.brandy_punch)
                )
            }
            else -> {
                // Puts back what Holder.bindView captured. For example, a view last shown as rank
                // "1" with a gold name, bound again for rank "7", returns to the layout's own name
                // colour and rank background.
                binding.tvRank.background = holder.defaultRankBackground
                binding.tvRank.setTextColor(holder.defaultRankColors)
                binding.tvName.setTextColor(holder.defaultNameColors)
                binding.tvScore.setTextColor(holder.defaultScoreColors)
                binding.tvPoints.setTextColor(holder.defaultPointsColors)
            }
        }
    }

    /**
     * Shown as given and also the key for the styling choice. It is lateinit, so bind throws if it
     * was never set; the same holds for the other three attributes.
     */
    @EpoxyAttribute
    lateinit var rank: String

    @EpoxyAttribute
    lateinit var learnerName: String

    /**
     * Point and score arrive as strings, so the format patterns receive text that the caller has
     * already prepared.
     */
    @EpoxyAttribute
    lateinit var point: String

    @EpoxyAttribute
    lateinit var score: String

    override fun getDefaultLayout(): Int {
        return R.layout.item_leader_board
    }

    /**
     * Holds the view binding plus the original rank background and text colours. These are read
     * once per inflated view so the else branch of bind can restore them.
     */
    inner class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            binding = ItemLeaderBoardBinding.bind(itemView)
            // Captured here, before bind first runs on this view, so they reflect the layout
            // rather than any rank styling. The background is nullable in case the layout sets
            // none.
            defaultRankBackground = binding.tvRank.background
            defaultRankColors = binding.tvRank.textColors
            defaultNameColors = binding.tvName.textColors
            defaultScoreColors = binding.tvScore.textColors
            defaultPointsColors = binding.tvPoints.textColors
        }

        lateinit var binding: ItemLeaderBoardBinding
        var defaultRankBackground: Drawable? = null
        lateinit var defaultRankColors: ColorStateList
        lateinit var defaultNameColors: ColorStateList
        lateinit var defaultScoreColors: ColorStateList
        lateinit var defaultPointsColors: ColorStateList
    }
}
