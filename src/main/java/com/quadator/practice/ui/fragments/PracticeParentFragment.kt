/*
 * Runs a practice question session screen. It reads the session request from the navigation
 * arguments and asks the injected PracticeViewModel to load questions and reminder details. It
 * then renders four LiveData streams (top progress header, bottom navigation, current question
 * header and parent screen state) and a countdown flow. Taps on the header, the bottom navigation,
 * the solution button and the back button go back to the view model as events. The view model
 * replies with states that this fragment turns into view changes, bottom sheets, child fragment
 * swaps or navigation. The view binding exists only between onCreateView and onDestroyView, so
 * code that can run outside that window reads _binding instead of binding.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orFalse
import com.quadator.core.util.isTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.practice.R
import com.quadator.practice.analytics.PracticeFeatureEventData
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.databinding.FragmentPracticeParentBinding
import com.quadator.practice.ui.PracticeActivity
import com.quadator.practice.ui.bottomsheet.PracticeActionBottomSheetDialogFragment
import com.quadator.practice.ui.bottomsheet.report.ReportBottomSheetFragment
import com.quadator.practice.ui.states.bottomnav.BottomNavEvents
import com.quadator.practice.ui.states.bottomnav.BottomNavState
import com.quadator.practice.ui.states.bottomnav.BottomNavState.ChangeButtonStatus
import com.quadator.practice.ui.states.bottomnav.BottomNavState.ShowAnswerSubmitButton
import com.quadator.practice.ui.states.bottomnav.BottomNavState.ShowBottomNavButtons
import com.quadator.practice.ui.states.bottomnav.BottomNavState.ShowCompletePracticeButton
import com.quadator.practice.ui.states.currentquestion.CurrentQuestionHeaderEvents
import com.quadator.practice.ui.states.currentquestion.CurrentQuestionHeaderState
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentEvents
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.CloseScreen
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.EndPracticeFailure
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.EndPracticeLoading
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.GoToResultPage
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.GoToSolutionPage
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.QuestionsFetchError
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.QuestionsFetchLoading
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.QuestionsFetchSuccess
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.QuestionsNoQuestionsAvailable
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.RenderQuestionAnswer
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.ShowAttemptRemainingQuestionsInfoDialog
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.ShowCompleteDailyStreakInfoDialog
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.ShowEndPracticeInfoDialog
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState.ViewSolutionHighlightCTAVisibility
import com.quadator.practice.ui.states.questionanswer.QuestionAnswerEvents
import com.quadator.practice.ui.states.topheader.PracticeHeaderEvents
import com.quadator.practice.ui.states.topheader.PracticeHeaderState
import com.quadator.practice.ui.states.topheader.PracticeHeaderState.AppendSegmentsToProgressBar
import com.quadator.practice.ui.states.topheader.PracticeHeaderState.LoadSegmentedBar
import com.quadator.practice.ui.states.topheader.PracticeHeaderState.PreFilledSegmentedBar
import com.quadator.practice.ui.states.topheader.PracticeHeaderState.ScrollToNextSegment
import com.quadator.practice.ui.states.topheader.PracticeHeaderState.ScrollToPreviousSegment
import com.quadator.practice.ui.states.topheader.PracticeHeaderState.ShowAppreciationMessage
import com.quadator.practice.ui.states.topheader.PracticeHeaderState.UpdateColorForCurrentSegment
import com.quadator.practice.ui.states.topheader.PracticeHeaderState.UpdateDailyStreakProgressCount
import com.quadator.practice.utils.FragmentTransition
import com.quadator.practice.utils.setOnSingleClickListener
import com.quadator.practice.utils.onBackPressedDispatcher
import com.quadator.practice.viewmodels.PracticeViewModel

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Holds no session logic of its own: every decision goes through viewModel, and this class only
 * maps events out and states in.
 */
class PracticeParentFragment : UnAnalyticsFragment() {

    /**
     * Injected before use. onViewCreated sets its currentScreen before any event is sent, so
     * events from this screen carry the name returned by getScreenNameForFragment.
     */
    @Inject lateinit var viewModel: PracticeViewModel
    /**
     * intentSessionDetail is nullable. It is read once in onCreate to start the session, and again
     * on every timer tick to decide whether the timer is shown.
     */
    val args by navArgs<PracticeParentFragmentArgs>()
    /**
     * Backing field for binding. It is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentPracticeParentBinding? = null
    /**
     * Throws if read while _binding is null. Use it only from code that runs while the view
     * exists; callbacks that may outlive the view read _binding with safe calls.
     */
    val binding get() = _binding!!
    /**
     * Stays uninitialized when the navigation arguments carry no session detail. fetchQuestions
     * checks isInitialized for that case.
     */
    lateinit var practiceSessionCreateRequest: PracticeSessionRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session detail the screen shows a toast and pops itself. The lateinit field
        // stays unset, so the later fetchQuestions call returns early instead of throwing.
        args.intentSessionDetail?.let {
            practiceSessionCreateRequest = it
        } ?: run {
            showToast(R.string.something_went_wrong)
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPracticeParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen name must be set before the listeners, fetchQuestions and
        // fetchPracticeReminder send their events.
        viewModel.currentScreen = getScreenNameForFragment()
        // Observers and listeners are attached before the question load and reminder requests are
        // sent. The states those requests produce are then rendered by the same observers.
        setObservers()
        setComponentsListeners()
        fetchQuestions()
        fetchPracticeReminder()
    }

    fun fetchPracticeReminder() {
        viewModel.processParentFragmentEvents(PracticeParentFragmentEvents.FetchPracticeReminderDetails())
    }

    fun fetchQuestions() {
        // Guards against the case where onCreate found no session detail and popped back. Without
        // this check, reading the lateinit field would throw UninitializedPropertyAccessException.
        if (!::practiceSessionCreateRequest.isInitialized) return
        viewModel.processParentFragmentEvents(
            PracticeParentFragmentEvents.LoadQuestionsForSession(
                practiceSessionCreateRequest
            )
        )
    }

    fun setComponentsListeners() {
        // The close icon does not close the screen here. The view model decides what follows, for
        // example one of the warning dialogs or CloseScreen.
        binding.cvQuestionProgress.setOnCloseIconClickListener {
            viewModel.processTopProgressBarEvents(PracticeHeaderEvents.PracticeHeaderOnCrossButtonClick)
        }
        // The bookmark callback passes the new bookmark state to the view model. The view model
        // answers with OnQuestionSaved or OnQuestionRemoved, which show toasts.
        binding.cvCurrentQuestionHeader.setOnClickListeners(
            onClickBookmark = {
                viewModel.processCurrentQuestionHeaderState(
                    CurrentQuestionHeaderEvents.BookmarkStateChanged(it)
                )
            },
            onClickMoreOptions = {
                PracticeActionBottomSheetDialogFragment.make(
                    actionItemList = getActionListForMoreOptions()
                ) {
                    // The chosen action is matched by its title text. getActionListForMoreOptions
                    // builds its only item from this same string resource, so picking it opens the
                    // report sheet for the question UID the view model currently holds.
                    if (it.title == getString(R.string.practice_feature_report_question)) {
                        openReportBottomSheetDialog(viewModel.getCurrentQuestionUID())
                    }
                }.show(
                    parentFragmentManager,
                    "ActionBottomSheetDialogFragment"
                )
            }
        )
        // Previous, next and submit only send events. Button states and the switch between arrow
        // and submit modes come back through bottomNavState.
        binding.cvQuestionBottomNavView.setOnClickListeners(
            prevButtonClickListener = {
                viewModel.processBottomNavEvents(BottomNavEvents.GotoPreviousQuestion)
            },
            nextButtonClickListener = {
                viewModel.processBottomNavEvents(BottomNavEvents.GotoNextQuestion)
            },
            submitAnswerButtonClickListener = {
                viewModel.processBottomNavEvents(BottomNavEvents.SubmitAnswerButtonCLicked)
            }
        )
        // The button hides itself as soon as the solution event is sent. It appears again only
        // when the view model emits ViewSolutionHighlightCTAVisibility with isVisible true.
        binding.cvViewSolution.setOnSingleClickListener {
            viewModel.processQuestionAnswerEvents(QuestionAnswerEvents.ViewSolutionClicked)
            binding.cvViewSolution.hide()
        }

        // Back presses are routed to the view model instead of popping directly, so the same
        // warning dialogs as the close icon can be shown.
        onBackPressedDispatcher {
            viewModel.processParentFragmentEvents(
                PracticeParentFragmentEvents.OnBackPressed
            )
        }
    }

    fun setObservers() {
        // Each LiveData is observed with viewLifecycleOwner, so observers are dropped when the
        // view is destroyed and re-registered when it is recreated.
        viewModel.topProgressBarState.observe(viewLifecycleOwner) {
            renderTopProgressState(it)
        }
        viewModel.bottomNavState.observe(viewLifecycleOwner) {
            renderBottomNavState(it)
        }
        viewModel.currentQuestionHeaderState.observe(viewLifecycleOwner) {
            renderCurrentQuestionHeaderState(it)
        }
        viewModel.parentFragmentState.observe(viewLifecycleOwner) {
            renderParentFragmentState(it)
        }
        // The countdown is collected only while the view lifecycle is at least STARTED.
        // collectLatest cancels the handling of an older value when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.time.collectLatest {
                // Skips the tick if the view has been destroyed between emissions, because the
                // branches below read binding.
                if (null == _binding) return@collectLatest
                // This reads the same flag that showSubmitAnswerButton sets to true and the other
                // two button modes set to false. It defaults to false when the view is missing.
                val isSubmitButtonShown =
                    _binding?.cvQuestionBottomNavView?.submitAnswerVisible.orFalse()
                // The timer is only shown for custom practice sessions with a time limit
                val isCustomAndTimeBased =
                    args.intentSessionDetail?.isCustomPractice.isTrue() && (args.intentSessionDetail?.time.orZero() > 0)
                // Example: a custom session with time 0 fails this check. For such a session the
                // timer stays hidden and the time-over sheet is never opened from this collector.
                if (isCustomAndTimeBased) {
                    // While the submit button is shown, the timer icon is hidden and its text is
                    // emptied. showSubmitAnswerButton does the same when it switches modes.
                    if (isSubmitButtonShown) {
                        binding.timerIv.hide()
                        binding.timerText.text = ""
                    } else {
                        // Formatting is left to the view model; this block only chooses the
                        // colour.
                        val formattedTime = viewModel.formatTime(it)
                        binding.timerText.text = formattedTime
                        // The value is compared as milliseconds. For example, 60000 keeps the
                        // secondary text colour, while 59999 and below switch the icon and text to
                        // red.
                        val colorInt = if (it >= TimeUnit.MINUTES.toMillis(1)) {
                            MaterialColors.getColor(binding.timerText, R.attr.colorTextSecondary)
                        } else {
                            MaterialColors.getColor(binding.timerText, R.attr.colorRed)
                        }
                        binding.timerIv.show()
                        binding.timerIv.applyTintColor(colorInt)
                        binding.timerText.setTextColor(colorInt)
                    }
                    // Fires only on an exact 0L, and only for custom timed sessions. It runs
                    // whether or not the submit button is currently shown.
                    if (it == 0L) {
                        showTimerEndBs()
                    }
                }
            }
        }
    }

    /**
     * Logs a bottom sheet analytics event of type "Time Over", then shows a single-button sheet.
     * Dismissing that sheet in any way ends the session.
     */
    fun showTimerEndBs() {
        viewModel.sendEvent(
            PracticeFeatureEventData("Practice - BottomSheet Displayed")
                .apply { bottomSheetType = "Time Over" }
        )
        val errorMessage = getString(R.string.practice_time_over)
        val errorMessageDesc = getString(R.string.practice_time_reached)
        val spotIcon = ImageSource.DrawableSource(R.drawable.ic_practice_time_over)
        val buttonData = UnComboButtonData.Single(
            UnButtonData(getString(R.string.got_it), UnButtonNew.ButtonType.SECONDARY)
        )
        val data = InfoBottomSheetFragment.Data(
            title = errorMessage,
            subTitle = errorMessageDesc,
            iconImage = spotIcon,
            comboButtonData = buttonData
        )

        // The button marks isEndBottomSheetShown and sends EndPracticeSession. showBottomSheet may
        // return null, in which case no lifecycle observer is attached.
        val dialog = showBottomSheet(data, startButtonClickListener = {
            viewModel.isEndBottomSheetShown = true
            viewModel.processParentFragmentEvents(PracticeParentFragmentEvents.EndPracticeSession)
        })
        if (dialog != null) {
            // When the sheet is destroyed, for example after a swipe or a back press rather than
            // the button, the same flag and EndPracticeSession are sent.
            dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The observer removes itself first, so it reacts only to this one destruction
                    // of this dialog.
                    dialog.lifecycle.removeObserver(this)
                    viewModel.isEndBottomSheetShown = true
                    viewModel.processParentFragmentEvents(PracticeParentFragmentEvents.EndPracticeSession)
                    super.onDestroy(owner)
                }
            })
        }
    }

    /**
     * Maps each parent screen state to a single UI action: loader, error sheet, child fragment
     * swap, dialog or navigation.
     */
    fun renderParentFragmentState(practiceParentFragmentState: PracticeParentFragmentState) {
        when (practiceParentFragmentState) {
            QuestionsFetchLoading -> {
                showFullScreenLoading()
            }

            is QuestionsFetchSuccess -> {
                hideFullScreenLoading()
            }

            is QuestionsFetchError -> {
                // The fetch error sheet passes a cancel callback that pops this screen. Retry
                // sends the Retry event instead.
                showRetryErrorBottomSheet(
                    isEndPractice = false,
                    errorData = practiceParentFragmentState.errorData
                ) {
                    findNavController().popBackStack()
                }
            }

            // Despite the name of the callee, this shows a toast and pops this fragment from the
            // navigation back stack.
            QuestionsNoQuestionsAvailable -> {
                finishActivityWithMessage(R.string.practice_feature_practice_no_questions_available)
            }

            is RenderQuestionAnswer -> {
                loadAnswerFragment(practiceParentFragmentState)
            }

            is ViewSolutionHighlightCTAVisibility -> {
                // Only this state and the button's own click handler change the visibility of the
                // view solution button.
                if (practiceParentFragmentState.isVisible) binding.cvViewSolution.show()
                else binding.cvViewSolution.hide()
            }

            is ShowAttemptRemainingQuestionsInfoDialog -> {
                showAttemptRemainingDialog(practiceParentFragmentState)
            }

            is ShowCompleteDailyStreakInfoDialog -> {
                showCompleteDailyStreakInfoDialog(practiceParentFragmentState)
            }

            is ShowEndPracticeInfoDialog -> {
                showEndPracticeInfoDialog(practiceParentFragmentState)
            }

            // Reuses the question-loading loader. EndPracticeFailure hides it again through
            // showRetryErrorBottomSheet with isEndPractice true.
            EndPracticeLoading -> {
                showFullScreenLoading()
            }

            is EndPracticeFailure -> {
                // No cancel callback is passed here, so Cancel only closes the sheet and the user
                // stays on the session.
                showRetryErrorBottomSheet(
                    isEndPractice = true,
                    errorData = practiceParentFragmentState.errorData
                )
            }

            CloseScreen -> {
                findNavController().popBackStack()
            }

            is GoToResultPage -> {
                (requireActivity() as? PracticeActivity)?.resultViewModel
                    ?.setStoryData(practiceParentFragmentState.resultData, viewModel.createSessionRequestData)
                // The result data is handed to the activity's resultViewModel first, which happens
                // only if the host is a PracticeActivity. Navigation then passes the session UID
                // and the view model's questionViewed.
                findNavController().safeNavigate(
                    PracticeParentFragmentDirections.actionPracticeAttemptToStoryFragment(
                        practiceParentFragmentState.sessionUId,
                        viewModel.questionViewed
                    )
                )
            }

            is GoToSolutionPage -> {
                findNavController().safeNavigate(
                    PracticeParentFragmentDirections.actionPracticeAttemptToSolutionFragment()
                )
            }
        }
    }

    /**
     * Despite its name, this pops this fragment from the navigation back stack after the toast. It
     * does not finish the activity.
     */
    fun finishActivityWithMessage(errorMessage: Int) {
        showToast(errorMessage)
        findNavController().popBackStack()
    }

    /**
     * Resume is the first, secondary button and does nothing beyond closing the sheet. End is the
     * second, primary button and sends EndPracticeSession.
     */
    fun showAttemptRemainingDialog(practiceParentFragment: ShowAttemptRemainingQuestionsInfoDialog) {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.practice_feature_end_warning_question_remaining_title),
                subTitle = getString(
                    R.string.practice_feature_end_warning_question_remaining_sub_title,
                    practiceParentFragment.noOfRemainingQuestion,
                    practiceParentFragment.chapterName
                ),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_practice_almost_there),
                comboButtonData = getComboData(
                    getString(R.string.practice_feature_end_session_resume_button_title),
                    getString(R.string.practice_feature_end_session_end_button_title)
                ),
            ),
            endButtonClickListener = {
                viewModel.processParentFragmentEvents(PracticeParentFragmentEvents.EndPracticeSession)
            },
            startButtonClickListener = {
            }
        )
    }

    /**
     * Uses the same button layout as the remaining-questions dialog. The subtitle is filled with
     * the learners count and the goal name, in that order.
     */
    fun showEndPracticeInfoDialog(practiceParentFragment: ShowEndPracticeInfoDialog) {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.practice_feature_end_warning_active_learners_title),
                subTitle = getString(
                    R.string.practice_feature_end_warning_active_learners_sub_title,
                    practiceParentFragment.learnersAttemptingCount,
                    practiceParentFragment.goalName
                ),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_practice_leaving_practice),
                comboButtonData = getComboData(
                    getString(R.string.practice_feature_end_session_resume_button_title),
                    getString(R.string.practice_feature_end_session_end_button_title)
                ),
            ),
            endButtonClickListener = {
                viewModel.processParentFragmentEvents(PracticeParentFragmentEvents.EndPracticeSession)
            },
            startButtonClickListener = {
            }
        )
    }

    /**
     * The button order is reversed here: End is the first label and Resume the second. For that
     * reason EndPracticeSession is attached to startButtonClickListener, and the end listener is
     * empty.
     */
    fun showCompleteDailyStreakInfoDialog(practiceParentFragment: ShowCompleteDailyStreakInfoDialog) {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.practice_feature_end_warning_daily_goal_title),
                subTitle = getString(
                    R.string.practice_feature_end_warning_daily_goal_sub_title,
                    practiceParentFragment.noOfRemainingQuestionsForDailyTarget
                ),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_practice_complete_your_streak),
                comboButtonData = getComboData(
                    getString(R.string.practice_feature_end_session_end_button_title),
                    getString(R.string.practice_feature_end_session_resume_button_title),
                ),
            ),
            endButtonClickListener = {
            },
            startButtonClickListener = {
                viewModel.processParentFragmentEvents(PracticeParentFragmentEvents.EndPracticeSession)
            }
        )
    }

    /**
     * The saved and removed states only show toasts. UpdateCurrentQuestion redraws the whole
     * header.
     */
    fun renderCurrentQuestionHeaderState(currentQuestionHeaderState: CurrentQuestionHeaderState) {
        when (currentQuestionHeaderState) {
            CurrentQuestionHeaderState.OnQuestionRemoved -> {
                showToast(getString(R.string.practice_feature_question_removed))
            }

            CurrentQuestionHeaderState.OnQuestionSaved -> {
                showToast(getString(R.string.practice_feature_question_saved))
            }

            is CurrentQuestionHeaderState.UpdateCurrentQuestion -> {
                binding.cvCurrentQuestionHeader.apply {
                    title = currentQuestionHeaderState.title
                    // A null question status gives a null status icon.
                    statusIcon = currentQuestionHeaderState.practiceQuestionStatus?.getStatusIcon()
                    setBookmarked(currentQuestionHeaderState.isBookmarked)
                    // Bookmark and more-options visibility come from the state, so a question
                    // without them hides both controls.
                    setViewsVisibility(
                        showBookmark = currentQuestionHeaderState.isBookmarkVisible,
                        showMoreOptions = currentQuestionHeaderState.moreOptionVisible,
                    )
                }
            }
        }
    }

    /**
     * Each state picks one of three button modes: arrows, submit or complete.
     * showCompletePracticeButton hides both the submit button and the arrows.
     */
    fun renderBottomNavState(bottomNavState: BottomNavState) {
        when (bottomNavState) {
            is ChangeButtonStatus -> {
                // Arrow mode is applied before the next and previous button states are set, so a
                // status change always leaves the arrows visible.
                showLeftRightBottomNavButtons()
                binding.cvQuestionBottomNavView.apply {
                    setNextButtonState(bottomNavState.nextButtonStatus)
                    setPrevButtonState(bottomNavState.prevButtonStatus)
                }
            }

            ShowAnswerSubmitButton -> {
                showSubmitAnswerButton()
            }

            ShowCompletePracticeButton -> {
                showCompletePracticeButton()
            }

            ShowBottomNavButtons -> {
                showLeftRightBottomNavButtons()
            }
        }
    }

    /**
     * Drives the segmented progress bar and the daily streak ring. Each state either rebuilds the
     * bar or moves or recolours its current segment.
     */
    fun renderTopProgressState(practiceProgressHeaderState: PracticeHeaderState) {
        when (practiceProgressHeaderState) {
            is AppendSegmentsToProgressBar -> {
                // Null entries are dropped before the segments are appended.
                binding.cvQuestionProgress.addMoreSegments(practiceProgressHeaderState.listOfSegments.filterNotNull())
            }

            is LoadSegmentedBar -> {
                // Builds an empty bar with noOfSegments segments, of which noOfVisibleItems are
                // visible at once. It then sets the daily ring from solved-today against the
                // target.
                binding.cvQuestionProgress.apply {
                    createEmptyProgress(
                        practiceProgressHeaderState.noOfSegments,
                        practiceProgressHeaderState.noOfVisibleItems
                    )
                }
                binding.cvQuestionProgress.setRoundedProgress(
                    practiceProgressHeaderState.noOfQuestionSolvedToday,
                    practiceProgressHeaderState.dailyTargetGoal
                )
                binding.cvQuestionProgress.setViewsVisibility(
                    isVisible = practiceProgressHeaderState.isStreakVisible
                )
                // Runs in the fragment's lifecycleScope. It waits 700 ms after the bar is built,
                // then asks the view model to update the current segment.
                lifecycleScope.launch {
                    delay(700)
                    viewModel.updateCurrentSegmentBar()
                }
            }

            is PreFilledSegmentedBar -> {
                // Same as LoadSegmentedBar, but the bar is built from existing segments with the
                // current position already applied. Null segments are dropped first.
                binding.cvQuestionProgress.apply {
                    createFilledSegments(
                        practiceProgressHeaderState.listOfSegments.filterNotNull(),
                        practiceProgressHeaderState.currentPosition,
                        practiceProgressHeaderState.noOfVisibleItems
                    )
                }
                binding.cvQuestionProgress.setRoundedProgress(
                    practiceProgressHeaderState.noOfQuestionSolvedToday,
                    practiceProgressHeaderState.dailyTargetGoal
                )
                binding.cvQuestionProgress.setViewsVisibility(
                    isVisible = practiceProgressHeaderState.isStreakVisible
                )
                lifecycleScope.launch {
                    delay(700)
                    viewModel.updateCurrentSegmentBar()
                }
            }

            is ScrollToNextSegment -> {
                // The next and previous states move the current segment one step, each painting it
                // with the colour the state carries.
                binding.cvQuestionProgress.goToNextSegment(practiceProgressHeaderState.currentColorOnSegment)
            }

            is ScrollToPreviousSegment -> {
                binding.cvQuestionProgress.goToPreviousSegment(practiceProgressHeaderState.currentColorOnSegment)
            }

            is UpdateColorForCurrentSegment -> {
                binding.cvQuestionProgress.updateCurrentSegment(practiceProgressHeaderState.currentColorOnSegment)
            }

            is UpdateDailyStreakProgressCount -> {
                // Updates only the daily streak ring; the segments are left as they are.
                binding.cvQuestionProgress.setRoundedProgress(
                    practiceProgressHeaderState.noOfQuestionSolvedToday,
                    practiceProgressHeaderState.dailyTargetGoal
                )
            }

            is ShowAppreciationMessage -> {
                // The callback tells the view model that the message has been shown.
                binding.appreciationMessage.showAppreciation(practiceProgressHeaderState.data) {
                    viewModel.processTopProgressBarEvents(PracticeHeaderEvents.AppreciationMessageShown)
                }
            }
        }
    }

    /**
     * Replaces the question container with a new child fragment for the given question, using the
     * animation set for the transition, and tags it "PracticeQuestionAnswerFragment".
     */
    fun loadAnswerFragment(practiceParentFragment: RenderQuestionAnswer) {
        val transaction = getFragmentManagerWithAnimation(practiceParentFragment.transition)
        transaction.replace(
            R.id.containerQuestionAnswer,
            PracticeQuestionAnswerFragment.newInstance(practiceParentFragment.practiceQuestionAnswer),
            "PracticeQuestionAnswerFragment"
        ).commit()
    }

    /**
     * Hides the whole in-progress layout while the loader animates. hideFullScreenLoading reverses
     * both changes.
     */
    fun showFullScreenLoading() {
        binding.loader.show()
        binding.layoutPracticeInProgress.hide()
        binding.loader.playAnimation()
    }

    fun hideFullScreenLoading() {
        binding.loader.hide()
        binding.layoutPracticeInProgress.show()
        binding.loader.stopAnimation()
    }

    /**
     * Timer views are cleared with safe calls, matching the timer collector's rule that no timer
     * is shown while the submit button is visible.
     */
    fun showSubmitAnswerButton() {
        binding.cvQuestionBottomNavView.apply {
            submitAnswerVisible = true
            isLeftRightIconsVisible = false
        }
        _binding?.timerIv?.hide()
        _binding?.timerText?.text = ""
    }

    /**
     * Hides both the submit button and the arrows, leaving the navigation view in its
     * complete-practice mode.
     */
    fun showCompletePracticeButton() {
        binding.cvQuestionBottomNavView.apply {
            submitAnswerVisible = false
            isLeftRightIconsVisible = false
        }
    }

    fun showLeftRightBottomNavButtons() {
        binding.cvQuestionBottomNavView.apply {
            submitAnswerVisible = false
            isLeftRightIconsVisible = true
        }
    }

    /**
     * Returns an uncommitted child transaction; the caller must add its operation and commit. Any
     * other transition value leaves the default animations.
     */
    fun getFragmentManagerWithAnimation(transition: FragmentTransition): FragmentTransaction {
        val transaction = childFragmentManager.beginTransaction()
        when (transition) {
            FragmentTransition.RIGHT_TO_LEFT -> {
                // Order is enter, exit, popEnter, popExit.
                transaction.setCustomAnimations(
                    R.anim.anim_practice_feature_enter,
                    R.anim.anim_practice_feature_exit,
                    R.anim.anim_practice_feature_pop_enter,
                    R.anim.anim_practice_feature_pop_exit
                )
            }

            FragmentTransition.LEFT_TO_RIGHT -> {
                // The forward and pop pairs are swapped, so this direction plays the pop
                // animations for a normal replace.
                transaction.setCustomAnimations(
                    R.anim.anim_practice_feature_pop_enter,
                    R.anim.anim_practice_feature_pop_exit,
                    R.anim.anim_practice_feature_enter,
                    R.anim.anim_practice_feature_exit
                )
            }

            else -> {}
        }
        return transaction
    }

    /**
     * Builds two buttons: the first secondary, the second primary.
     */
    fun getComboData(buttonOne: String, buttonTwo: String): UnComboButtonData {
        return UnComboButtonData.Double(
            UnButtonData(buttonOne, UnButtonNew.ButtonType.SECONDARY),
            UnButtonData(buttonTwo, UnButtonNew.ButtonType.PRIMARY)
        )
    }

    /**
     * Opens the report form for the given question UID. On a successful report it shows a toast
     * and moves to the next question, the same as the next button.
     */
    fun openReportBottomSheetDialog(uid: String) {
        ReportBottomSheetFragment.make(
            ReportBottomSheetFragment.Data(
                formName = "practice_question",
                objectUId = uid,
                title = getString(R.string.practice_feature_report_question_title),
                subtitle = getString(R.string.practice_feature_report_question_sub_title),
            )
        ).show(
            parentFragmentManager,
            "ReportBottomSheetFragment"
        ) {
            if (it) {
                showToast(R.string.practice_feature_report_question_success_msg)
                viewModel.processBottomNavEvents(BottomNavEvents.GotoNextQuestion)
            }
        }
    }

    /**
     * Returns a single entry. Its title must stay equal to the string matched in the more-options
     * callback, or selecting it does nothing.
     */
    fun getActionListForMoreOptions(): List<ListItem.Small> {
        return listOf(
            ListItem.Small(
                title = getString(R.string.practice_feature_report_question),
                imageStart = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_flag,
                    tintColor = MaterialColors.getColor(binding.root, R.attr.colorPrimary),
                ),
            )
        )
    }

    /**
     * Shows a Cancel and Retry sheet built from the server error. It falls back to a generic toast
     * when errorData is null or when showBottomSheet returns null.
     */
    fun showRetryErrorBottomSheet(
        isEndPractice: Boolean,
        errorData: NetworkResponse.ErrorData?,
        onCancel:(() -> Unit)? = null
    ) {
        // Only the end-practice failure had the loader shown by EndPracticeLoading, so only that
        // case restores the session layout.
        if (isEndPractice) {
            hideFullScreenLoading()
        }
        errorData?.let {
            val errorMessage = it.errorMessage
            val errorMessageDesc = it.errorMessageDesc
            val spotIcon = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong)
            val buttonData = UnComboButtonData.Double(
                UnButtonData(getString(R.string.cancel), UnButtonNew.ButtonType.SECONDARY),
                UnButtonData(getString(R.string.retry), UnButtonNew.ButtonType.PRIMARY)
            )
            val data = InfoBottomSheetFragment.Data(
                title = errorMessage,
                subTitle = errorMessageDesc,
                iconImage = spotIcon,
                comboButtonData = buttonData
            )
            // Retry resends through the view model's Retry event. Cancel runs onCancel, which may
            // be null. The early return skips the fallback toast once the sheet is shown.
            if (showBottomSheet(data, endButtonClickListener = {
                    viewModel.processParentFragmentEvents(PracticeParentFragmentEvents.Retry)
                }, startButtonClickListener = onCancel) != null
            ) {
                return
            }
        }
        showToast(R.string.something_went_wrong)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later reads of binding throw, while _binding checks in the timer
        // collector and showSubmitAnswerButton skip safely.
        _binding = null
    }

    /**
     * Used as viewModel.currentScreen in onViewCreated.
     */
    override fun getScreenNameForFragment(): String = "Practice question"
}
