/*
 * Shows a profile card with the user's current contest level as a coloured label, plus a line
 * chart of their rating over the last 180 days. `combatData` carries three things: the chart's
 * data sets, the contest levels, and the rating response. The holder sets up the chart once in
 * `bindView` using the levels and graph state known when `createNewHolder` ran. `bind` then
 * rebuilds the marker and axis setup from the current `combatData`, attaches the data sets and
 * redraws. When the rating graph is null or empty, the level label is hidden, the empty view is
 * shown, and the axis is drawn without level colouring.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import com.quadator.consumption.entitiesModule.contestModel.ContestRatingResponse
import com.quadator.unacademyhome.R
import unnamed.CHART_TIME_SCALE_FACTOR
import unnamed.CombatHighlightView
import unnamed.SCALED_TIME_IN_MILLIS_DAYS
import unnamed.customiseForCombatRating

@EpoxyModelClass
abstract class ProfileCombatRatingModel : EpoxyModelWithHolder<ProfileCombatRatingModel.Holder>() {

    /**
     * The Triple holds the chart data sets, the contest levels and the rating response. A null
     * Triple is handled by `bind` as the empty state with no levels.
     */
    @EpoxyAttribute
    var combatData: Triple<List<LineDataSet>, List<ContestLevel>, ContestRatingResponse?>? = null

    /**
     * Levels and axis colouring known when the holder is created configure the chart in
     * bindView, and bind configures it again from the current data.
     */
    class Holder(
        private val contestLevel: List<ContestLevel>,
        private val renderColoredAxis: Boolean
    ) : EpoxyHolder() {
        lateinit var chart: LineChart
        lateinit var rating: AppCompatTextView
        lateinit var empty: AppCompatTextView

        /**
         * Fixed when the holder is constructed, so the chart set up in `bindView` ends at the
         * holder's creation time. `bind` computes a fresh time of its own.
         */
        private val currentTime: Float = (System.currentTimeMillis() / CHART_TIME_SCALE_FACTOR).toFloat()

        override fun bindView(itemView: View) {
            chart = itemView.findViewById(R.id.profile_combat_chart)
            val combatHighlightView = CombatHighlightView(chart.context, contestLevel)
            chart.marker = combatHighlightView
            rating = itemView.findViewById(R.id.profile_combat_rating)
            empty = itemView.findViewById(R.id.profile_combat_empty)
            // Chart covers the last 180 days up to now
            chart.customiseForCombatRating(
                currentTime,
                currentTime - (180 * SCALED_TIME_IN_MILLIS_DAYS),
                7,
                contestLevel,
                renderColoredAxis
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.profile_combat_rating_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val dataSet = combatData?.first
        // When `combatData` is null or has no graph, this is true, so the empty view replaces the
        // label.
        if (combatData?.third?.graph.isNullOrEmpty()) {
            holder.rating.hide()
            holder.empty.show()
        } else {
            holder.empty.hide()
            holder.rating.show()
            // Picks the first level, in list order, whose threshold is at least the current
            // rating; a missing rating or threshold counts as 0. With thresholds 1000, 2000 and
            // rating 1500, the 2000 level is chosen. If nothing matches, the label's text and
            // colours are not touched here.
            val level = combatData?.second?.firstOrNull {
                (combatData?.third?.currentRating ?: 0) <= (it.thresholdValue ?: 0)
            }
            if (level != null) {
                holder.rating.text = level.label
                holder.rating.setTextColor(Color.parseColor(level.color))
                val bg: Drawable = holder.rating.background
                if (bg is GradientDrawable) {
                    // `Color.parseColor` reads "#AARRGGBB", so inserting "11" after the hash gives
                    // a low-alpha tint of the label colour: "#FF0000" becomes "#11FF0000". A null
                    // colour falls back to white.
                    bg.setColor(
                        Color.parseColor(level.color?.replace("#", "#11") ?: "#FFFFFF")
                    )
                }
            }
        }
        val levels = combatData?.second ?: emptyList()
        // The holder may have been created for different data, so the marker and chart setup are
        // rebuilt here from the current levels.
        holder.chart.marker = CombatHighlightView(holder.chart.context, levels)
        val currentTime = (System.currentTimeMillis() / CHART_TIME_SCALE_FACTOR).toFloat()
        holder.chart.customiseForCombatRating(
            currentTime,
            currentTime - (180 * SCALED_TIME_IN_MILLIS_DAYS),
            7,
            levels,
            combatData?.third?.graph.isNullOrEmpty().not()
        )
        holder.chart.data = LineData(dataSet)
        holder.chart.invalidate()
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        // The levels and graph state captured here only drive the first chart setup in `bindView`;
        // `bind` overrides them on every bind.
        return Holder(
            combatData?.second ?: emptyList(),
            combatData?.third?.graph.isNullOrEmpty().not()
        )
    }

    /**
     * Always takes 2 spans, whatever the position or item count.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
