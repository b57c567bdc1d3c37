package com.quadator.planner.sessionbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.IAnalyticsManager

/**
 * Holds only the analytics manager and declares no members of its own.
 */
class BatchEvents(private val analyticsManager: IAnalyticsManager)
