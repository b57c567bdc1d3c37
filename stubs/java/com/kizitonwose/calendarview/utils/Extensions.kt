// Stand-in for CalendarView 1.x's com.kizitonwose.calendarview.utils extensions (kizitonwose/CalendarView on JitPack,
// which no registry here serves): the month of a date.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
