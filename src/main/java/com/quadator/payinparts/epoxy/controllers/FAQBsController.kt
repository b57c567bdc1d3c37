/*
 * Builds one question-and-answer row per FAQ entry, and assigning a new list schedules a rebuild
 * at once.
 */
package com.quadator.payinparts.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payinparts.data.remote.FAQQAndAData
import com.quadator.payinparts.epoxy.models.FAQQAndAModel_

class FAQBsController: AsyncEpoxyController() {
    var faqQAndAData: List<FAQQAndAData.FAQData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Ids come from list position, so the third entry gets pip_faq_bs_btn_2; a null list
        // builds no rows.
        faqQAndAData?.forEachIndexed { index, faq ->
            FAQQAndAModel_()
                .id("pip_faq_bs_btn_$index")
                .data(faq)
                .addTo(this)
        }
    }
}
