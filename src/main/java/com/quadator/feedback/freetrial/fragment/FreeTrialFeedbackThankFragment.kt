/*
 * Shows the thank-you screen after free-trial feedback: an icon matching the rating passed in the
 * arguments and a subtitle chosen by the LMP flag. A delayed runnable posted on the root view
 * finishes the hosting activity after five seconds, and onDestroyView removes it if the view goes
 * away first.
 */
package com.quadator.feedback.freetrial.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.feedback.R
import com.quadator.feedback.databinding.FragmentFreeTrialFeedbackThanksBinding

class FreeTrialFeedbackThankFragment : UnAnalyticsFragment() {

    private var _binding: FragmentFreeTrialFeedbackThanksBinding? = null
    val binding get() = _binding!!
    private var ratingGiven : Int = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View{
        _binding = FragmentFreeTrialFeedbackThanksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Close the screen automatically after five seconds
        binding.root.postDelayed(finishActivityRunnable,5000L)
    }

    fun setupViews(){
        // The rating is 1-based and picks imageList[rating - 1]; for example, a rating of 3 shows
        // three_rating.
        ratingGiven = arguments?.getInt("extra_free_trial_rating_given") ?: 0
        binding.ratingIcon.setImageResource(imageList[ratingGiven-1])
        binding.thanksSubTitle.text = if (isLMPFreeTrialFeedback)
            getString(R.string.your_response_will_improve_counselling_exp)
            else getString(R.string.your_word_will_make_quadator_a_better_learning_place)
    }

    val isLMPFreeTrialFeedback: Boolean
    get() = arguments?.getBoolean("EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK") ?: false
    /**
     * Position i holds the image for rating i + 1, so the order must stay from one to five.
     */
    val imageList by lazy { arrayListOf(R.drawable.one_rating,R.drawable.two_rating,R.drawable.three_rating,R.drawable.four_rating,R.drawable.five_rating) }

    /**
     * The safe call skips finish when the fragment is no longer attached to an activity.
     */
    private val finishActivityRunnable = Runnable {
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback stops a pending finish once the view is gone, for example when the
        // user leaves before five seconds pass.
        binding.root.removeCallbacks(finishActivityRunnable)
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return "Feedback Free Trial Thanks"
    }

}
