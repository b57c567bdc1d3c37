/*
 * Builds the credit-card EMI bank list as Epoxy models. Setting data requests an asynchronous
 * build that, for a non-empty list, places a how-EMI-works row and a divider before one bank row
 * per entry. Each bank row reports GOTO_CREDIT_CARD_EMI with its bank data, while the explainer
 * row reports GOTO_HOW_EMI_WORKS with no payload.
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

class CreditCardController(private val clickHandler: EmiLandingClickHandler) :
    AsyncEpoxyController() {

    var data: List<EmiLandingEpoxyData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        data?.apply {
            // The header pair is added only when the list has entries, so an empty list renders
            // nothing.
            if (isNotEmpty()) {
                HowEmiWorks_()
                    .id("credits_emi_works")
                    .onClick {
                        clickHandler.onClicked(EmiLandingClickTypes.GOTO_HOW_EMI_WORKS, null)
                    }.addTo(this@CreditCardController)
                PaymentDividerModel_()
                    .id("credit_divider_model")
                    .addTo(this@CreditCardController)
            }
        }

        data?.forEachIndexed { index, epoxyData ->
            val bankData = epoxyData.data as? EmiLandingData.EmiBankData
            EmiBankItem_()
                .id("$index credit_card")
                .data(bankData)
                .onClick {
                    clickHandler.onClicked(EmiLandingClickTypes.GOTO_CREDIT_CARD_EMI, bankData)
                }.addTo(this)
        }
    }
}
