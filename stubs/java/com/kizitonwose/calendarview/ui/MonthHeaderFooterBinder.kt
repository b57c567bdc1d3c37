// Stand-in for CalendarView 1.x's com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder (kizitonwose/CalendarView
// on JitPack, which no registry here serves): makes the container of a month header's view and binds a month to it.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
