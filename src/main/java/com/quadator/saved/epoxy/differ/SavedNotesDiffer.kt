/*
 * Tells a RecyclerView diff which saved-note rows are the same entry, by live class uid, and
 * whether their content changed.
 */
package com.quadator.saved.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.saved.data.remote.NotesResult

class SavedNotesDiffer : DiffUtil.ItemCallback<NotesResult>() {
    override fun areItemsTheSame(oldItem: NotesResult, newItem: NotesResult): Boolean {
        // Two notes whose liveClass is null count as the same item.
        return oldItem.liveClass?.uid == newItem.liveClass?.uid
    }

    override fun areContentsTheSame(oldItem: NotesResult, newItem: NotesResult): Boolean {
        return oldItem == newItem
    }
}
