/*
 * Holds the screen value passed in for practice-reminder analytics, alongside an injected
 * analytics manager.
 */
package com.quadator.planner.practicereminder

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import javax.inject.Inject

class PracticeReminderEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    private var lpsScreen: String? = null
    fun setLpsScreen(lpsScreen: String?) {
        this.lpsScreen = lpsScreen
    }
}
