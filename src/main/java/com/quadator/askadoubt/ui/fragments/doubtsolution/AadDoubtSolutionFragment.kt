/*
 * Shows the solutions found for one doubt, identified by the navigation argument doubtUid, and
 * keeps the screen in step with the server while matching is still running. Data arrives either
 * through the view model's shared solution state or through fetchDoubtSolution, whose ApiState
 * results drive the loading, list, empty and error views and the model built by
 * DoubtSolutionController. While a match or subject detection is in progress, reload polls again
 * after a delay until a final state arrives or the attempt budget runs out, and then offers
 * submission to an educator. Controller callbacks wired in initUi turn user actions into feedback
 * submission, subject changes, video playback, subscription pages and analytics events. The
 * isFindingSolution and isAsdFailed flags, set by the observers and by polling, decide what the
 * back button does.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadDoubtSolutionBinding
import com.quadator.askadoubt.epoxy.controllers.DoubtSolutionController
import com.quadator.askadoubt.epoxy.helpers.ToolTipTouchListener
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.BsState
import com.quadator.askadoubt.helper.DoubtSolutionState
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.getAnalyticsSolutionTypesFromMethod
import com.quadator.askadoubt.helper.getInfoBsDataForDoubt
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.askadoubt.helper.onBackPressedDispatcher
import com.quadator.askadoubt.helper.showDoubtSubmitToEducator
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.helper.toReactLessonData
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtToEducatorRequest
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.askadoubt.model.doubtsolution.AsdState
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.model.doubtsolution.SolutionWatch
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.featureactivation.api.data.local.FeatureActivationD7FlowCompletionEvent
import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class AadDoubtSolutionFragment : AadBaseAnalyticsFragment(), AadToolTipListener {
    private var _binding: FragmentAadDoubtSolutionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between the two; every view access in this class goes through it.
     */
    val binding: FragmentAadDoubtSolutionBinding get() = _binding!!

    @Inject
    lateinit var events: AskADoubtEvents
    @Inject
    lateinit var navigationHelper: NavigationInterface
    @Inject
    lateinit var commonEvents: CommonEventsInterface
    @Inject
    lateinit var viewModel: AadViewModel
    /**
     * Starts true so a back press during the first load asks the user to wait; it turns false once
     * a final state is shown, on a load error, or when polling gives up, and reload sets it back
     * to true before each new fetch.
     */
    var isFindingSolution: Boolean = true
    /**
     * Set only when detection of the doubt's subject failed and no subject is attached; while
     * true, back presses reopen the subject sheet instead of leaving.
     */
    var isAsdFailed = false
    /**
     * Lives on the fragment rather than the view, so trackScreenAsLoaded fires once per fragment
     * instance even if the view is rebuilt or several successes arrive.
     */
    private var isScreenTracked = false
    @Inject
    lateinit var controller: DoubtSolutionController
    /**
     * Filled by the feedback-options observer after the controller requests choices; until then a
     * Yes tap sends analytics but submits no feedback to the server.
     */
    private var feedbackOptions: DoubtFeedbackOptions? = null
    /**
     * Holds the method of the last solution marked helpful, which sendEventFeedbackSubmitted
     * converts into analytics solution types.
     */
    private var feedbackSolutionMethod: String? = null
    val args: AadDoubtSolutionFragmentArgs by navArgs()
    /**
     * Built on first use and reused for every loading display; NONE skips locking because it is
     * read only from main-thread UI code.
     */
    val loadingStateData: UnEmptyStateView.Data by lazy(LazyThreadSafetyMode.NONE) {
        UnEmptyStateView.Data(
            title = getString(R.string.finding_solutions),
            subText = getString(R.string.we_match_your_doubts_with_the_best_solutions_available),
            buttonLabel = null,
            image = ImageSource.Lottie.LottieRawRes(
                lottieRes = R.raw.looking_into_feedback,
                fallbackRes = R.drawable.ic_looking_into_feedback,
                repeatCount = -1,
                repeatMode = 1
            ),
            isRetryEnabled = false
        )
    }
    /**
     * Kept so a successful fetch can dismiss the "almost done" sheet if it is still on screen when
     * the solution arrives.
     */
    private var waitingForSolutionBsFragment: InfoBottomSheetFragment? = null
    /**
     * Number of reload attempts on this fragment instance; it only increases, so attempts add up
     * across every path that calls reload.
     */
    private var count = 0
    private var unTooltipView: UnToolTipView? = null

    /**
     * Passed to the player launch as playerInitialised so the launch trace ends once the player is
     * up; it is nulled in onDestroyView and rebuilt in onViewCreated so a rebuilt view gets a
     * fresh callback.
     */
    private var clxLaunchedCallback: (() -> Unit)? = {
        appPerformanceTraces.stopTrace("AAD Solution to CLX player launch")
    }

    override fun getScreenNameForFragment(): String =
        "Ask a Doubt - Solution"

    override fun getLPSForFragment(): String =
        "Ask A Doubt"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAadDoubtSolutionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Records a positive verdict for this doubt on the server and logs it as "Helpful", using
     * whatever method is held in feedbackSolutionMethod.
     */
    fun submitPositiveFeedback() {
        viewModel.submitPositiveFeedback(args.doubtUid)
        sendEventFeedbackSubmitted("Helpful")
    }

    /**
     * The doubt type is reported as "Live Class Doubts" when the view model is in the class
     * summary flow and "AAD" otherwise, the same rule used by the other events in this class.
     */
    fun sendEventFeedbackSubmitted(feedback: String) {
        events.sendEventFeedbackSubmitted(
            args.doubtUid,
            feedback,
            viewModel.subjectSelectionType,
            if (viewModel.isClassSummaryFlow) "Live Class Doubts" else "AAD",
            args.isDemoFlow,
            getAnalyticsSolutionTypesFromMethod(feedbackSolutionMethod)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super but before _binding is cleared, because the binding getter throws once
        // _binding is null.
        binding.swipeRefresh.invisibleAndDisable()
        binding.recyclerView.clear()
        // Reset so a watched flag from this view does not trigger a model rebuild in the
        // playback-feedback observer of the next view.
        viewModel.isWatched = false
        _binding = null
        clxLaunchedCallback = null
        // Drops the launch trace if the player never reported back while this view existed, so no
        // trace stays open.
        appPerformanceTraces.removeTrace("AAD Solution to CLX player launch")
        unTooltipView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated here because onDestroyView nulls it; without this, a player launched from a
        // rebuilt view would never stop the trace.
        clxLaunchedCallback = { appPerformanceTraces.stopTrace("AAD Solution to CLX player launch") }
        initUi()
        // Must run after initUi and before observers emit, so that back handling already applies
        // during the first loading state.
        handleBackPressed()
        subscribeToObservers()
    }

    fun initUi() {
        binding.apply {
            // The spinner is dropped at once; progress is shown instead by binding.root.setLoading
            // when the fetch reports ApiState.Loading.
            swipeRefresh.setOnRefreshListener {
                fetchDoubtSolution()
                swipeRefresh.isRefreshing = false
            }
        }
        // Set before the controller is attached to the list so the first model build already sees
        // the learner type.
        controller.isOfflineCentreLearner = viewModel.isOfflineCentreLearner()
        binding.recyclerView.setController(controller)
        binding.submitButton.setOnClickListener {
            onAskADoubtClick()
        }
        controller.subscriptionType = viewModel.currentUser?.getSubscriptionType(
            goalUid = viewModel.goalUid
        )

        controller.onSolutionClick = { uid: String?, method: String?, rank: Int? ->
            goToDoubtSolutionVideoScreen(uid, method, rank)
        }
        controller.callFeedbackChoiceApis = {
            viewModel.fetchDoubtFeedbackChoices()
        }
        // Feedback always targets the first solution in the list, not the tapped rank; the choice
        // sent is the first option flagged isPositive, or null if none is.
        controller.onYesClick = { rank, method ->
            if(feedbackOptions != null) {
                val choiceId =
                    feedbackOptions?.choices?.find { it.isPositive == true }?.uid
                val feedBackSubmitModel = DoubtFeedbackSubmitModel(
                    choiceUid = choiceId,
                    doubtUid = args.doubtUid,
                    goalUid = viewModel.currentGoal?.uid,
                    solutionUid = controller.doubtSolution?.solutions?.get(0)?.uid
                )
                viewModel.submitDoubtFeedback(feedBackSubmitModel)

            }
            feedbackSolutionMethod =  method
            events.sendEventSolutionFeedbackSubmitted(
                doubtId = args.doubtUid,
                feedback = "Helpful",
                isDemoDoubt = args.isDemoFlow,
                feedbackType = "POSITIVE",
                clxClicked = "YES",
                isFastDoubtsEnabled = viewModel.isFastDoubtsEnabled,
                solutionNumber  = rank.toString(),
                solutionTypes = getAnalyticsSolutionTypesFromMethod(feedbackSolutionMethod)
            )
        }
        // Opens the further-feedback sheet only when the first solution has a uid; a null rank
        // defaults to 1, while the analytics event is sent either way with the raw rank.
        controller.onNoClick = { rank, method ->
            controller.doubtSolution?.solutions?.get(0)?.uid?.let {
                findNavController().safeNavigate(
                    AadDoubtSolutionFragmentDirections.actionAadDoubtSolutionToReviewFurtherFeedbackBs(
                        solutionIndex = 1,
                        doubtUid = args.doubtUid,
                        solutionUid = it,
                        isDemoFlow = args.isDemoFlow,
                        rank = rank ?: 1,
                        method = method,
                        isPositiveFeedbackClick = false
                    )
                )
            }
            events.sendEventSolutionFeedbackSubmitted(
                doubtId = args.doubtUid,
                feedback = "Not Helpful",
                isDemoDoubt = args.isDemoFlow,
                feedbackType = "NEGATIVE",
                clxClicked = "NO",
                isFastDoubtsEnabled = viewModel.isFastDoubtsEnabled,
                solutionNumber  = rank.toString(),
                solutionTypes = getAnalyticsSolutionTypesFromMethod(method)
            )
        }
        // Opens a preview of the first attachment whose content type is IMAGE, matched
        // case-insensitively; nothing happens when there is no such attachment or its content is
        // null.
        controller.onSubjectClick = {
            controller.doubtSolution?.attachments?.find {
                it.contentType.equals("IMAGE", true)
            }?.content?.let { imageUrl ->
                findNavController().safeNavigate(
                    AadDoubtSolutionFragmentDirections.actionAadDoubtSolutionToImagePreview(
                        imageUrl
                    )
                )
            }
        }
        controller.onAskNewDoubtClick = {
            askANewDoubtClick()
        }
        controller.onGetSubscriptionClick = {
            navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(
                context = requireContext(),
                analyticsSource = "Ask a Doubt - Solution"
            )
        }

        // Unlike onGetSubscriptionClick, this path also logs a subscription click with the current
        // goal and user before opening the same pricing screen.
        controller.onExploreIconicClick = {
            commonEvents.getSubscriptionClicked(
                goal = viewModel.currentGoal,
                user = viewModel.currentUser
            )
            navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(
                context = requireContext(),
                analyticsSource = "Ask a Doubt - Solution"
            )
        }
        controller.onInstantMatchFailedDueToSubscription = {
            events.askADoubtInstantMatchFailed(
                doubtId = args.doubtUid,
                selectedSubject = controller.doubtSolution?.subject?.name
            )
        }

        controller.onAskAnEducatorClick = {
            submitToEducatorBS()
        }

        // When the previous screen already has a solution, no fetch is made; the shared-state
        // observer, which only acts when isSolutionAvailable is true, supplies the data instead.
        if (!args.isSolutionAvailable)
            fetchDoubtSolution()

        viewModel.fetchUpgradeLowestPricing()
    }

    /**
     * Asks for confirmation first; only the submit action reaches submitDoubtToEducator, whose
     * result is handled by the educator-submission observer.
     */
    fun submitToEducatorBS() {
        showDoubtSubmitToEducator(
            DoubtSubmitToEducatorBs.Data(
                getString(R.string.submit_for_review),
                getString(R.string.a_review_may_take_up_to),
                ImageSource.DrawableSource(
                    R.drawable.ic_request_submitted,
                ),
                UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = this.getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    buttonEnd = UnButtonData(
                        text = this.getString(R.string.submit),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            { submitDoubtToEducator() }
        )
    }

    fun askANewDoubtClick() {
        navigateToAadCamera()
    }

    /**
     * Starts the launch trace that clxLaunchedCallback later stops, stores the chosen uid in the
     * view model so it survives state restore, logs the view, marks the solution watched, then
     * opens the player.
     */
    fun goToDoubtSolutionVideoScreen(
        uid: String?,
        method: String?,
        rank: Int?
    ) {
        appPerformanceTraces.startTrace("AAD Solution to CLX player launch")
        val doubtSolution = controller.doubtSolution
        viewModel.solutionUid = uid
        events.sendEventSolutionViewed(
            doubtId = args.doubtUid,
            isDemo = args.isDemoFlow,
            doubtType = "AAD",
            doubtSubjectSelection = viewModel.subjectSelectionType,
            isFastDoubts = viewModel.isFastDoubtsEnabled,
            isImAutoplay = false,
            solutionRank = rank,
            solutionTypes = getAnalyticsSolutionTypesFromMethod(method)
        )
        // Called before the player opens so the watched flag is sent even if the user never
        // returns to this screen.
        updateIsWatchFlagOnServer(doubtSolution, uid)
        viewModel.goToDoubtSolutionVideoScreen(
            context = requireActivity(),
            selectedVideoData = doubtSolution.toReactLessonData(
                solutionUid = uid,
                isDemo = args.isDemoFlow,
                doubtType = if (viewModel.isClassSummaryFlow) "Live Class Doubts" else "AAD",
                rank = rank,
                solutionViewType = "Solutions Screen",
                goalUid  = viewModel.goalUid,
                isFastDoubt = viewModel.isFastDoubtsEnabled,
                solutionTypes = getAnalyticsSolutionTypesFromMethod(method),
                goalName = viewModel.currentGoal?.name
            ),
            sectionType = SectionType.ASK_A_DOUBT,
            shouldReinitReact = args.shouldReinitReact,
            playerInitialised = clxLaunchedCallback
        )
    }

    /**
     * Sends the doubt, solution and goal uids together with the current solution object to the
     * view model's watch update.
     */
    fun updateIsWatchFlagOnServer(doubtSolution: DoubtSolution?, uid: String?) {
        viewModel.updateIsWatchFlag(
            solution = doubtSolution,
            solutionWatch = SolutionWatch(
                doubtUid = args.doubtUid,
                solutionUid = uid,
                goalUid = viewModel.goalUid
            )
        )
    }

    /**
     * getInfoBsDataForDoubt either returns sheet data and shows it through showBsRateLimit, or
     * returns null when no limit applies. The analytics event below is sent in both cases.
     */
    fun onAskADoubtClick() {
        val instantSolution = controller.doubtSolution?.dailyRemainingDoubtsCount
        val openDoubtSolution = controller.doubtSolution?.dailyRemainingOpenDoubtsCount
        val totalDailyDoubt = controller.doubtSolution?.dailyTotalDoubtsCount
        val totalOpenDoubt = controller.doubtSolution?.dailyTotalOpenDoubtsCount
        val data = getInfoBsDataForDoubt(
            remainingDailyDoubts = instantSolution,
            remainingPendingSlots = openDoubtSolution,
            maxDailyDoubts = totalDailyDoubt,
            numberOfPendingDoubts = totalOpenDoubt
        ) { bsState, infoData ->
            showBsRateLimit(bsState, infoData)
        }
        // No rate-limit sheet to show, so go straight to the camera
        if (data == null) {
            navigateToAadCamera()
        }
        events.askADoubtGetSolutionClicked(
            viewModel.currentGoal,
            viewModel.isReplay,
            "AAD",
            null,
            true,
            args.isDemoFlow
        )
    }

    /**
     * Only LAST_ONE passes an action that continues to the camera; LIMIT_REACHED and
     * TOO_MANY_PENDING show the sheet with no onward action, and any other state shows nothing.
     */
    fun showBsRateLimit(state: BsState, data: InfoBottomSheetFragment.Data) {
        when (state) {
            BsState.LIMIT_REACHED -> {
                showBottomSheet(data)
            }
            BsState.LAST_ONE -> {
                showBottomSheet(data, { navigateToAadCamera() })
            }
            BsState.TOO_MANY_PENDING -> {
                showBottomSheet(data)
            }
            else -> {
            }
        }
    }

    /**
     * The toolbar back arrow and the system back button share one path so both respect the waiting
     * and subject-selection rules.
     */
    fun handleBackPressed() {
        binding.header.setOnBackPress {
            showWaitingForSolutionBottomSheet()
        }
        onBackPressedDispatcher {
            showWaitingForSolutionBottomSheet()
        }
    }

    /**
     * Decides in order: subject sheet when detection failed, then a confirm-to-leave sheet while
     * still searching, then leave. Leaving means the camera screen when the view model asks for
     * it, otherwise a back-stack pop, finishing the activity when nothing is left to pop.
     */
    fun showWaitingForSolutionBottomSheet() {
        // Guards against a back event arriving after the fragment is detached, when
        // requireActivity and findNavController would fail.
        if (!isFragmentAttached())
            return
        if (isAsdFailed) {
            openDoubtSubjectSelectBottomSheet(isManualFlow = false){
                isAsdFailed = false
                reload()
            }
        } else if (isFindingSolution) {
            waitingForSolutionBsFragment = showBottomSheet(
                infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                    title = getString(R.string.we_almost_done),
                    subTitle = getString(R.string.solution_leave_message),
                    iconImage = ImageSource.DrawableSource(
                        drawable = R.drawable.ic_spot_bs_last_doubt_of_the_day
                    ),
                    comboButtonData = UnComboButtonData.Double(
                        buttonStart = UnButtonData(
                            text = getString(R.string.leave),
                            type = UnButtonNew.ButtonType.SECONDARY
                        ),
                        buttonEnd = UnButtonData(
                            text = getString(R.string.wait_for_solution),
                            type = UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                ),
                startButtonClickListener = {
                    if (viewModel.goToDoubtCameraScreen) {
                        navigateToCamera()
                    } else if (!findNavController().popBackStack())
                        requireActivity().finish()
                }
            )
        } else if (viewModel.goToDoubtCameraScreen) {
            navigateToCamera()
        } else if (!findNavController().popBackStack())
            requireActivity().finish()
    }

    fun navigateToAadCamera() {
        findNavController().safeNavigate(R.id.action_doubt_solution_to_aad_camera)
    }

    /**
     * Returns the view model's fetch Job; results reach the doubtSolutionLiveData observer rather
     * than this caller.
     */
    fun fetchDoubtSolution(): Job = viewModel.fetchDoubtSolution(args.doubtUid)

    fun subscribeToObservers() {
        // Uses plain observe, so the last shared state is delivered again whenever the view is
        // rebuilt and the list is refilled without a new fetch.
        viewModel.shareDoubtSolutionStateLiveData.observe(viewLifecycleOwner) {
            if (it != null && args.isSolutionAvailable) {
                val doubtSolution = it.doubtSolution
                // Copies the educator-card choice from the shared state before setting
                // doubtSolution, so the model built on that assignment already reflects it.
                controller.showSubmitToEductorCard =  it.showSubmitToEducatorCard
                binding.root.setLoading(false)
                binding.apply {
                    emptyState.hide()
                    recyclerView.show()
                    showButton(doubtSolution?.state)
                    controller.doubtSolution = doubtSolution
                    showToolbarThreeDotsIcon(
                        doubtSolution?.allowUpdateSubject == true
                    )
                    if (it.showOtherDoubtState && doubtSolution != null) {
                        showOtherDoubtState(doubtSolution)
                        if (!isScreenTracked) {
                            isScreenTracked = true
                            trackScreenAsLoaded()
                        }
                    }
                }
            }
        }
        // observeFreshly is used here, unlike the shared-state observer, so fetch results are
        // acted on as they arrive rather than replayed onto a rebuilt view.
        viewModel.doubtSolutionLiveData.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is ApiState.Loading -> {
                    binding.root.setLoading(true)
                }
                is ApiState.Success -> {
                    isAsdFailed = false
                    // The educator card is hidden on every success; reload shows it only after its
                    // attempts run out.
                    controller.showSubmitToEductorCard = false
                    binding.root.setLoading(false)
                    binding.apply {
                        emptyState.hide()
                        recyclerView.show()
                        showButton(it.data.state)
                        if (waitingForSolutionBsFragment?.dialog?.isShowing == true)
                            waitingForSolutionBsFragment?.dismiss()
                        // A failed detection with a subject already attached is treated as a
                        // normal result; the manual sheet appears only when the doubt has no
                        // subject uid.
                        if (it.data.asdState == AsdState.ASD_FAILED.state
                            && it.data.subject?.uid == null
                        ) {
                            viewModel.subjectSelectionType = "Manual Selection After ASD Fail"
                            isAsdFailed = true
                            // Shows the loading view without polling; polling starts from reload
                            // only after a subject is picked in the sheet.
                            showDoubtLoadingState(false)
                            openDoubtSubjectSelectBottomSheet(isManualFlow  = false) {
                                isAsdFailed = false
                                reload()
                            }
                        } else if (
                                it.data.state ==  DoubtSolutionState.INSTANT_SOLUTION_IN_PROGRESS.state
                                || (it.data.asdState == AsdState.ASD_INPROGRESS.state)
                              ) {
                            controller.doubtSolution = it.data
                            // Assigning a property of the held value does not make LiveData notify
                            // observers; it keeps the shared copy current for the next redelivery
                            // or read.
                            viewModel.shareDoubtSolutionStateLiveData.value?.doubtSolution = it.data
                            // true starts a delayed poll through reload, so an in-progress match
                            // or detection is fetched again until it resolves.
                            showDoubtLoadingState(true)
                            showToolbarThreeDotsIcon(it.data.allowUpdateSubject == true)
                        } else {
                            controller.doubtSolution = it.data
                            viewModel.shareDoubtSolutionStateLiveData.value?.doubtSolution = it.data
                            showOtherDoubtState(it.data)
                            showToolbarThreeDotsIcon(it.data.allowUpdateSubject == true)
                        }
                        sendSolutionEvents(it.data)
                        if (!isScreenTracked) {
                            isScreenTracked = true
                            trackScreenAsLoaded()
                        }
                    }
                }
                is ApiState.Error -> {
                    isAsdFailed = false
                    binding.root.setLoading(false)
                    isFindingSolution = false
                    // The error view's retry calls fetchDoubtSolution; isFindingSolution is
                    // cleared so back presses leave instead of asking to wait.
                    showBgScreen(getErrorBg())
                }
            }
        })

        viewModel.doubtFeedbackSubmitLiveData.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is ApiState.Loading -> {
                    binding.root.setLoading(true)
                }
                is ApiState.Success -> {
                    binding.root.setLoading(false)
                    showToast(R.string.thanks_for_your_feedback)
                    // Refetches so the list reflects the recorded feedback.
                    fetchDoubtSolution()
                }
                is ApiState.Error -> {
                    binding.root.setLoading(false)
                    // Retry here refetches the solution rather than resending the feedback.
                    showError(it.error) { fetchDoubtSolution() }
                }
            }
        })

        viewModel.doubtSubmitToEducatorLiveData.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is ApiState.Loading -> {
                    binding.root.setLoading(true)
                }
                is ApiState.Success -> {
                    binding.root.setLoading(false)
                    fetchDoubtSolution()
                }
                is ApiState.Error -> {
                    binding.root.setLoading(false)
                    // Unlike the feedback observer, retry here repeats the submission itself.
                    showError(it.error) { submitDoubtToEducator() }
                }
            }
        })

        viewModel.axlUpgradeLowestPricing.observe(viewLifecycleOwner) {
            controller.upgradePriceData = it
        }
        viewModel.doubtFeedbackOptionsLiveData.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is ApiState.Success -> {
                    feedbackOptions = it.data
                }
                is ApiState.Error -> {
                    // Only Success and Error matter; loading for feedback choices shows no
                    // progress indicator.
                    showError(it.error) { viewModel.fetchDoubtFeedbackChoices() }
                }
                else -> {
                }
            }
        })

        // A true value from the view model triggers a refetch; false values are ignored.
        viewModel.dialogDismissLiveData.observe(viewLifecycleOwner) {
            if (it) {
                fetchDoubtSolution()
            }
        }

        // The first branch that matches wins: a "Demo" first value goes to the camera, a non-empty
        // second value refetches, and otherwise a watched solution just rebuilds the models. The
        // completion event below is posted in every case.
        viewModel.clxScreenFeedbackLiveData.observeFreshly(viewLifecycleOwner, {
            when {
                (it?.first == "Demo") -> {
                    navigateToCamera()
                }
                it?.second.isNullOrEmpty().not() -> {
                    fetchDoubtSolution()
                }
                viewModel.isWatched == true -> {
                    controller.requestModelBuild()
                }
            }
            navigateToD7SuccessFlow()
        })
    }

    /**
     * Replaces the list with the shared loading animation; polling starts only when fetchData is
     * true.
     */
    fun showDoubtLoadingState(fetchData: Boolean) {
        binding.recyclerView.hide()
        binding.loadingState.apply {
            setData(loadingStateData)
            show()
        }
        if (fetchData)
            reload()
    }

    fun openDoubtSubjectSelectBottomSheet(isManualFlow: Boolean, action: (SelectionItem?) -> Unit) {
        // Falls back to the uid of the loaded solution when the navigation argument is null or
        // empty.
        var doubtUid: String? =  args.doubtUid
        if(doubtUid.isNullOrEmpty())
         doubtUid =  controller.doubtSolution?.uid
        try {
            // The three-dots flow shows a title and a note that the subject can be changed once;
            // the detection-failure flow only asks to confirm the subject, with an empty subtitle.
            val (title, desc) = if (isManualFlow) {
                Pair(
                    getString(R.string.aad_your_doubt_subject),
                    getString(R.string.aad_you_can_change_subject_once_if_incorrect)
                )
            } else {
                Pair(getString(R.string.aad_confirm_subject_of_your_doubt), "")
            }
            val bottomSheet = AadDoubtSubjectSelectionBS.make(
                title = title,
                subTitle = desc,
                isThreeDotsFlow = isManualFlow,
                doubtExistingSubjectUid = controller.doubtSolution?.subject?.uid,
                doubtExistingSubjectName = controller.doubtSolution?.subject?.name,
                doubtUid = doubtUid,
                subjectUpdatedCallback = action
            )
            bottomSheet.show(
                childFragmentManager,
                "AadDoubtSubjectSelectionBS"
            )
        } catch (e: IllegalStateException) {
            // The sheet is skipped when the fragment manager can't show it
        }

    }

    /**
     * Built on each call; its retry button is wired to fetchDoubtSolution by showBgScreen.
     */
    fun getErrorBg() = UnEmptyStateView.Data(
        title = getString(R.string.something_went_wrong),
        subText = getString(R.string.there_was_an_issue_with_finding_solutions_for_your_doubt_please_try_again),
        buttonLabel = getString(R.string.retry),
        image = ImageSource.DrawableSource(
            drawable = R.drawable.ic_info_bt_icon,
        ),
        isRetryEnabled = true
    )


    /**
     * The menu action opens the subject sheet in manual mode and refetches once a subject is
     * chosen; when subject updates are not allowed the menu is hidden.
     */
    fun showToolbarThreeDotsIcon(shouldShow: Boolean) {
        // Skipped after detach, since this can be reached from observers that emit while the
        // fragment is leaving.
        if (!isFragmentAttached())
            return
        if (shouldShow) {
            binding.header.prepareMenu(
                primaryClick = {
                    openDoubtSubjectSelectBottomSheet(isManualFlow = true) {
                        fetchDoubtSolution()
                    }
                }
            )
        } else {
            binding.header.hideMenu()
        }
    }

    // Polls for the solution every 5 seconds, at most 5 times
    fun reload() = lifecycleScope.launch(Dispatchers.IO) {
        count++
        if (count > 5) {
            withContext(Dispatchers.Main){
                isFindingSolution = false
                controller.showSubmitToEductorCard = true
                binding.loadingState.hide()
                binding.recyclerView.show()
            }
        } else {
            delay(5000)
            withContext(Dispatchers.Main) {
                // Keeps the educator card hidden while another attempt is pending.
                controller.showSubmitToEductorCard =  false
                fetchDoubtSolution()
                isFindingSolution = true
            }
        }
    }

    /**
     * The submit button group is visible only when the state is INVALID_CONTENT or the screen is
     * in the demo flow; otherwise it is GONE.
     */
    fun showButton(state: String?) {
        binding.apply {
            submitButtonGroup.showIf(
                DoubtSolutionState.INVALID_CONTENT.state == state || args.isDemoFlow,
                View.GONE
            )
        }
    }

    /**
     * Hides the list and loading view and fills the empty state, but does not make it visible;
     * callers that need it shown call show themselves. Returns the empty-state view so callers can
     * act on it.
     */
    fun showBgScreen(info: UnEmptyStateView.Data): UnEmptyStateView {
        binding.apply {
            val emptyState = this.emptyState
            recyclerView.hide()
            loadingState.hide()
            emptyState.setData(info)
            emptyState.setListener(object : UnEmptyStateView.EmptyStateViewListener {
                override fun onRetryClicked() {
                    fetchDoubtSolution()
                }
            })
            return emptyState
        }
    }

    /**
     * Only INAPPROP_CONTENT maps to a full-screen message; every other state returns null, so the
     * list stays as the main content.
     */
    fun getBgScreen(state: String?): UnEmptyStateView.Data? {
        return when (state) {
            DoubtSolutionState.INAPPROP_CONTENT.state -> UnEmptyStateView.Data(
                title = getString(R.string.inappropriate_content_detected),
                subText = getString(R.string.the_image_you_are_trying_to_upload_seems_to_have_content_that_does_not_match_our_guidelines),
                buttonLabel = null,
                image = ImageSource.DrawableSource(
                    drawable = R.drawable.inappropriate_content,
                ),
                isRetryEnabled = false
            )
            else -> {
                null
            }
        }
    }


    /**
     * Reached for final states; it stops the search, may open the player automatically and
     * overlays the inappropriate-content screen when that state applies.
     */
    fun showOtherDoubtState(doubtSolution: DoubtSolution) {
        viewModel.updateDoubtSelectionType()
        binding.apply {
            recyclerView.show()
            loadingState.hide()
            isFindingSolution = false
            // When the view model asks to go straight to a solution, the uid stored in it,
            // possibly restored from saved state, is matched against the list to supply method and
            // rank; an unmatched uid still opens with null method and rank.
            if (viewModel.goToDoubtSolutionScreen) {
                val solution =
                    doubtSolution.solutions?.find { it.uid.equals(viewModel.solutionUid) }
                goToDoubtSolutionVideoScreen(
                    uid = viewModel.solutionUid,
                    method = solution?.method,
                    rank = solution?.rank
                )
            }
            getBgScreen(doubtSolution.state)?.let { data ->
                showBgScreen(data)
                // Needed because showBgScreen sets the data but does not make the empty state
                // visible.
                emptyState.show()
            }
        }
    }

    /**
     * Only the inappropriate-content state produces an event; all other states send nothing.
     */
    fun sendSolutionEvents(data: DoubtSolution) {
        if (data.state == DoubtSolutionState.INAPPROP_CONTENT.state) {
            events.sendEventDoubtSolutionInappropriateContent(
                currentGoal = viewModel.currentGoal,
                doubtType = if (viewModel.isClassSummaryFlow) "Live Class Doubts" else "AAD",
                doubtId = args.doubtUid,
                isDemo = args.isDemoFlow
            )
        }
    }
    /**
     * Passes the selected language argument on to the camera screen.
     */
    fun navigateToCamera() {
        findNavController().safeNavigate(
            AadDoubtSolutionFragmentDirections.actionDoubtSolutionPopUpToAadCamera(
                selectedLanguage = args.selectedLanguage
            )
        )
    }

    /**
     * Built from the doubt and goal uids; the outcome is reported through
     * doubtSubmitToEducatorLiveData.
     */
    fun submitDoubtToEducator() {
        val request = SubmitDoubtToEducatorRequest(args.doubtUid, viewModel.goalUid, null)
        viewModel.submitDoubtToEducator(request)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that after recreation showOtherDoubtState can still find and reopen the
        // selected solution.
        outState.putString("solution_uid", viewModel.solutionUid)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applied only when a value was saved, so an existing uid in the view model is not
        // replaced with null.
        savedInstanceState?.getString("solution_uid")?.let {
            viewModel.solutionUid = it
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the tooltip so it does not stay on screen while the fragment is paused.
        unTooltipView?.dismiss()
    }

    /**
     * Runs only in the feature-activation flow; outside it no tooltip is created.
     */
    override fun toolTipOnBindCallback(anchorView: View) {
        if (viewModel.isFeatureActivationD7Flow) {
            // The tooltip is built once per view and reused. Its touch listener on the root is
            // installed only on first creation.
            if (unTooltipView == null) {
                unTooltipView = UnToolTipView(
                    requireContext(), UnToolTipView.Data(
                        text = getString(R.string.lets_play_the_solution),
                        verticalGravity = UnToolTipView.VerticalGravity.TOP,
                        horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
                    ), viewLifecycleOwner.lifecycle
                ).apply {
                    setOutsideTouchable(true)
                }
                binding.root.setOnTouchListener(ToolTipTouchListener(unTooltipView))
            }
            // Posted to the main looper so the tooltip is shown after the current bind pass, once
            // the anchor view is in place.
            Handler().post { unTooltipView?.show(anchorView) }
        }
    }

    /**
     * Posts the completion event once and then clears the flag, so later playback-feedback
     * emissions and tooltip binds no longer act on that flow.
     */
    fun navigateToD7SuccessFlow() {
        if (viewModel.isFeatureActivationD7Flow) {
            EventBus.getDefault()
                .post(
                    FeatureActivationD7FlowCompletionEvent(
                        flowCompletedFrom = FeatureActivationD7ScreenNames.Doubts.value
                    )
                )
            viewModel.isFeatureActivationD7Flow = false
        }
    }
}
