/*
 * Binds each calendar day cell by colouring its number from per-month schedule lists and showing
 * numbers only for days of the displayed month. Lists are merged in through add() under a
 * month-underscore-year key. bind() looks up the cell's month by that same key. create() wraps
 * each view in a DayViewContainer that receives the click callback.
 */
package com.quadator.batch.helpers

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.quadator.batch.R
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchScheduleEpoch.BatchScheduleEpoch
import java.util.Date

class BatchCalendarDayBinder(private val clickListener: (Date) -> Unit) : DayBinder<DayViewContainer> {
    /**
     * Each list is indexed by day of month minus one.
     */
    private var offsetData = mutableMapOf<String, List<BatchScheduleEpoch>>()

    /**
     * start and end are not read, and existing keys are kept, so a month already loaded is never
     * replaced by later data.
     */
    fun add(start:Int, end:Int, scheduleEpochData:Map<String, List<BatchScheduleEpoch>>){
        for(i in scheduleEpochData.entries){
            if(!offsetData.contains(i.key)){
                offsetData[i.key] = i.value
            }
        }
    }

    override fun bind(container: DayViewContainer, day: CalendarDay) {
        // Clears state left from a reused cell before rebinding.
        container.binding.dayText.text = null
        container.binding.dayText.background = null
        container.binding.roundBgView.isVisible = false

        val currentColor = container.view.context.getColorFromAttr(R.attr.colorTextSecondary)
        val skippedColor = container.view.context.getColorFromAttr(R.attr.colorPrimary)

        // Month number without zero padding, then an underscore, then the year, so March gives
        // "3_" plus the year, and add() must use the same form.
        val key = day.date.monthValue.toString()+ "_" + day.date.year
        val batchData = if(offsetData.contains(key)) offsetData[key] else null

        // A positive count gives colorPrimary, while a zero or null count gives
        // colorTextSecondary, and months with no data use colorPrimary.
        if(batchData!= null && batchData.isNotEmpty()) {
            // Requires at least dayOfMonth entries in the list, so day 31 needs 31 of them.
            val classEpoch = batchData[day.date.dayOfMonth - 1]
            if (classEpoch.count != null && classEpoch.count!! > 0) {
                container.binding.dayText.setTextColor(skippedColor)
            } else {
                container.binding.dayText.setTextColor(currentColor)
            }
        } else {
            container.binding.dayText.setTextColor(skippedColor)
        }

        // Only this month's days store the day for clicks and show a number, and
        // neighbouring-month days are made invisible but keep their space.
        when (day.owner) {
            DayOwner.THIS_MONTH -> {
                container.day = day
                container.view.isInvisible = false
                container.binding.dayText.text = day.date.dayOfMonth.toString()
            }
            DayOwner.PREVIOUS_MONTH -> {
                container.view.isInvisible = true
            }
            DayOwner.NEXT_MONTH -> {
                container.view.isInvisible = true
            }
        }
    }

    override fun create(view: View) = DayViewContainer(view, clickListener)
}
