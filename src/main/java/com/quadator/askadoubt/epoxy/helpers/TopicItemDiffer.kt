package com.quadator.askadoubt.epoxy.helpers

import androidx.recyclerview.widget.DiffUtil
import com.quadator.askadoubt.model.TopicItem

class TopicItemDiffer : DiffUtil.ItemCallback<TopicItem>() {
    override fun areItemsTheSame(oldItem: TopicItem, newItem: TopicItem): Boolean {
        // Identity is the topic's uid; content changes are left to areContentsTheSame.
        return oldItem.uId == newItem.uId
    }

    override fun areContentsTheSame(oldItem: TopicItem, newItem: TopicItem): Boolean {
        return oldItem == newItem
    }
}
