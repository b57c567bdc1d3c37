/*
 * Builds the Epoxy rows for a wallet list on the async controller, walking data in order and
 * turning each entry into a wallet row or a header row according to its type. The entry's payload
 * is cast to the matching class and fed to the generated model. Wallet rows pass taps to the
 * injected click handler along with the tapped wallet data. Setting data does not rebuild anything
 * by itself, and entries of any other type add no row.
 */
package com.quadator.payment.epoxy.controllers.wallet

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.api.data.local.WalletControllerData
import com.quadator.payment.api.data.local.WalletDataModel
import com.quadator.payment.api.data.local.WalletEpoxyModelTypes
import com.quadator.payment.epoxy.models.HeaderModel_
import com.quadator.payment.epoxy.models.wallet.WalletItem_
import com.quadator.payment.interfaces.WalletClickHandler
import com.quadator.payment.interfaces.WalletClickTypes

class WalletListController(private val clickHandler: WalletClickHandler) : AsyncEpoxyController() {

    /**
     * Null gives an empty list. Assigning a new list has no effect until a model build is
     * requested.
     */
    var data: List<WalletDataModel>? = null

    override fun buildModels() {
        data?.forEach { model ->
            when (model.type) {
                WalletEpoxyModelTypes.WALLET -> {
                    (model.data as WalletControllerData.WalletData).run {
                        // Inside run, id and this resolve to the WalletData, so the row's Epoxy id
                        // comes from the payload.
                        WalletItem_()
                            .id(id)
                            .data(this)
                            .onClicked {
                                // Here this is the WalletData captured by run, not the model being
                                // built, so the handler gets the tapped wallet.
                                clickHandler.onClicked(
                                    WalletClickTypes.ON_WALLET_SELECTION,
                                    this
                                )
                            }
                            .addTo(this@WalletListController)
                    }
                }
                // A HEADER entry must carry a Heading payload, and its id and heading text feed
                // the header row.
                WalletEpoxyModelTypes.HEADER -> {
                    (model.data as WalletControllerData.Heading).run {
                        HeaderModel_()
                            .id(id)
                            .subText(heading)
                            .addTo(this@WalletListController)
                    }
                }
                else -> {}
            }
        }
    }
}
