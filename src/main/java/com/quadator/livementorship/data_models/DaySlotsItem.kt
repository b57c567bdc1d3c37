/*
 * Describes one day with a title, an optional subtitle and its day-part groups.
 */
package com.quadator.livementorship.data_models

data class DaySlotsItem(
    val title: String,
    val subTitle: String?,
    val dayParts: List<DayPartSlotsGroupItem> = mutableListOf(
        DayPartSlotsGroupItem(DayPart.MORNING, "Morning", mutableListOf()),
        DayPartSlotsGroupItem(DayPart.AFTERNOON, "Afternoon", mutableListOf()),
        DayPartSlotsGroupItem(DayPart.EVENING, "Evening", mutableListOf()),
    ),
)
