/*
 * Thanks screen shown after feedback is sent. It shows an icon for the rating it received and a
 * subtitle chosen by the LMP flag. Five seconds after the view is created, it finishes the hosting
 * activity. The delayed finish is posted on the root view and removed in onDestroyView, so it only
 * fires while the view still exists.
 */
package com.quadator.unacademyhome.feedback.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentFreeTrialFeedbackThanksBinding

class FreeTrialFeedbackThankFragment : UnAnalyticsFragment() {

    private var _binding: FragmentFreeTrialFeedbackThanksBinding? = null

    val binding get() = _binding!!
    private var ratingGiven = 0
    /**
     * Ratings 1 to 5 map to entries 0 to 4 through rating minus one; for example, rating 4 shows
     * four_rating.
     */
    val imageList: ArrayList<Int> by lazy {
        arrayListOf(
            R.drawable.one_rating,
            R.drawable.two_rating,
            R.drawable.three_rating,
            R.drawable.four_rating,
            R.drawable.five_rating
        )
    }
    /**
     * Kept as a field so that the same instance can be removed in onDestroyView. It finishes the
     * whole activity, and does nothing if the fragment is no longer attached.
     */
    private val finishActivityRunnable = Runnable {
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFreeTrialFeedbackThanksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Close the screen automatically after a short delay
        binding.root.postDelayed(finishActivityRunnable, 5000L)
    }

    fun setupViews() {
        // The rating is put under this key by the feedback screen when a submission succeeds.
        ratingGiven = arguments?.getInt("extra_free_trial_rating_given") ?: 0
        binding.ratingIcon.setImageResource(imageList[ratingGiven - 1])
        binding.thanksSubTitle.text =
            if (isLMPFreeTrialFeedback()) {
                getString(R.string.your_response_will_improve_counselling_exp)
            } else {
                getString(R.string.your_word_will_make_quadator_a_better_learning_place)
            }
    }

    /**
     * Reads the same key that the feedback screen forwards, defaulting to false.
     */
    fun isLMPFreeTrialFeedback() = arguments?.getBoolean("EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK") ?: false

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending finish if the view is torn down within the five-second window.
        binding.root.removeCallbacks(finishActivityRunnable)
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return "Feedback Free Trial Thanks"
    }
}
