/*
 * Renders date options as a single-choice list with spacer dividers between rows. A rebuild is
 * triggered by setDates or by assigning selectedDate. The row whose option equals selectedDate is
 * marked selected, and taps go to onSelect.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.planner.addcoursestoplanner.epoxy.model.PlannerOption
import com.quadator.planner.addcoursestoplanner.epoxy.model.PlannerOptionModel_

class DateController : EpoxyController() {
    /**
     * Assigning this field directly does not rebuild. Use setDates instead.
     */
    var datesList: List<PlannerOption>? = null
    var selectedDate: Long? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Read only during buildModels, so a change takes effect at the next rebuild.
     */
    var onSelect: ((item: PlannerOption) -> Unit)? = null

    override fun buildModels() {
        datesList?.forEachIndexed { index, date ->
            PlannerOptionModel_(date).id("Date_${date.option}")
                .multiSelect(false)
                .selected(selectedDate != null && selectedDate == date.option)
                .onSelect(onSelect)
                .addTo(this)
            // A divider goes only between rows: three dates give dividers after indices 0 and 1. A
            // null or empty list renders nothing.
            if (index < (datesList?.size ?: 0) - 1) {
                Divider_().id("Divider_Date_${date.option}")
                    .height(12.0f)
                    .color(0)
                    .addTo(this)
            }
        }
    }

    fun setDates(datesList: List<PlannerOption>?) {
        this.datesList = datesList
        requestModelBuild()
    }
}
