/*
 * Maps each rating point to the colour of the first level, in list order, whose threshold is at or
 * above the point's value; this list fills the dots on the contest rating graph.
 */
package com.quadator.unacademyhome.profile.viewmodel

import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel

object ContestCircleColors {

    operator fun invoke(rating: List<Entry>, levels: List<ContestLevel>): List<Int> {
        val colors = ArrayList<Int>(rating.size)
        for (entry in rating) {
            var contestLevel: ContestLevel? = null
            for (level in levels) {
                // A null threshold counts as 0. With thresholds 1000 and 1500, a rating of 1200
                // skips the first and picks the second; above every threshold, no level matches.
                if (entry.y <= (level.thresholdValue ?: 0)) {
                    contestLevel = level
                    break
                }
            }
            // With no matching level the point falls back to white.
            val str = contestLevel?.color ?: "#FFFFFF"
            colors.add(Color.parseColor(str))
        }
        return colors
    }
}
