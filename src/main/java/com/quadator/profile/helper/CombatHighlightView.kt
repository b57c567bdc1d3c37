/*
 * Shows the tapped point's rating in a marker, colored by the contest level that the rating falls
 * into. The marker is drawn centered horizontally on the point and shifted down by its own height.
 */
package com.quadator.profile.helper

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import com.quadator.profile.R

internal class CombatHighlightView(context: Context, private val contestLevel: List<ContestLevel>)
    : MarkerView(context, R.layout.profile_chart_highlight_view){

    private val highlightTextView: TextView = findViewById(R.id.iiii)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val rating = e?.y ?: 0f
        // Uses the same first-threshold-not-below-rating rule as the badge; with no match the text
        // keeps its previous color.
        contestLevel.find { rating <= (it.thresholdValue ?: 0) }.let {
            // The float is shown as is, e.g. "1500.0".
            highlightTextView.text = rating.toString()
            it?.let { cLevel ->
                highlightTextView.setTextColor(Color.parseColor(cLevel.color))
            }
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width/2).toFloat(), height.toFloat())
    }
}
