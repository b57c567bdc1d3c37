/*
 * Keeps an injected IAnalyticsManager as analyticsManage yet declares no methods using it.
 */
package com.quadator.planner.sessionbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import javax.inject.Inject

class ProfileEvents @Inject constructor(private val analyticsManage: IAnalyticsManager)
