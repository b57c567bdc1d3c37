/*
 * Binds day cells of a batch schedule calendar. add caches epoch lists keyed by "month_year"
 * strings. bind then colours each day by whether that day's entry has a positive count, and hides
 * cells outside the displayed month. create wraps each cell in a DayViewContainer, which forwards
 * clicks to clickListener as a Date.
 */
package com.quadator.unacademyhome.batch.helpers

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchScheduleEpoch.BatchScheduleEpoch
import com.quadator.unacademyhome.R
import java.util.Date

class BatchCalendarDayBinder(
    private val clickListener: (Date) -> Unit,
) : DayBinder<DayViewContainer> {
    private var offsetData = mutableMapOf<String, List<BatchScheduleEpoch>>()
    /**
     * Adds only keys that are not already cached, so a month that was loaded once is never
     * replaced. Keys must use the "month_year" form that bind looks up, such as "3_2024", which is
     * what TextHelpers.getSearchString builds.
     */
    fun add(month: Int, year: Int, data: Map<String, List<BatchScheduleEpoch>>) {
        for (res in data) {
            if (!offsetData.containsKey(res.key)) {
                offsetData[res.key] = res.value
            }
        }
    }

    override fun bind(container: DayViewContainer, day: CalendarDay) {
        // Resets text, background and the round view first, because the calendar may reuse a
        // container for a different day.
        container.binding.dayText.text = null
        container.binding.dayText.background = null
        container.binding.roundBgView.visibility = View.GONE
        val colorSecondary =
            container.view.context.getColorFromAttr(R.attr.colorTextSecondary)
        val colorPrimary = container.view.context.getColorFromAttr(R.attr.colorPrimary)

        var currentOffsetData: List<BatchScheduleEpoch>? = null
        // Each day, including a day from a neighbouring month, looks up its own month, so 5 March
        // 2024 reads key "3_2024".
        if (offsetData.containsKey("${day.date.monthValue}_${day.date.year}")) {
            currentOffsetData = offsetData["${day.date.monthValue}_${day.date.year}"]
        }

        // Days with scheduled items are highlighted; without data every day is highlighted
        if (currentOffsetData.isNullOrEmpty()) {
            container.binding.dayText.setTextColor(colorPrimary)
        } else ((currentOffsetData[day.date.dayOfMonth - 1].count ?: 0) > 0).let {
            if (it) {
                container.binding.dayText.setTextColor(colorPrimary)
            } else {
                container.binding.dayText.setTextColor(colorSecondary)
            }
        }
        // Only THIS_MONTH cells get day assigned, which the click handler reads. Cells of the
        // previous or next month become INVISIBLE, so they keep their grid space without showing.
        when (day.owner) {
            DayOwner.THIS_MONTH -> {
                container.day = day
                container.view.visibility = View.VISIBLE
                container.binding.dayText.text = day.date.dayOfMonth.toString()
            }
            DayOwner.PREVIOUS_MONTH -> container.view.visibility = View.INVISIBLE
            DayOwner.NEXT_MONTH -> container.view.visibility = View.INVISIBLE
            else -> {
            }
        }
    }

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(view, clickListener)
    }
}
