/*
 * Shows one selectable row per installment option and keeps track of the chosen one in
 * selectedOption. Each click goes to the click handler and triggers a rebuild. Assigning data or
 * currency does not rebuild by itself.
 */
package com.quadator.payinparts.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.epoxy.models.PIPSelectPartsModel_
import com.quadator.payinparts.interfaces.PIPSelectPartsClickHandler

class PIPSelectPartsController(
    private val clickHandler: PIPSelectPartsClickHandler
) : AsyncEpoxyController() {
    var data: List<PIPIntentData.Installments>? = null
    var currency: String = ""
    var selectedOption: PIPIntentData.Installments? = null

    override fun buildModels() {
        data?.forEachIndexed { i, it ->
            PIPSelectPartsModel_()
                .id("parts_$i")
                .pipPartData(it)
                .selected(it == selectedOption)
                .currency(currency)
                .onMethodClick {
                    selectedOption = it
                    clickHandler.onClicked(
                        it
                    )
                    // Rebuilding after the handler call recomputes every row's selected flag
                    // against the newly stored option.
                    requestModelBuild()
                }
                .addTo(this)
        }
    }
}
