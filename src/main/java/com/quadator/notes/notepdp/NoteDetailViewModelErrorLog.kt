/*
 * Logs note detail fetch failures at error level, embedding the cause's text.
 */
package com.quadator.notes.notepdp

import com.quadator.core.logger.UnLog

internal fun logFetchNoteDetailsError(cause: Throwable) {
    UnLog.e("NoteDetailViewModel", "Error fetching note bundle response: $cause")
}
