/*
 * Wraps one month-header view and binds CalendarHeaderBinding once, so later binds reuse its view
 * references.
 */
package com.quadator.unacademyhome.calendar.models

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import com.quadator.unacademyhome.databinding.CalendarHeaderBinding

class MonthHeaderContainer(view: View) : ViewContainer(view) {
    val binding = CalendarHeaderBinding.bind(view)
}
