/*
 * Shows a bottom sheet that asks the user to rate one note. The note's id and title come in
 * through the arguments bundle that newInstance builds. Both buttons report an event through
 * NotesEvents, tagged with the current goal that CommonRepository returns, then close the sheet
 * and finish the host activity. The rate-now button also opens NotesFeedbackActivity first. The
 * view binding can only be used between onCreateView and onDestroyView.
 */
package com.quadator.notes.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.notes.NotesEvents
import com.quadator.notes.NotesFeedbackActivity
import com.quadator.notes.R
import com.quadator.notes.databinding.NotesFeedbackSheetBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotesFeedbackBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private var _binding: NotesFeedbackSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var notesEvents: NotesEvents

    @Inject
    lateinit var commonRepository: CommonRepository

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = NotesFeedbackSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showFullBottomSheetContent()

        // -1 is both the default for a missing key and a sentinel. If it comes back, the method
        // returns early, and neither button gets a click handler.
        val noteId = requireArguments().getLong(FEEDBACK_NOTE_ID, -1L)
        val noteTitle = requireArguments().getString(FEEDBACK_NOTE_TITLE)
        if (noteId == -1L) {
            return
        }

        // noteTitle may be null here, and it is formatted into the subtitle string as it is.
        binding.subheading.text = getString(R.string.feedback_bs_subtitle, noteTitle)

        binding.laterBtn.setOnClickListener {
            // The repository read and the event send run on the IO dispatcher, off the main
            // thread. If no goal is found, the uid and name are sent as null.
            lifecycleScope.launch(Dispatchers.IO) {
                val goal = commonRepository.getCurrentGoalLocal()
                notesEvents.sendNotesFeedbackSkipped(
                    goal?.uid,
                    goal?.name,
                    noteTitle
                )
            }
            // These calls run at once on the main thread and do not wait for the launched
            // coroutine. The isFinishing check stops a second finish call on an activity that is
            // already closing.
            dismiss()
            if (activity?.isFinishing == false) {
                activity?.finish()
            }
        }
        binding.rateNowBtn.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                val goal = commonRepository.getCurrentGoalLocal()
                notesEvents.sendNotesFeedbackStarted(
                    goal?.uid,
                    goal?.name,
                    noteTitle
                )
            }
            // The new activity gets the id and title under the same keys this fragment reads.
            startActivity(Intent(requireActivity(), NotesFeedbackActivity::class.java).apply {
                    putExtra(FEEDBACK_NOTE_ID, noteId)
                    putExtra(FEEDBACK_NOTE_TITLE, noteTitle)
                })
            dismiss()
            if (activity?.isFinishing == false) {
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after the view is destroyed.
        _binding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change while the sheet is showing closes it instead of keeping it on
        // screen.
        dismiss()
    }

    companion object {
        const val FEEDBACK_BS_TAG = "feedback_bs_tag"
        const val FEEDBACK_NOTE_TITLE = "feedback_note_title"
        const val FEEDBACK_NOTE_ID = "feedback_note_id"
        fun newInstance(noteId: Long, noteTitle: String?): NotesFeedbackBottomSheetFragment {
            val fragment = NotesFeedbackBottomSheetFragment()
            val bundle = Bundle()
            bundle.putLong(FEEDBACK_NOTE_ID, noteId)
            bundle.putString(FEEDBACK_NOTE_TITLE, noteTitle)
            fragment.arguments = bundle
            return fragment
        }
    }
}
