/*
 * Sends the notes feedback-sheet-viewed event when a PDF notes screen is left.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.notes.api.NotesEventInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun sendPdfNotesBackPressEvent(
    commonRepository: CommonRepository,
    notesEvents: NotesEventInterface,
    hasViewedBs: Boolean,
    title: String,
    flowName: String?,
) {
    // Runs on an IO thread in GlobalScope, so it is not tied to any screen lifecycle and still
    // runs if the caller closes.
    GlobalScope.launch(Dispatchers.IO) {
        // The goal is read even when hasViewedBs is false; its uid and name are passed through as
        // null when no goal is stored.
        val collectionDetail = commonRepository.getCurrentGoalLocal()
        if (hasViewedBs) {
            notesEvents.sendNotesFeedbackBSViewed(
                collectionDetail?.uid,
                collectionDetail?.name,
                title,
                flowName
            )
        }
    }
}
