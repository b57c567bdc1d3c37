/*
 * Fills each calendar month header with the month name and, only above January, the year. It also
 * colors the weekday label for today's weekday. The binder creates one MonthHeaderContainer per
 * header view, and bind then writes through that container's binding.
 */
@file:JvmName("MonthHeaderContainerKt")

package com.quadator.planner.calendar.helper

import android.annotation.SuppressLint
import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.planner.R
import java.time.LocalDate
import java.util.Locale

const val MONTH_JANUARY = 1
val monthHeaderBinder = object : MonthHeaderFooterBinder<MonthHeaderContainer> {
    override fun create(view: View) = MonthHeaderContainer(view)

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun bind(container: MonthHeaderContainer, month: CalendarMonth) {
        // Index 0 is day2, so dayOfWeek.value - 1 maps Monday (1) to day2 and Sunday (7) to day1
        // at index 6.
        val daysOfWeekViews = listOf(
            container.binding.day2,
            container.binding.day3,
            container.binding.day4,
            container.binding.day5,
            container.binding.day6,
            container.binding.day7,
            container.binding.day1
        )
        val year = container.binding.yearText

        if (month.month == MONTH_JANUARY) {
            year.text = month.yearMonth.year.toString()
            year.visibility = View.VISIBLE
        } else {
            year.visibility = View.GONE
        }

        // Turns the enum name into title case, so MARCH becomes "March". The text is always the
        // English name, whatever the device language.
        container.binding.monthText.text = month.yearMonth.month.name.lowercase(Locale.ROOT)
            .replaceFirstChar { it.uppercase(Locale.ROOT) }

        val dayNamesColor = container.view.context.getColorFromAttr(R.attr.colorTextSecondary)
        val todayPlaceColor =
            container.view.context.getColorFromAttr(R.attr.colorPrimary)
        // Only today's weekday label is touched. It gets the primary color when the bound month is
        // the current year and month, and the secondary color otherwise.
        if (LocalDate.now().year == month.year && LocalDate.now().month == month.yearMonth.month) {
            daysOfWeekViews[LocalDate.now().dayOfWeek.value - 1].setTextColor(
                todayPlaceColor
            )
        } else {
            daysOfWeekViews[LocalDate.now().dayOfWeek.value - 1].setTextColor(
                dayNamesColor
            )
        }
    }
}
