/*
 * Forwards watch-time events by logging the name and map through LogWrapper.uaLog, then calling
 * sendLog on the Ua instance, in that order.
 */
package com.quadator.consumption.unacademyapp.segment

import com.quadator.consumption.analyticsmodule.IconsWatchTimeAnalyticsManager
import com.quadator.consumption.unacademyapp.utils.LogWrapper
import com.quadator.consumption.unacademyapp.utils.Ua

class IconsWatchTimeAnalyticsImp : IconsWatchTimeAnalyticsManager {
    override fun send(eventName: String, map: Map<String, Any>) {
        LogWrapper.uaLog(eventName, map)
        Ua.getInstance().sendLog()
    }
}
