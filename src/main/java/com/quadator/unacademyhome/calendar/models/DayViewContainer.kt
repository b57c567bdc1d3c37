/*
 * Holds the bound views of one calendar day cell and reports a tap on the cell to the listener as
 * a Date.
 */
package com.quadator.unacademyhome.calendar.models

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.quadator.consumption.basestylemodule.extensions.getDate
import com.quadator.unacademyhome.databinding.CalendarDayBinding
import java.util.Date

class DayViewContainer(
    view: View,
    val clickListener: (date: Date) -> Unit
) : ViewContainer(view) {

    /**
     * Must be set before the first tap, or the click handler throws on an unset lateinit.
     */
    lateinit var day: CalendarDay

    val binding: CalendarDayBinding = CalendarDayBinding.bind(view)

    init {
        view.setOnClickListener {
            clickListener(day.date.getDate())
        }
    }
}
