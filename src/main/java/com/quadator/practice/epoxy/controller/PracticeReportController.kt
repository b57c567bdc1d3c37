/*
 * Shows one set of report options as toggleable rows followed by a bottom divider, and keeps the
 * ids of the selected options in a list that outlives rebuilds. Which choice set is used depends
 * on `formName` and `feedbackOptionType`, read both at build time and when the selection is
 * fetched. Only assigning `reportOptions` triggers a rebuild; changing those two fields does not,
 * so they should be set first. Each tap toggles an id and rebuilds so the checked states match the
 * list.
 */
package com.quadator.practice.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.practice.R
import com.quadator.practice.data.models.request.ReportOption
import com.quadator.practice.data.models.response.PracticeQuestionReportOptions
import com.quadator.practice.epoxy.model.ReportOptionItemModel_
import com.quadator.practice.utils.PracticeFeedbackType

class PracticeReportController(
    private val context: Context
) : AsyncEpoxyController() {

    /**
     * Never cleared here, so ids picked under an earlier option set stay, and they are checked
     * again if a later set has options with the same ids.
     */
    @JvmField
    internal val selectedOptionsChoiceIds = arrayListOf<Int>()
    var reportOptions: PracticeQuestionReportOptions? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var formName: String? = null
    var feedbackOptionType: PracticeFeedbackType? = null

    public override fun buildModels() {
        addModels()
    }

    // Negative feedback on the practice feedback form uses the second choice set, everything else the first.
    private fun getReportOptionChoices(): PracticeQuestionReportOptions.Choice? {
        val choices = reportOptions?.choices
        return if (formName == "feedback_practice" && feedbackOptionType == PracticeFeedbackType.NEGATIVE) {
            // When only one choice set exists, `getOrNull` gives null, so no rows or divider are
            // shown and the selected list is null.
            choices?.getOrNull(1)
        } else {
            choices?.getOrNull(0)
        }
    }

    private fun addModels() {
        // A missing choice set also skips the divider, leaving the list empty.
        getReportOptionChoices()?.let { choice ->
            val options = choice.options
            options?.forEachIndexed { index, option ->
                ReportOptionItemModel_()
                    .id("report_option_" + option.id + (index))
                    .option(option)
                    .data(option.mapToActionItem())
                    .checked(option.id?.let { selectedOptionsChoiceIds.contains(it) } ?: false)
                    .onClick { _ ->
                        option.id?.let { optId ->
                            if (selectedOptionsChoiceIds.contains(optId)) {
                                // Removes the id by value, not by position, which undoes an
                                // earlier selection of this option.
                                selectedOptionsChoiceIds.remove(optId)
                            } else {
                                selectedOptionsChoiceIds.add(optId)
                            }
                            requestModelBuild()
                        }
                    }
                    .addTo(this)
            }
            Divider_()
                .id("divider_end")
                .color(context.getColorFromAttr(R.attr.colorBase1))
                .height(16f)
                .addTo(this)
        }
    }

    /**
     * A null id or name becomes an empty string in the row item.
     */
    private fun ReportOption.mapToActionItem() = SelectionItem.Small(
        id = id?.toString() ?: "",
        title = name ?: ""
    )

    /**
     * Returns null when there is no choice set or it has no options. Otherwise it keeps the
     * selected options of the current set, with null ids never matching, and returns copies whose
     * `value` is set to 1.
     */
    fun getSelectedReportOptions(): List<ReportOption>? = getReportOptionChoices()
        ?.options
        ?.filter { selectedOptionsChoiceIds.contains(it.id) }
        ?.map({ option ->
            option.copy(
                value = 1
            )
        })
}
