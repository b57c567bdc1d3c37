/*
 * Styles a BarChart for a seven-day week. The x axis spans 0.5 to 7.5 with day-letter labels and
 * uses a renderer that draws no vertical grid lines. Only the right y axis is shown, and its range
 * and label count come from yAxisIntervals. Its labels get a unit suffix from the chart type.
 */
package com.quadator.profile.weeklysummery.helper

import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.profile.R

const val BAR_WIDTH_FACTOR = 0.2857143f
const val BAR_RADIUS = 30
const val BAR_CHART_Y_AXIS_ANIMATION_DURATION = 750

/**
 * Bars sit at x = 1..7, labelled from S through S. Any other value, such as the half-step
 * positions produced by the forced label count, gets an empty label.
 */
private val xAxisValueFormatter = object : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when (value) {
            1f -> "S"
            2f -> "M"
            3f -> "T"
            4f -> "W"
            5f -> "T"
            6f -> "F"
            7f -> "S"
            else -> ""
        }
    }
}

fun BarChart.customiseForMinutesWatched(yAxisIntervals: List<Int>, chartType: ChartType) {
    this.setTouchEnabled(false)
    this.setScaleEnabled(false)
    this.setHighlightPerTapEnabled(true)
    this.setHighlightPerDragEnabled(false)
    this.legend.isEnabled = false
    this.description.isEnabled = false
    this.xAxis.valueFormatter = xAxisValueFormatter
    this.xAxis.textSize = 10f
    this.xAxis.typeface = ResourcesCompat.getFont(
        this.context,
        R.font.averta_semibold
    )
    this.xAxis.textColor = this.context.getThemeColor(R.attr.colorTextSecondary)
    this.xAxis.position = XAxis.XAxisPosition.BOTTOM
    // Forcing 15 labels across 0.5..7.5 gives a step of (7.5 − 0.5) / 14 = 0.5. Each whole x value
    // therefore gets a day letter, and each half value gets the empty label.
    this.xAxis.setLabelCount(15, true)

    // Uses the RIGHT-axis transformer, matching the only y axis left enabled.
    this.setXAxisRenderer(
        WeeklySummaryXAxisRenderer(
            this.viewPortHandler,
            this.xAxis,
            this.getTransformer(YAxis.AxisDependency.RIGHT)
        )
    )


    this.xAxis.yOffset = 8f
    this.setExtraBottomOffset(16f)

    // Half a unit of padding on each side keeps the first and last bars from being clipped at the
    // chart edges.
    this.xAxis.axisMaximum = 7.5f
    this.xAxis.axisMinimum = 0.5f

    this.axisLeft.isEnabled = false

    this.setViewPortOffsets(
        0f,
        Utils.convertDpToPixel(22f),
        Utils.convertDpToPixel(36f),
        Utils.convertDpToPixel(24f)
    )

    // With an empty list the y bounds are left to the chart's automatic scaling. Only the last
    // element is read, so the list is expected in ascending order.
    if (yAxisIntervals.isNotEmpty()) {
        this.axisRight.axisMinimum = 0f
        this.axisRight.axisMaximum = yAxisIntervals[yAxisIntervals.size - 1].toFloat()

        this.axisLeft.axisMinimum = 0f
        this.axisLeft.axisMaximum = yAxisIntervals[yAxisIntervals.size - 1].toFloat()
    }

    // Forced labels are spread evenly from 0 to the maximum. For example, three intervals ending
    // at 60 give labels at 0, 30 and 60, whatever the middle list values are.
    this.axisRight.setLabelCount(yAxisIntervals.size, true)
    this.axisRight.xOffset = 8f
    this.axisRight.textSize = 10f
    this.axisRight.valueFormatter = YAxisValueFormatter(chartType)
    this.axisRight.axisLineWidth = 1f
    this.axisRight.textColor = this.context.getThemeColor(R.attr.colorTextSecondary)
    this.axisRight.typeface = ResourcesCompat.getFont(
        this.context,
        R.font.averta_semibold
    )
    this.axisRight.gridColor = this.context.getThemeColor(R.attr.colorDivider)
    this.axisRight.gridLineWidth = 1f
    this.axisRight.axisLineColor = this.context.getThemeColor(R.attr.colorDivider)
}
