/*
 * Shows the prompt asking the learner to rate the app in the Play Store, reading itemId and rating
 * from its navigation arguments. Once the view exists, it wires the two buttons, asks the injected
 * view model to delete the item with itemId, and makes Back finish the host activity. Both buttons
 * send an analytics event with the view model's current goal and the rating, then set RESULT_OK on
 * the host activity and finish it. Only the rate-now button also records Play Store feedback and
 * calls CommonUtils.openPlayStore with the app's package name.
 */
package com.quadator.feedback.learner.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.onBackPressedDispatcher
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.feedback.databinding.FragmentLearningFeedbackPlayStoreBinding
import com.quadator.feedback.freetrial.FeedbackEvents
import com.quadator.feedback.learner.viewmodel.FeedbackPlayStoreViewModel
import javax.inject.Inject

class LearningFeedbackPlayStoreFragment : UnAnalyticsFragment() {

    /**
     * _binding is non-null only between onCreateView and onDestroyView; outside that window,
     * binding's !! throws.
     */
    private var _binding: FragmentLearningFeedbackPlayStoreBinding? = null

    @Inject
    lateinit var feedbackEvents: FeedbackEvents

    @Inject
    lateinit var viewModel: FeedbackPlayStoreViewModel

    val binding: FragmentLearningFeedbackPlayStoreBinding
        get() = _binding!!

    /**
     * Parsed from the fragment's arguments on first access through the navArgs delegate.
     */
    val args: LearningFeedbackPlayStoreFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearningFeedbackPlayStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // This runs on every view creation, so if the view is recreated, the delete repeats for
        // the same itemId.
        viewModel.deleteItem(args.itemId)
        // Back does not return to a previous destination; it finishes the whole activity without
        // this code setting a result.
        onBackPressedDispatcher {
            requireActivity().finish()
        }
    }

    fun initListeners() {
        binding.rateNow.setOnClickListener {
            // The click does nothing unless the activity, its application and the package name are
            // all non-null. The package name, bound as it, is what gets passed to openPlayStore.
            activity?.application?.packageName?.let {
                feedbackEvents.sendPlayStoreRatingClicked(viewModel.currentGoal.value, args.rating)
                viewModel.setPlayStoreFeedback(true)
                activity?.let { hostActivity -> CommonUtils.openPlayStore(hostActivity, it) }
                val returnIntent = Intent()
                activity?.setResult(Activity.RESULT_OK, returnIntent)
                activity?.finish()
            }
        }
        // Skipping also reports RESULT_OK with an empty Intent, so the result code alone does not
        // separate a skip from a rating.
        binding.doItLater.setOnClickListener {
            feedbackEvents.sendPlayStoreRatingSkipped(viewModel.currentGoal.value, args.rating)
            val returnIntent = Intent()
            activity?.setResult(Activity.RESULT_OK, returnIntent)
            activity?.finish()
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Feedback Playstore"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops referencing the destroyed view hierarchy; binding must not
        // be read after this point.
        _binding = null
    }
}
