/*
 * Cuts y-axis values down to whole numbers and adds " m" for MINUTES_WATCHED or " Q" for any other
 * chart type, so 30.7f becomes "30 m".
 */
package com.quadator.unacademyhome.profile

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class YAxisValueFormatter(private val chartType: ChartType) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return "${value.toInt()}${if (chartType == ChartType.MINUTES_WATCHED) " m" else " Q"}"
    }
}
