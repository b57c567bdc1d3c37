/*
 * Styles an MPAndroidChart BarChart as a fixed, non-zoomable weekly chart with seven bars at x
 * positions 1 to 7. It hides the legend, the description and the left axis, and shows the value
 * scale on the right axis. The x-axis uses single-letter day labels from a shared formatter and a
 * renderer that draws no vertical gridlines. The last entry of yAxisIntervals sets the top of the
 * scale, and YAxisValueFormatter writes the labels.
 */
package com.quadator.unacademyhome.profile

import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.unacademyhome.R

const val BAR_CHART_Y_AXIS_ANIMATION_DURATION = 750
const val BAR_WIDTH_FACTOR = 2 / 7f
const val BAR_RADIUS = 30

/**
 * Turns the whole numbers 1 to 7 into letters; any other value, such as the half-steps between
 * bars, gets an empty label.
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

fun BarChart.customiseForMinutesWatched(
    yAxisIntervals: List<Int>,
    chartType: ChartType
) {
    setTouchEnabled(false)
    setScaleEnabled(false)
    isHighlightPerTapEnabled = true
    isHighlightPerDragEnabled = false

    legend.isEnabled = false
    description.isEnabled = false

    xAxis.valueFormatter = xAxisValueFormatter
    xAxis.textSize = 10f
    xAxis.typeface = ResourcesCompat.getFont(context, R.font.averta_semibold)
    xAxis.textColor = context.getThemeColor(R.attr.colorTextOnBase)
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    // Forcing 15 labels across 0.5 to 7.5 spaces them 0.5 apart (7 / 14), so whole-number
    // positions show a letter and the half-steps show nothing.
    xAxis.setLabelCount(15, true)
    setXAxisRenderer(WeeklySummaryXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.RIGHT)))
    xAxis.yOffset = 8f
    extraBottomOffset = 16f
    // Leaves half a unit before the bar at 1 and after the bar at 7.
    xAxis.axisMaximum = 7.5f
    xAxis.axisMinimum = 0.5f

    axisLeft.isEnabled = false

    // The 36dp right inset leaves room for the right-axis labels.
    setViewPortOffsets(
        0f,
        Utils.convertDpToPixel(22f),
        Utils.convertDpToPixel(36f),
        Utils.convertDpToPixel(24f),
    )

    // With an empty list, the axis bounds are not changed; otherwise the last entry sets the top,
    // so [0, 30, 60] gives a 0 to 60 scale.
    if (yAxisIntervals.isNotEmpty()) {
        axisRight.axisMinimum = 0f
        axisRight.axisMaximum = yAxisIntervals[yAxisIntervals.size - 1].toFloat()

        // Bar data sets depend on the left axis by default, so giving it the same range keeps the
        // bars in line with the right-axis labels.
        axisLeft.axisMinimum = 0f
        axisLeft.axisMaximum = yAxisIntervals[yAxisIntervals.size - 1].toFloat()
    }

    // Forced labels split the range evenly, one label for each interval entry.
    axisRight.setLabelCount(yAxisIntervals.size, true)
    axisRight.xOffset = 8f
    axisRight.textSize = 10f
    axisRight.valueFormatter = YAxisValueFormatter(chartType)
    axisRight.axisLineWidth = 1f
    axisRight.textColor = context.getThemeColor(R.attr.colorTextOnBase)
    axisRight.typeface = ResourcesCompat.getFont(context, R.font.averta_semibold)
    axisRight.gridColor = context.getThemeColor(R.attr.colorDividerOnBase)
    axisRight.gridLineWidth = 1f
    axisRight.axisLineColor = context.getThemeColor(R.attr.colorDividerOnBase)
}
