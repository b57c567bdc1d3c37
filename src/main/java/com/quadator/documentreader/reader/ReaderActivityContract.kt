package com.quadator.documentreader.reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quadator.documentreader.reader.ui.ReaderActivity

/**
 * Starts the reader for a book. The reader returns the same arguments when it closes, so the
 * caller knows which book to close; no result comes back when the reader was not started by it.
 */
class ReaderActivityContract :
    ActivityResultContract<ReaderActivityContract.Arguments, ReaderActivityContract.Arguments?>() {

    data class Arguments(
        val bookId: Long,
        val title: String = "",
        val concept: String = ""
    )

    override fun createIntent(context: Context, input: Arguments): Intent {
        return Intent(context, ReaderActivity::class.java).apply {
            putExtra(KEY_BOOK_ID, input.bookId)
            putExtra(KEY_TITLE, input.title)
            putExtra(KEY_CONCEPT, input.concept)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Arguments? {
        if (intent == null || !intent.hasExtra(KEY_BOOK_ID)) {
            return null
        }
        return parseIntent(intent)
    }

    companion object {
        const val KEY_BOOK_ID = "bookId"
        const val KEY_TITLE = "title"
        const val KEY_CONCEPT = "concept"

        fun parseIntent(activity: Activity): Arguments = parseIntent(activity.intent)

        private fun parseIntent(intent: Intent): Arguments {
            return Arguments(
                bookId = intent.getLongExtra(KEY_BOOK_ID, -1L),
                title = intent.getStringExtra(KEY_TITLE).orEmpty(),
                concept = intent.getStringExtra(KEY_CONCEPT).orEmpty()
            )
        }
    }
}
