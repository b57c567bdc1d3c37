/*
 * Shows a bottom sheet where the user picks reasons for their feedback on a doubt's solution and
 * then submits them. Feedback options arrive through the view model's LiveData, are narrowed to
 * positive or negative choices according to the navigation arguments, and are handed to the Epoxy
 * controller, which tracks the selections and the free-text input. On submit, the fragment builds
 * and stores a submit model, sends it through the view model and logs analytics events. A
 * successful submit signals dismissal through the view model and closes the sheet. A failed load
 * or submit opens an info sheet whose retry button runs the load again or resends the stored
 * model.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import javax.inject.Inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentReviewFurtherFeedbackBsBinding
import com.quadator.askadoubt.epoxy.controllers.solution.ReviewFurtherFeedbackController
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.getAnalyticsSolutionTypesFromMethod
import com.quadator.askadoubt.model.doubtfeedback.Choice
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.Job

class ReviewFurtherFeedBackFragmentBS : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var events: AskADoubtEvents
    @Inject
    lateinit var viewModel: AadViewModel
    @Inject
    lateinit var controller: ReviewFurtherFeedbackController
    val args: ReviewFurtherFeedBackFragmentBSArgs by navArgs()
    private var _binding: FragmentReviewFurtherFeedbackBsBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    val binding get() = _binding!!
    /**
     * Optional callbacks invoked through safe calls, so nothing runs while they are null.
     */
    private var onLeaveAction: (() -> Unit)? = null
    private var onSubmitAction: (() -> Unit)? = null
    /**
     * Holds the selected item names captured at submit time, so submitDoubtFeedback reports the
     * same text again on retry.
     */
    private var feedbackText: String? = null
    /**
     * Kept after the first submit so a retry can resend exactly the same payload without reading
     * the controller again.
     */
    private var doubtFeedbackSubmitModel: DoubtFeedbackSubmitModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentReviewFurtherFeedbackBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        showFullBottomSheetContent()
    }

    fun setupUi() {
        // Observers use viewLifecycleOwner, which is only available once the view exists, so this
        // runs from onViewCreated.
        subscribeToObservers()
        binding.recyclerView.setController(controller)
        binding.buttonGroup.setStartButtonClickListener {
            onLeaveAction?.invoke()
            dismiss()
        }
        binding.buttonGroup.setEndButtonClickListener {
            val selectedFeedbackIds = controller.getSelectedItemIds()
            // When nothing is selected, no request is made; the header error flag is set and the
            // list scrolls back to position 0.
            if (selectedFeedbackIds.isNullOrEmpty()) {
                controller.showHeaderError = true
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                // The submit callback runs before the model is built and the request is sent.
                onSubmitAction?.invoke()
                controller.showHeaderError = false
                feedbackText = controller.getSelectedItemsNameString()
                doubtFeedbackSubmitModel =
                    DoubtFeedbackSubmitModel(
                        doubtUid = args.doubtUid,
                        choiceUidList = selectedFeedbackIds,
                        description = controller.feedbackTextInput,
                        goalUid = viewModel.currentGoal?.uid,
                        solutionUid = args.solutionUid
                    )
                // The request is started before the analytics event is sent, and the event does
                // not wait for the result.
                submitDoubtFeedback()
                events.sendEventSolutionFeedbackSubmitted(
                    doubtId = args.doubtUid,
                    feedback = "Not Helpful",
                    isDemoDoubt = args.isDemoFlow,
                    feedbackChoices = feedbackText,
                    feedbackType = "NEGATIVE",
                    otherFeedback = controller.feedbackTextInput,
                    clxClicked = "SUBMIT",
                    isFastDoubtsEnabled = viewModel.isFastDoubtsEnabled,
                    solutionNumber = args.rank.toString(),
                    solutionTypes = getAnalyticsSolutionTypesFromMethod(args.method)
                )
            }
        }
    }

    fun fetchDoubtFeedbackChoices(): Job {
        return viewModel.fetchDoubtFeedbackChoices()
    }

    /**
     * Returns null when no model has been stored yet, so calling it before the first submit does
     * nothing; otherwise it posts the model and sends a choice-submitted event.
     */
    fun submitDoubtFeedback(): Unit? {
        return doubtFeedbackSubmitModel?.let {
            viewModel.submitDoubtFeedback(it)
            events.sendEventFeedbackChoiceSubmitted(
                it, feedbackText, "Regular AAD flow", false
            )
        }
    }

    fun subscribeToObservers() {
        viewModel.doubtFeedbackOptionsLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Loading -> {
                    showLoader(true)
                }
                is ApiState.Success -> {
                    showLoader(false)
                    binding.recyclerView.show()
                    val filteredChoices =
                        filterChoicesOnPositiveOrNegativeFeedback(state.data)
                    // Overwrites the choices in the received data object itself. The fallback is
                    // used only when the original choices were null, so null stays null, while an
                    // empty filtered list replaces the choices with an empty list.
                    state.data.choices = filteredChoices ?: state.data.choices
                    controller.feedbackOptions = state.data
                }
                is ApiState.Error -> {
                    showLoader(false)
                    binding.recyclerView.hide()
                    // Retry reruns the view model fetch, and its Loading, Success or Error state
                    // returns through this same observer.
                    showError(state.error) { fetchDoubtFeedbackChoices() }
                }
                else -> {}
            }
        }

        viewModel.doubtFeedbackSubmitLiveData.observeFreshly(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Loading -> {
                    // Show loading
                    showLoader(true)
                }
                is ApiState.Success -> {
                    showLoader(false)
                    // Only a successful submit closes the sheet; loading and error states leave it
                    // open.
                    navigateToAppropriateScreen()
                }
                is ApiState.Error -> {
                    // Show error
                    showLoader(false)
                    showError(state.error) {
                        // Retry resends the stored model through submitDoubtFeedback, and its
                        // result comes back through this observer.
                        submitDoubtFeedback()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Splits the choices in one pass: choices whose isPositive is true go into the first list, and
     * all others, including null, go into the second. For example, with A(true), B(false) and
     * C(null) and a negative click, the result is [B, C]. If the choices are null, the result is
     * null.
     */
    fun filterChoicesOnPositiveOrNegativeFeedback(options: DoubtFeedbackOptions): List<Choice>? {
        val triplePair = options.choices?.fold(
            Pair(mutableListOf<Choice>(), mutableListOf<Choice>())
        ) { groupedChoices, choice ->
            if (choice.isPositive == true) {
                groupedChoices.first.add(choice)
            } else {
                groupedChoices.second.add(choice)
            }
            groupedChoices
        }
        return if (args.isPositiveFeedbackClick) {
            triplePair?.first
        } else {
            triplePair?.second
        }
    }

    /**
     * The loader's visibility and its animation are toggled together, so the animation only plays
     * while the loader is shown.
     */
    fun showLoader(shouldLoad: Boolean) {
        binding.aadSingleSelectLoader.apply {
            if (shouldLoad) {
                show()
                playAnimation()
            } else {
                hide()
                stopAnimation()
            }
        }
    }

    fun navigateToAppropriateScreen() {
        // Posts true so that an observer of dialogDismissLiveData can react; this sheet then
        // dismisses itself.
        viewModel.dialogDismissLiveData.postValue(true)
        dismiss()
    }

    fun showError(error: NetworkResponse.ErrorData, tryAgain: () -> Unit) {
        // The no-internet icon is chosen only on an exact match of the error message; every other
        // error uses the generic icon.
        val icon = if ((error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG)) {
            R.drawable.ic_error_bs_icon
        } else {
            R.drawable.ic_spot_bs_something_went_wrong
        }
        val data = InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(icon),
            comboButtonData = UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        // The caller's retry action is wired to the info sheet's single start button.
        this.showBottomSheet(data, startButtonClickListener = tryAgain)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the list while the binding is still set, since reading binding after _binding is
        // nulled would throw.
        binding.recyclerView.clear()
        _binding = null
    }

}
