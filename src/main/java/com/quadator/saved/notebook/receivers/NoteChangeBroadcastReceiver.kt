/*
 * Listens for the note-change local broadcast from the moment it is constructed, and calls its
 * callback only when the broadcast's note type equals the type it was built with; the owner must
 * call unregisterReceiver when it no longer wants updates.
 */
package com.quadator.saved.notebook.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quadator.saved.api.NoteBroadcastApi

class NoteChangeBroadcastReceiver(
    private val context: Context,
    private val noteType: NoteBroadcastApi.NoteType,
    private val callbacks: Callbacks,
) : BroadcastReceiver() {

    companion object {
        const val INTENT_FILTER = "LIVE_CLASS_NOTES_CHANGED"
        const val KEY_NOTE_TYPE = "NOTE_TYPE"
    }

    interface Callbacks {
        fun onReceive()
    }

    init {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, IntentFilter(INTENT_FILTER))
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // Senders must put a NoteType under KEY_NOTE_TYPE, as NoteBroadcastImpl does; without
            // it this non-null cast throws.
            val type = it.getSerializableExtra(KEY_NOTE_TYPE) as NoteBroadcastApi.NoteType
            if (type == noteType) callbacks.onReceive()
        }
    }

    fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }
}
