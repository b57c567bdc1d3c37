package com.quadator.askadoubt.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.askadoubt.model.classdoubts.Doubt

class ClassDoubtsDiffer : DiffUtil.ItemCallback<Doubt>() {
    override fun areItemsTheSame(oldItem: Doubt, newItem: Doubt): Boolean {
        // Identity is the doubt's uid; content changes are left to areContentsTheSame.
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: Doubt, newItem: Doubt): Boolean {
        return oldItem == newItem
    }
}
