/*
 * Builds a report sheet with one toggleable row per feedback option, followed by a free-text
 * field. Selection lives in selectedOptionsChoiceIds, which survives rebuilds. Each tap adds or
 * removes the option id and rebuilds so the checked state redraws. getSelectedReportOptions reads
 * that state back as copies of the chosen options with value set to 1.
 */
package com.quadator.compete.ui.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.compete.data.models.response.CompeteFeedbackOption
import com.quadator.compete.ui.epoxy.models.CompeteReportOptionItemModel_
import com.quadator.compete.ui.epoxy.models.CompeteReportQuestionDetailedTextModel_
import com.quadator.designsystem.platform.widget.list.SelectionItem

class CompeteReportQuestionBSController(private val context: Context) : EpoxyController() {

    var onTextChange: ((text: String) -> Unit)? = null

    /**
     * Not cleared when reportOptions changes, so an old id still checks a new option with the same
     * id.
     */
    private val selectedOptionsChoiceIds = ArrayList<Int>()

    var reportOptions: List<CompeteFeedbackOption>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        reportOptions?.forEachIndexed { i, feedback ->
            val feedbackOptionChecked: Boolean =
                feedback.id?.let { selectedOptionsChoiceIds.contains(it) } ?: false
            CompeteReportOptionItemModel_()
                .id("compete_report_option_${feedback.id}_$i")
                .data(mapToActionItem(feedback))
                .option(feedback)
                .checked(feedbackOptionChecked)
                .onClick { _ ->
                    if (!selectedOptionsChoiceIds.contains(feedback.id)) {
                        // With a null id, contains fails and this let does nothing, so tapping
                        // such an option has no effect.
                        feedback.id?.let { id ->
                            selectedOptionsChoiceIds.add(id)
                            requestModelBuild()
                        }
                    } else {
                        // Removes by value, not by index.
                        selectedOptionsChoiceIds.remove(feedback.id)
                        requestModelBuild()
                    }
                }
                .addTo(this)
        }
        CompeteReportQuestionDetailedTextModel_()
            .id("compete_report_detailed_text")
            .onTextChange(onTextChange)
            .addTo(this)
    }

    private fun mapToActionItem(feedback: CompeteFeedbackOption) =
        SelectionItem.Small(feedback.id?.toString() ?: "", feedback.name ?: "")

    fun getSelectedReportOptions() =
        reportOptions?.filter { selectedOptionsChoiceIds.contains(it.id) }?.map { it.copy(value = 1) }
}
