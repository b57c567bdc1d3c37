/*
 * Lists UPI wallet apps under headings and ends with a fixed add-your-UPI row. Wallet taps ask the
 * click handler to start a wallet UPI payment. The final row asks it to open the UPI screen.
 */
package com.quadator.payment.epoxy.controllers.upi

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.data.local.UpiWalletControllerItemType
import com.quadator.payment.data.local.UpiWalletsControllerData
import com.quadator.payment.epoxy.models.HeaderModel_
import com.quadator.payment.epoxy.models.PaymentDividerModel_
import com.quadator.payment.epoxy.models.upi.UpiWalletListItemModel_
import com.quadator.payment.interfaces.ClickTypes
import com.quadator.payment.interfaces.UpiWalletFragmentClickHandler
import com.quadator.payment.utils.UpiUtils

class UpiWalletsController(private val upiWalletFragmentClickHandler: UpiWalletFragmentClickHandler) : AsyncEpoxyController() {
    var data: List<UpiWalletsControllerData>? = null

    override fun buildModels() {
        // Headings and wallets use their list index as the id, so each position keeps a unique id
        // across both types.
        data?.forEachIndexed { index, it ->
            when (it.type) {
                UpiWalletControllerItemType.HEADING_ITEM -> {
                    HeaderModel_()
                        .id(index)
                        .subText(it.heading)
                        .addTo(this)
                }
                UpiWalletControllerItemType.WALLET_ITEM -> {
                    UpiWalletListItemModel_()
                        .id(index)
                        .onItemClick { upiWalletFragmentClickHandler.onClicked(ClickTypes.START_WALLET_UPI_PAYMENT, it) }
                        .data(it)
                        .addTo(this)
                }
                else -> {
                }
            }
        }
        // This is the add upi item.
        PaymentDividerModel_().id("divider_model").addTo(this)
        // This row and its divider are added after the loop even when data is null or empty, so
        // the list always offers this row. Its tap passes no payload.
        UpiWalletListItemModel_().id("add_upi").onItemClick { upiWalletFragmentClickHandler.onClicked(ClickTypes.GOTO_UPI_FRAGMENT, null) }
            .data(UpiUtils.getUpiWalletsControllerAddYourUpiData()).addTo(this)
    }
}
