/*
 * Shows the thanks screen after a rating. It displays the icon for the chosen rating and asks the
 * view model to delete the rated item. After five seconds it either opens the store feedback
 * screen or closes the activity. A main-thread Handler carries that delayed step and is cleared in
 * onDestroy.
 */
package com.quadator.feedback.learner.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.onBackPressedDispatcher
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.feedback.R
import com.quadator.feedback.databinding.FragmentLearningFeedbackThanksBinding
import com.quadator.feedback.learner.viewmodel.FeedbackThanksViewModel
import javax.inject.Inject

class LearningFeedbackThanksFragment : UnAnalyticsFragment() {

    private var _binding: FragmentLearningFeedbackThanksBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding
        get() = _binding!!

    private var handler: Handler? = null
    val args by navArgs<LearningFeedbackThanksFragmentArgs>()
    /**
     * Indexed by rating - 1, so ratings 1 to 5 map to these five drawables in order.
     */
    val imageList by lazy {
        arrayListOf(
            R.drawable.one_rating,
            R.drawable.two_rating,
            R.drawable.three_rating,
            R.drawable.four_rating,
            R.drawable.five_rating
        )
    }

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    @Inject
    lateinit var viewModel: FeedbackThanksViewModel

    override fun getScreenNameForFragment(): String {
        return "Feedback Thanks"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearningFeedbackThanksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the main looper so the delayed callback runs on the UI thread, where it touches the
        // activity and navigation.
        handler = Handler(Looper.getMainLooper())

        setUpUI()
        viewModel.deleteItem(args.itemId)
        finishAfterDelay()
        // Back finishes the whole activity instead of returning to the rating screen.
        onBackPressedDispatcher {
            requireActivity().finish()
        }
    }

    fun setUpUI() {
        // Rating 4 gives index 3, which is four_rating; a rating outside 1..5 has no entry.
        val imageRes = imageList[args.rating - 1]
        binding.ratingIcon.setImageResource(imageRes)
    }

    fun finishAfterDelay() {
        handler?.postDelayed({
            val activity = requireActivity()
            if (!activity.isFinishing) {
                val resultIntent = Intent()
                // The result is set before branching, so the caller gets RESULT_OK whichever way
                // the flow ends.
                activity.setResult(Activity.RESULT_OK, resultIntent)
                val itemId = args.itemId
                val rating = args.rating
                val count = appSharedPreference.getInt("shown_playstore_feedback_screen", 0)
                // Counts of 1, 6 or 11 with a rating of 4 or 5 go to the store screen, while a
                // count of 1 with rating 3 finishes. The count is only read here, and at the
                // default 0 the store screen is not chosen.
                if (count % 5 == 1 && rating > 3) {
                    findNavController().navigate(
                        LearningFeedbackThanksFragmentDirections.actionLearningThanksFragmentToLearningPlayStoreFragment(
                            itemId,
                            rating
                        )
                    )
                } else {
                    activity.finish()
                }
            }
        }, 5 * 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Drops the pending five-second callback so it cannot run after the fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }
}
