/*
 * Shows a list of FAQ entries as headings, each with an answer that can be expanded. Expansion
 * state is stored per list index. A click on a heading flips the state for that index and
 * rebuilds, which adds or removes that entry's answer model.
 */
package com.quadator.compete.ui.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.compete.data.models.response.FaqDataItem
import com.quadator.compete.ui.epoxy.models.CompeteFaqAnswerModel_
import com.quadator.compete.ui.epoxy.models.CompeteFaqHeadingModel
import com.quadator.compete.ui.epoxy.models.CompeteFaqHeadingModel_

class CompeteFaqController : EpoxyController() {
    /**
     * Assigning a new list does not rebuild by itself, and old expansion states stay attached to
     * the same indexes.
     */
    var faqList: List<FaqDataItem>? = null

    private val expandedItems = HashMap<Int, Boolean>()

    override fun buildModels() {
        faqList?.forEachIndexed { index, faqDataItem ->
            CompeteFaqHeadingModel_()
                .id("faq_heading_$index")
                .faqItem(faqDataItem)
                .expandedState(if (expandedItems[index] == true) CompeteFaqHeadingModel.EXPANDED else CompeteFaqHeadingModel.CLOSED)
                .onClickFaq { updateExpandedItem(index) }
                .addTo(this)
            if (expandedItems[index] == true) {
                CompeteFaqAnswerModel_()
                    .id("faq_answer_$index")
                    .faqItem(faqDataItem)
                    .addTo(this)
            }
        }
    }

    private fun updateExpandedItem(index: Int) {
        // A missing or false entry becomes true and true becomes false, so the first click on an
        // index expands it.
        expandedItems[index] = expandedItems[index] == null || expandedItems[index] == false
        requestModelBuild()
    }
}
