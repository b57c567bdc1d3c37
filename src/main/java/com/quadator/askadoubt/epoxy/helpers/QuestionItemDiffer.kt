package com.quadator.askadoubt.epoxy.helpers

import androidx.recyclerview.widget.DiffUtil
import com.quadator.askadoubt.model.QuestionItem

class QuestionItemDiffer : DiffUtil.ItemCallback<QuestionItem>() {
    override fun areItemsTheSame(oldItem: QuestionItem, newItem: QuestionItem): Boolean {
        // Identity is the question's uid; content changes are left to areContentsTheSame.
        return oldItem.uId == newItem.uId
    }

    override fun areContentsTheSame(oldItem: QuestionItem, newItem: QuestionItem): Boolean {
        return oldItem == newItem
    }
}
