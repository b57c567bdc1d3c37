/*
 * Injectable holder of an analytics manager; the class declares no event methods of its own.
 */
package com.quadator.planner.sessionbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import javax.inject.Inject

class BatchEvents @Inject constructor(private val analyticsManager: IAnalyticsManager)
