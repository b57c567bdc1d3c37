package com.quadator.profile.weeklysummery.helper

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class YAxisValueFormatter(private val chartType: ChartType) : ValueFormatter() {
    /**
     * The value is truncated toward zero, so 30.7f becomes "30 m" for MINUTES_WATCHED and "30 Q"
     * for every other chart type.
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
        "${value.toInt()}${if (chartType == ChartType.MINUTES_WATCHED) " m" else " Q"}"
}
