/*
 * Holds a feedback header's title and its optional positive and negative button data, plus a
 * private selected action button that defaults to null.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.ui.epoxy.models.CompeteFeedbackHeaderEpoxyModel
import com.quadator.compete.ui.views.CompeteFeedbackButton

data class CompeteFeedbackHeaderUIModel(
    val title: String?,
    val positiveButtonData: CompeteFeedbackButton.Data?,
    val negativeButtonData: CompeteFeedbackButton.Data?,
    private val selectedActionButton: CompeteFeedbackHeaderEpoxyModel.ActionButton? = null
)
