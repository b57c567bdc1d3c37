/*
 * One calendar day, with its number, label, today flag, Date, and a private activity flag.
 */
package com.quadator.batch.customModels

import java.util.Date

data class CalendarDay(
    val day: Int,
    val dayText: String,
    private val isActive: Boolean,
    val isToday: Boolean,
    val date: Date
)
