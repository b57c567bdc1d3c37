package com.quadator.saved.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.saved.data.remote.ResultTest

class SavedTestsDiffer : DiffUtil.ItemCallback<ResultTest>() {
    override fun areItemsTheSame(oldItem: ResultTest, newItem: ResultTest): Boolean {
        // Identity is the saved test's uid; content changes are left to areContentsTheSame.
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: ResultTest, newItem: ResultTest): Boolean {
        return oldItem == newItem
    }
}
