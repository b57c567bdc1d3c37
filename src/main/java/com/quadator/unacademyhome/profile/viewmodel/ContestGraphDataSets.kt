/*
 * Turns the contest rating history into the single line data set the rating chart draws. Each
 * graph item becomes a point whose x is its epoch divided by ten and whose y is its rating.
 * Segment and dot colours come from the two colour helpers using the same points and levels.
 */
package com.quadator.unacademyhome.profile.viewmodel

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.quadator.consumption.entitiesModule.contestModel.ContestGraph
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel

object ContestGraphDataSets {

    operator fun invoke(ratingLevel: List<ContestLevel>, graph: List<ContestGraph>?): List<LineDataSet> {
        // A null graph gives no points, so the data set is empty rather than the call failing.
        val entries: List<Entry> = graph?.map { contestGraph ->
            Entry(contestGraph.epoch / 10.0f, contestGraph.rating)
        } ?: emptyList()
        val dataSets = ArrayList<LineDataSet>()
        val lineDataSet = LineDataSet(entries, null)
        val lineColors = ContestLineColors(entries, ratingLevel)
        // The colour lists are empty only when there are no points; the data set then gets a
        // single -1, which Android reads as opaque white.
        lineDataSet.setColors(if (lineColors.isEmpty()) listOf(-1) else lineColors)
        // Binds the line to the right-hand axis; value labels are off, and dots are drawn solid
        // with no hole.
        lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        lineDataSet.setDrawValues(false)
        val circleColors = ContestCircleColors(entries, ratingLevel)
        lineDataSet.setCircleColors(if (circleColors.isEmpty()) listOf(-1) else circleColors)
        lineDataSet.setDrawCircleHole(false)
        dataSets.add(lineDataSet)
        return dataSets
    }
}
