/*
 * Shows one clickable row per tracking status item and forwards each tap, with its item, to the
 * listener.
 */
package com.quadator.notes.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.notes.api.data.local.NotesStatusItemData
import com.quadator.notes.epoxy.models.NotesStatusItemModel_
import com.quadator.notes.listeners.NotesTrackingListener

class NotesTrackingStatusController(
    val listener : NotesTrackingListener
): AsyncEpoxyController() {

    /**
     * Setting this does not rebuild, so callers must call requestModelBuild afterwards. Null shows
     * no rows.
     */
    var data : List<NotesStatusItemData>? = null

    override fun buildModels() {
        data?.forEachIndexed { index, notesStatusItemData ->
            NotesStatusItemModel_()
                .id(index.toString())
                .data(notesStatusItemData)
                .clickHandler {
                    listener.onClicked(notesStatusItemData)
                }.addTo(this)
        }
    }
}
