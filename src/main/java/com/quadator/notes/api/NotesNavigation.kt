/*
 * Declares the notes feature's navigation entry points. Screens are opened from a Context, and the
 * feedback and error sheets are shown through a FragmentManager. NotesNavigationImpl implements it
 * by building Intents and fragments.
 */
package com.quadator.notes.api

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.quadator.notes.api.data.local.NotePurchaseState
import com.quadator.notes.api.data.local.NotesIntentData

interface NotesNavigation {
    /**
     * These defaults let callers pass only the goal and hasExploredNotes. Overriding functions
     * inherit the defaults and cannot redeclare them, so they can only be changed here.
     */
    fun goToNotesScreen(
        context: Context,
        goalUid: String,
        goalName: String,
        hasExploredNotes: Boolean,
        flowType: String? = null,
        isFromStorePurchase: Boolean = false,
        extraValue: String? = null,
        notePurchaseState: NotePurchaseState? = null
    )
    fun openNoteFeedbackSheet(
        fragmentManager: FragmentManager,
        noteId: Long,
        noteUid: String?
    )
    fun openNoteReportErrorSheet(
        fragmentManager: FragmentManager,
        noteId: Long,
        noteUid: String?,
        feedbackType: Int
    )
    fun goToNotesConceptListScreen(
        context: Context,
        goalUid: String,
        goalName: String,
        topicGroupName: String,
        topicUid: String,
        topicName: String,
        hasExploredNotes: Boolean
    )
    fun goToNotesListScreen(
        context: Context,
        goalUid: String,
        goalName: String,
        topicGroupName: String,
        conceptUid: String,
        conceptName: String,
        hasExploredNotes: Boolean
    )
    fun gotoNotesTrackingStatusScreen(
        context: Context,
        goalUid: String,
        goalName: String,
        notesTrackingItems: NotesIntentData
    )
    /**
     * isNewTask defaults to false. In NotesNavigationImpl that still launches with
     * FLAG_ACTIVITY_NEW_TASK but does not clear the existing task.
     */
    fun goToNoteDetailPdpScreen(
        context: Context,
        noteUid: String,
        isNewTask: Boolean = false,
        lastPrimaryPdfSource: String? = null




        )
}
