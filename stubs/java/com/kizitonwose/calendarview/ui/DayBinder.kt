// Stand-in for CalendarView 1.x's com.kizitonwose.calendarview.ui.DayBinder (kizitonwose/CalendarView on JitPack,
// which no registry here serves): makes the container of a day cell's view and binds a day to it.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
