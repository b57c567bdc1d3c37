/*
 * Renders day options as a multi-select list with spacer dividers between rows. A rebuild happens
 * on setDays or when selectedDays is replaced. Each row is marked selected if its option is in
 * selectedDays, and taps go to onSelect.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.planner.addcoursestoplanner.epoxy.model.PlannerOption
import com.quadator.planner.addcoursestoplanner.epoxy.model.PlannerOptionModel_

class DaysController : EpoxyController() {
    var daysList: List<PlannerOption>? = null
    /**
     * Only replacing the list triggers a rebuild. Mutating the current list in place does not.
     */
    var selectedDays: List<Long> = arrayListOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    var onSelect: ((item: PlannerOption) -> Unit)? = null

    override fun buildModels() {
        daysList?.forEachIndexed { index, day ->
            PlannerOptionModel_(day).id("Day_${day.option}")
                .multiSelect(true)
                .selected(selectedDays.contains(day.option))
                .onSelect(onSelect)
                .addTo(this)
            // Skips the divider after the last row. For example, four days give three dividers.
            if (index < (daysList?.size ?: 0) - 1) {
                Divider_().id("Divider_Day_${day.option}")
                    .height(12.0f)
                    .color(0)
                    .addTo(this)
            }
        }
    }

    fun setDays(daysList: List<PlannerOption>?) {
        this.daysList = daysList
        requestModelBuild()
    }
}
