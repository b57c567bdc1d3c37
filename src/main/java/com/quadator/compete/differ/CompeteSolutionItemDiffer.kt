/*
 * Tells the list differ when two solution question-and-answer items are the same entry and when a
 * changed entry must be redrawn.
 */
package com.quadator.compete.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.compete.data.models.response.CompeteSolutionResponse

class CompeteSolutionItemDiffer : DiffUtil.ItemCallback<CompeteSolutionResponse.QuestionAndAnswer>() {
    override fun areItemsTheSame(oldItem: CompeteSolutionResponse.QuestionAndAnswer, newItem: CompeteSolutionResponse.QuestionAndAnswer): Boolean {
        // Identity is the question's uid only. If both items lack a question or a uid, both sides
        // are null, so they still count as the same item.
        return oldItem.question?.uid == newItem.question?.uid
    }

    override fun areContentsTheSame(oldItem: CompeteSolutionResponse.QuestionAndAnswer, newItem: CompeteSolutionResponse.QuestionAndAnswer): Boolean {
        // This check is reached only after the uids match. It compares whole items with equals, so
        // any change that equals sees will cause a rebind.
        return oldItem == newItem
    }
}
