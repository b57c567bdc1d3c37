/*
 * Shows a five-star rating screen for an offline centre subscription and passes the chosen rating
 * on to the detailed feedback screen. onViewCreated gathers the star views into a list and
 * attaches the listeners. A star click calls setSelected, which stores the rating in the view
 * model and repaints the stars. Submit shows an error when no star is chosen; otherwise it
 * navigates on with the response, the matching choice id and the rating. Back presses open an info
 * bottom sheet and log a closed event, and every view creation logs a viewed event.
 */
package com.quadator.featureactivation.offlinecentresubscription

import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.onBackPressedDispatcher
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.featureactivation.R
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import com.quadator.featureactivation.databinding.FragmentOfflineLearnerFeedbackRatingBinding

class OfflineLearnerFeedbackRatingFragment : UnAnalyticsFragment() {

    val args: OfflineCenterSubscriptionFeedbackFragmentArgs by navArgs()
    /**
     * Star views in order, index 0 for the first star through index 4 for the fifth; filled in
     * onViewCreated, so setSelected and the click listeners only work after that.
     */
    private val imageViewList = mutableListOf<ImageView>()

    private var _binding: FragmentOfflineLearnerFeedbackRatingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    val binding: FragmentOfflineLearnerFeedbackRatingBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: OfflineFeedbackRatingViewModel
    @Inject
    lateinit var feedbackEvents: FeatureActivationEvents

    override fun getScreenNameForFragment(): String {
        return "Offline Centre - Feedback Rating"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentOfflineLearnerFeedbackRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first because the view can be created again, and stale star views from the
        // previous view would otherwise stay at the front of the list.
        imageViewList.clear()
        imageViewList.addAll(
            arrayListOf(
                binding.firstStar,
                binding.secondStar,
                binding.thirdStar,
                binding.fourthStar,
                binding.fifthStar,
            ),
        )
        // Restores the stars from the rating already held in the view model; for example, a rating
        // of 3 repaints the first three as selected.
        setSelected(viewModel.rating, true)
        setupListeners()
        onBackPressedDispatcher {
            showBottomSheet(
                InfoBottomSheetFragment.Data(
                    getString(R.string.feature_activation_complete_the_centre_feedback_text),
                    getString(R.string.feature_activation_complete_the_centre_feedback_desc),
                    ImageSource.DrawableSource(R.drawable.ic_offline_center_feedback_bs),
                    UnComboButtonData.Single(
                        UnButtonData(
                            getString(R.string.got_it),
                            UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                )
            )
            // The centre name falls back to an empty string when the argument carries no response.
            viewModel.sendSubscriptionFeedbackClosed(
                args.offlineCenterSubscriptionResponse?.centerName ?: ""
            )
        }
        // Sent on every view creation, so coming back to this screen logs the viewed event again.
        viewModel.sendSubscriptionFeedbackViewed(
            args.offlineCenterSubscriptionResponse?.centerName ?: ""
        )
    }

    fun setSelected(rating: Int, hideError: Boolean = false) {
        // Clearing the error here means any star tap removes the message shown by an empty submit.
        binding.submitButton.hideError()
        viewModel.rating = rating
        // Stars whose index is below the rating are filled: a rating of 4 fills indices 0 to 3 and
        // leaves index 4 empty.
        imageViewList.forEachIndexed { index, it ->
            if (index < rating)
                it.setImageResource(R.drawable.ic_star_selected_offline_rating)
            else
                it.setImageResource(R.drawable.ic_star_offline_rating)
        }
    }

    fun setupListeners() {
        imageViewList.forEachIndexed { index, it ->
            it.setOnClickListener {
                // Index i maps to rating i + 1, so the first star gives 1 and the fifth gives 5.
                setSelected(index + 1)
            }
        }
        binding.submitButton.setStartButtonClickListener {
            // With at least one star, the button shows loading and navigation starts; with 0, only
            // the error message is shown.
            if (viewModel.rating >= 1) {
                binding.submitButton.setStartButtonLoading(true)
                handleRatingFragNavigation(findNavController(), viewModel.rating)
            } else if (viewModel.rating == 0) {
                binding.submitButton.showError(getString(R.string.feature_activation_give_star_rating_to_submit))
            }
        }
    }

    fun handleRatingFragNavigation(controller: NavController, rating: Int) {
        if (rating == 0) return
        // Navigates only while this screen is still the current destination, so the action is not
        // fired from another destination.
        if (controller.currentDestination?.id == R.id.offlineLearnerFeedbackRatingFragment) {
            controller.navigate(
                OfflineLearnerFeedbackRatingFragmentDirections.actionOfflineLearnerFeedbackRatingFragmentToOfflineCenterSubscriptionFeedbackFragment(
                    args.offlineCenterSubscriptionResponse,
                    args.offlineCenterSubscriptionResponse?.choices?.getOrNull(viewModel.rating - 1)?.id.orZero(),
                    rating,
                )
            )
        }
    }

    override fun onDestroyView() {
        // Releases the binding so the fragment does not keep the destroyed view; any later binding
        // access throws.
        _binding = null
        super.onDestroyView()
    }
}
