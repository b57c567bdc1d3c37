package com.quadator.saved.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.saved.data.remote.SavedSession

class SavedSessionsDiffer : DiffUtil.ItemCallback<SavedSession>() {
    override fun areItemsTheSame(oldItem: SavedSession, newItem: SavedSession): Boolean {
        // Identity is the saved session's uid; content changes are left to areContentsTheSame.
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: SavedSession, newItem: SavedSession): Boolean {
        return oldItem == newItem
    }
}
