/*
 * Turns netbankingItems into a list of section titles and selectable bank rows, and rebuilds it
 * whenever that list is assigned. Tapping a bank row records it as the selected bank and always
 * reports it to clickHandler as ON_BANK_SELECTION. The selection is matched by id. The displayed
 * highlight changes only when setSelectedItem sees a different id and requests a rebuild.
 */
package com.quadator.payment.epoxy.controllers.netbanking

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.api.data.local.NetbankingControllerData
import com.quadator.payment.api.data.local.NetbankingEpoxyModelTypes
import com.quadator.payment.api.data.local.NetbankingModel
import com.quadator.payment.epoxy.models.TitleModel_
import com.quadator.payment.epoxy.models.netbanking.BankEpoxyModel_
import com.quadator.payment.interfaces.NbClickTypes
import com.quadator.payment.interfaces.NetbankingClickHandler

class NetbankingEpoxyController(
    private val clickHandler: NetbankingClickHandler
) : AsyncEpoxyController() {

    /**
     * Assigning this directly does not request a rebuild, so the highlight only moves on the next
     * build; setSelectedItem both stores the bank and rebuilds.
     */
    var selectedNbItem: NetbankingControllerData.NetbankingData? = null

    var netbankingItems: List<NetbankingModel>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // A null list builds no models. A HEADER entry's data must be a Heading, and a BANK
        // entry's data must be a NetbankingData, because the casts are unchecked.
        netbankingItems?.forEach { model ->
            when (model.type) {
                NetbankingEpoxyModelTypes.HEADER -> {
                    val heading = model.data as NetbankingControllerData.Heading
                    TitleModel_()
                        .id(heading.id)
                        .subText(heading.title)
                        .addTo(this)
                }
                NetbankingEpoxyModelTypes.BANK -> {
                    val data = (model.data as NetbankingControllerData.NetbankingData)
                    BankEpoxyModel_()
                        .id(data.id)
                        .selected(selectedNbItem?.id == data.id)
                        .updateSelected {
                            setSelectedItem(it!!)
                            clickHandler.onClicked(
                                NbClickTypes.ON_BANK_SELECTION,
                                data
                            )
                        }
                        .netbankingModel(data)
                        .addTo(this)
                }
            }
        }
    }

    private fun setSelectedItem(selectedNbItem: NetbankingControllerData.NetbankingData) {
        // A repeat tap on the already selected bank skips the rebuild, but the click handler in
        // buildModels is still called afterwards.
        if (this.selectedNbItem?.id != selectedNbItem.id) {
            this.selectedNbItem = selectedNbItem
            requestModelBuild()
        }
    }

}
