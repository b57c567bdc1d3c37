/*
 * Renders each day cell of a kizitonwose calendar view, highlighting the start, middle and end
 * days of the user's current streak and past streaks. Streak data reaches the binder through
 * add(), which keeps a per-month map of past streaks and one current streak. bind() and
 * bindCalendarDay() read that shared state each time the calendar binds a cell. Highlights
 * therefore reflect only data added before a cell is bound. create() gives every cell container
 * the same click listener.
 */
package com.quadator.planner.calendar.helper

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.yearMonth
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.planner.R
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date

class CalendarDayBinder(
    private val clickListener: (Date) -> Unit
) : DayBinder<DayViewContainer> {

    /**
     * Past streaks are keyed by month, so each add() replaces only that month's list. An empty
     * list removes the entry, which makes the lookup return null and skips every past-streak
     * branch.
     */
    private val pastStreaksMap = HashMap<YearMonth, List<DayViewBinderStreak>>()
    private var currentStreak: DayViewBinderStreak? = null

    fun add(data: DayViewBinderModel) {
        // A null current streak keeps the previously stored one, so add() never clears
        // currentStreak.
        data.currentStreak?.let { currentStreak = it }
        if (data.pastStreaks.isEmpty()) {
            pastStreaksMap.remove(data.yearMonth)
        } else {
            pastStreaksMap[data.yearMonth] = data.pastStreaks
        }
    }

    override fun bind(container: DayViewContainer, day: CalendarDay) {
        // Containers are reused for other days, so text, background and the round view are reset
        // first; otherwise a cell would keep the previous day's styling.
        container.binding.dayText.text = null
        container.binding.dayText.background = null
        container.binding.roundBgView.visibility = View.GONE
        val colorTextSecondary = container.view.context.getColorFromAttr(R.attr.colorTextSecondary)
        val colorPrimary = container.view.context.getColorFromAttr(R.attr.colorPrimary)

        when (day.owner) {
            DayOwner.NEXT_MONTH, DayOwner.PREVIOUS_MONTH -> {
                // INVISIBLE rather than GONE keeps the cell's space, so the month grid stays
                // aligned; the in-month path sets VISIBLE again for reused cells.
                container.view.visibility = View.INVISIBLE
            }
            DayOwner.THIS_MONTH -> bindCalendarDay(container, day, colorTextSecondary, colorPrimary)
        }
    }

    private fun bindCalendarDay(
        container: DayViewContainer,
        day: CalendarDay,
        colorTextSecondary: Int,
        colorPrimary: Int,
    ) {
        container.day = day
        container.view.visibility = View.VISIBLE
        container.binding.dayText.text = day.date.dayOfMonth.toString()

        val yearMonth = day.date.yearMonth
        // Only streaks stored under this cell's own month are checked, so a past streak crossing a
        // month boundary shows in the other month only if it was also added under that month.
        val pastStreaks: List<DayViewBinderStreak>? = pastStreaksMap[yearMonth]
        // The first matching branch wins, so order sets priority: today beats all streak styles,
        // the current streak beats past ones, and start beats middle beats end. A one-day streak
        // with start equal to end gets only the start drawable.
        when {

            // CASE: 1st condition, current day background highlighted
            day.date == LocalDate.now() -> {
                container.binding.dayText.setTextColor(container.view.context.getColorFromAttr(R.attr.colorBase0))
                container.binding.roundBgView.visibility = View.VISIBLE
                container.binding.roundBgView.setBackgroundResource(R.drawable.calendar_day_today)
            }

            // CASE: 2nd condition, date during current streak start
            day.date == currentStreak?.startDate -> {
                container.binding.dayText.setTextColor(colorPrimary)
                container.binding.dayText.setBackgroundResource(R.drawable.current_streak_start)
            }

            // CASE: 2nd condition, date equals a past streak's start date
            pastStreaks?.any { day.date == it.startDate } == true -> {
                container.binding.dayText.setTextColor(colorPrimary)
                container.binding.dayText.setBackgroundResource(R.drawable.past_streak_start)
            }

            // CASE: 3rd condition, date strictly between the current streak's start and end dates
            currentStreak?.let {
                // Strict comparisons leave out both endpoints, which the start and end branches
                // draw. A streak ending one day after it starts has no middle days.
                day.date > it.startDate && day.date < it.endDate
            } == true -> {
                container.binding.dayText.setTextColor(colorPrimary)
                container.binding.dayText.setBackgroundResource(R.drawable.current_streak_mid)
            }

            // CASE: 3rd condition, date strictly between a past streak's start and end dates
            pastStreaks?.any { day.date > it.startDate && day.date < it.endDate } == true -> {
                container.binding.dayText.setTextColor(colorPrimary)
                container.binding.dayText.setBackgroundResource(R.drawable.past_streak_mid)
            }

            // CASE: 4th condition, date during current streak end
            day.date == currentStreak?.endDate -> {
                container.binding.dayText.setTextColor(colorPrimary)
                container.binding.dayText.setBackgroundResource(R.drawable.current_streak_end)
            }

            // CASE: 4th condition, date equals a past streak's end date
            pastStreaks?.any { day.date == it.endDate } == true -> {
                container.binding.dayText.setTextColor(colorPrimary)
                container.binding.dayText.setBackgroundResource(R.drawable.past_streak_end)
            }

            // CASE: 5th condition, past date without streak
            day.date < LocalDate.now() -> {
                // Past days outside any streak get the primary colour with both backgrounds
                // cleared. Future days fall through to the secondary colour.
                container.binding.dayText.setTextColor(colorPrimary)
                // reset Background
                container.binding.dayText.setBackgroundResource(0)
                container.binding.roundBgView.setBackgroundResource(0)
            }

            else -> {
                // CASE: default case.
                container.binding.dayText.setTextColor(colorTextSecondary)
            }
        }
    }

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(view, clickListener)
    }
}
