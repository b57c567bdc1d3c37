/*
 * Holds everything one weekly bar chart needs: its label texts, bar data, y-axis tick values, icon
 * resource and chart type.
 */
package com.quadator.unacademyhome.profile.uidata

import com.github.mikephil.charting.data.BarData
import com.quadator.unacademyhome.profile.ChartType

data class WeeklySummaryBarChartItem(
    val titleText: String,
    val totalText: String,
    val averageText: String,
    val barData: BarData,
    val yAxisIntervals: List<Int>,
    val drawable: Int,
    val chartType: ChartType
)
