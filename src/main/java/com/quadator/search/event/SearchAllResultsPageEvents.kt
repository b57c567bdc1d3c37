/*
 * Holds an injected analytics manager and declares no members of its own.
 */
package com.quadator.search.event

import com.quadator.consumption.analyticsmodule.IAnalyticsManager

class SearchAllResultsPageEvents(private val analyticsManager: IAnalyticsManager) {

}
