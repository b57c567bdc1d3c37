/*
 * Shows a feedback form for a star rating of an offline centre subscription, built from navigation
 * arguments and rendered through an Epoxy controller. onCreateView inflates the binding, then
 * onViewCreated calls setUpUi, which seeds the controller and view model with the rating and
 * response, wires submit and back-press handling, and sends a viewed event. Typed feedback reaches
 * the view model through the listener callbacks, while selected options are kept in the
 * controller, and both are read at submit time. The binding is cleared in onDestroyView, so every
 * view access goes through a null check.
 */
package com.quadator.featureactivation.offlinecentresubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.onBackPressedDispatcher
import com.quadator.designsystem.platform.utils.hide
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.FragmentOfflineCenterSubscriptionFeedbackBinding
import com.quadator.featureactivation.offlinecentresubscription.epoxy.controller.LearnerOfflineSubscriptionFeedbackRatingController
import com.quadator.featureactivation.offlinecentresubscription.listener.OfflineSubscriptionFeedbackListener
import javax.inject.Inject

class OfflineCenterSubscriptionFeedbackFragment : UnAnalyticsFragment(),
    OfflineSubscriptionFeedbackListener {
    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the safe calls
     * make any view access a no-op.
     */
    private var binding: FragmentOfflineCenterSubscriptionFeedbackBinding? = null
    val args: OfflineCenterSubscriptionFeedbackFragmentArgs by navArgs()
    private val starBindingList = mutableListOf<AppCompatImageView>()

    @Inject
    lateinit var controller: LearnerOfflineSubscriptionFeedbackRatingController

    @Inject
    lateinit var viewModel: OfflineCenterSubscriptionFeedbackViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOfflineCenterSubscriptionFeedbackBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
    }

    /**
     * Needs the view to exist: with a null binding the whole block is skipped and nothing is
     * wired. Rating, data and bottom text are assigned to the controller before it is attached to
     * the view.
     */
    fun setUpUi() = binding?.let {
        controller.rating = args.rating
        controller.data = args.offlineCenterSubscriptionResponse
        controller.feedbackBottomText =
            getString(R.string.feature_activation_your_word_will_help_us_improve_your_learning_experience)
        it.root.setTitle(args.offlineCenterSubscriptionResponse?.title.orEmpty())
        viewModel.noOfRatingStars = args.rating
        handleSubmit()
        it.epoxyView.setController(controller)
        // Backing out still submits: the selected options are emptied first and an empty feedback
        // string is passed, so the submission carries no chosen options or text. Submission is
        // skipped when the controller holds no data, but the closed event is sent either way.
        onBackPressedDispatcher {
            controller.selectedOptions.clear()
            // Submit the rating with no options selected and no feedback text
            controller.data?.let { data ->
                viewModel.submitOfflineSubscriptionRating(
                    requireContext(),
                    "",
                    data,
                    controller.selectedOptions,
                    activity,
                    args.choiceId
                )
            }
            viewModel.sendSubscriptionFeedbackClosed(args.offlineCenterSubscriptionResponse?.centerName.orEmpty())
        }
        viewModel.sendSubscriptionFeedbackViewed(args.offlineCenterSubscriptionResponse?.centerName.orEmpty())
    }

    /**
     * Each tap puts the button into its loading state, then submits the text last stored by
     * onTextChanged along with the options picked in the controller. The submitted event is sent
     * even when the controller data is null and nothing is submitted.
     */
    fun handleSubmit() {
        binding?.let { binding ->
            binding.submitBtn?.setOnClickListener {
                this@OfflineCenterSubscriptionFeedbackFragment.binding?.submitBtn?.setLoading(true)
                controller.data?.let {
                    viewModel.submitOfflineSubscriptionRating(
                        requireContext(),
                        viewModel.feedbackText,
                        it,
                        controller.selectedOptions,
                        activity,
                        args.choiceId
                    )
                }
                viewModel.sendSubscriptionFeedbackSubmitted(args.offlineCenterSubscriptionResponse?.centerName.orEmpty())
            }
        }
    }

    /**
     * Drops the click listener and the controller's views before the binding is released.
     */
    override fun onDestroyView() {
        binding?.let {
            it.epoxyView.clear()
            it.submitBtn.setOnClickListener(null)
            starBindingList.clear()
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * A null text is stored as an empty string, so the feedback passed on submit is never null.
     */
    override fun onTextChanged(feedback: String?) {
        viewModel.feedbackText = feedback.orEmpty()
    }

    override fun onStateChange() {
        binding?.errorTv?.hide()
    }

    override fun getScreenNameForFragment(): String = SCREEN_NAME

    companion object {
        private const val SCREEN_NAME = "Offline Center Subscription Feedback"
    }
}
