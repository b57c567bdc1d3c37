package com.quadator.profile.weeklysummery.data.local

/**
 * One week's summary, cached in the ViewModel under that week's start epoch.
 */
data class WeeklySummaryUIData(
    val weekInfo: WeekInfo,
    val minutesWatchedItem: WeeklySummaryBarChartItem,
    val questionsAttemptedItem: WeeklySummaryBarChartItem,
)
