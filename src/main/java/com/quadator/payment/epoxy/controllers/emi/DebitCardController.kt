/*
 * Builds the debit-card EMI bank list as Epoxy models. Setting data requests an asynchronous
 * build: a non-empty list gets an explainer row and a divider, then one bank row per entry. The
 * explainer click sends GOTO_HOW_EMI_WORKS with no payload, and each bank row sends
 * GOTO_DEBIT_CARD_EMI with its own bank data.
 */
package com.quadator.payment.epoxy.controllers.emi

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.data.local.EmiLandingData
import com.quadator.payment.data.local.EmiLandingEpoxyData
import com.quadator.payment.epoxy.models.PaymentDividerModel_
import com.quadator.payment.epoxy.models.emi.EmiBankItem_
import com.quadator.payment.epoxy.models.emi.HowEmiWorks_
import com.quadator.payment.interfaces.EmiLandingClickHandler
import com.quadator.payment.interfaces.EmiLandingClickTypes

class DebitCardController(private val clickHandler: EmiLandingClickHandler) :
    AsyncEpoxyController() {

    var data: List<EmiLandingEpoxyData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        data?.apply {
            if (isNotEmpty()) {
                HowEmiWorks_()
                    .id("debit_emi_works")
                    .onClick {
                        clickHandler.onClicked(EmiLandingClickTypes.GOTO_HOW_EMI_WORKS, null)
                    }.addTo(this@DebitCardController)
                PaymentDividerModel_()
                    .id("debit_divider_model")
                    .addTo(this@DebitCardController)
            }
        }

        data?.forEachIndexed { index, epoxyData ->
            val bankData = epoxyData.data as? EmiLandingData.EmiBankData
            EmiBankItem_()
                .id("$index card_less")
                .onClick {
                    clickHandler.onClicked(EmiLandingClickTypes.GOTO_DEBIT_CARD_EMI, bankData)
                }.data(epoxyData.data as? EmiLandingData.EmiBankData)
                .addTo(this)
        }
    }
}
