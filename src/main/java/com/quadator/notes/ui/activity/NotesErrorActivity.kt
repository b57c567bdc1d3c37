/*
 * Opens the report-error screen. It reads a nested bundle stored under "report_error_bs_tag" and
 * copies the note title, id and page into the view model. It then asks the view model for the
 * error list and sends a clicked event. If that bundle is absent, neither call is made.
 */
package com.quadator.notes.ui.activity

import android.os.Bundle

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.notes.databinding.ActivityNotesErrorBinding
import com.quadator.notes.viewmodel.NotesErrorViewModel

import javax.inject.Inject

class NotesErrorActivity : UnAnalyticsAppCompatActivity() {

    private var _binding: ActivityNotesErrorBinding? = null
    val binding: ActivityNotesErrorBinding get() = _binding!!

    @Inject
    lateinit var viewModel: NotesErrorViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNotesErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val args = intent.getBundleExtra("report_error_bs_tag")
        if (args != null) {
            viewModel.noteTitle = args.getString("report_error_note_title")
            // getLong returns 0 when the key is missing, while the page falls back to 1.
            viewModel.noteId = args.getLong("report_error_note_id")
            viewModel.page = args.getInt("report_error_note_page", 1)
            // The three fields are set first, so they are in place before the two calls below run.
            viewModel.getErrorList()
            viewModel.sendNotesReportErrorClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
