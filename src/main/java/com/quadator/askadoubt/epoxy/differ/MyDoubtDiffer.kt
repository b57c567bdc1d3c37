package com.quadator.askadoubt.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.askadoubt.model.mydoubts.ResultDoubts

class MyDoubtDiffer : DiffUtil.ItemCallback<ResultDoubts>() {
    override fun areItemsTheSame(oldItem: ResultDoubts, newItem: ResultDoubts): Boolean {
        // Identity is the doubt's uid; content changes are left to areContentsTheSame.
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: ResultDoubts, newItem: ResultDoubts): Boolean {
        return oldItem == newItem
    }
}
