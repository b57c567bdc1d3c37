/*
 * Contract for sending one named event with its property map.
 */
package com.quadator.consumption.analyticsmodule

interface IconsWatchTimeAnalyticsManager {
    fun send(eventName: String, properties: Map<String, Any>)
}
