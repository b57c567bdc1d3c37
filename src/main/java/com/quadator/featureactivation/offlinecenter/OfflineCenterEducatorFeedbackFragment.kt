/*
 * Shows the educators of an offline centre from the navigation arguments and collects a like or
 * dislike for each one. The fragment implements the click listener. In invoke, it records each
 * choice in the view model's feedbackMap, keyed by educator id, and logs analytics. In
 * onVisibilityChange, it passes viewed events through the view model's visibility set. The start
 * button of the combo lets the user leave only when the non-null map entries match the educator
 * count. Back press logs a close event and then either leaves or shows a bottom sheet, depending
 * on skippable. All view work depends on the binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.quadator.featureactivation.offlinecenter

import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.onBackPressedDispatcher
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.FragmentOfflineCenterEducatorFeedbackBinding
import com.quadator.featureactivation.offlinecenter.epoxy.OfflineCenterEducatorFeedbackController
import com.quadator.featureactivation.offlinecenter.helper.triggerViewedEvent

class OfflineCenterEducatorFeedbackFragment : UnAnalyticsFragment(),
    OfflineCenterEducatorFeedbackClickListener {
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Every use goes through
     * a safe call, so calls outside that window do nothing.
     */
    private var binding: FragmentOfflineCenterEducatorFeedbackBinding? = null
    @Inject
    lateinit var controller: OfflineCenterEducatorFeedbackController
    @Inject
    lateinit var viewModel: OfflineCenterEducatorFeedbackViewModel
    val args by navArgs<OfflineCenterEducatorFeedbackFragmentArgs>()
    /**
     * Epoxy reports an item as partially visible once 50 percent of it is on screen.
     */
    private val epoxyVisibilityTracker = EpoxyVisibilityTracker().apply {
        partialImpressionThresholdPercentage = VISIBILITY_PERCENTAGE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfflineCenterEducatorFeedbackBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
    }

    /**
     * Returns null without doing any setup when the binding is null.
     */
    fun setUpUi(): Unit? = binding?.run {
        controller.data = args.offlineCenterResponse
        epoxyVisibilityTracker.attach(epoxyView)
        epoxyView.setController(controller)

        root.setTitle(args.offlineCenterResponse.description ?: "")
        root.expandTitleTo2Line = true
        // trimStart('0') drops leading zeros, so "09:00" becomes "9:00" in the subtitle.
        val startTime = args.offlineCenterResponse.startTime?.trimStart('0').toString()
        val endTime = args.offlineCenterResponse.endTime?.trimStart('0').toString()
        root.setSubTitle(
            getString(
                R.string.subtitle_week_without_centre_text,
                startTime, endTime
            )
        )
        // The subText shows in the error slot as secondary helper text. The red error style is
        // applied only after a failed submit in the start-button handler.
        btnCombo.showError(args.offlineCenterResponse.subText)
        btnCombo.findViewById<AppCompatTextView>(R.id.tv_error_message)
            .setTextAppearance(requireContext(), R.style.TextAppearance_Mini_Secondary)

        btnCombo.setStartButtonClickListener {
            val educatorsSize = args.offlineCenterResponse.educators?.size
            // Only non-null map values count. A dislike stores null, so three educators with two
            // likes and one dislike count 2 and the error shows until that entry becomes non-null.
            // A null educators list also always takes the error branch.
            if (educatorsSize != null && viewModel.feedbackMap.values.filterNotNull().size == educatorsSize) {
                showToast(R.string.offline_center_feedback_toast)
                goBack()
            } else {
                btnCombo.showError(getString(R.string.offline_center_feedback_error))
                btnCombo.findViewById<AppCompatTextView>(R.id.tv_error_message)
                    .setTextAppearance(requireContext(), R.style.TextAppearance_Small12)
                btnCombo.setErrorColor(R.attr.colorRed)
            }
        }

        // The closing event is logged on every back press, before deciding whether leaving is
        // allowed.
        onBackPressedDispatcher {
            viewModel.offlineEducatorFeedbackClosedEvent(
                args.offlineCenterResponse.centerName
            )
            // orFalse treats a null skippable as false. The user stays on the screen and sees the
            // mandatory-feedback sheet.
            if (args.offlineCenterResponse.skippable.orFalse()) {
                goBack()
            } else {
                showBottomSheet(
                    InfoBottomSheetFragment.Data(
                        args.offlineCenterResponse.mandatoryBannerTitle ?: "",
                        args.offlineCenterResponse.mandatoryBannerDescription
                            ?: "",
                        ImageSource.DrawableSource(R.drawable.ic_offline_center_feedback_bs),
                        UnComboButtonData.Single(
                            UnButtonData(
                                getString(R.string.got_it),
                                UnButtonNew.ButtonType.PRIMARY
                            )
                        )
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // The visibility tracker is detached and the list cleared while the views still exist, and
        // only then is the binding dropped.
        binding?.apply {
            epoxyVisibilityTracker.detach(epoxyView)
            epoxyView.clear()
        }
        binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment() = SCREEN_NAME

    /**
     * popBackStack returns false when there is nothing to pop. In that case the activity is
     * finished, so the user still leaves.
     */
    fun goBack() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun invoke(position: Int, id: String?) {
        // The lookup may find no matching uid. The resulting null educator is passed to the
        // analytics calls as is.
        val educator = args.offlineCenterResponse.educators?.firstOrNull { it?.uid == id }
        // The position argument is matched against negativeChoiceId, so any other value is handled
        // as a like.
        if (args.offlineCenterResponse.negativeChoiceId == position) {
            // Storing null keeps the key but leaves it out of the completion count. The bottom
            // sheet then receives the educator id and the full response.
            viewModel.feedbackMap[id] = null
            findNavController().safeNavigate(
                OfflineCenterEducatorFeedbackFragmentDirections.offlineCenterEducatorFeedbackFragmentToOfflineCentreFeedbackBs(
                    id,
                    args.offlineCenterResponse
                )
            )
            viewModel.offlineClassFeedbackSelectedEvent(
                educator,
                FEEDBACK_DISLIKE,
                args.offlineCenterResponse.centerName
            )
        } else {
            // A like builds a complete submit model with the positive choice id and the educator
            // id. This makes the entry count toward completion.
            viewModel.feedbackMap[id] = PlusSubscriptionFeedbackSubmitModel(
                null,
                null,
                args.offlineCenterResponse.positiveChoiceId,
                id
            )
            // Without a centre uid, the like is still recorded in the map, but submitFeedback is
            // not called.
            args.offlineCenterResponse.uid?.let {
                viewModel.submitFeedback(
                    it,
                    id
                )
            }
            viewModel.offlineClassFeedbackSelectedEvent(
                educator,
                FEEDBACK_LIKE,
                args.offlineCenterResponse.centerName
            )
            viewModel.offlineClassFeedbackSubmitEvent(
                educator,
                FEEDBACK_LIKE,
                null,
                args.offlineCenterResponse.centerName
            )
        }
        // After any choice, the error slot goes back to the secondary helper text. This undoes the
        // red error left by an earlier failed submit.
        binding?.apply {
            btnCombo.findViewById<AppCompatTextView>(R.id.tv_error_message)
                .setTextAppearance(requireContext(), R.style.TextAppearance_Mini_Secondary)
            btnCombo.showError(args.offlineCenterResponse.subText)
        }
    }

    override fun onVisibilityChange(position: Int, id: String) {
        // The id, position and a logging lambda go to triggerViewedEvent. The educator lookup runs
        // only if that lambda is invoked.
        viewModel.visibilityEventSet.triggerViewedEvent(
            id,
            position
        ) {
            val educator = args.offlineCenterResponse.educators?.firstOrNull { it?.uid == id }
            viewModel.offlineEducatorFeedbackViewedEvent(
                educator, args.offlineCenterResponse.centerName
            )
        }
    }

    companion object {
        /**
         * This name is returned by getScreenNameForFragment for analytics.
         */
        private const val SCREEN_NAME = "Offline Center Class Feedback"
        const val FEEDBACK_LIKE = "LIKE"
        const val FEEDBACK_DISLIKE = "DISLIKE"
        private const val VISIBILITY_PERCENTAGE = 50
    }
}
