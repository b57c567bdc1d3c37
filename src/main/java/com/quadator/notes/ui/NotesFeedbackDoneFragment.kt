/*
 * Shows the final screen of the notes feedback flow. It picks a positive or negative layout from
 * an int argument that newInstance stores. The view is set up once in onViewCreated through
 * setupUI. The done button then finishes the host activity.
 */
package com.quadator.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.notes.NotesFeedbackViewModel
import com.quadator.notes.R
import com.quadator.notes.databinding.FragmentNotesFeedbackDoneBinding
import javax.inject.Inject

class NotesFeedbackDoneFragment : UnAnalyticsFragment() {

    private var _binding: FragmentNotesFeedbackDoneBinding? = null
    val binding get() = _binding!!
    @Inject
    lateinit var viewModel: NotesFeedbackViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotesFeedbackDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    fun setupUI() {
        // A missing argument falls back to the positive layout.
        val type = requireArguments().getInt(
            FEEDBACK_TYPE,
            FEEDBACK_POSITIVE /* default */
        )
        // Only 1 and -1 are handled. Any other value leaves the icon, title and subtitle as the
        // layout defines them, but the done button is still wired.
        when (type) {
            FEEDBACK_POSITIVE -> {
                binding.background.show()
                binding.ratingIcon.setImageResource(R.drawable.thumbs_up)
                binding.doneTitle.text = getString(R.string.feedback_done_title_positive)
                binding.doneSubtitle.text = getString(R.string.feedback_done_subtitle_positive)
            }
            FEEDBACK_NEGATIVE -> {
                // INVISIBLE hides the background but keeps its space in the layout, so the other
                // views stay in place.
                binding.background.visibility = View.INVISIBLE
                binding.ratingIcon.setImageResource(R.drawable.thumbs_down)
                binding.doneTitle.text = getString(R.string.feedback_done_title_negative)
                binding.doneSubtitle.text = getString(R.string.feedback_done_subtitle_negative)
            }
        }
        binding.doneButton.setOnClickListener {
            // Finishing the activity ends the whole flow, not just this fragment.
            requireActivity().finish()
        }
    }

    /**
     * Both values are fixed strings that this fragment returns for the base class.
     */
    override fun getLPSForFragment() = "Notes"

    override fun getScreenNameForFragment() = "Notes Feedback Done"

    companion object {
        const val FEEDBACK_TYPE = "feedback_type"
        const val FEEDBACK_POSITIVE = 1
        const val FEEDBACK_NEGATIVE = -1
        /**
         * The sign of feedbackType picks the layout. For example, newInstance(-1) gives the
         * thumbs-down screen with the negative strings.
         */
        fun newInstance(feedbackType: Int) = NotesFeedbackDoneFragment().apply {
            arguments = Bundle().apply {
                putInt(FEEDBACK_TYPE, feedbackType)
            }
        }
    }
}
