/*
 * Holds the views of one calendar day cell and passes a click on that cell to the listener as a
 * java.util.Date.
 */
package com.quadator.planner.calendar.helper

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.quadator.consumption.basestylemodule.extensions.getDate
import com.quadator.planner.databinding.CalendarDayBinding
import java.util.Date

class DayViewContainer(view: View, private val clickListener: (Date) -> Unit) : ViewContainer(view) {
    /**
     * This must be set before the cell can be clicked, because the click handler reads it and an
     * unset lateinit value throws.
     */
    lateinit var day: CalendarDay
    val binding: CalendarDayBinding = CalendarDayBinding.bind(view)

    init {
        view.setOnClickListener {
            clickListener(day.date.getDate())
        }
    }
}
