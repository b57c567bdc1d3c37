/*
 * Shows a bottom sheet titled with a note's title whose report button opens NotesErrorActivity and
 * then closes the sheet. Create it through newInstance, since onViewCreated reads the title from
 * the arguments stored there. The click handler forwards that same Bundle, holding the note id,
 * title and page, as a single extra under REPORT_ERROR_BS_TAG.
 */
package com.quadator.notes.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.notes.NotesErrorActivity
import com.quadator.notes.databinding.NotesErrorSheetBinding

class NotesErrorBottomSheet : BaseBottomSheetDialogFragment() {

    private var _binding: NotesErrorSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotesErrorSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.heading.text = arguments?.getString(REPORT_ERROR_NOTE_TITLE)
        binding.buttonReportRipple.setOnClickListener {
            val intent = Intent(requireContext(), NotesErrorActivity::class.java).apply {
                // The whole arguments Bundle is nested inside the intent, so the activity must
                // read the id, title and page keys from this extra rather than from the intent's
                // own extras.
                putExtra(REPORT_ERROR_BS_TAG, arguments)
            }
            requireContext().startActivity(intent)
            dismiss()
        }
        showFullBottomSheetContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val REPORT_ERROR_BS_TAG = "report_error_bs_tag"
        const val REPORT_ERROR_NOTE_ID = "report_error_note_id"
        const val REPORT_ERROR_NOTE_TITLE = "report_error_note_title"
        const val REPORT_ERROR_NOTE_PAGE = "report_error_note_page"

        fun newInstance(noteId:Long,noteTitle: String?, notePage: Int): NotesErrorBottomSheet {
            val fragment =
                NotesErrorBottomSheet()
            fragment.arguments = Bundle().apply {
                putLong(REPORT_ERROR_NOTE_ID,noteId)
                putString(REPORT_ERROR_NOTE_TITLE, noteTitle)
                putInt(REPORT_ERROR_NOTE_PAGE,notePage)
            }
            return fragment
        }
    }

}
