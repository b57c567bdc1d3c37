/*
 * Renders the cardless EMI bank list as Epoxy models. Assigning data schedules an asynchronous
 * rebuild, and buildModels then puts an explainer row and a divider above one bank row per list
 * entry. Clicks go back to the injected handler with a click type and, for bank rows, that row's
 * bank data.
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

class CardLessController(private val clickHandler: EmiLandingClickHandler) :
    AsyncEpoxyController() {

    var data: List<EmiLandingEpoxyData>? = null
        set(value) {
            field = value
            // Every assignment triggers a rebuild, even null or the same list; null or empty data
            // builds no rows at all.
            requestModelBuild()
        }

    override fun buildModels() {
        data?.apply {
            if (isNotEmpty()) {
                HowEmiWorks_()
                    .id("cardless_emi_works")
                    .onClick {
                        clickHandler.onClicked(EmiLandingClickTypes.GOTO_HOW_EMI_WORKS, null)
                    }.addTo(this@CardLessController)
                PaymentDividerModel_()
                    .id("cardless_divider_model")
                    .addTo(this@CardLessController)
            }
        }

        data?.forEachIndexed { index, epoxyData ->
            val bankData = epoxyData.data as? EmiLandingData.EmiBankData
            EmiBankItem_()
                .id("$index card_less")
                .data(epoxyData.data as? EmiLandingData.EmiBankData)
                .onClick {
                    clickHandler.onClicked(EmiLandingClickTypes.GOTO_CARD_LESS_EMI, bankData)
                }.addTo(this)
        }
    }
}
