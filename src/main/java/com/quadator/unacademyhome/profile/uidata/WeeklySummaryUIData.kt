/*
 * Bundles the week being shown with its two chart items.
 */
package com.quadator.unacademyhome.profile.uidata

data class WeeklySummaryUIData(
    val weekInfo: WeekInfo,
    val minutesWatchedItem: WeeklySummaryBarChartItem,
    val questionsAttemptedItem: WeeklySummaryBarChartItem
)
