/*
 * Runs a feedback screen whose rows come from an injected Epoxy controller in a RecyclerView, with
 * the submit button kept outside the list. When the view is created, it copies the goal UID from
 * the activity's intent extra into the view model. It then wires the controller callbacks and the
 * submit click, observes two LiveData streams from the view model, and finally sends a fetch event
 * while showing a full-screen loader. A fetched state either goes to the controller, with
 * trackScreenAsLoaded called once the list has laid out, or opens a retry bottom sheet. Submitting
 * sends the controller's selections and the typed text to the view model, and success sets
 * RESULT_OK and finishes the activity.
 */
package com.quadator.compete.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.compete.R
import com.quadator.compete.api.data.CompeteFeedbackIntentData
import com.quadator.compete.databinding.FragmentCompeteFeedbackScreenBinding
import com.quadator.compete.ui.epoxy.controller.CompeteFeedbackController
import com.quadator.compete.ui.epoxy.models.CompeteFeedbackHeaderEpoxyModel
import com.quadator.compete.ui.states.feedback.CompeteFeedbackEvents
import com.quadator.compete.ui.states.feedback.CompeteFeedbackStates
import com.quadator.compete.viewmodels.CompeteFeedbackViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import javax.inject.Inject

class CompeteFeedbackFragment : UnAnalyticsFragment() {

    private var _binding: FragmentCompeteFeedbackScreenBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * Read once in onCreate from the hosting activity's intent; it stays null if there is no
     * activity or the extra is missing.
     */
    private var intentData: CompeteFeedbackIntentData? = null

    /**
     * Latest text pushed by the controller's onTextChange callback; it is null until the user
     * types and is passed unchanged in the submit event.
     */
    private var feedbackText: String? = null
    /**
     * Set to true by the first positive or negative choice and never reset, so the submit
     * container stays visible after that.
     */
    private var isAnyOptionSelected: Boolean = false

    @Inject
    lateinit var controller: CompeteFeedbackController

    @Inject
    lateinit var viewModel: CompeteFeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData = activity?.intent?.getParcelableExtra("intent_compete_feedback_extra")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompeteFeedbackScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun onClicks() {
        // Only POSITIVE and NEGATIVE can reveal the submit button; CLOSE finishes the activity
        // without setting a result, and any other action is ignored.
        controller.onActionButtonClicked = {
            when (it) {
                CompeteFeedbackHeaderEpoxyModel.ActionButton.POSITIVE,
                CompeteFeedbackHeaderEpoxyModel.ActionButton.NEGATIVE,
                -> onOptionSelected()
                CompeteFeedbackHeaderEpoxyModel.ActionButton.CLOSE -> {
                    activity?.finish()
                }
                else -> {}
            }
        }

        binding.btnSubmitFeedback.apply {
            setOnClickListener {
                // The feedbackSubmitState observer turns loading off again, whatever the outcome.
                setLoading(true)
                viewModel.processFeedbackEvents(
                    CompeteFeedbackEvents.SubmitFeedback(
                        controller.getSelectedChoiceType(),
                        feedbackText,
                        controller.selectedNegFeedbackItemList
                    )
                )
            }
        }
    }

    fun onFeedbackTextChanged(feedbackText: String) {
        this.feedbackText = feedbackText
        // Typing alone never shows the submit button, because visibility depends only on whether
        // an option was picked.
        checkSubmitCtaVisibility()
    }

    fun onOptionSelected() {
        isAnyOptionSelected = true
        checkSubmitCtaVisibility()
    }

    fun checkSubmitCtaVisibility() {
        binding.btnFeedbackContainer.showIf(isAnyOptionSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a non-empty goal UID overwrites the view model's value, so a null or empty one
        // leaves its current value in place.
        if (!intentData?.goalUID.isNullOrEmpty()) {
            viewModel.currentGoalUid = intentData?.goalUID
        }

        // setupUI attaches the controller and its callbacks before addObservers can push data into
        // it, and the fetch is started last.
        setupUI()
        addObservers()
        fetchFeedbackData()
    }

    fun fetchFeedbackData() {
        viewModel.processFeedbackEvents(CompeteFeedbackEvents.FetchCompeteFeedbackData)
        // The feedbackState observer hides this loader on any state it receives, errors included.
        showFullScreenLoading()
    }

    fun addObservers() {
        viewModel.feedbackState.observe(viewLifecycleOwner) { state ->
            hideFullScreenLoading()
            renderFeedbackState(state)
        }

        viewModel.feedbackSubmitState.observe(viewLifecycleOwner) { state ->
            binding.btnSubmitFeedback.setLoading(false)
            // Every state other than ApiState.Success is treated as a failure and shows a generic
            // toast, leaving the user on the screen.
            if(state is ApiState.Success) {
                onFeedbackSubmitSuccess()
            } else {
                showToast(R.string.something_went_wrong)
            }
        }
    }

    fun renderFeedbackState(state: CompeteFeedbackStates) {
        when(state) {
            is CompeteFeedbackStates.UpdateFeedbackData -> {
                controller.feedbackData = state.feedbackData
                binding.rvEpoxyView.apply {
                    // If the list is already laid out with no layout pending, the screen is
                    // tracked as loaded at once; otherwise a one-shot listener waits for the next
                    // layout pass.
                    if (isLaidOut && !isLayoutRequested) {
                        trackScreenAsLoaded()
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first, so tracking happens only once
                                // even though later layouts would call it again.
                                view.removeOnLayoutChangeListener(this)
                                trackScreenAsLoaded()
                            }
                        })
                    }
                }
            }
            is CompeteFeedbackStates.HandleAPIError -> {
                // Cancel in the sheet finishes the activity, while Retry runs fetchFeedbackData
                // again.
                showRetryErrorBottomSheet(state.errorData, onFetchCancel = {
                    requireActivity().finish()
                })
            }
        }
    }

    fun setupUI() {
        // epoxy controller setup
        binding.rvEpoxyView.setController(controller)

        controller.onTextChange = {
            onFeedbackTextChanged(it)
        }

        onClicks()
    }

    fun onFeedbackSubmitSuccess() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun getScreenNameForFragment(): String {
        return "Compete - Feedback Screen"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; binding must not be read after this
        // point.
        _binding = null
    }

    fun showFullScreenLoading() {
        binding.rvEpoxyView.invisible()
        binding.loader.show()
    }

    fun hideFullScreenLoading() {
        binding.rvEpoxyView.show()
        binding.loader.hide()
    }

    fun showRetryErrorBottomSheet(errorData: NetworkResponse.ErrorData?, onFetchCancel: () -> Unit) {
        // With error data, this builds a sheet from its message fields with Cancel as the start
        // button and Retry as the end button; without it, only a toast is shown and no retry is
        // offered.
        errorData?.run {
            val errorDataItem = InfoBottomSheetFragment.Data(
                title = errorMessage,
                subTitle = errorMessageDesc,
                iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                comboButtonData = UnComboButtonData.Double(
                    UnButtonData(
                        text = getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        text = getString(R.string.retry),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )

            // The end button refetches and shows the loader again, and the start button runs the
            // caller's onFetchCancel.
            showBottomSheet(errorDataItem, endButtonClickListener = { fetchFeedbackData() }, startButtonClickListener = onFetchCancel)
        } ?: run {
            showToast(R.string.something_went_wrong)
        }
    }
}
