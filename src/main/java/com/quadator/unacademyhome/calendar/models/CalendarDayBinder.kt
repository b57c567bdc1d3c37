/*
 * Styles each day cell of a month calendar to mark today and the user's current and past streaks.
 * add stores one current streak and a list of past streaks for each month, and bind reads that
 * state each time the calendar view draws a cell. Data added after a cell is drawn appears only
 * when that cell is bound again. Taps pass through each DayViewContainer to the click listener.
 */
package com.quadator.unacademyhome.calendar.models

import android.view.View
import androidx.core.view.isVisible
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.yearMonth
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.unacademyhome.R
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import java.util.HashMap

class CalendarDayBinder(private val clickListener: (Date) -> Unit) : DayBinder<DayViewContainer> {
    /**
     * Holds the latest non-null current streak; an add with a null streak leaves it unchanged.
     */
    private var currentStreak: DayViewBinderStreak? = null
    private val pastStreaksMap = HashMap<YearMonth, List<DayViewBinderStreak>>()

    fun add(data: DayViewBinderModel) {
        data.currentStreak?.let { currentStreak = it }

        // An empty list removes the month's entry, so streaks from an earlier add do not linger.
        if (data.pastStreaks.isEmpty()) {
            pastStreaksMap.remove(data.yearMonth)
        } else {
            pastStreaksMap[data.yearMonth] = data.pastStreaks
        }
    }

    override fun create(view: View) = DayViewContainer(view, clickListener)

    /**
     * Clears the text, background and round view first, because a container may still show state
     * from a day it was bound to before.
     */
    override fun bind(container: DayViewContainer, day: CalendarDay) {
        container.binding.dayText.text = null
        container.binding.dayText.background = null
        container.binding.roundBgView.isVisible = false
        container.view.visibility = View.VISIBLE
        val colorTextOnBase =
            container.view.context.getColorFromAttr(R.attr.colorTextOnBase)
        val colorPrimary =
            container.view.context.getColorFromAttr(R.attr.colorPrimary)

        when (day.owner) {
            DayOwner.THIS_MONTH -> {
                container.setDay(day)
                container.binding.dayText.text = day.date.dayOfMonth.toString()

                // Only streaks stored under this day's own month are checked.
                val pastStreaks = pastStreaksMap[day.date.yearMonth]
                // The first matching branch wins: today, then starts, middles, ends, then other
                // past days. For a current streak from the 3rd to the 6th, the 4th and 5th get the
                // mid drawable and the 6th gets the end drawable; if today is the 3rd, the today
                // style wins.
                if (day.date == LocalDate.now()) {
                    container.binding.dayText.setTextColor(
                        container.view.context.getColorFromAttr(
                            R.attr.colorBase,
                        )
                    )
                    container.binding.roundBgView.isVisible = true
                    container.binding.roundBgView.setBackgroundResource(R.drawable.calendar_day_today)
                } else if (day.date == currentStreak?.startDate) {
                    container.binding.dayText.setTextColor(colorPrimary)
                    container.binding.dayText.setBackgroundResource(R.drawable.current_streak_start)
                } else if (pastStreaks?.stream()?.anyMatch { day.date == it.startDate } == true) {
                    container.binding.dayText.setTextColor(colorPrimary)
                    container.binding.dayText.setBackgroundResource(R.drawable.past_streak_start)
                } else if (currentStreak != null && day.date > currentStreak!!.startDate && day.date < currentStreak!!.endDate) {
                    container.binding.dayText.setTextColor(colorPrimary)
                    container.binding.dayText.setBackgroundResource(R.drawable.current_streak_mid)
                } else if (pastStreaks?.stream()?.anyMatch { day.date > it.startDate && day.date < it.endDate } == true) {
                    container.binding.dayText.setTextColor(colorPrimary)
                    container.binding.dayText.setBackgroundResource(R.drawable.past_streak_mid)
                } else if (day.date == currentStreak?.endDate) {
                    container.binding.dayText.setTextColor(colorPrimary)
                    container.binding.dayText.setBackgroundResource(R.drawable.current_streak_end)
                } else if (pastStreaks?.stream()?.anyMatch { day.date == it.endDate } == true) {
                    container.binding.dayText.setTextColor(colorPrimary)
                    container.binding.dayText.setBackgroundResource(R.drawable.past_streak_end)
                } else if (day.date < LocalDate.now()) {
                    container.binding.dayText.setTextColor(colorPrimary)
                    container.binding.dayText.setBackgroundResource(0)
                    container.binding.roundBgView.setBackgroundResource(0)
                } else {
                    container.binding.dayText.setTextColor(colorTextOnBase)
                }
            }

            // Days from the neighbouring months keep their place in the grid but stay hidden.
            DayOwner.PREVIOUS_MONTH, DayOwner.NEXT_MONTH -> {
                container.view.visibility = View.INVISIBLE
            }
        }
    }
}
