/*
 * Builds the Epoxy rows for the payment status receipt screen from a list of typed entries, one
 * model per entry in list order. Unlike the details controller, assigning data does not request a
 * rebuild, so a rebuild has to be requested separately after setting it. The receipt, cancel,
 * cashier and price summary rows each report a different PicDoneClickTypes value to the injected
 * listener, with no payload.
 */
package com.quadator.payincash.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payincash.clickInterface.PicDoneClickListener
import com.quadator.payincash.clickInterface.PicDoneClickTypes
import com.quadator.payincash.data.local.PicReceiptControllerData
import com.quadator.payincash.data.local.PicReceiptControllerType
import com.quadator.payincash.data.local.PicReceiptData
import com.quadator.payincash.epoxy.models.CancelPayment_
import com.quadator.payincash.epoxy.models.CashierBlock_
import com.quadator.payincash.epoxy.models.Header_
import com.quadator.payincash.epoxy.models.InstantAccess_
import com.quadator.payincash.epoxy.models.PriceSummary_
import com.quadator.payincash.epoxy.models.ReceiptGenerated_

class PicReceiptController(
    private val clickHandler: PicDoneClickListener
) : AsyncEpoxyController() {
    /**
     * Plain property with no setter hook, and null yields no rows when a build runs.
     */
    var data: List<PicReceiptControllerData>? = null

    override fun buildModels() {
        // Each id pairs the position with a type tag, for example a summary at index 4 gets "4
        // summary", which keeps ids unique within one build.
        data?.forEachIndexed { index, item ->
            when(item.type) {
                PicReceiptControllerType.RECEIPT_GENERATED_BLOCK -> {
                    // The safe cast hands null to the model when the payload is not a
                    // ReceiptBlock.
                    ReceiptGenerated_()
                        .id("$index generated_block")
                        .data(item.data as? PicReceiptData.ReceiptBlock?)
                        .onClick {
                            clickHandler.onClicked(PicDoneClickTypes.OPEN_PDF_VIEWER, null)
                        }
                        .addTo(this)
                }
                PicReceiptControllerType.CANCEL_PAYMENT -> {
                    CancelPayment_()
                        .id("$index cancel_payment")
                        .onClick {
                            clickHandler.onClicked(PicDoneClickTypes.OPEN_CANCEL_BS, null)
                        }
                        .addTo(this)
                }
                // The instant access row takes no payload and no click handler.
                PicReceiptControllerType.GET_INSTANT_ACCESS -> {
                    InstantAccess_()
                        .id("$index instant_access")
                        .addTo(this)
                }
                PicReceiptControllerType.CASHIER_BLOCK -> {
                    CashierBlock_()
                        .id("$index cashier_block")
                        .data(item.data as? PicReceiptData.CashierBlock?)
                        .onClick {
                            clickHandler.onClicked(PicDoneClickTypes.OPEN_WEB_VIEW, null)
                        }
                        .addTo(this)
                }
                PicReceiptControllerType.HEADING -> {
                    Header_()
                        .id("$index heading")
                        .header((item.data as? PicReceiptData.Heading?)?.heading.orEmpty())
                        .addTo(this)
                }
                PicReceiptControllerType.PRICE_SUMMARY -> {
                    // A missing or mismatched payload gives an empty price string.
                    PriceSummary_()
                        .id("$index summary")
                        .priceText((item.data as? PicReceiptData.PriceSummary?)?.price.orEmpty())
                        .onClick {
                            clickHandler.onClicked(PicDoneClickTypes.OPEN_SUMMARY_BS, null)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
