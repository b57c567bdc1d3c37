/*
 * Shows a bottom sheet headed with a note's title that leads to the error-report activity.
 * newInstance stores the note id, title and page in the fragment arguments. When the report button
 * is tapped, onViewCreated forwards that whole bundle as a single extra and dismisses the sheet.
 * The binding is usable only between onCreateView and onDestroyView.
 */
package com.quadator.notes.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.notes.databinding.NotesErrorSheetBinding
import com.quadator.notes.ui.activity.NotesErrorActivity

class NotesErrorBottomSheet : BaseBottomSheetDialogFragment() {
    private var _binding: NotesErrorSheetBinding? = null
    /**
     * The !! makes any access outside the view's lifetime throw instead of returning null.
     */
    val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotesErrorSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no arguments were set, or the title was null, the heading receives null.
        binding.heading.text = arguments?.getString(REPORT_ERROR_NOTE_TITLE)
        binding.buttonReportRipple.setOnClickListener {
            val intent = Intent(requireContext(), NotesErrorActivity::class.java)
            // The arguments travel as one nested Bundle under REPORT_ERROR_BS_TAG. The receiving
            // activity must read the id, title and page from that bundle, not from top-level
            // extras.
            intent.putExtra(REPORT_ERROR_BS_TAG, arguments)
            requireContext().startActivity(intent)
            // The sheet is dismissed only after the activity has been started.
            this@NotesErrorBottomSheet.dismiss()
        }
        showFullBottomSheetContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference means the destroyed view hierarchy is not kept alive by this
        // fragment.
        _binding = null
    }

    companion object {
        const val REPORT_ERROR_BS_TAG = "report_error_bs_tag"
        const val REPORT_ERROR_NOTE_ID = "report_error_note_id"
        const val REPORT_ERROR_NOTE_TITLE = "report_error_note_title"
        const val REPORT_ERROR_NOTE_PAGE = "report_error_note_page"
        fun newInstance(noteId: Long, noteTitle: String?, notePage: Int): NotesErrorBottomSheet {
            return NotesErrorBottomSheet().apply {
                arguments = bundleOf(
                    REPORT_ERROR_NOTE_ID to noteId,
                    REPORT_ERROR_NOTE_TITLE to noteTitle,
                    REPORT_ERROR_NOTE_PAGE to notePage
                )
            }
        }
    }


}
