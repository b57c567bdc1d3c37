/*
 * Shows the confirmation screen after note feedback, picking a thumbs-down or thumbs-up look from
 * an integer feedback type passed through newInstance. onViewCreated sets up the views and then
 * calls trackScreenAsLoaded. The LPS and screen name overrides supply this screen's fixed labels.
 * The done button finishes the host activity.
 */
package com.quadator.notes.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.utils.show
import com.quadator.notes.R
import com.quadator.notes.databinding.FragmentNotesFeedbackDoneBinding
import com.quadator.notes.viewmodel.NotesFeedbackViewModel
import javax.inject.Inject

class NotesFeedbackDoneFragment : UnAnalyticsFragment() {

    companion object {
        private const val FEEDBACK_TYPE = "feedback_type"

        fun newInstance(feedbackType: Int): NotesFeedbackDoneFragment {
            val fragment = NotesFeedbackDoneFragment()
            val args = Bundle()
            args.putInt(FEEDBACK_TYPE, feedbackType)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModel: NotesFeedbackViewModel

    /**
     * Set in onCreateView; binding reads it and throws if it is null.
     */
    private var _binding: FragmentNotesFeedbackDoneBinding? = null

    val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentNotesFeedbackDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        trackScreenAsLoaded()
    }

    fun setupUI() {
        // A missing argument defaults to 1, the positive case. Any value other than -1 or 1
        // matches no branch, so the icon and texts stay as inflated, and only the done button is
        // wired.
        val feedbackType = requireArguments().getInt(FEEDBACK_TYPE, 1)
        when (feedbackType) {
            -1 -> {
                binding.apply {
                    // INVISIBLE hides the background but keeps its space in the layout.
                    background.visibility = View.INVISIBLE
                    ratingIcon.setImageResource(R.drawable.thumbs_down)
                    doneTitle.text = getString(R.string.feedback_done_title_negative)
                    doneSubtitle.text = getString(R.string.feedback_done_subtitle_negative)
                }
            }
            1 -> {
                binding.apply {
                    background.show()
                    ratingIcon.setImageResource(R.drawable.thumbs_up)
                    doneTitle.text = getString(R.string.feedback_done_title_positive)
                    doneSubtitle.text = getString(R.string.feedback_done_subtitle_positive)
                }
            }
        }
        binding.doneButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Fixed labels returned to the analytics base class for this screen.
     */
    override fun getLPSForFragment() = "Notes"

    override fun getScreenNameForFragment() = "Notes Feedback Done"
}
