/*
 * Epoxy model that fills a container with three fixed introduction cards, one per entry of
 * statsObject. bind hands off to setStats, which empties the container, then for each entry
 * inflates a ProfileStatsCardItemBinding, sets its text and drawable by matching the entry, and
 * gives it a top margin through setMargines. It then appends the card, so list order is display
 * order. statsCardView must be found in bindView before bind runs.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ProfileStatsCardItemBinding
import com.quadator.presubscription.api.helper.ConversionHelper

@EpoxyModelClass
abstract class ProfileStatsWelcomeBlock :
    EpoxyModelWithHolder<ProfileStatsWelcomeBlock.ProfileStatsHolder>() {

    /**
     * Shared by all instances. Its entries set the card count and pick the when branch, and the
     * branches compare against these same entries, so editing a string keeps its branch. An added
     * entry without a branch still gets a card with the item layout's own text and image.
     */
    companion object {
        private val statsObject: List<String> =
            listOf(
                "daily-task",
                "performance",
                "leaderboard"
            )
    }

    override fun getDefaultLayout(): Int = R.layout.profile_stats_intro_block
    lateinit var batchesData: ExtraBlockInfo
    override fun bind(holder: ProfileStatsHolder) {
        super.bind(holder)
        val context = holder.root.context
        setStats(holder)
    }

    fun setStats(holder: ProfileStatsHolder) {
        // bind can run again on a recycled holder; without clearing, each bind would append three
        // more cards.
        holder.statsCardView.removeAllViews()
        statsObject.forEachIndexed { index, statType ->
            val binding: ProfileStatsCardItemBinding =
                ProfileStatsCardItemBinding.inflate(
                    LayoutInflater.from(holder.root.context),
                    holder.statsCardView,
                    false
                )
            when (statType) {
                statsObject[0] -> {
                    binding.heading.text = "Complete daily\nactivity rings"
                    binding.statsImage.setImageResource(R.drawable.activity_welcome)
                }
                statsObject[1] -> {
                    binding.heading.text = "Analyse your \nperformance"
                    binding.statsImage.setImageResource(R.drawable.rating_welcome)
                }
                statsObject[2] -> {
                    binding.heading.text = "Know where you\nstand"
                    binding.statsImage.setImageResource(R.drawable.leaderboard_welcome)
                }
            }
            // The first card gets a larger top margin than the following ones
            when (index) {
                0 -> {
                    setMargines(binding.statsItem, 0, ConversionHelper.dpToPxConverted(binding.statsItem.context, 24F), 0, 0)
                }
                else -> {
                    setMargines(binding.statsItem, 0, ConversionHelper.dpToPxConverted(binding.statsItem.context, 12F), 0, 0)
                }
            }
            holder.statsCardView.addView(binding.root)
        }
    }

    fun setMargines(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Fresh params replace whatever the view had from inflation, so width is always
        // MATCH_PARENT and height WRAP_CONTENT; for example, index 1 gets left 0, top the
        // converted 12, right 0 and bottom 0.
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(left, top, right, bottom)
        view.layoutParams = layoutParams
    }

    inner class ProfileStatsHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var statsCardView: ViewGroup
        override fun bindView(itemView: View) {
            root = itemView
            statsCardView = root.findViewById(R.id.stats_card_view)
        }
    }
}
