/*
 * Keeps an injected IAnalyticsManager as its only member and defines no methods.
 */
package com.quadator.consumption.setup.glo.events

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import javax.inject.Inject

class GLOGoalWelcomeEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
}
