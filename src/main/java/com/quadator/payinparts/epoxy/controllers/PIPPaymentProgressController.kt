/*
 * Renders one progress row per installment breakdown and numbers the parts from one. Every row
 * gets the same shared settings: the done image, the failure freeze flag, the currency and the
 * count of parts paid. These fields are read only while models are built, so changes show only
 * after requestModelBuild.
 */
package com.quadator.payinparts.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.epoxy.models.PIPPaymentProgressModel_

class PIPPaymentProgressController: AsyncEpoxyController() {
    var paymentDoneImage: String? = null
    var data: List<PIPIntentData.Installments.InstallmentBreakdown>? = null
    var freezeIfPaymentFailed: Boolean = false
    var partsPaid: Int = 0
    var currency: String = "INR"

    override fun buildModels() {
        // Index 0 becomes part 1 and index 2 becomes part 3.
        data?.forEachIndexed { i, it ->
            PIPPaymentProgressModel_()
                .id("parts_$i")
                .partNumber(i + 1)
                .paymentDoneImage(paymentDoneImage)
                .freezeIfPaymentFailed(freezeIfPaymentFailed)
                .currency(currency)
                .partsPaid(partsPaid)
                .installmentsData(it)
                .addTo(this)
        }
    }
}
