/*
 * Holds an injected IAnalyticsManager but declares no methods, so it sends no events.
 */
package com.quadator.planner.sessionbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import javax.inject.Inject

class MyClassDoubtEvents @Inject constructor(private val analyticsManager: IAnalyticsManager)
