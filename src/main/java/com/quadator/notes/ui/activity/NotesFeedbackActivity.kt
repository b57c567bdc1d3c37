/*
 * Hosts the note feedback screen. It inflates the layout, copies the note id and title from the
 * launching intent into the injected view model, and closes at once when no id was passed.
 * Otherwise it starts loading feedback and places the feedback fragment in the container.
 */
package com.quadator.notes.ui.activity

import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.notes.R
import com.quadator.notes.databinding.ActivityNotesFeedbackBinding
import com.quadator.notes.ui.fragments.NotesFeedbackFragment
import com.quadator.notes.viewmodel.NotesFeedbackViewModel
import javax.inject.Inject

class NotesFeedbackActivity: UnAnalyticsAppCompatActivity() {
    lateinit var binding: ActivityNotesFeedbackBinding
    @Inject
    lateinit var viewModel: NotesFeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.noteId = intent.getLongExtra("feedback_note_id", -1)
        viewModel.noteTitle = intent.getStringExtra("feedback_note_title")

        // getLongExtra returns -1 when "feedback_note_id" is absent, so a launch without an id
        // finishes before any load or fragment transaction.
        if (viewModel.noteId == -1L) {
            finish()
            return
        }

        viewModel.getNoteFeedback()

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, NotesFeedbackFragment.newInstance())
            .commit()
    }

}
