/*
 * Sets up an MPAndroidChart LineChart for a combat rating plot. Tapping highlights points, while
 * zoom, the legend and the description are off, and the left axis is hidden so the right axis
 * carries the values. The custom X and Y renderers are installed here. The same contest level list
 * drives both the right axis renderer and the right axis range, so the last level's threshold
 * becomes the top of the scale. X values are held divided by CHART_TIME_SCALE_FACTOR, and the X
 * formatter multiplies them back into millisecond dates.
 */
package com.quadator.compete.api.utils

import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.quadator.compete.api.R
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("MagicNumber", "LongMethod", "TooGenericExceptionCaught")
fun LineChart.customiseForCombatRating(
    axisMaximum: Float,
    axisMinimum: Float,
    labelCount: Int,
    contestLevels: List<ContestLevel>,
    coloredAxis: Boolean
) {
    setScaleEnabled(false)
    setHighlightPerTapEnabled(true)
    setHighlightPerDragEnabled(false)
    legend.isEnabled = false
    description.isEnabled = false
    xAxis.valueFormatter = xAxisValueFormatter
    xAxis.textSize = 8f
    xAxis.typeface =
        ResourcesCompat.getFont(context, R.font.averta_semibold)
    xAxis.textColor =
        getThemeColor(context, R.attr.colorTextSecondary)
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.gridColor =
        getThemeColor(context, R.attr.colorDivider)
    xAxis.gridLineWidth = 1f
    // Forcing the count places exactly labelCount labels evenly from axisMinimum to axisMaximum,
    // so the two edge labels land on the bounds that the formatter blanks.
    xAxis.setLabelCount(labelCount, true)

    // The X renderer gets the right axis transformer, the same one the Y renderer below uses.
    setXAxisRenderer(
        CombatXAxisRenderer(
            viewPortHandler = viewPortHandler,
            xAxis = xAxis,
            trans = getTransformer(YAxis.AxisDependency.RIGHT)
        )
    )

    xAxis.axisMaximum = axisMaximum
    xAxis.axisMinimum = axisMinimum

    axisLeft.isEnabled = false
    axisLeft.setDrawGridLines(false)

    rendererRightYAxis =
        CombatYAxisRenderer(
            viewPortHandler = viewPortHandler,
            yAxis = axisRight,
            trans = getTransformer(YAxis.AxisDependency.RIGHT),
            contestLevels = contestLevels,
            renderColoredAxis = coloredAxis
        )

    axisRight.valueFormatter = yAxisValueFormatter
    if (contestLevels.isNotEmpty()) {
        axisRight.axisMinimum = 0f
        // The last level in the list sets the top of the scale, and a null threshold there gives a
        // top of 0.
        axisRight.axisMaximum = contestLevels[contestLevels.size - 1].thresholdValue?.toFloat() ?: 0f
    }

    axisRight.textSize = 8f
    axisRight.axisLineWidth = if (coloredAxis) 3f else 1f
    axisRight.textColor =
        getThemeColor(context, R.attr.colorTextSecondary)
    axisRight.typeface =
        ResourcesCompat.getFont(context, R.font.averta_semibold)
    axisRight.gridColor =
        getThemeColor(context, R.attr.colorDivider)
    axisRight.gridLineWidth = 1f
    axisRight.axisLineColor =
        getThemeColor(context, R.attr.colorDivider)
}

private val xAxisValueFormatter = object : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // A label at an exact axis bound is left empty. Any other value is scaled back to epoch
        // milliseconds (170000000f becomes 1.7e12 ms) and shown upper case, such as "5 MAR".
        return if (value == axis?.axisMaximum ||
            value == axis?.axisMinimum
        ) {
            ""
        } else {
            (value * CHART_TIME_SCALE_FACTOR).toLong().parseDateString(true)
        }
    }
}

private val yAxisValueFormatter = object : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return value.toInt().toString()
    }
}

/**
 * A null receiver gives an empty string. Otherwise the day and short month are formatted in
 * English in the device time zone, such as "5 Mar", and upper-cased with Locale.ROOT when asked.
 */
fun Long?.parseDateString(upperCase: Boolean = false): String {
    val simple = SimpleDateFormat("d MMM", Locale.ENGLISH)
    return (this?.let { simple.format(Date(it)) } ?: "").let {
        if (upperCase) {
            it.uppercase(Locale.ROOT)
        } else {
            it
        }
    }
}

internal const val CHART_TIME_SCALE_FACTOR = 10000f
/**
 * 8640 times CHART_TIME_SCALE_FACTOR is 86,400,000 ms, which is one day in scaled X units.
 */
internal const val SCALED_TIME_IN_MILLIS_DAYS = 8640f
