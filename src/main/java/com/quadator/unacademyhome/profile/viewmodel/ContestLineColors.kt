/*
 * Picks one colour per point for the line segments of the rating graph, so the line changes colour
 * with the level of where it is heading. Level matching mirrors the dot colours: the first level
 * in list order whose threshold, null read as 0, is at or above the value wins, else white.
 */
package com.quadator.unacademyhome.profile.viewmodel

import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel

object ContestLineColors {

    // Each line segment takes the colour of the level reached by the point it leads to.
    operator fun invoke(rating: List<Entry>, levels: List<ContestLevel>): List<Int> {
        val colors = ArrayList<Int>(rating.size)
        for (index in rating.indices) {
            // Clamping keeps the list the same length as the points. With three points, indexes 0,
            // 1 and 2 look at points 1, 2 and 2. An empty list never reaches this line.
            val nextPoint = rating[(index + 1).coerceAtMost(rating.size - 1)]
            var contestLevel: ContestLevel? = null
            for (level in levels) {
                if (nextPoint.y <= (level.thresholdValue ?: 0)) {
                    contestLevel = level
                    break
                }
            }
            val str = contestLevel?.color ?: "#FFFFFF"
            colors.add(Color.parseColor(str))
        }
        return colors
    }
}
