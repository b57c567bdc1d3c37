/*
 * Supplies the month header binder for the batch calendar. For each month it hides the year text
 * and writes the month name and year into monthText. It then tints the header of today's weekday.
 * Only that one header's colour is set on each bind.
 */
package com.quadator.unacademyhome.batch.helpers

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.unacademyhome.R
import java.time.LocalDate
import java.util.Locale

val batchMonthHeaderContainer = object : MonthHeaderFooterBinder<MonthHeaderContainer> {
    override fun create(view: View) = MonthHeaderContainer(view)
    override fun bind(container: MonthHeaderContainer, month: CalendarMonth) {
        // Ordered Monday first so that DayOfWeek.value - 1 indexes the matching header
        val daysOfWeek = listOf<TextView>(
            container.binding.day2,
            container.binding.day3,
            container.binding.day4,
            container.binding.day5,
            container.binding.day6,
            container.binding.day7,
            container.binding.day1
        )
        container.binding.yearText.visibility = View.GONE
        // The enum name is lowercased and capitalized, so MARCH becomes "March", and it is then
        // combined with the year through a string resource, giving something like "March" and
        // "2024".
        container.binding.monthText.text =
            container.binding.monthText.context.getString(R.string.a_space_b_no_quote, "${
                month.yearMonth.month.name.lowercase(Locale.getDefault())
                    .capitalize(Locale.getDefault())
            }", "${month.yearMonth.year}")

        val colorSecondary =
            container.view.context.getColorFromAttr(R.attr.colorTextSecondary)
        val colorPrimary = container.view.context.getColorFromAttr(R.attr.colorPrimary)

        // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so Sunday maps to index 6, which
        // is day1. Today's weekday is primary only while the current month is shown, and secondary
        // in every other month.
        if (LocalDate.now().year == month.year && LocalDate.now().month == month.yearMonth.month) {
            daysOfWeek[LocalDate.now().dayOfWeek.value - 1].setTextColor(colorPrimary)
        } else {
            daysOfWeek[LocalDate.now().dayOfWeek.value - 1].setTextColor(colorSecondary)
        }

    }
}
