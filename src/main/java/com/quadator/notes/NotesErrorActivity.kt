/*
 * Screen for reporting an error in a note. When the intent carries the report bundle, onCreate
 * copies the note title, id and page from it into the injected NotesErrorViewModel. It then asks
 * the view model to load the error list and to record that a report was clicked.
 */
package com.quadator.notes

import android.os.Bundle
import com.quadator.notes.databinding.ActivityNotesErrorBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class NotesErrorActivity : DaggerAppCompatActivity() {

    val binding get() = _binding!!
    private var _binding: ActivityNotesErrorBinding? = null

    @Inject
    lateinit var viewModel: NotesErrorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNotesErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getBundleExtra("report_error_bs_tag")?.let { bundle ->
            viewModel.setNoteTitle(bundle.getString("report_error_note_title"))
            // An absent id reads as 0 and an absent page as 1.
            viewModel.noteId = bundle.getLong("report_error_note_id")
            viewModel.page = bundle.getInt("report_error_note_page", 1)
            viewModel.getErrorList()
            viewModel.sendNotesReportErrorClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
