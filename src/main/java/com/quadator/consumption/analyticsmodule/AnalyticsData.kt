/*
 * Accumulates event data as maps wrapped in DataPoint objects or as blocks kept unevaluated; both
 * with overloads return this same instance so calls chain.
 */
package com.quadator.consumption.analyticsmodule

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint

class AnalyticsData {
    val dataPoints: MutableList<DataPoint> = emptyList<DataPoint>().toMutableList()
    val dataBlocks: MutableList<() -> HashMap<String, out Any?>> = emptyList<() -> HashMap<String, out Any?>>().toMutableList()

    fun with(block: () -> HashMap<String, out Any?>) = this.also {
        dataBlocks.add(block)
    }
    fun with(map: HashMap<String, out Any?>) = this.also {
        dataPoints.add(object : DataPoint() {
            // The map is copied only when fill runs, so edits made to it before then are included.
            override fun fill() {
                @Suppress("UNCHECKED_CAST")
                payload.putAll(map as Map<String, Any>)
            }
        })
    }
}
