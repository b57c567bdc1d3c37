/*
 * Declares a callback reporting that the notes feedback sheet was viewed. Every argument may be
 * null.
 */
package com.quadator.notes.api

interface NotesEventInterface {
    fun sendNotesFeedbackBSViewed(
        feedbackType: String?,
        noteUid: String?,
        feedbackScreen: String?,
        notesStatus: String?,
    )
}
