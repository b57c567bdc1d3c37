/*
 * Runs the practice home screen. It inflates the view binding, attaches the injected epoxy
 * controller to the list, and copies each emission from the two view models into a matching
 * controller property so the list rebuilds. Item clicks return through the
 * PracticeHomeClickListener overrides, which either build a PracticeSessionRequest or pick an
 * argument and navigate, or hand the work to a view model. Reminder and language responses fill
 * the two settings menu slots and can start the first onboarding tooltip. The menu, streak and
 * topic tooltips are timed coroutine jobs: onResume starts them, onPause cancels them, and
 * dismissing one records it as shown in the view model.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.twentyFourHourFormatToTwelveHourTimeFormat
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.practice.R
import com.quadator.practice.analytics.PracticeFeatureEventData
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.data.models.PracticeSettingsBsData
import com.quadator.practice.data.models.PracticeSettingsItem
import com.quadator.practice.data.models.response.PracticeLanguagesResponse
import com.quadator.practice.data.models.response.PracticeReminderInfoResponse
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.databinding.FragmentPracticeHomeBinding
import com.quadator.practice.epoxy.controller.PracticeHomeController
import com.quadator.practice.ui.PracticeHomeClickListener
import com.quadator.practice.utils.showWithAutoDismiss
import com.quadator.practice.viewmodels.PracticeHomeViewModel
import com.quadator.practice.viewmodels.PracticeViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class PracticeHomeFragment : UnAnalyticsFragment(), PracticeHomeClickListener {

    /**
     * Each tooltip has a job and a view. The job lets onPause cancel a pending delay and lets
     * onResume tell whether the menu tooltip is still running. The view reference is cleared in
     * that tooltip's dismiss listener.
     */
    private var menuToolTipJob: Job? = null
    private var unMenuToolTipView: UnToolTipView? = null

    private var topicsToolTipJob: Job? = null
    private var unTopicToolTipView: UnToolTipView? = null

    private var streaksToolTipJob: Job? = null
    private var unStreaksToolTipView: UnToolTipView? = null

    private var shouldShowMenuTooltip: Boolean = false
    /**
     * Set the first time addItemToMenu starts the menu tooltip. Both the reminder response and the
     * language response can reach that code, and this flag stops the second one from starting a
     * second tooltip. onResume also reads it so it only restarts a menu tooltip that was requested
     * before.
     */
    private var menuToolTipMethodCalled: Boolean = false

    private var shouldShowTopicTooltip: Boolean = false
    private var shouldShowStreaksTooltip: Boolean = false

    /**
     * Non-null only between onCreateView and onDestroyView, so every later use goes through a safe
     * call.
     */
    internal var binding: FragmentPracticeHomeBinding? = null

    @Inject
    lateinit var controller: PracticeHomeController

    @Inject
    lateinit var aimNavigationInterfce: AimNavigationInterfce

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    @Inject
    lateinit var activityViewModel: PracticeViewModel

    @Inject
    lateinit var viewModel: PracticeHomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPracticeHomeBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setupUi hands the controller to the list, so the first build already includes
        // the ask-Una model when the feature is on.
        if(viewModel.isAIMentorEnabled()){
            controller.showAskUnaModel = true
        }
        setupUi()
        makeApiCalls()
        subscribeToObservers()
    }

    /**
     * Each flow gets its own coroutine because collectLatest suspends for as long as the flow
     * runs. launchWhenStarted on the view lifecycle pauses collection while the view is below
     * STARTED and ends it when the view is destroyed. Most collectors just assign a controller
     * property, and the list rebuilds from those properties.
     */
    fun subscribeToObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.dppHomeResponseFlow.collectLatest {
                controller.dppHomeResponse = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.currentGoalFlow.collectLatest {
                // Null goals are skipped, so handleCurrentGoal only ever receives a goal.
                it?.let { goal -> handleCurrentGoal(goal) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.practiceIntroCardData.collectLatest {
                controller.introCardData = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.streakData.collectLatest {
                controller.streakData = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.topicWiseData.collectLatest {
                controller.topicWiseData = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pyqData.collectLatest {
                controller.pyqData = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            activityViewModel.practiceReminderCardInfoFlow.collectLatest {
                // A null card info leaves showReminder null, not false.
                controller.showReminder = it?.isDisplayable
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            activityViewModel.dailyReminderInfoFlow.collectLatest {
                addItemToMenu(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            activityViewModel.practiceLanguageData.collectLatest {
                LanguageSelectionCollector(this@PracticeHomeFragment).update(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.createCustomPracticeData.collectLatest {
                controller.createCustomPracticeData = it
            }
        }
        // The current goal is read from currentGoalFlow.value when the click happens, not captured
        // here. If there is no goal, the uid, name and language arguments are all null.
        controller.askUnaClick = {
            val currentGoal = viewModel.currentGoalFlow.value
            aimNavigationInterfce.gotoAimQuizTalk(context, currentGoal?.uid, currentGoal?.name, "")
            aiMentorEvents.aiMentorStarted(
                "Practice", null, null,
                null, null, null,
                null, currentGoal?.name,
                currentGoal?.language, null, null,
                null, null, null,
                null, null, null,
                null, currentGoal?.name,
                currentGoal?.uid, null, null,
                null, null, null,
                null, null
            )
            aiMentorEvents.selectedStartQuiz(
                "Practice", null, null,
                null, null, null,
                null, currentGoal?.name,
                currentGoal?.language, null, null,
                null, null, null,
                null, null, null,
                null, currentGoal?.name,
                currentGoal?.uid, null, null,
                null
            )
        }
    }

    /**
     * Passes the current menuItems list, with the reminder and language entries that addItemToMenu
     * wrote, to the settings bottom sheet.
     */
    fun openPracticeSettingsBS() {
        findNavController().safeNavigate(
            PracticeHomeFragmentDirections
                .actionPracticeHomeFragmentToPracticeFeatureSettingsBS(
                    PracticeSettingsBsData(viewModel.menuItems)
                )
        )
    }

    /**
     * Menu slot 0 holds the daily reminder and slot 1 holds the question language, so menuItems
     * must already have both indices. Any other type of value matches neither branch and is
     * ignored. The tooltip is started only when neither this fragment's menu flag nor the
     * activity-wide tooltip flag says it was shown.
     */
    fun addItemToMenu(it: Any?) {
        when (it) {
            is PracticeReminderInfoResponse -> {
                // The reminder time is converted from 24-hour to 12-hour format. A missing time
                // gives an empty subtitle.
                viewModel.menuItems[0] = PracticeSettingsItem(
                    context?.getString(R.string.practice_feature_daily_reminder).orEmpty(),
                    it.dailyReminderAt?.twentyFourHourFormatToTwelveHourTimeFormat().orEmpty(),
                    "practice_reminder_type"
                )
                binding?.root?.prepareMenu(primaryClick = {
                    openPracticeSettingsBS()
                })
                if (!menuToolTipMethodCalled) {
                    if (!viewModel.getMenuToolTipShown() && !activityViewModel.isPracticeToolTipsShown()) {
                        menuToolTipMethodCalled = true
                        menuToolTipJob = showMenuTooltip()
                    }
                }
            }
            is PracticeLanguagesResponse -> {
                // The language slot is filled only when selection is available and the list is not
                // reported as empty. Otherwise slot 1 keeps its earlier value.
                if (it.languageSelectionAvailable.isTrue() &&
                    !it.availableLanguages?.isEmpty().isTrue()
                ) {
                    // The subtitle is the display name of the language whose code equals the
                    // user's preference. If none matches, it falls back to the first language's
                    // name, then to "". For example, with no stored preference the first language
                    // in the list is shown.
                    viewModel.menuItems[1] = PracticeSettingsItem(
                        context?.getString(R.string.practice_feature_question_language).orEmpty(),
                        it.availableLanguages?.firstOrNull { language ->
                            it.userPreference == language?.code
                        }?.displayName ?: it.availableLanguages?.firstOrNull()?.displayName
                        ?: "",
                        "practice_language_type"
                    )

                    binding?.root?.prepareMenu(primaryClick = {
                        openPracticeSettingsBS()
                    })
                    if (!menuToolTipMethodCalled) {
                        if (!viewModel.getMenuToolTipShown() && !activityViewModel.isPracticeToolTipsShown()) {
                            menuToolTipMethodCalled = true
                            menuToolTipJob = showMenuTooltip()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the loads whose results arrive through the flows collected in subscribeToObservers.
     * The reminder and language results end up in addItemToMenu.
     */
    fun makeApiCalls() {
        viewModel.fetchDppCards()
        viewModel.fetchIntroductionCardInfo()
        viewModel.fetchStreakData()
        viewModel.fetchCreateCustomPracticeData()
        activityViewModel.fetchPracticeReminder()
        activityViewModel.fetchPracticeAvailableLanguages()
    }

    /**
     * Sets the toolbar title from the current goal's name, or an empty title when there is no
     * goal. Does nothing if the binding is already gone.
     */
    fun setupUi() = binding?.run {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.currentGoalFlow.collectLatest {
                this@run.root.setTitle(it?.name.orEmpty())
            }
        }
        epoxyView.setController(controller)
    }

    override fun handleDppClick(
        onNavigateClickRequest: PracticeSessionRequest?,
        isStory: Boolean?,
        isPaymentButton: Boolean
    ) {
        // Navigation needs both a request and a known story flag. A story opens the story screen
        // with only the session UID, and any other session opens the attempt screen with the full
        // request. With no request or flag, a payment button goes to payment, and any other click
        // does nothing.
        if (onNavigateClickRequest != null && isStory != null) {
            if (isStory) {
                findNavController().safeNavigate(
                    PracticeHomeFragmentDirections.actionHomeToStoryFragment(
                        onNavigateClickRequest.sessionUID
                    )
                )
            } else {
                findNavController().safeNavigate(
                    PracticeHomeFragmentDirections.actionHomeToAttemptPracticeFragment(
                        onNavigateClickRequest
                    )
                )
            }
        } else if (isPaymentButton) {
            viewModel.goToPaymentScreen(requireContext())
        }
    }

    override fun handleIntroCardClick() {
        viewModel.goToPaymentScreen(requireContext())
    }

    override fun handleStreakClick() {
        onSetReminderClicked()
    }

    override fun handleChapterClick(
        topicUid: String?,
        chapter: TopicWiseBlockResponse.Chapter?,
        questionsAsPracticePackUid: Int?
    ) {
        // Subscribers get the smaller of the chapter's total and questionsAsPracticePackUid, with
        // nulls counted as 0. For example, 40 total and 25 gives 25. Non-subscribers get the
        // chapter's free count, which can be null.
        val questions = if (viewModel.hasSubscription()) min(
            chapter?.totalQuestionCount.orZero(),
            questionsAsPracticePackUid.orZero()
        )
        else chapter?.freeQuestionCount

        // Here practiceLanguageData must hold null or a PracticeLanguagesResponse, because any
        // other type makes the cast throw.
        val request = PracticeSessionRequest(
            UIDs = chapter?.uid,
            noOfQuestions = questions,
            language = (activityViewModel.practiceLanguageData.value as PracticeLanguagesResponse?)?.userPreference,
            isCompleted = chapter?.totalQuestionsAttempted == chapter?.totalQuestionCount,
            isResumeFlow = chapter?.totalQuestionsAttempted.orZero() > 0 && chapter?.totalQuestionsAttempted != chapter?.totalQuestionCount,
            lpss = "Subject",
            topologyUid = topicUid
        )
        findNavController().safeNavigate(
            PracticeHomeFragmentDirections.actionHomeToAttemptPracticeFragment(
                request
            )
        )
    }

    /**
     * With a null topic, navigation still happens, with a null uid and an empty name.
     */
    override fun handleTopicSeeAllClick(topic: TopicWiseBlockResponse.Result?) {
        // The click is logged with the "Subject" source section before navigating to the topic
        // list.
        activityViewModel
            .sendEvent(
                PracticeFeatureEventData(
                    eventName = "Practice - Section See All Clicked"
                )
                    .apply {
                        lastPrimarySourceSection = "Subject"
                    }
            )
        findNavController().safeNavigate(
            PracticeHomeFragmentDirections
                .actionPracticeHomeFragmentToPracticeTopicFragment(topic?.uid, topic?.name.orEmpty())
        )
    }

    /**
     * Also reached from handleStreakClick. onResume refreshes the reminder when the view model's
     * navigation flag is set.
     */
    override fun onSetReminderClicked() {
        activityViewModel.navigateToSetReminderScreen(
            requireActivity(),
            getScreenNameForFragment()
        )
    }

    override fun handlePyqClick(request: PracticeSessionRequest?) {
        // A null request is ignored, so no navigation happens.
        if (request != null)
            findNavController().safeNavigate(
                PracticeHomeFragmentDirections.actionHomeToAttemptPracticeFragment(
                    request
                )
            )
    }

    override fun onLeaderboardClicked() {
        viewModel.navigateToLeaderBoardScreen(requireContext())
    }

    override fun handleCustomCardClick() {
        activityViewModel
            .sendEvent(PracticeFeatureEventData("Practice - Create Practice Clicked"))
        // The language preference defaults to 0 when there is no language data or no preference.
        // The same cast rule as in handleChapterClick applies.
        val action = PracticeHomeFragmentDirections
            .actionPracticeHomeFragmentToSubjectSelectionFragment(
                (activityViewModel.practiceLanguageData.value as PracticeLanguagesResponse?)?.userPreference.orZero()
            )
        findNavController().safeNavigate(action)
    }

    /**
     * Waits 1 second, then anchors the tooltip to the toolbar menu icon for 3 seconds, but not in
     * free sessions. Dismissing it records the menu tooltip as shown, and that cuts the later
     * streak and topic delays short.
     */
    fun showMenuTooltip() = lifecycleScope.launchWhenResumed {
        delay(1000L)
        // Checked again after the delay, so no tooltip is attached once the fragment has left the
        // resumed state.
        if (!isResumed) return@launchWhenResumed
        shouldShowMenuTooltip = !activityViewModel.isFreeSession()
        if (shouldShowMenuTooltip) {
            unMenuToolTipView = UnToolTipView(
                requireContext(),
                UnToolTipView.Data(
                    getString(R.string.practice_feature_menu_tooltip),
                    verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                    horizontalGravity = UnToolTipView.HorizontalGravity.END
                ),
                lifecycle
            ).also { toolTip ->
                lifecycle.addObserver(toolTip)
                toolTip.setOutsideTouchable(true)
                toolTip.showWithAutoDismiss(
                    binding?.root?.toolbarBinding?.menuIconPrimary,
                    lifecycleOwner = viewLifecycleOwner,
                    durationMillis = 3000L
                )
                toolTip.setOnDismissListener {
                    unMenuToolTipView = null
                    shouldShowMenuTooltip = false
                    viewModel.setMenuToolTipShown()
                }
            }
        }
    }

    /**
     * Delays are staggered so the tooltips appear one after another. The menu tooltip shows from 1
     * s to about 4 s, so the streak tooltip waits 4.2 s. If the menu tooltip was already shown,
     * the wait drops to 1 s.
     */
    fun showStreaksTooltip() = lifecycleScope.launchWhenResumed {
        val delay = if (viewModel.getMenuToolTipShown()) 1000L else 4200L
        delay(delay)
        if (!isResumed) return@launchWhenResumed
        val itemPosition = controller.getStreakModelPosition()
        // Free sessions, or a list with no streak model, skip the tooltip, and the streak tooltip
        // is not marked as shown.
        shouldShowStreaksTooltip = !activityViewModel.isFreeSession() && itemPosition != RecyclerView.NO_POSITION
        if (shouldShowStreaksTooltip) {
            binding?.run {
                // If the row is not currently laid out, there is no view holder, so no tooltip
                // appears this time.
                epoxyView.findViewHolderForAdapterPosition(itemPosition)?.itemView?.let { view ->
                    unStreaksToolTipView = UnToolTipView(
                        requireContext(),
                        UnToolTipView.Data(
                            getString(R.string.practice_feature_streaks_tooltip),
                            verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                            horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
                        ),
                        lifecycle
                    ).also { toolTip ->
                        lifecycle.addObserver(toolTip)
                        toolTip.setOutsideTouchable(true)
                        toolTip.showWithAutoDismiss(
                            view,
                            lifecycleOwner = viewLifecycleOwner,
                            durationMillis = 3000L
                        )
                        toolTip.setOnDismissListener {
                            unStreaksToolTipView = null
                            shouldShowStreaksTooltip = false
                            viewModel.setStreaksToolTipShown()
                        }
                    }
                }
            }
        }
    }

    /**
     * The wait follows the same chain. It is 7.4 s when neither earlier tooltip was shown (after
     * the streak tooltip's window from 4.2 s to 7.2 s), 4.2 s when only the menu tooltip was
     * shown, and 1 s once the streak tooltip was shown.
     */
    fun showTopicTooltip() = lifecycleScope.launchWhenResumed {
        val delay = when {
            viewModel.getStreaksToolTipShown() -> 1000L
            viewModel.getMenuToolTipShown() -> 4200L
            else -> 7400L
        }
        delay(delay)
        if (!isResumed) return@launchWhenResumed
        val itemPosition = controller.getTopicFirstChapterModelPosition()
        shouldShowTopicTooltip = !activityViewModel.isFreeSession() && itemPosition != RecyclerView.NO_POSITION
        if (shouldShowTopicTooltip) {
            // Scrolls two positions past the chapter row so that row is on screen before its view
            // holder is looked up.
            binding?.epoxyView?.smoothScrollToPosition(itemPosition + 2)
            // Added small delay to get visible ViewHolder after the scroll.
            delay(200L)
            binding?.run {
                // The tooltip points at the view with id button inside the chapter row and sits
                // above it.
                epoxyView.findViewHolderForAdapterPosition(itemPosition)?.itemView?.let { view ->
                    unTopicToolTipView = UnToolTipView(
                        requireContext(),
                        UnToolTipView.Data(
                            getString(R.string.practice_feature_topic_tooltip),
                            verticalGravity = UnToolTipView.VerticalGravity.TOP,
                            horizontalGravity = UnToolTipView.HorizontalGravity.END
                        ),
                        lifecycle
                    ).also { toolTip ->
                        lifecycle.addObserver(toolTip)
                        toolTip.setOutsideTouchable(true)
                        toolTip.showWithAutoDismiss(
                            view.findViewById<View>(R.id.button),
                            lifecycleOwner = viewLifecycleOwner,
                            durationMillis = 3000L
                        )
                        // Dismissing the last tooltip in the chain also sets the activity-wide
                        // flag. From then on, onResume and addItemToMenu start no more tooltips.
                        toolTip.setOnDismissListener {
                            unTopicToolTipView = null
                            shouldShowTopicTooltip = false
                            viewModel.setTopicToolTipShown()
                            activityViewModel.setPracticeToolTipsShown()
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts any tooltip not yet shown, because onPause cancels pending jobs. The menu tooltip
     * is restarted only if addItemToMenu requested it and its job is not still active, so two menu
     * tooltips never run at once.
     */
    override fun onResume() {
        super.onResume()
        if (!activityViewModel.isPracticeToolTipsShown()) {
            if (menuToolTipMethodCalled && !viewModel.getMenuToolTipShown() && menuToolTipJob?.isActive != true)
                menuToolTipJob = showMenuTooltip()
            if (!viewModel.getStreaksToolTipShown())
                streaksToolTipJob = showStreaksTooltip()
            if (!viewModel.getTopicToolTipShown())
                topicsToolTipJob = showTopicTooltip()
        }
        // The reminder is fetched again after returning from the reminder screen. The flag is then
        // cleared, so the refetch happens once per visit.
        if (activityViewModel.isNavigatedToReminder) {
            activityViewModel.fetchPracticeReminder()
            activityViewModel.isNavigatedToReminder = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling during the delay means a tooltip that has not appeared yet is not shown while
        // the fragment is paused. onResume starts it again.
        menuToolTipJob?.cancel()
        topicsToolTipJob?.cancel()
        streaksToolTipJob?.cancel()
    }

    override fun onDestroyView() {
        // The list is cleared and the binding dropped because the view is destroyed while the
        // fragment instance can stay alive.
        binding?.epoxyView?.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val SCREEN_NAME = "Practice Home Screen"
        private const val LEADERBOARD_LPSS = "Last 7 days"
    }

    override fun getLPSForFragment(): String = "Practice"
    override fun getScreenNameForFragment(): String = SCREEN_NAME
}
