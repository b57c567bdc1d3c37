/*
 * Holds the bound views of one calendar day cell and forwards taps to the callback as a Date.
 */
package com.quadator.batch.helpers

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.quadator.batch.databinding.CalendarDayBatchBinding
import com.quadator.consumption.basestylemodule.extensions.getDate
import java.util.Date

class DayViewContainer(view: View, private val clickListener: (Date) -> Unit) : ViewContainer(view) {
    val binding = CalendarDayBatchBinding.bind(view)
    /**
     * Assigned in bind() only for days of the shown month, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            clickListener(day.date.getDate())
        }
    }
}
