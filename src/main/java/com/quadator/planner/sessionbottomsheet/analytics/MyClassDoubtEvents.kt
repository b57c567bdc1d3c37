package com.quadator.planner.sessionbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.IAnalyticsManager

/**
 * Holds the analytics manager but declares no event methods.
 */
class MyClassDoubtEvents(private val analyticsManager: IAnalyticsManager)
