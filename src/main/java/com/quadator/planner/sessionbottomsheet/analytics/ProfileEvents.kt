package com.quadator.planner.sessionbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.IAnalyticsManager

/**
 * Declares no members beyond the analyticsManage constructor property.
 */
class ProfileEvents(private val analyticsManage: IAnalyticsManager)
