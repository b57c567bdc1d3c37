package com.quadator.unacademyhome.planner.events

import com.quadator.consumption.analyticsmodule.IAnalyticsManager

/**
 * Takes the shared IAnalyticsManager but defines no events.
 */
class BatchEvents(private val analyticsManager: IAnalyticsManager) {}
