package com.quadator.saved.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.saved.data.remote.QuestionResult

class SavedNotesQuestionDiffer : DiffUtil.ItemCallback<QuestionResult>() {
    override fun areItemsTheSame(oldItem: QuestionResult, newItem: QuestionResult): Boolean {
        // Identity is the saved question's uid; content changes are left to areContentsTheSame.
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: QuestionResult, newItem: QuestionResult): Boolean {
        return oldItem == newItem
    }
}
