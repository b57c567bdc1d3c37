/*
 * Callback contract: implementers receive the clicked notes status item's data.
 */
package com.quadator.notes.listeners

import com.quadator.notes.api.data.local.NotesStatusItemData

interface NotesTrackingListener {
    fun onClicked(notesStatusItemData: NotesStatusItemData)
}
