/*
 * Epoxy model that draws a rating history line chart across two grid spans. `bind` reads the
 * optional `combatData`, decides whether to show the empty-state label and the header, then builds
 * a time window that ends now and reaches back `graphRenderDateRange` days. It passes that window,
 * a tick count from `getMaxDateToShowOnXAxis` and the contest level to `customiseForCombatRating`
 * before redrawing. `Holder` builds the view binding in `bindView`, and `bind` reads it
 * afterwards.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.github.mikephil.charting.data.LineData
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.ProfileCombatRatingLayoutBinding
import com.quadator.compete.api.ui.models.ProfileCompeteRatingUIModel
import com.quadator.compete.api.utils.CHART_TIME_SCALE_FACTOR
import com.quadator.compete.api.utils.CombatHighlightView
import com.quadator.compete.api.utils.SCALED_TIME_IN_MILLIS_DAYS
import com.quadator.compete.api.utils.customiseForCombatRating
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class ProfileCombatRatingModel : EpoxyModelWithHolder<ProfileCombatRatingModel.Holder>() {

    @EpoxyAttribute
    var showHeader: Boolean? = true

    @EpoxyAttribute
    var combatData: ProfileCompeteRatingUIModel? = null

    @EpoxyAttribute
    var competeGoal: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // A null model gives an empty data set list, so a `LineData` is still built and the
            // chart keeps rendering axes.
            val dataSet = combatData?.lineDataSet.orEmpty()
            val graphData = combatData?.ratingData?.graph
            // Visibility follows the graph points, not `dataSet`, so the label can appear over a
            // chart that still has line data.
            if (graphData.isNullOrEmpty()) {
                profileCombatEmpty.show()
            } else {
                profileCombatEmpty.hide()
            }
            profileCombatEmpty.text =
                if (competeGoal) profileCombatEmpty.context.getString(R.string.compete_empty_rating_label) else profileCombatEmpty.context.getString(
                    R.string.combat_empty_rating_label
                )
            // `showHeader` is nullable, so only an explicit true shows the header and null hides
            // it.
            if (showHeader == true) {
                headingContainer.show()
            } else {
                headingContainer.hide()
            }
            val isDataAvailable = !graphData.isNullOrEmpty()
            // The millisecond clock is divided by CHART_TIME_SCALE_FACTOR, the same unit the day
            // count below assumes.
            val currentChartTime = System.currentTimeMillis() / CHART_TIME_SCALE_FACTOR
            val markerView = CombatHighlightView(
                profileCombatChart.context,
                combatData?.contestLevel.orEmpty()
            )
            // Falls back to 30 days when the model or its range is null. With 30, `startDate` is
            // `currentChartTime - 30 * SCALED_TIME_IN_MILLIS_DAYS`.
            val graphRenderDateRange = combatData?.graphRenderDateRange ?: 30

            profileCombatChart.marker = markerView

            profileCombatChart.data = LineData(dataSet)
            // Time is in units of 10 seconds, so one day is 8640 units
            val startDate =
                currentChartTime - graphRenderDateRange * SCALED_TIME_IN_MILLIS_DAYS
            val endDate = currentChartTime
            val maxDateToShowOnXAxis = getMaxDateToShowOnXAxis(graphRenderDateRange)
            profileCombatChart.customiseForCombatRating(
                endDate,
                startDate,
                maxDateToShowOnXAxis,
                combatData?.contestLevel.orEmpty(),
                isDataAvailable
            )
            // Forces a redraw after the data has been replaced and the axes customised.
            profileCombatChart.invalidate()
        }
    }

    /**
     * Ranges 7 to 29 inclusive give 8 and every other value gives 7. For example, 14 gives 8,
     * while the default 30 and also 3 give 7.
     */
    fun getMaxDateToShowOnXAxis(graphRenderDateRange: Int): Int {
        return when (graphRenderDateRange) {
            in 7..29 -> 8
            else -> 7
        }
    }

    override fun getDefaultLayout(): Int = R.layout.profile_combat_rating_layout

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    /**
     * Always fills two spans, whatever the grid's total span count.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    class Holder : EpoxyHolder() {
        lateinit var binding: ProfileCombatRatingLayoutBinding
        override fun bindView(itemView: View) {
            binding = ProfileCombatRatingLayoutBinding.bind(itemView)
        }
    }
}
