package com.quadator.consumption.setup.glo.events

import com.quadator.consumption.analyticsmodule.IAnalyticsManager

class GLOGoalWelcomeEvents(private val analyticsManager: IAnalyticsManager) {
}
