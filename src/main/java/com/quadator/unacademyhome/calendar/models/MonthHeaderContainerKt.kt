/*
 * Binds the calendar's month headers: it shows the year only on January headers, writes the month
 * name and colours the weekday label that matches today. Both the visibility and the colour are
 * set on every call, so a reused container carries nothing over from the month it showed before.
 */
@file:JvmName("MonthHeaderContainerKt")

package com.quadator.unacademyhome.calendar.models

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.unacademyhome.R
import java.time.LocalDate

const val MONTH_JANUARY = 1

val monthHeaderBinder = object : MonthHeaderFooterBinder<MonthHeaderContainer> {
    override fun create(view: View) = MonthHeaderContainer(view)
    override fun bind(container: MonthHeaderContainer, month: CalendarMonth) {
        val binding = container.binding
        // Ordered Monday..Sunday to match DayOfWeek values
        val daysOfWeek = listOf(
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7,
            binding.day1
        )
        val yearText = binding.yearText
        // A January header shows its year; any other month hides it with GONE so the row takes no
        // space.
        if (month.month == MONTH_JANUARY) {
            yearText.text = "${month.yearMonth.year}"
            yearText.visibility = View.VISIBLE
        } else {
            yearText.visibility = View.GONE
        }

        // The enum name JANUARY becomes "January" by lowercasing and then capitalizing.
        binding.monthText.text =
            month.yearMonth.month.name.toLowerCase().capitalize()
        val textColorOnBase =
            container.view.context.getColorFromAttr(R.attr.colorTextOnBase)
        val colorPrimary =
            container.view.context.getColorFromAttr(R.attr.colorPrimary)
        // Matches the device's current year and month; on a Wednesday dayOfWeek.value is 3, so
        // index 2 (binding.day4) turns primary.
        if (LocalDate.now().year == month.year && LocalDate.now().month == month.yearMonth.month) {
            daysOfWeek.forEachIndexed { index, textView ->
                if (index == LocalDate.now().dayOfWeek.value - 1) {
                    textView.setTextColor(colorPrimary)
                }
            }
        } else  {
            daysOfWeek.forEachIndexed { index, textView ->
                if (index == LocalDate.now().dayOfWeek.value - 1) {
                    textView.setTextColor(textColorOnBase)
                }
            }
        }
    }
}
