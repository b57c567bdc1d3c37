/*
 * Wraps a month header view and binds its CalendarHeaderBinding once, for use by the header
 * binder.
 */
package com.quadator.planner.calendar.helper

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import com.quadator.planner.databinding.CalendarHeaderBinding

class MonthHeaderContainer(view: View) : ViewContainer(view) {
    val binding: CalendarHeaderBinding = CalendarHeaderBinding.bind(view)
}
