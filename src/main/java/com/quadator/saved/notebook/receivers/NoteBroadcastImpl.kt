/*
 * Sends a local, in-process broadcast on the action that NoteChangeBroadcastReceiver registers
 * for, tagged with a note type so that only receivers built for that same type invoke their
 * callback.
 */
package com.quadator.saved.notebook.receivers

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quadator.saved.api.NoteBroadcastApi

/**
 * Implementation of [NoteBroadcastApi]
 *
 * @constructor Create empty Note broadcast impl
 */
class NoteBroadcastImpl : NoteBroadcastApi {
    override fun sendBroadcast(context: Context, noteType: NoteBroadcastApi.NoteType) {
        val intent = Intent(NoteChangeBroadcastReceiver.INTENT_FILTER)
        intent.putExtra(NoteChangeBroadcastReceiver.KEY_NOTE_TYPE, noteType)
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.sendBroadcast(intent)
    }
}
