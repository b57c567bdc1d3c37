/*
 * Wraps a month header view in its view binding for batchMonthHeaderContainer to fill.
 */
package com.quadator.unacademyhome.batch.helpers

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import com.quadator.unacademyhome.databinding.CalendarHeaderFullBinding

class MonthHeaderContainer(view: View) : ViewContainer(view) {
    val binding = CalendarHeaderFullBinding.bind(view)
}
