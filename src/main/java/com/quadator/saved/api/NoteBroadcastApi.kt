package com.quadator.saved.api

import android.content.Context

/**
 * Tells the screens of this process that a note changed, so that a list of that note type can
 * reload.
 */
interface NoteBroadcastApi {

    fun sendBroadcast(context: Context, noteType: NoteType)

    /**
     * Sent as a Serializable intent extra; receivers compare it with the type they listen for.
     */
    enum class NoteType {
        SCREENSHOT
    }
}
