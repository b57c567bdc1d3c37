/*
 * Reads the primary source attributes from EventServiceBuilder and copies four of them, sanitized,
 * into the payload under the same key names they have in that map.
 */
package com.quadator.consumption.unacademyapp.segment.datapoints.global

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder

class UserTracesDataPoint : DataPoint() {
    override fun fill() {
        val primarySourceAttrs = EventServiceBuilder.getPrimarySourceAttrs(true)

        // Each value is cast with as String?, so a missing key gives null, while a value of any
        // other type throws ClassCastException.
        val lastPrimarySource = primarySourceAttrs["last_primary_source"] as String?
        val firstPrimarySource = primarySourceAttrs["first_primary_source"] as String?
        val lastPath = primarySourceAttrs["path"] as String?
        val currentScreen = primarySourceAttrs["current_screen"] as String?

        payload.put(
            "last_primary_source",
            lastPrimarySource.sanitized()
        )
        payload.put(
            "first_primary_source",
            firstPrimarySource.sanitized()
        )
        payload.put(
            "path",
            lastPath.sanitized()
        )
        payload.put(
            "current_screen",
            currentScreen.sanitized()
        )
    }
}
