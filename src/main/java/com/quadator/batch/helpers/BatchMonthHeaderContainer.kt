/*
 * Month header binder for the calendar that shows the month name with the year, hides the separate
 * year text and colours the label for today's weekday. It is one shared object, and create() wraps
 * each header view in a MonthHeaderContainer.
 */
package com.quadator.batch.helpers

import android.view.View
import androidx.core.view.isVisible
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.quadator.batch.R
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import java.time.LocalDate
import java.util.Locale

val batchMonthHeaderContainer = object : MonthHeaderFooterBinder<MonthHeaderContainer> {

    override fun create(view: View) = MonthHeaderContainer(view)

    override fun bind(container: MonthHeaderContainer, month: CalendarMonth) {
        // Ordered so that DayOfWeek.value minus one indexes it: Monday (1) maps to day2 at index
        // 0, and Sunday (7) maps to day1 at index 6.
        val dayList = listOf(
            container.binding.day2,
            container.binding.day3,
            container.binding.day4,
            container.binding.day5,
            container.binding.day6,
            container.binding.day7,
            container.binding.day1,
        )

        container.binding.yearText.isVisible= false
        // The enum name is lowercased and then capitalised, so MARCH becomes "March", and it is
        // passed with the year to a two-argument format string.
        container.binding.monthText.text = container.binding.monthText.context.getString(R.string.a_space_b_no_quote,
            month.yearMonth.month.name.lowercase(Locale.getDefault()).capitalize(Locale.getDefault()), month.yearMonth.year.toString())
        val currentColor = container.view.context.getColorFromAttr(R.attr.colorTextSecondary)
        val skippedColor = container.view.context.getColorFromAttr(R.attr.colorPrimary)

        // Only the current month's header gives today's weekday label colorPrimary, and other
        // months set that same label to colorTextSecondary.
        if(LocalDate.now().year == month.year && LocalDate.now().month == month.yearMonth.month) {
            dayList[LocalDate.now().dayOfWeek.value - 1].setTextColor(skippedColor)
        } else {
            dayList[LocalDate.now().dayOfWeek.value - 1].setTextColor(currentColor)
        }
    }
}
