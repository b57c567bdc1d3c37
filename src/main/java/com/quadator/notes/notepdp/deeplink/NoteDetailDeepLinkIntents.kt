/*
 * Builds the Intent that opens NoteDetailActivity for a web deep link, with extras marking the
 * arrival as both a deep link and a store purchase.
 */
package com.quadator.notes.notepdp.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.notes.notepdp.ui.NoteDetailActivity

object NoteDetailDeepLinkIntents {

    @JvmStatic
    @Keep
    @WebDeepLink
    fun storeBatchIntent(context: Context): Intent {
        return Intent(context, NoteDetailActivity::class.java).apply {
            putExtra("is_deep_link_flag", true)
            putExtra("is_from_store_purchase", true)
        }
    }
}
