/*
 * Hosts the notes feedback screen. It copies the note id and title from the launching Intent into
 * the injected NotesFeedbackViewModel and finishes at once when no id was given. Otherwise it asks
 * the view model to load the note's feedback and puts NotesFeedbackFragment into the container.
 */
package com.quadator.notes

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.quadator.notes.databinding.ActivityNotesFeedbackBinding
import com.quadator.notes.ui.NotesFeedbackFragment
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class NotesFeedbackActivity : DaggerAppCompatActivity() {
    lateinit var binding: ActivityNotesFeedbackBinding

    @Inject
    lateinit var viewModel: NotesFeedbackViewModel
    /**
     * Intent extra keys that a launcher of this activity must use for the note id and title.
     */
    private val FEEDBACK_NOTE_ID = "feedback_note_id"
    private val FEEDBACK_NOTE_TITLE = "feedback_note_title"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // -1L is the default returned when the extra is absent, so it marks a missing id for the
        // check below.
        viewModel.noteId = intent.getLongExtra(FEEDBACK_NOTE_ID, -1L)
        viewModel.noteTitle = intent.getStringExtra(FEEDBACK_NOTE_TITLE)
        // finish() plus return skips the feedback load and the fragment setup when there is no
        // note id.
        if (viewModel.noteId == -1L) {
            finish()
            return
        }
        viewModel.getNoteFeedback()
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace rather than add, so when onCreate runs again any fragment already in the
        // container is swapped out instead of a second one being stacked on top.
        transaction.replace(R.id.container, NotesFeedbackFragment.newInstance());
        transaction.commit()
    }
}
