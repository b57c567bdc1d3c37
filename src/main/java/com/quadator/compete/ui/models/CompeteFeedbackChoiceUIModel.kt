/*
 * Turns a possibly null server Choice into a feedback UI model, mapping each option in order
 * through CompeteFeedbackOptionUIItem.from. A null choice or options list gives an empty options
 * list and a null id and description, while the given feedbackType is still kept.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.data.models.response.Choice

data class CompeteFeedbackChoiceUIModel(
	val id: Int?,
	private val description: String?,
	private val feedbackType: CompeteFeedbackChoice?,
	val options: List<CompeteFeedbackOptionUIItem>?
) {
	companion object {
		fun from(
			choice: Choice?,
			feedbackType: CompeteFeedbackChoice
		): CompeteFeedbackChoiceUIModel {
			val options = mutableListOf<CompeteFeedbackOptionUIItem>()
			choice?.options?.forEachIndexed { index, option ->
				options.add(
					CompeteFeedbackOptionUIItem.from(
						option = option
					)
				)
			}
			return CompeteFeedbackChoiceUIModel(
				id = choice?.id,
				description = choice?.description,
				feedbackType = feedbackType,
				options = options
			)
		}

	}
}
