/*
 * Launches the notes screens and sheets by building explicit Intents and fragments from the
 * caller's arguments. Each goTo method creates an Intent for a fixed activity class, copies its
 * arguments into string-keyed extras and starts it from the given Context, so the receiving
 * activities must read the same keys. NotesActivity is the target of three methods, and the
 * "destination" extra, together with the topic or concept keys present, is what tells those
 * launches apart. The bottom sheets come from their newInstance factories and are shown through
 * the caller's FragmentManager under fixed tags.
 */
package com.quadator.notes

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.quadator.notes.api.NotesNavigation
import com.quadator.notes.api.data.local.NotePurchaseState
import com.quadator.notes.api.data.local.NotesIntentData
import com.quadator.notes.notepdp.ui.NoteDetailActivity
import com.quadator.notes.notepdp.ui.NotesTrackingStatusActivity
import com.quadator.notes.ui.activity.NotesActivity
import com.quadator.notes.ui.fragments.NotesErrorBottomSheet
import com.quadator.notes.ui.fragments.NotesFeedbackBottomSheetFragment

/**
 * Holds no state: each call builds and starts its own Intent or fragment, so one instance can
 * serve every caller.
 */
class NotesNavigationImpl : NotesNavigation {
    /**
     * Puts no "destination" extra. A null flowType or notePurchaseState is still stored under its
     * key with a null value. A non-null notePurchaseState is flattened by
     * NotePurchaseState.writeToParcel.
     */
    override fun goToNotesScreen(
        context: Context,
        goalUid: String,
        goalName: String,
        hasExploredNotes: Boolean,
        flowType: String?,
        isFromStorePurchase: Boolean,
        extraValue: String?,
        notePurchaseState: NotePurchaseState?
    ) {
        val intent = Intent(context, NotesActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        intent.putExtra("goal_name", goalName)
        intent.putExtra("has_explored_notes", hasExploredNotes)
        intent.putExtra("flow_type", flowType)
        intent.putExtra("is_from_store_purchase", isFromStorePurchase)
        extraValue?.let {
            intent.putExtra("", extraValue)
        }
        intent.putExtra("note_purchase_state", notePurchaseState)
        context.startActivity(intent)
    }


    override fun openNoteFeedbackSheet(
        fragmentManager: FragmentManager,
        noteId: Long,
        noteUid: String?
    ) {

        // The fragment is built from the note ids and added by show() under "feedback_bs_tag", the
        // tag the FragmentManager can later look it up by.
        NotesFeedbackBottomSheetFragment.newInstance(noteId, noteUid)
            .show(fragmentManager, "feedback_bs_tag")
    }

    override fun openNoteReportErrorSheet(
        fragmentManager: FragmentManager,
        noteId: Long,
        noteUid: String?,
        feedbackType: Int
    ) {
        // feedbackType is passed through unchanged to the sheet's factory.
        NotesErrorBottomSheet.newInstance(noteId, noteUid, feedbackType)
                .show(fragmentManager, "report_error_bs_tag")
    }

    /**
     * Uses the same goal keys as goToNotesScreen plus the topic keys. The "conceptList"
     * destination is what separates this launch from goToNotesListScreen, which opens the same
     * activity.
     */
    override fun goToNotesConceptListScreen(
        context: Context,
        goalUid: String,
        goalName: String,
        topicGroupName: String,
        topicUid: String,
        topicName: String,
        hasExploredNotes: Boolean
    ) {
        val intent = Intent(context, NotesActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        intent.putExtra("goal_name", goalName)
        intent.putExtra("topic_group_name", topicGroupName)
        intent.putExtra("topic_uid", topicUid)
        intent.putExtra("topic_name", topicName)
        intent.putExtra("destination", "conceptList")
        intent.putExtra("has_explored_notes", hasExploredNotes)
        context.startActivity(intent)
    }

    /**
     * Mirrors goToNotesConceptListScreen but carries concept keys instead of topic keys and sets
     * the destination to "notesList".
     */
    override fun goToNotesListScreen(
        context: Context,
        goalUid: String,
        goalName: String,
        topicGroupName: String,
        conceptUid: String,
        conceptName: String,
        hasExploredNotes: Boolean
    ) {
        val intent = Intent(context, NotesActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        intent.putExtra("goal_name", goalName)
        intent.putExtra("topic_group_name", topicGroupName)
        intent.putExtra("concept_uid", conceptUid)
        intent.putExtra("concept_name", conceptName)
        intent.putExtra("destination", "notesList")
        intent.putExtra("has_explored_notes", hasExploredNotes)
        context.startActivity(intent)
    }

    override fun gotoNotesTrackingStatusScreen(
        context: Context,
        goalUid: String,
        goalName: String,
        data: NotesIntentData
    ) {
        val intent = Intent(context, NotesTrackingStatusActivity::class.java)
        // NotesIntentData is Parcelable, so the whole list of tracking items travels as one extra,
        // written as a count followed by each item.
        intent.putExtra("notes_tracking_items", data)
        intent.putExtra("goal_uid", goalUid)
        intent.putExtra("goal_name", goalName)
        context.startActivity(intent)
    }

    override fun goToNoteDetailPdpScreen(
        context: Context,
        noteBundleUid: String,
        isNewTask: Boolean,
        lastPrimaryPdfSource: String?
    ) {
        val intent = Intent(context, NoteDetailActivity::class.java)
        // The bundle uid is stored under the key "note_uid".
        intent.putExtra("note_uid", noteBundleUid)
        lastPrimaryPdfSource?.let {
            intent.putExtra("last_primary_source_section", lastPrimaryPdfSource)
        }

        // The activity always starts with FLAG_ACTIVITY_NEW_TASK. With isNewTask,
        // FLAG_ACTIVITY_CLEAR_TASK is added so any existing task is cleared first. The else branch
        // assigns flags instead of adding them, which gives the same result on this freshly built
        // Intent.
        if(isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
