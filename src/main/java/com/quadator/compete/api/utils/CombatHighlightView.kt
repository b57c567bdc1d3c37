/*
 * Shows a marker on a highlighted chart point. It prints the entry's y value as a whole number,
 * tinted with the color of the first contest level whose threshold is at least that value.
 */
package com.quadator.compete.api.utils

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.quadator.compete.api.R
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel

class CombatHighlightView(context: Context, private val contestLevel: List<ContestLevel>) : MarkerView(context, R.layout.profile_chart_highlight_view) {

    private val highlightTextView: TextView = this.findViewById(R.id.iiii)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val value = e?.y ?: 0f
        // A null threshold counts as 0. If no level matches, the text keeps whatever color it had
        // before.
        val level = contestLevel.firstOrNull { value <= (it.thresholdValue ?: 0) }
        highlightTextView.text = value.toInt().toString()
        level?.let { highlightTextView.setTextColor(Color.parseColor(it.color)) }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts the marker left by half its width to center it over the point, and down by its
        // full height.
        return MPPointF(-(width / 2).toFloat(), height.toFloat())
    }
}
