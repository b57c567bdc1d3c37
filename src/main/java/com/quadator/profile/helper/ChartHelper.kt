/*
 * Holds the shared chart setup for the combat rating graph. X values are epoch milliseconds
 * divided by a scale factor, and one formatter multiplies them back to date labels. The setup
 * disables zoom, legend and description, and installs the custom x- and right y-axis renderers,
 * both mapped through the right-axis transformer. It also fits the right axis from 0 up to the
 * last level's threshold.
 */
package com.quadator.profile.helper

import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import com.quadator.profile.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Chart x values are epoch milliseconds divided by this, and the label formatter multiplies them
 * back.
 */
internal const val CHART_TIME_SCALE_FACTOR = 10_000f
/**
 * One day in scaled units: 86,400,000 / 10,000 = 8,640.
 */
internal const val SCALED_TIME_IN_MILLIS_DAYS = 24 * 60 * 60 * 1000f / CHART_TIME_SCALE_FACTOR

private val xAxisValueFormatter = object : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Labels that fall exactly on the axis minimum or maximum are left blank, so the window
        // edges carry no date.
        return if (value == axis?.axisMaximum || value == axis?.axisMinimum) "" else (value * CHART_TIME_SCALE_FACTOR).toLong()
            .parseDateString(true)
    }
}

internal fun LineChart.customiseForCombatRating(maxDate: Float, minDate: Float, maxDateToShowOnXAxis: Int, contestLevels: List<ContestLevel>, renderColoredAxis: Boolean) {
    isScaleEnabled = false
    isHighlightPerTapEnabled = true
    isHighlightPerDragEnabled = false
    legend.isEnabled = false
    description.isEnabled = false

    xAxis.apply {
        valueFormatter = xAxisValueFormatter
        textSize = 8f
        typeface = ResourcesCompat.getFont(context, R.font.averta_semibold)
        textColor = context.getThemeColor(R.attr.colorTextSecondary)
        position = XAxis.XAxisPosition.BOTTOM
        gridColor = context.getThemeColor(R.attr.colorDivider)
        gridLineWidth = 1f
        // With the force flag, exactly this many labels are spaced evenly between the axis bounds.
        setLabelCount(maxDateToShowOnXAxis, true)
        yOffset = 12f
    }

    // A left offset of -1 px pulls the plot one pixel past the view's left edge, while the top,
    // right and bottom offsets are given in dp.
    setViewPortOffsets(-1f, Utils.convertDpToPixel(22f), Utils.convertDpToPixel(36f), Utils.convertDpToPixel(36f))
    setXAxisRenderer(
        CombatXAxisRenderer(
            viewPortHandler,
            xAxis,
            getTransformer(YAxis.AxisDependency.RIGHT)
        )
    )
    xAxis.axisMaximum = maxDate
    xAxis.axisMinimum = minDate

    axisLeft.isEnabled = false
    axisLeft.setDrawGridLines(false)
    setRendererRightYAxis(CombatYAxisRenderer(
        viewPortHandler,
        axisRight,
        getTransformer(YAxis.AxisDependency.RIGHT),
        contestLevels,
        renderColoredAxis
    ))

    // Without levels the right axis keeps its automatic range; with thresholds 1000, 2000, 3000 it
    // spans 0 to 3000, and a null last threshold makes the maximum 0.
    if (contestLevels.isNotEmpty()) {
        axisRight.axisMinimum = 0f
        axisRight.axisMaximum = contestLevels[contestLevels.size - 1].thresholdValue?.toFloat() ?: 0f
    }

    axisRight.apply {
        xOffset = 12f
        textSize = 8f
        // The colored axis line is drawn 3 px wide, otherwise 1 px.
        axisLineWidth = if (renderColoredAxis) 3f else 1f
        textColor = context.getThemeColor(R.attr.colorTextSecondary)
        typeface = ResourcesCompat.getFont(context, R.font.averta_semibold)
        gridColor = context.getThemeColor(R.attr.colorDivider)
        gridLineWidth = 1f
        axisLineColor = context.getThemeColor(R.attr.colorDivider)
    }
}

/**
 * A null receiver gives an empty string; otherwise the millis are formatted as day and English
 * short month in the default time zone, e.g. "5 Mar".
 */
internal fun Long?.parseDateString(capitalize: Boolean): String {
    val simpleDate = SimpleDateFormat("d MMM", Locale.ENGLISH)
    val str = if (this != null) simpleDate.format(Date(this))
    else ""

    if (capitalize)
        return str.capitalize()
    return str
}
