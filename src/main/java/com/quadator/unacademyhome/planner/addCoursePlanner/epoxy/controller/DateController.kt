/*
 * Builds a single-choice list of date options for Epoxy, with transparent 12-high spacers between
 * rows. Calling setDates or assigning selectedDate triggers a rebuild. onSelect is handed to every
 * row, and a new choice only shows once it is written back into selectedDate.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller

import android.graphics.Color
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.PlannerOption
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.PlannerOptionModel_

class DateController : EpoxyController() {

    var datesList: List<PlannerOption>? = null
    var selectedDate: Long? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var onSelect: ((PlannerOption) -> Unit)? = null

    override fun buildModels() {
        datesList?.forEachIndexed { index, item ->
            PlannerOptionModel_(item).apply {
                // Row and spacer ids come from option, so options should be unique within the
                // list.
                id("Date_${item.option}")
                multiSelect(false)
                // Only the row whose option equals selectedDate is highlighted.
                selected(selectedDate == item.option)
                onSelect(onSelect)
            }.addTo(this)
            // Spacers go only between rows: with 3 dates, indexes 0 and 1 get one and index 2 does
            // not.
            if (index < (datesList?.size ?: -1) - 1) {
                Divider_().apply {
                    id("Divider_Date_${item.option}")
                    height(12F)
                    color(Color.TRANSPARENT)
                }.addTo(this)
            }
        }
    }

    fun setDates(dates: List<PlannerOption>?) {
        this.datesList = dates
        requestModelBuild()
    }
}
