/*
 * Tells DiffUtil how to compare question-and-answer items: identity follows the question uid, and
 * contents follow the whole item's equals.
 */
package com.quadator.practice.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.practice.api.data.response.PracticeSessionResponse

class PracticeSolutionItemDiffer : DiffUtil.ItemCallback<PracticeSessionResponse.QuestionAndAnswer>() {
    override fun areItemsTheSame(
        oldItem: PracticeSessionResponse.QuestionAndAnswer,
        newItem: PracticeSessionResponse.QuestionAndAnswer
    ): Boolean {
        // Two items whose questions or uids are both null count as the same item.
        return oldItem.question?.uid == newItem.question?.uid
    }

    override fun areContentsTheSame(
        oldItem: PracticeSessionResponse.QuestionAndAnswer,
        newItem: PracticeSessionResponse.QuestionAndAnswer
    ): Boolean {
        return oldItem == newItem
    }
}
