/*
 * Builds the feedback screen model from a possibly null response. It picks the GOOD and BAD
 * choices, puts their descriptions into header buttons with thumbs-up and thumbs-down icons, and
 * maps each choice into its own choice model.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.R
import com.quadator.compete.data.models.response.CompeteFeedbackResponse
import com.quadator.compete.ui.views.CompeteFeedbackButton
import com.quadator.designsystem.platform.utils.ImageSource

data class CompeteFeedbackUIModel(
    val uid: String?,
    private val description: String?,
    val headerData: CompeteFeedbackHeaderUIModel?,
    val goodChoiceData: CompeteFeedbackChoiceUIModel?,
    val badChoiceData: CompeteFeedbackChoiceUIModel?
) {
    companion object {
        fun from(response: CompeteFeedbackResponse?): CompeteFeedbackUIModel {
            // The first choice whose description matches case-insensitively is taken; a null
            // response or no match leaves the choice null.
            val goodChoice = response?.choices?.firstOrNull() {
                it.description.equals("GOOD", ignoreCase = true)
            }

            val badChoice = response?.choices?.firstOrNull() {
                it.description.equals("BAD", ignoreCase = true)
            }

            // The header is built even for a null response, and the response description fills
            // both the private description and the header title; a missing choice gives a null
            // button label beside its fixed icon.
            return CompeteFeedbackUIModel(
                uid = response?.uid,
                description = response?.description,
                headerData = CompeteFeedbackHeaderUIModel(
                    title = response?.description,
                    positiveButtonData = CompeteFeedbackButton.Data(
                        goodChoice?.description,
                        ImageSource.DrawableSource(R.drawable.ic_compete_thumbs_up)
                    ),
                    negativeButtonData = CompeteFeedbackButton.Data(
                        badChoice?.description,
                        ImageSource.DrawableSource(R.drawable.ic_compete_thumbs_down)
                    )
                ),
                goodChoiceData = CompeteFeedbackChoiceUIModel.from(goodChoice, CompeteFeedbackChoice.GOOD),
                badChoiceData = CompeteFeedbackChoiceUIModel.from(badChoice, CompeteFeedbackChoice.BAD),
            )
        }
    }
}
