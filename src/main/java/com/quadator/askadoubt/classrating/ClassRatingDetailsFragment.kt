/*
 * Runs the detailed class-rating screen. It fetches class details, feedback options and report
 * options through the injected view model, then fills the injected controller with data and click
 * lambdas. Each LiveData observer maps ApiState Loading, Success and Error onto loading
 * indicators, error retries and controller fields. A successful feedback-option load starts the
 * report-option fetch, and that fetch's success sets up the toolbar report menu and the submit
 * button. Feedback and report submissions build a ClassRatingFeedbackSubmitBody from view-model
 * and controller state and then log an analytics event. If the user leaves with valid selections
 * that were never sent, the screen submits them itself.
 */
package com.quadator.askadoubt.classrating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.askadoubt.R
import com.quadator.askadoubt.classrating.analytics.ClassRatingAnalytics
import com.quadator.askadoubt.classrating.data.remote.ClassRatingChoice
import com.quadator.askadoubt.classrating.data.remote.ClassRatingFeedbackResponse
import com.quadator.askadoubt.classrating.data.remote.ClassRatingFeedbackSubmitBody
import com.quadator.askadoubt.classrating.data.remote.ClassRatingOption
import com.quadator.askadoubt.classrating.epoxy.ClassRatingClickListener
import com.quadator.askadoubt.classrating.utils.mapToFeedbackHeaderData
import com.quadator.askadoubt.classrating.utils.mapToSelectionItemSmall
import com.quadator.askadoubt.classrating.utils.showClassRatingReportBottomSheet
import com.quadator.askadoubt.classrating.utils.showClassRatingReportTooltip
import com.quadator.askadoubt.databinding.FragmentClassRatingDetailBinding
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import javax.inject.Inject

/**
 * Implements ClassRatingClickListener so that item clicks come back through onClick. All
 * collaborators are lateinit injected fields, so they must be injected before onViewCreated reads
 * them, or Kotlin throws on first access.
 */
class ClassRatingDetailsFragment : UnAnalyticsFragment(), ClassRatingClickListener {
    @Inject
    lateinit var viewModel: ClassRatingViewModel

    @Inject
    lateinit var controller: ClassRatingController

    @Inject
    lateinit var analytics: ClassRatingAnalytics

    @Inject
    lateinit var mainViewModel: AadViewModel

    @Inject
    lateinit var aimNavigationInterfce: AimNavigationInterfce

    @Inject
    lateinit var events: AskADoubtEvents

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses a safe call, so an
     * observer or posted runnable that fires after the view is gone does nothing.
     */
    private var binding: FragmentClassRatingDetailBinding? = null
    /**
     * Non-null only while a report tooltip is showing. handleTooltipForReport checks it so that a
     * second tooltip is not created on top of the first.
     */
    private var unToolTip: UnToolTipView? = null
    /**
     * Kept so the report-submit observer can toggle the sheet's button loading state and dismiss
     * the sheet when the report succeeds.
     */
    private var reportBs: SelectionBottomSheetDialogFragment? = null
    /**
     * The root's bottom padding before any keyboard inset is added. The keyboard height is added
     * to this base each time, so repeated inset callbacks do not stack padding.
     */
    private var originalBottomPadding: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClassRatingDetailBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setUpUi hands the controller to the RecyclerView, so the flag is already in
        // place when the controller is attached.
        if (viewModel.isAIMentorEnabled()) {
            controller.showAskUnaModel = true
        }
        setUpUi()
        subscribeToObserver()
        setupKeyboardHandling()
    }

    /**
     * Example: with an original bottom padding of 16 and an 800 px keyboard, the root gets bottom
     * padding 816. When the keyboard closes, the padding returns to 16.
     */
    fun setupKeyboardHandling() {
        binding?.root?.let { root ->
            originalBottomPadding = root.paddingBottom

            // The listener returns the insets unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowInsets ->
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                val keyboardHeight = imeInsets.bottom

                // Keep the content above the keyboard while it is open
                if (keyboardHeight > 0) {
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        originalBottomPadding + keyboardHeight
                    )
                    // The scroll happens only while the keyboard is open, right after the extra
                    // padding is applied.
                    scrollToFocusedView()
                } else {
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        originalBottomPadding
                    )
                }

                // Left and right padding are replaced by the system-bar insets, which overrides
                // the values kept by setPadding above. The bottom padding chosen above is left as
                // is.
                view.updatePadding(
                    left = systemBars.left,
                    right = systemBars.right
                )

                windowInsets
            }

            // Requests an inset pass now, so the listener runs once immediately instead of waiting
            // for the next inset change.
            ViewCompat.requestApplyInsets(root)
        }

        // ADJUST_RESIZE asks the window to resize for the keyboard, and STATE_HIDDEN keeps the
        // keyboard closed when the screen appears.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    /**
     * Does nothing unless some view in the activity has focus. The scroll is posted so it runs
     * after the pending padding change. It always moves a fixed 100 px and does not measure where
     * the focused view is.
     */
    fun scrollToFocusedView() {
        requireActivity().currentFocus?.let {
            binding?.recyclerView?.post {
                binding?.recyclerView?.smoothScrollBy(0, 100)
            }
        }
    }

    fun subscribeToObserver() {
        // On success, the class details go to the controller, and the author's username and uid go
        // to the view model for later analytics calls. If the author is null, the educator fields
        // keep whatever they held before.
        viewModel.classDetailsLiveData.observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Success -> {
                    binding?.root?.setLoading(false)
                    controller.classDetails = apiState.data
                    apiState.data.author?.let {
                        viewModel.educatorUsername = it.username
                        viewModel.educatorUid = it.uid
                    }
                }
                is ApiState.Loading -> {
                    binding?.root?.setLoading(true)
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    showError(apiState.error) { fetchClassDetails() }
                }
            }
        }

        // The report-option fetch is chained here. The report menu and submit button therefore
        // appear only after both the feedback options and the report options have loaded. The
        // Ask-Una click is also attached at this point.
        viewModel.classRatingFeedbackOptionLiveData.observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Success -> {
                    binding?.root?.setLoading(false)
                    controller.level2Data = getLevel2Data(apiState.data)
                    fetchClassRatingReportOptions()
                    attachAIMClick()
                }
                is ApiState.Loading -> {
                    binding?.root?.setLoading(true)
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    showError(apiState.error) { fetchFeedbackOptions() }
                }
            }
        }

        // Only a successful submit hides the submit button, marks the feedback as completed and
        // wires the practice and Ask-a-Doubt clicks.
        viewModel.submitClassRatingFeedbackLiveData.observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Success -> {
                    binding?.apply {
                        submitButton.apply {
                            setStartButtonLoading(false)
                            hideDivider()
                            hide()
                        }
                        root.hideKeyboard()
                    }
                    controller.isFeedbackCompleted = true
                    attachPracticeClick()
                    attachAADClick()
                    showToast(R.string.class_rating_successful_feedback)
                }
                is ApiState.Loading -> {
                    binding?.submitButton?.setStartButtonLoading(true)
                }
                is ApiState.Error -> {
                    binding?.submitButton?.setStartButtonLoading(false)
                    showError(apiState.error) { submitFeedback() }
                }
            }
        }

        // Only the first report choice is used. Its id and its non-null options are stored for the
        // report sheet and the submit body. If there are no choices, both are null and the sheet
        // later receives an empty list.
        viewModel.classRatingReportOptionLiveData.observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Success -> {
                    binding?.root?.setLoading(false)
                    viewModel.reportUid = apiState.data.uid
                    viewModel.reportChoiceid = apiState.data.choices?.firstOrNull()?.id
                    viewModel.reportOptionsList = apiState.data.choices?.firstOrNull()?.options?.filterNotNull()
                    setUpHeaderMenuAndButton()
                }
                is ApiState.Loading -> {
                    binding?.root?.setLoading(true)
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    showError(apiState.error) { fetchClassRatingReportOptions() }
                }
            }
        }

        // The loading state is shown on the bottom sheet's own button. If the sheet reference is
        // null, only the toast or the error is shown.
        viewModel.submitClassRatingReportLiveData.observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Success -> {
                    reportBs?.buttonBinding?.root?.setStartButtonLoading(false)
                    reportBs?.dismiss()
                    showToast(R.string.class_rating_successful_report)
                }
                is ApiState.Loading -> {
                    reportBs?.buttonBinding?.root?.setStartButtonLoading(true)
                }
                is ApiState.Error -> {
                    reportBs?.buttonBinding?.root?.setStartButtonLoading(false)
                    showError(apiState.error) { submitClassRatingReport() }
                }
            }
        }
    }

    /**
     * In the successful view, picks the choice whose id matches successfulViewSelectedItemId. In
     * the unsuccessful view, takes the first choice and records its id so submitFeedback can send
     * it. Example: choice ids 3 and 5 with selected id 5 yield choice 5's options. With no match,
     * the method returns null. Null options are dropped.
     */
    fun getLevel2Data(classRatingFeedbackResponse: ClassRatingFeedbackResponse): List<ClassRatingOption>? {
        val level2Options: ClassRatingChoice?
        if (viewModel.isSuccessfulView) {
            level2Options =
                classRatingFeedbackResponse.successfulView?.choices?.find {
                    it?.id == viewModel.successfulViewSelectedItemId
                }
        } else {
            level2Options = classRatingFeedbackResponse.unsuccessfulView?.choices?.firstOrNull()
            level2Options?.let {
                viewModel.unsuccessfulViewItemId = it.id
                controller.feedbackHeaderData =
                    classRatingFeedbackResponse.unsuccessfulView?.mapToFeedbackHeaderData()
            }
        }
        // Runs after the branch above, so the header it sets replaces the one assigned in the
        // unsuccessful branch.
        setFeedbackHeader(level2Options, classRatingFeedbackResponse)
        return level2Options?.options?.filterNotNull()
    }

    fun setFeedbackHeader(
        level2Options: ClassRatingChoice?,
        classRatingFeedbackResponse: ClassRatingFeedbackResponse
    ) {
        // In the successful view, the header comes from the chosen choice. In the unsuccessful
        // view, it comes from the unsuccessfulView object as a whole.
        if (viewModel.isSuccessfulView)
            controller.feedbackHeaderData = level2Options?.mapToFeedbackHeaderData()
        else
            controller.feedbackHeaderData =
                classRatingFeedbackResponse.unsuccessfulView?.mapToFeedbackHeaderData()

    }

    /**
     * Wires the toolbar report icon and the submit button's validation, which has three outcomes:
     * nothing selected, "Other" selected with no text, or a valid submit.
     */
    fun setUpHeaderMenuAndButton() = binding?.run {
        root.prepareMenu(
            ImageSource.DrawableSource(R.drawable.ic_report_24),
            primaryClick = {
                onReportClick()
            })
        submitButton.show()
        submitButton.setStartButtonClickListener {
            // With nothing selected, the text-field error flag is cleared and the message is shown
            // on the submit button itself, with its divider.
            if (controller.selectedLevel2Items.isEmpty()) {
                controller.showEmptyTextFieldError = false
                controller.requestModelBuild()
                submitButton.showError(getString(R.string.class_rating_select_option_error_submit))
                submitButton.showDivider()
            } else if (isOtherSelected() && controller.userInputText.isNullOrEmpty()) {
                // "Other" needs a written reason before it can be submitted
                controller.showEmptyTextFieldError = true
                controller.requestModelBuild()
            } else {
                // The selection is valid. Any text-field error is cleared before sending.
                controller.showEmptyTextFieldError = false
                controller.requestModelBuild()
                submitFeedback()
            }
        }

        // Runs after prepareMenu, with the primary menu icon as the receiver of the tooltip call.
        handleTooltipForReport()
    }

    /**
     * Logs the report-issue click first, then opens the sheet with the report options mapped to
     * small selection items.
     */
    fun onReportClick() {
        analytics.sendClassRatingReportIssueClicked(
            viewModel.currentGoalLiveData.value,
            viewModel.classUid,
            viewModel.isSuccessfulView,
            viewModel.educatorUsername,
            viewModel.educatorUid,
            mainViewModel.lessonDuration,
            mainViewModel.lessonTitle,
        )
        reportBs = showClassRatingReportBottomSheet(
            list = viewModel.reportOptionsList?.mapNotNull { classRatingOption -> classRatingOption?.mapToSelectionItemSmall() } ?: emptyList(),
            successCallBack = {
                viewModel.selectedReportOptionsList = it.mapNotNull { smallItem -> viewModel.reportOptionsList?.find { it?.id.toString() == smallItem.id }?.copy(value = 1)  }
                submitClassRatingReport()
            }
        )
    }

    /**
     * Sends the report choice id, the class uid, the selected options with value 1 and the trimmed
     * user text. The submitted event is logged right after the request call, whatever the outcome,
     * and again on each retry from the error handler.
     */
    fun submitClassRatingReport() {
        viewModel.submitClassRatingReport(
            ClassRatingFeedbackSubmitBody(
                viewModel.reportChoiceid,
                viewModel.classUid,
                viewModel.selectedReportOptionsList?.map { classRatingOption -> classRatingOption?.copy(value = 1) },
                controller.userInputText?.trim()
            )
        )
        analytics.sendClassRatingReportIssueSubmitted(
            viewModel.currentGoalLiveData.value,
            viewModel.classUid,
            viewModel.isSuccessfulView,
            viewModel.educatorUsername,
            viewModel.educatorUid,
            mainViewModel.lessonDuration,
            mainViewModel.lessonTitle,
        )
    }

    /**
     * Evaluates to null when the binding, toolbar or menu icon is missing. The dismissal callback
     * clears the reference and records that the tooltip was shown.
     */
    fun handleTooltipForReport() = binding
        ?.root
        ?.toolbarBinding?.menuIconPrimary
        ?.run {
            if (unToolTip == null) {
                unToolTip = showClassRatingReportTooltip(
                    shouldShow = viewModel.shouldShowReportTooltip(),
                    lifecycle = lifecycle
                ) {
                    unToolTip = null
                    viewModel.saveReportTooltipAlreadyShown()
                }
            }
        }

    /**
     * The choice id depends on the view type: successfulViewSelectedItemId in the successful view,
     * otherwise the id recorded by getLevel2Data. Every selected option is sent with value 1, and
     * null user text stays null. The analytics event fires on every call, including retries and
     * the automatic submit in onStop.
     */
    fun submitFeedback() {
        viewModel.submitClassRatingFeedback(
            ClassRatingFeedbackSubmitBody(
                if (viewModel.isSuccessfulView)
                    viewModel.successfulViewSelectedItemId
                else
                    viewModel.unsuccessfulViewItemId,
                viewModel.classUid,
                controller.selectedLevel2Items.map { classRatingOption -> classRatingOption?.copy(value = 1) },
                controller.userInputText?.trim()
            )
        )
        analytics.sendClassRatingDetailFeedbackSubmitted(
            viewModel.currentGoalLiveData.value,
            viewModel.classUid,
            viewModel.isSuccessfulView,
            viewModel.educatorUsername,
            viewModel.educatorUid,
            mainViewModel.lessonDuration,
            mainViewModel.lessonTitle,
        )
    }

    /**
     * These three delegates double as the retry actions passed to showError.
     */
    fun fetchFeedbackOptions() = viewModel.fetchClassRatingFeedbackOptions()

    fun fetchClassDetails() = viewModel.fetchClassDetails()

    fun fetchClassRatingReportOptions() = viewModel.fetchClassRatingReportOptions()

    /**
     * Attaches the controller to the RecyclerView after copying the promo data into it, and sets
     * the promo click to open the promotional screen.
     */
    fun setUpUi() = binding?.run {
        viewModel.setBackgroundColor(requireContext(), root)
        controller.ocxPromoData = mainViewModel.ocxPromoData
        recyclerView.setController(controller)
        controller.onOcxPromoBannerClick = { mainViewModel.sendPromotionalBannerEventsAndOpenScreenWithUrl(requireContext(), events) }
    }

    /**
     * Attached only after a successful feedback submit.
     */
    fun attachAADClick() {
        controller.askADoubtClick = {
            findNavController().safeNavigate(
                ClassRatingDetailsFragmentDirections.actionRatingDetailToAadHome()
            )
        }
    }

    /**
     * The lambda reads controller.classDetails and the current goal when it is clicked, not when
     * it is attached, so it uses the latest class details that were loaded. The entry point is
     * logged as "Class Feedback".
     */
    fun attachAIMClick() {
        controller.askUnaClick = {
            aimNavigationInterfce.gotoAimQuiz(context = context, aimId = viewModel.currentGoalLiveData.value?.uid, title = viewModel.currentGoalLiveData.value?.name, quizId = controller.classDetails?.uid, null, subjectId = controller.classDetails?.programme?.name, topicId = controller.classDetails?.author?.username,
                from = controller.classDetails?.author?.uid,
                sessionId = controller.classDetails?.programme?.authorName)
            events.aiMentorStarted(
                entryPoint = "Class Feedback", screenName = viewModel.currentGoalLiveData.value?.name,
                goalLanguage = viewModel.currentGoalLiveData.value?.language,
                classUid = controller.classDetails?.uid,
                isSpecial = controller.classDetails?.programme?.isSpecial, className = controller.classDetails?.programme?.name,
                educatorUsername = controller.classDetails?.author?.username,
                educatorUid = controller.classDetails?.author?.uid,
                educatorName = controller.classDetails?.programme?.authorName, goalUid = viewModel.currentGoalLiveData.value?.uid, goalName = viewModel.currentGoalLiveData.value?.name
            )
        }
    }

    /**
     * On click, only the first, fourth and fifth components of the response are used. The question
     * screen opens only when both goalUid and questionCount are non-null. Otherwise, or when the
     * response is null, the general practice screen opens. The activity is finished in every case.
     */
    fun attachPracticeClick(){
        controller.practiceDppDetails = viewModel.practiceDppDetails
        controller.startPracticeClick = { dppResponse ->
            dppResponse?.let { dpp ->
                val (goalUid, _, _, questionCount, title) = dpp
                if (goalUid != null && questionCount != null) {
                    viewModel.goToPracticeQuestionScreen(
                        requireContext(),
                        goalUid,
                        questionCount,
                        title)
                }
                else
                    viewModel.goToPracticeScreen(requireContext())
            }?: run {
                viewModel.goToPracticeScreen(requireContext())
            }
            requireActivity().finish()
        }
    }

    /**
     * Any value at all in the submit LiveData skips the automatic submit. Apart from showing no
     * errors, the other conditions mirror the submit button's validation.
     */
    override fun onStop() {
        super.onStop()
        // Submit pending selections if the user leaves without submitting (the screen is popped or
        // the activity finishes), not when it only goes to the background or is recreated.
        if ((isRemoving || requireActivity().isFinishing) && viewModel.submitClassRatingFeedbackLiveData.value == null && controller.selectedLevel2Items.size > 0 &&
            !(isOtherSelected() && controller.userInputText.isNullOrEmpty())) {
            submitFeedback()
            requireActivity().finish()
        }
    }

    /**
     * The RecyclerView is cleared while the binding still exists. The sheet reference is dropped
     * so the report observer cannot reach a stale sheet.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        reportBs = null
        binding?.recyclerView?.clear()
        binding = null
    }

    /**
     * Example: data 2 hides the submit button's error. Data 0, negative numbers and non-Int values
     * are ignored. The text-field error is cleared only when "Other" is not selected, so its
     * prompt for text stays visible.
     */
    override fun <T> onClick(data: T) {
        if (data is Int && data > 0) {
            binding?.submitButton?.hideError()
            if (!isOtherSelected()) {
                controller.showEmptyTextFieldError = false
                controller.requestModelBuild()
            }
        }
    }

    /**
     * Matches the exact, case-sensitive name "Other" among the selected options.
     */
    fun isOtherSelected() = controller.selectedLevel2Items.any { it?.name == "Other" }

    override fun getScreenNameForFragment(): String = ""
}
