/*
 * Opens the notes screen, or shows note feedback and error-report bottom sheets on the
 * FragmentManager the caller passes in.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.basestylemodule.navigation.NotesNavigationInterface
import com.quadator.notes.NotesActivity
import com.quadator.notes.ui.NotesErrorBottomSheet
import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment

class NotesNavigation : NotesNavigationInterface {
    override fun goToNotesScreen(context: Context, goalUid: String, goalName: String, isPlusUserForCurrentGoal: Boolean) {
        context.startActivity(
            Intent(context, NotesActivity::class.java).apply {
                putExtra("goalUid", goalUid)
                putExtra("goalName", goalName)
                // The plus-user flag travels under the key has_explored_notes, which NotesActivity
                // must read by that name.
                putExtra("has_explored_notes", isPlusUserForCurrentGoal)
            }
        )
    }

    override fun openNoteFeedbackSheet(fragmentManager: FragmentManager, noteId: Long, noteTitle: String?) {
        // The tag lets the FragmentManager find this sheet later with findFragmentByTag; show
        // commits a transaction, so calling it after the host has saved its state throws.
        NotesFeedbackBottomSheetFragment.newInstance(noteId, noteTitle).show(fragmentManager, "feedback_bs_tag")
    }

    override fun openNoteReportErrorSheet(fragmentManager: FragmentManager, noteId: Long, noteTitle: String?, notePage: Int) {
        // Uses a different tag from the feedback sheet, so each sheet can be looked up on its own.
        NotesErrorBottomSheet.newInstance(noteId, noteTitle, notePage).show(fragmentManager, "report_error_bs_tag")
    }
}
