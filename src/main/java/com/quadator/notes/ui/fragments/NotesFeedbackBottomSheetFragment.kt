/*
 * Shows a bottom sheet asking the user to rate a note, given a note id and title passed as
 * fragment arguments through newInstance. Dependencies are injected in onAttach, so
 * commonRepository and notesEvents are filled before any click handler can run. Both buttons
 * dismiss the sheet and finish the host activity. The rate button first sends an analytics event
 * on a background coroutine, then starts NotesFeedbackActivity with the same id and title. The
 * view binding exists only between onCreateView and onDestroyView, and any configuration change
 * dismisses the sheet.
 */
package com.quadator.notes.ui.fragments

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
import com.quadator.notes.R
import com.quadator.notes.databinding.NotesFeedbackSheetBinding
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.ui.activity.NotesFeedbackActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotesFeedbackBottomSheetFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var notesEvents: NotesEvents

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the fragment does not
     * keep the destroyed view alive.
     */
    private var _binding: NotesFeedbackSheetBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only from
     * view-lifecycle code.
     */
    val binding
        get() = _binding!!

    companion object {
        /**
         * These keys are reused as Intent extras for NotesFeedbackActivity, so the sheet's
         * arguments and the activity's extras share names.
         */
        private const val FEEDBACK_NOTE_ID = "feedback_note_id"
        private const val FEEDBACK_NOTE_TITLE = "feedback_note_title"
        const val FEEDBACK_BS_TAG = "feedback_bs_tag"

        fun newInstance(noteId: Long, noteTitle: String?): NotesFeedbackBottomSheetFragment {
            val fragment = NotesFeedbackBottomSheetFragment()
            val args = Bundle()
            args.putLong(FEEDBACK_NOTE_ID, noteId)
            args.putString(FEEDBACK_NOTE_TITLE, noteTitle)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before any later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = NotesFeedbackSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheetContent()
        // A missing id reads as -1; in that case setup stops here, and neither the subtitle nor
        // the button listeners are set.
        val noteId = requireArguments().getLong(FEEDBACK_NOTE_ID, -1)
        // The title may be null; it is passed unchanged into the subtitle format and the event.
        val noteTitle = requireArguments().getString(FEEDBACK_NOTE_TITLE, null)
        if(noteId == -1L) return
        binding.apply {
            subheading.text = getString(R.string.feedback_bs_subtitle, noteTitle)
            laterBtn.setOnClickListener {
                dismiss()
                activity?.let {
                    // Skips finish() when the activity is already finishing.
                    if (it.isFinishing.not()) it.finish()
                }
            }
            rateNowBtn.setOnClickListener {
                // The repository lookup and event run on IO so the click does not block;
                // navigation below does not wait for them.
                lifecycleScope.launch(Dispatchers.IO) {
                    val currentGoalLocal = commonRepository.getCurrentGoalLocal()
                    notesEvents.sendNotesFeedbackStarted(
                        currentGoalLocal?.uid,
                        currentGoalLocal?.name,
                        noteTitle
                    )
                }
                // Forwards the id and title under the same keys used for this sheet's arguments.
                val intent =
                    Intent(requireActivity(), NotesFeedbackActivity::class.java).apply {
                        putExtra(FEEDBACK_NOTE_ID, noteId)
                        putExtra(FEEDBACK_NOTE_TITLE, noteTitle)
                    }
                startActivity(intent)
                dismiss()
                activity?.let {
                    if (it.isFinishing.not()) it.finish()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The sheet is dismissed rather than rebuilt for the new configuration.
        dismiss()
    }
}
