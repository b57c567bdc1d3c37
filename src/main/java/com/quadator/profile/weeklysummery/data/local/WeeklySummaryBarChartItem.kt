/*
 * Bundles what one weekly bar-chart card needs to render; the minutes-watched and
 * questions-attempted builders in WeeklySummaryUIData.kt fill it.
 */
package com.quadator.profile.weeklysummery.data.local

import com.github.mikephil.charting.data.BarData
import com.quadator.profile.weeklysummery.helper.ChartType

data class WeeklySummaryBarChartItem(
    val titleText: String,
    val totalText: String,
    val averageText: String,
    val barData: BarData,
    val yAxisIntervals: List<Int>,
    val drawable: Int,
    val chartType: ChartType
)
