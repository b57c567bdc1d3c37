/*
 * Builds the EMI tenure screen from a typed list, where each entry's type picks a phone-number
 * block, a heading or a tenure row. The controller also holds the chosen tenure. The row whose id
 * matches it uses the larger model, and clicking it forwards to the handler. Tapping any other row
 * only selects it and rebuilds, so proceeding takes two taps: one to select, then one on the
 * enlarged row.
 */
package com.quadator.payment.epoxy.controllers.emi

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.data.local.EmiTenureData.Heading
import com.quadator.payment.data.local.EmiTenureData.PhoneNo
import com.quadator.payment.data.local.EmiTenureData.TenureItem
import com.quadator.payment.data.local.EmiTenureEpoxyData
import com.quadator.payment.data.local.EmiTenureEpoxyType.HEADING
import com.quadator.payment.data.local.EmiTenureEpoxyType.PHONE_NO_ITEM
import com.quadator.payment.data.local.EmiTenureEpoxyType.TENURE_ITEM
import com.quadator.payment.epoxy.models.TitleModel_
import com.quadator.payment.epoxy.models.emi.EmiPhoneNoBlock_
import com.quadator.payment.epoxy.models.emi.TenureItemBig_
import com.quadator.payment.epoxy.models.emi.TenureItem_
import com.quadator.payment.interfaces.EmiTenureClickHandler
import com.quadator.payment.interfaces.EmiTenureClickTypes

class TenureController(val clickHandler: EmiTenureClickHandler) : AsyncEpoxyController() {

    var data: List<EmiTenureEpoxyData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Kept across data changes, because the data setter does not reset it; matching by id lets a
     * new list with an equal id keep that row selected.
     */
    var selectionTenure: TenureItem? = null

    override fun buildModels() {
        data?.forEachIndexed { index, epoxyData ->
            when (epoxyData.type) {
                PHONE_NO_ITEM -> {
                    EmiPhoneNoBlock_()
                        .id("$index phone_no_item")
                        .data(epoxyData.data as? PhoneNo)
                        .onClick {
                            clickHandler.onClicked(EmiTenureClickTypes.GOTO_PHONE_NO_INPUT, null)
                        }
                        .addTo(this)
                }

                TENURE_ITEM -> {
                    val tenureItem = epoxyData.data as? TenureItem
                    // A TENURE_ITEM entry whose payload is not a TenureItem is skipped entirely,
                    // with no model added.
                    if (tenureItem != null && isSelectedVpa(tenureItem)) {
                        TenureItemBig_()
                            .id("$index tenure_item_big")
                            .data(tenureItem)
                            .onClick {
                                clickHandler.onClicked(
                                    EmiTenureClickTypes.GOTO_EMI_CARD_ACTIVITY,
                                    tenureItem,
                                )
                            }
                            .addTo(this)
                    } else if (tenureItem != null) {
                        TenureItem_()
                            .id("$index tenure_item")
                            .data(tenureItem)
                            .onClick { setSelectedItem(tenureItem) }
                            .addTo(this)
                    }
                }

                HEADING -> {
                    TitleModel_()
                        .id("$index heading")
                        .subText((epoxyData.data as? Heading)?.heading ?: "")
                        .addTo(this)
                }

                else -> { }
            }
        }
    }

    private fun isSelectedVpa(item: TenureItem): Boolean {
        // Ids are compared rather than references, so an equal item from a rebuilt list still
        // counts as selected.
        return item.id == selectionTenure?.id
    }

    private fun setSelectedItem(tenure: TenureItem) {
        // Selecting a different tenure stores it and rebuilds. For example, if row 1 is selected
        // and row 3 is tapped, row 3 turns big and row 1 turns small. A tap on the already
        // selected id changes nothing.
        if (selectionTenure?.id != tenure.id) {
            selectionTenure = tenure
            requestModelBuild()
        }
    }
}
