/*
 * Builds the Epoxy list for the declutter bottom sheet: one checkable row per course item, then a
 * fixed 145 spacer, then a 32 spacer only while the selection is empty. Setting items or
 * isSelectionEmpty rebuilds the models. Row clicks go to the toggle listener.
 */
package com.quadator.planner.declutterbottomsheet

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.planner.declutterbottomsheet.data.remote.DeclutterCourseItem

class DeClutterBottomSheetController(
    private val selectionToggleListener: DeclutterSelectionToggleListener
): AsyncEpoxyController() {
    var isSelectionEmpty    = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var items : List<DeclutterCourseItem> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Setting this does not call requestModelBuild. New checked states only show after items or
     * isSelectionEmpty is next set.
     */
    var selections: List<String> = listOf()

    override fun buildModels() {
        items.forEach {
            DeclutterItemModel_()
                .id(it.uid)
                .item(it)
                .checked(selections.contains(it.uid.orEmpty()))
                .onClick { toggledItem ->
                    selectionToggleListener.onToggle(toggledItem!!)
                }
                .addTo(this)
        }

        Divider_()
            .id("spacing")
            .height(145f)
            .addTo(this)

        Divider_()
            .id("spacing_error")
            .height(32f)
            .addIf(isSelectionEmpty, this)
    }
}
