/*
 * Builds a multi-choice list of day options for Epoxy, with transparent 12-high spacers between
 * rows. Calling setDays or assigning a new selectedDays list triggers a rebuild. Changing the
 * existing list in place does not trigger one, so a changed selection should be assigned as a new
 * list.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller

import android.graphics.Color
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.PlannerOption
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.PlannerOptionModel_

class DaysController : EpoxyController() {

    var daysList: List<PlannerOption>? = null
    var selectedDays: List<Long> = arrayListOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    var onSelect: ((PlannerOption) -> Unit)? = null

    override fun buildModels() {
        daysList?.forEachIndexed { index, item ->
            PlannerOptionModel_(item).apply {
                id("Day_${item.option}")
                multiSelect(true)
                // Any row whose option appears in selectedDays is highlighted, so several rows can
                // be selected at once.
                selected(selectedDays.contains(item.option))
                onSelect(onSelect)
            }.addTo(this)
            // Spacers go only between rows: with 7 days, indexes 0 to 5 get one and index 6 does
            // not.
            if (index < (daysList?.size ?: -1) - 1) {
                Divider_().apply {
                    id("Divider_Day_${item.option}")
                    height(12F)
                    color(Color.TRANSPARENT)
                }.addTo(this)
            }
        }
    }

    fun setDays(days: List<PlannerOption>?) {
        this.daysList = days
        requestModelBuild()
    }
}
