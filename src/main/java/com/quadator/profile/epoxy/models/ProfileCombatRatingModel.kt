/*
 * Renders a contest rating card as a RecyclerView item: a line chart of rating history, a colored
 * level badge and an empty-state text. The model carries one triple of chart data sets, contest
 * levels and the rating response. The holder finds the views and configures the chart once from
 * the values captured when it is created. Each bind then chooses between the badge and the empty
 * text, restyles the badge, and configures the chart again with the current levels before setting
 * its data and redrawing.
 */
package com.quadator.profile.epoxy.models

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.profile.R
import com.quadator.profile.data.remote.contestModel.ContestRatingResponse
import com.quadator.profile.helper.CHART_TIME_SCALE_FACTOR
import com.quadator.profile.helper.CombatHighlightView
import com.quadator.profile.helper.SCALED_TIME_IN_MILLIS_DAYS
import com.quadator.profile.helper.customiseForCombatRating

internal abstract class ProfileCombatRatingModel : EpoxyModelWithHolder<ProfileCombatRatingModel.Holder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.profile_combat_rating_layout
    }

    /**
     * Its first value is the list of drawn data sets, its second the ordered levels used for the
     * badge, marker and axis, and its third the response whose graph and currentRating decide what
     * is shown.
     */
    @EpoxyAttribute
    var combatData: Triple<List<LineDataSet>, List<ContestLevel>, ContestRatingResponse>? = null

    /**
     * Levels and the colored-axis flag known at creation configure the chart in bindView, and bind
     * configures it again from the current data. The flag is true only when the graph list is
     * non-null and non-empty.
     */
    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder(
            combatData?.second ?: emptyList(),
            combatData?.third?.graph?.isNullOrEmpty() == false
        )
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val dataSet = combatData?.first
        // An empty or null graph hides the badge and shows the empty text; the null result also
        // skips the badge styling below.
        val rating = if (combatData?.third?.graph.isNullOrEmpty()) {
            holder.rating.hide()
            holder.empty.show()
            null
        } else {
            holder.empty.hide()
            holder.rating.show()
            combatData?.let { data ->
                val combatRating: Int = data.third?.currentRating ?: 0
                // Picks the first level whose threshold is at least the rating, with a null
                // threshold counted as 0; e.g. rating 1500 with thresholds 1000 then 2000 picks
                // the 2000 level, and a rating above every threshold leaves the badge text and
                // colors unchanged.
                data.second.find { combatRating <= (it.thresholdValue ?: 0) }
            }
        }
        rating?.let {
            holder.rating.text = it.label
            holder.rating.setTextColor(Color.parseColor(it.color))
            holder.rating.background.let { background ->
                if (background is GradientDrawable) {
                    // Turns "#RRGGBB" into "#11RRGGBB", a faint tint of the level color with alpha
                    // 0x11, and falls back to white when the level has no color.
                    background.setColor(Color.parseColor(it.color?.replace("#","#11") ?: "#FFFFFF"))
                }
            }
        }
        // The marker and axis are rebuilt here because a reused holder keeps the levels it was
        // created with.
        val levels = combatData?.second ?: emptyList()
        holder.chart.marker = CombatHighlightView(holder.chart.context, levels)
        // Time on the chart is in scaled units of 10,000 ms, so the window runs from now back 180
        // days, 180 × 8,640 = 1,555,200 units.
        val currentTime = System.currentTimeMillis() / CHART_TIME_SCALE_FACTOR
        holder.chart.customiseForCombatRating(
            currentTime,
            currentTime - SCALED_TIME_IN_MILLIS_DAYS * 180,
            7,
            levels,
            combatData?.third?.graph?.isNullOrEmpty() == false)
        holder.chart.data = LineData(dataSet)
        holder.chart.invalidate()
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The item always takes two spans whatever the grid's total span count.
        return 2
    }

    class Holder(private val contestLevel: List<ContestLevel>, private val renderColoredAxis: Boolean) : EpoxyHolder() {
        /**
         * Fixed when the holder is created, so the window set in bindView does not move on later
         * binds.
         */
        private val currentTime = System.currentTimeMillis() / CHART_TIME_SCALE_FACTOR
        lateinit var chart: LineChart
        lateinit var rating: AppCompatTextView
        lateinit var empty: AppCompatTextView

        override fun bindView(itemView: View) {
            chart = itemView.findViewById(R.id.profile_combat_chart)
            val markerView = CombatHighlightView(chart.context, contestLevel)
            chart.marker = markerView
            rating = itemView.findViewById(R.id.profile_combat_rating)
            empty = itemView.findViewById(R.id.profile_combat_empty)
            chart.customiseForCombatRating(
                currentTime,
                currentTime - SCALED_TIME_IN_MILLIS_DAYS * 180,
                7,
                contestLevel,
                renderColoredAxis)
        }
    }
}
