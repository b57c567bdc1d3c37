/*
 * Epoxy controller that renders a single-choice list of preference titles and marks the row whose
 * index equals selectedItem. updateData swaps in a new list and rebuilds. A click stores the
 * tapped index, notifies onItemClickListener and rebuilds, so the check moves to that row.
 */
package com.quadator.unacademyhome.scholarship

import android.content.Context

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreferenceItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreferenceModels
import com.quadator.unacademyhome.scholarship.models.ListCheckerItemModel_

class ScholarshipPreferenceController(val context: Context) : EpoxyController() {

    private var modelList: List<PreferenceItem>? = null
    /**
     * updateData does not reset this, so after a new list arrives the same index stays selected.
     */
    private var selectedItem: Int? = null
    var onItemClickListener: ((position: Int) -> Unit)? = null

    override fun buildModels() {
        modelList?.forEachIndexed { index, preferenceItem ->
            val currentIndex = index
            // Ids are built from the item's string form, so rows that print identically get the
            // same id.
            ListCheckerItemModel_().id("Items$preferenceItem")
                .item(preferenceItem.title)
                .selected(selectedItem == index)
                .onClick {
                    selectedItem = currentIndex
                    onItemClickListener?.invoke(currentIndex)
                    requestModelBuild()
                }
                .addTo(this)
        }
    }

    fun updateData(model: PreferenceModels) {
        modelList = model.preferenceList
        requestModelBuild()
    }
}
