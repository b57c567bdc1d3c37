/*
 * Builds the UPI selection list from headings and VPA items, with each item's id used as its model
 * id. A tap records the chosen VPA here and in the view model, rebuilds to move the highlight,
 * then informs the click handler.
 */
package com.quadator.payment.epoxy.controllers.upi

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.data.local.SelectedVpa
import com.quadator.payment.data.local.UpiControllerData
import com.quadator.payment.data.local.UpiControllerType
import com.quadator.payment.epoxy.models.HeaderModel_
import com.quadator.payment.epoxy.models.upi.VpaItem_
import com.quadator.payment.interfaces.VpaClickTypes
import com.quadator.payment.interfaces.VpaSelectionClickHandler
import com.quadator.payment.viewModel.UpiSelectionBsViewModel

class UpiController(private val upiSelectionBsViewModel: UpiSelectionBsViewModel, private val vpaSelectionClickHandler: VpaSelectionClickHandler) : AsyncEpoxyController() {
    var data: List<UpiControllerData>? = null
    /**
     * An item is shown as selected when its id equals this VPA's id. Assigning this field directly
     * does not rebuild.
     */
    var selectionVpa: SelectedVpa? = null

    override fun buildModels() {
        data?.forEach {
            when (it.type) {
                UpiControllerType.HEADING_ITEM -> headingModel(it)
                UpiControllerType.VPA_ITEM -> vpaItemModel(it)
                else -> {
                }
            }
        }
    }

    private fun headingModel(it: UpiControllerData) {
        HeaderModel_()
            .id(it.id)
            .subText(it.heading)
            .addTo(this)
    }

    private fun vpaItemModel(it: UpiControllerData) {
        VpaItem_()
            .id(it.id)
            .data(it)
            .updateSelected { vpa ->
                setSelectedItem(vpa!!)
                // The handler is called on every tap, including a repeat tap on the VPA that is
                // already selected.
                vpaSelectionClickHandler.onClicked(VpaClickTypes.ON_VPA_SELECTION, it)
            }
            .selected(selectionVpa?.id == it.id)
            .addTo(this)
    }

    private fun setSelectedItem(selectionVpa: SelectedVpa) {
        // A repeat tap on the same id returns early, so the view model is not updated and nothing
        // is rebuilt.
        if (this.selectionVpa?.id == selectionVpa.id) {
            return
        }
        this.selectionVpa = selectionVpa
        upiSelectionBsViewModel.updateSelectedVpa(selectionVpa)
        requestModelBuild()
    }
}
