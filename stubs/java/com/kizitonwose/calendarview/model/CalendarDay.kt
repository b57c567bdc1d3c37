// Stand-in for CalendarView 1.x's com.kizitonwose.calendarview.model.CalendarDay (kizitonwose/CalendarView on JitPack,
// which no registry here serves): one cell of a month's grid.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable
