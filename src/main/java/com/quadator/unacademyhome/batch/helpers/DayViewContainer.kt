/*
 * Holds one calendar day cell's binding and, on click, passes the bound day to the listener as a
 * Date.
 */
package com.quadator.unacademyhome.batch.helpers

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.quadator.consumption.basestylemodule.extensions.getDate
import com.quadator.unacademyhome.databinding.CalendarDayBinding
import java.util.Date

class DayViewContainer(view: View,private val clickListener: (Date) -> Unit) : ViewContainer(view) {
        val binding = CalendarDayBinding.bind(view)
        /**
         * bind assigns this only for THIS_MONTH cells. Reading a lateinit property before it is
         * assigned throws.
         */
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                clickListener(this.day.date.getDate())
            }
        }
    }
