/*
 * Wraps a calendar month header view and binds its layout once, so the binding can be reused.
 */
package com.quadator.batch.helpers

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import com.quadator.batch.databinding.CalendarHeaderFullBinding

class MonthHeaderContainer(view: View) : ViewContainer(view) {
    val binding = CalendarHeaderFullBinding.bind(view)
}
