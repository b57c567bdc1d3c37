/*
 * The screen call takes a Context, while both sheet calls take a FragmentManager to show on and a
 * note id; noteTitle may be null.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager

/** Opens the notes screens and the note sheets. */
interface NotesNavigationInterface {
    fun goToNotesScreen(context: Context, goalUid: String, goalName: String, isPlusUserForCurrentGoal: Boolean)

    fun openNoteFeedbackSheet(fragmentManager: FragmentManager, noteId: Long, noteTitle: String?)

    fun openNoteReportErrorSheet(fragmentManager: FragmentManager, noteId: Long, noteTitle: String?, notePage: Int)
}
