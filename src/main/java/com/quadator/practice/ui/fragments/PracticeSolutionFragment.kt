/*
 * Shows the solutions of a practice session as an Epoxy list and wires the list's clicks to
 * navigation, bookmarking, reporting, feedback and reminder actions. On view creation it builds
 * the UI, then picks where the questions come from: an in-memory list held by the activity-scoped
 * PracticeViewModel for D7 or free sessions, or a paged API list keyed by the session id
 * otherwise. Each page is rendered on Epoxy's background handler, while a paged network-state
 * stream drives the header loader, the controller's loading row and error dialogs. Flags shared
 * with PracticeViewModel, such as feedback submitted and reminder set, decide which extra blocks
 * the controller shows, and EventBus reminder events update them for the whole fragment lifetime.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.featureactivation.api.data.local.FeatureActivationD7FlowCompletionEvent
import com.quadator.planner.api.event.PracticeReminderSetEvent
import com.quadator.practice.R
import com.quadator.practice.analytics.PracticeFeatureEventData
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.data.models.response.PracticeSolutionResponse
import com.quadator.practice.databinding.FragmentPracticeSolutionBinding
import com.quadator.practice.epoxy.controller.PracticeSolutionController
import com.quadator.practice.ui.PracticeActivity
import com.quadator.practice.ui.bottomsheet.report.ReportBottomSheetFragment
import com.quadator.practice.utils.PracticeFeedbackType
import com.quadator.practice.utils.showError
import com.quadator.practice.viewmodels.PracticeSolutionViewModel
import com.quadator.practice.viewmodels.PracticeViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PracticeSolutionFragment : UnAnalyticsFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is cleared in
     * onDestroyView.
     */
    private var _binding: FragmentPracticeSolutionBinding? = null
    /**
     * Non-null accessor that throws if read while no view exists, so callbacks that outlive the
     * view must not touch it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var viewModel: PracticeSolutionViewModel

    @Inject
    lateinit var reactNativeNavigationInterface: ReactNativeNavigationInterface

    @Inject
    lateinit var controller: PracticeSolutionController

    val args: PracticeSolutionFragmentArgs by navArgs()

    @Inject
    lateinit var activityViewModel: PracticeViewModel

    /**
     * True only between onResume and onPause; the paged error handler uses it to show an error
     * dialog only on a visible screen.
     */
    private var isActive: Boolean = false

    /**
     * Set in onCreate from the navigation args, with a null uid turned into an empty string; used
     * both to page solutions from the API and as the id of submitted feedback.
     */
    lateinit var sessionId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy ties the subscription to the fragment,
        // not its view, so reminder events still arrive while the view is torn down; the
        // isRegistered checks stop double registration.
        registerEvent()
        sessionId = args.sessionUid.orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPracticeSolutionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initUI attaches the controller to the RecyclerView before setObservers
        // starts feeding it pages, and onClicks installs the listener the controller calls back
        // into.
        initUI()
        setObservers()
        onClicks()
        setCTAState()
    }

    /**
     * Sets up the bottom button from the session request in PracticeViewModel. The when takes the
     * first matching branch, so a session with both isD7Flow and isDPPFlow true gets the Done
     * button that closes the flow. A null session falls through to the else branch, which goes to
     * the practice home screen.
     */
    fun setCTAState() {
        val session = activityViewModel.createSessionRequestData
        when {
            // Incorrect-attempts practice only hides the button and sets no click listener.
            session?.incorrectAttemptsPractice == true ->
                binding.continuePracticeButton.hide()

            session?.isD7Flow == true -> {
                binding.continuePracticeButton.setText(
                    getString(R.string.practice_feature_done))
                binding.continuePracticeButton.setOnClickListener { closeActivity() }
            }

            session?.isDPPFlow == true -> {
                binding.continuePracticeButton.setText(
                    getString(R.string.practice_feature_re_attempt))
                binding.continuePracticeButton.setOnClickListener {
                    findNavController().safeNavigate(
                        PracticeSolutionFragmentDirections.actionSolutionToAttemptPracticeFragment(
                            session
                        )
                    )
                }
            }

            session?.isLivePracticeFlow == true -> {
                binding.continuePracticeButton.setText(
                    getString(R.string.practice_feature_re_attempt))
                binding.continuePracticeButton.setOnClickListener {
                    findNavController().safeNavigate(
                        PracticeSolutionFragmentDirections.actionSolutionToAttemptPracticeFragment(
                            session
                        )
                    )
                }
            }

            // A non-custom session that carries question UIDs restarts the attempt with the same
            // request, keeping the button's existing text.
            session != null && !session.UIDs.isNullOrBlank() && !session.isCustomPractice.isTrue() -> {
                binding.continuePracticeButton.setOnClickListener {
                    findNavController().safeNavigate(
                        PracticeSolutionFragmentDirections.actionSolutionToAttemptPracticeFragment(
                            session
                        )
                    )
                }
            }
            else -> {
                binding.continuePracticeButton.setOnClickListener {
                    findNavController().safeNavigate(
                        PracticeSolutionFragmentDirections
                            .actionPracticeSolutionFragmentToPracticeHomeFragment()
                    )
                }
            }
        }
    }

    /**
     * Posts the D7 completion event before popping the back stack, so it is sent only when the
     * activity's session is a D7 session.
     */
    fun closeActivity() {
        if (activityViewModel.isD7Session()) {
            EventBus.getDefault().post(FeatureActivationD7FlowCompletionEvent("practice"))
        }
        findNavController().popBackStack()
    }

    fun onClicks() {
        controller.setOnPracticeSolutionClickListeners(object :
            PracticeSolutionController.PracticeSolutionClickListener {
            override fun openVideoPlayer(solutionUrl: String) {
                navigation.appNavigation.goToExoPlayer(
                    requireContext(),
                    solutionUrl,
                    getString(R.string.practice_feature_solution)
                )
            }

            override fun onBookmarkStateChange(questionUid: String?, bookmarked: Boolean) {
                changeBookmark(questionUid, bookmarked)
            }

            // Opens an action sheet whose only item is the report entry from
            // getActionListForMoreOptions. The chosen item is matched by its localized title, and
            // a null questionUid means the report sheet is not opened.
            override fun onMoreOptionClicked(questionUid: String?) {
                ActionBottomSheetDialogFragment.make(
                    "",
                    getActionListForMoreOptions()
                ) { item ->
                    when (item.title) {
                        getString(R.string.practice_feature_report_question) -> {
                            questionUid?.let { openReportBottomSheetDialog(it) }
                        }
                    }
                }.show(parentFragmentManager, "ActionBottomSheetDialogFragment")
            }

            override fun onSetReminderClicked() {
                (requireActivity() as? PracticeActivity)?.goToReminderActivity(
                    false,
                    getScreenNameForFragment()
                )
            }

            // Does nothing when no current goal or no goal uid is present; otherwise it sends the
            // checkout-started event with this screen's name before opening plan selection.
            override fun onGetSubscriptionClicked() {
                activityViewModel.currentGoalFlow.value?.let { currentGoal ->
                    currentGoal.uid?.let { uid ->
                        PracticeFeatureEventData("Checkout - Started").also {
                            it.currentScreen = getScreenNameForFragment()
                            activityViewModel.sendEvent(it)
                        }
                        navigation.reactNativeNavigation.goToPlanSelectionScreen(
                            requireContext(),
                            uid,
                            true
                        )
                    }
                }
            }

            override fun onReplayStoriesClicked() {
                goToStoriesFragment()
            }

            override fun expandSolutionClicked(solutionUrl: String?, isExpanded: Boolean) {
                if (isExpanded) {
                    viewModel.accuracy
                }
            }

            // Builds the feedback sheet with positive or negative title and subtitle by feedback
            // type, forwards the sheet's analytics events to PracticeViewModel, and on a
            // successful submit hides the feedback block. The isFeedbackSubmitted flag makes
            // renderList keep the block hidden for later pages, and requestModelBuild redraws the
            // list right away.
            override fun onFeedbackSelected(feedbackType: PracticeFeedbackType) {
                val isPositive = feedbackType == PracticeFeedbackType.POSITIVE
                ReportBottomSheetFragment.Data(
                    "feedback_practice",
                    sessionId,
                    if (isPositive) {
                        getString(R.string.practice_feature_feedback_positive_title)
                    } else {
                        getString(R.string.practice_feature_feedback_negative_title)
                    },
                    if (isPositive) {
                        getString(R.string.practice_feature_feedback_positive_subtitle)
                    } else {
                        getString(R.string.practice_feature_feedback_negative_subtitle)
                    },
                    feedbackType
                ).let {
                    ReportBottomSheetFragment.make(it).apply {
                        setEventListener { event ->
                            activityViewModel.sendEvent(event)
                        }
                        show(this@PracticeSolutionFragment.parentFragmentManager, "ReportBottomSheetFragment") { isSuccess ->
                            if (isSuccess) {
                                this@PracticeSolutionFragment.showToast(R.string.practice_feature_feedback_thanks)
                                this@PracticeSolutionFragment.controller.showFeedbackBlock = false
                                activityViewModel.isFeedbackSubmitted = true
                                this@PracticeSolutionFragment.controller.requestModelBuild()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Going back to stories is done by popping this screen off the back stack.
     */
    fun goToStoriesFragment() {
        findNavController().popBackStack()
    }

    /**
     * A null questionUid skips the request entirely; the analytics event and the saved or removed
     * toast follow only a successful change reported by the view model callback.
     */
    fun changeBookmark(questionUid: String?, bookmarked: Boolean) {
        questionUid?.let {
            viewModel.changeBookmark(it, bookmarked) { isSuccess ->
                if (isSuccess) {
                    activityViewModel.sendSaveQuestionEvent(
                        bookmarked,
                        it
                    )
                    if (bookmarked) {
                        showToast(getString(R.string.practice_feature_question_saved))
                    } else {
                        showToast(getString(R.string.practice_feature_question_removed))
                    }
                }
            }
        }
    }

    /**
     * Opens the report sheet for one question; only a successful submit shows the confirmation
     * toast.
     */
    fun openReportBottomSheetDialog(questionUid: String) {
        ReportBottomSheetFragment.make(
            ReportBottomSheetFragment.Data(
                "practice_question",
                questionUid,
                getString(R.string.practice_feature_report_question_title),
                getString(R.string.practice_feature_report_question_sub_title)
            )
        ).show(parentFragmentManager, "ReportBottomSheetFragment") { isSuccess ->
            if (isSuccess) {
                showToast(R.string.practice_feature_report_question_success_msg)
            }
        }
    }

    fun setObservers() {
        fetchSolutionList()
        startObservingList()
    }

    /**
     * D7 and free sessions render the questions PracticeViewModel already holds in memory; every
     * other session pages them from the API by sessionId.
     */
    fun fetchSolutionList() {
        if (activityViewModel.isD7Session() || activityViewModel.isFreeSession()) {
            fetchSolutionListFromLocalInMemory()
        } else {
            fetchSolutionListFromAPI()
        }
    }

    fun fetchSolutionListFromAPI() {
        // In this path accuracy is read from the solution view model each time a page list
        // arrives, not once up front.
        val pagedList = viewModel.getPracticeSolutionPagedList(sessionId)
        pagedList.observeFreshly(viewLifecycleOwner) { pagedList ->
            // The header is a view, so the loader stops here on the main thread.
            stopLoader()
            // Rendering is posted to Epoxy's background handler, so renderList and the controller
            // field writes it makes run off the main thread.
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                renderList(pagedList, viewModel.accuracy)
            }
        }
    }

    /**
     * The in-memory path has no network paging, so it clears the loading row itself and hides the
     * bookmark and more-option controls. Accuracy is read once here from PracticeViewModel and
     * reused for every page list the observer receives.
     */
    fun fetchSolutionListFromLocalInMemory() {
        startLoader()
        controller.isLoading = false
        controller.isBookmarkVisible = false
        controller.isMoreOptionVisible = false
        val listOfQuestions = activityViewModel.listOfQuestions
        val accuracy = activityViewModel.getCurrentAccuracy()
        val pagedList = viewModel.getPracticeSolutionPagedListFromLocalInMemory(
            listOfQuestions
        )
        pagedList.observeFreshly(viewLifecycleOwner) { pagedList ->
            stopLoader()
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                renderList(pagedList, accuracy)
            }
        }
    }

    /**
     * Runs for each page list. It hands the list and accuracy to the controller, sets the
     * feedback, reminder and free-session flags from PracticeViewModel, and sends a
     * solutions-viewed event whose counts are null when accuracy is null.
     */
    fun renderList(
        solutionList: PagedList<PracticeSessionResponse.QuestionAndAnswer>,
        practiceAccuracy: PracticeSolutionResponse.Accuracy?,
    ) {
        controller.accuracy = practiceAccuracy
        controller.submitList(solutionList)
        controller.showFeedbackBlock = !activityViewModel.isFeedbackSubmitted
        controller.showReminder = activityViewModel.shouldShowReminderCard()
        controller.isFreeSession = activityViewModel.isFreeSession()
        PracticeFeatureEventData("Practice - Solutions Viewed").also {
            it.numQuestionsAttempted = practiceAccuracy?.attempted
            it.noOfQuestions = practiceAccuracy?.totalQuestions
            activityViewModel.sendEvent(it)
        }
    }

    /**
     * Maps the paged network state to the header loader, the controller's loading row and the
     * list's visibility. The null-safe call means nothing is observed when the view model returns
     * no status stream.
     */
    fun startObservingList() {
        viewModel.getNetworkStatus()?.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                // The first page uses the header loader instead of the list's loading row.
                ApiStatePaged.FirstPageLoading -> {
                    startLoader()
                    controller.isLoading = false
                }

                // Later pages show the loading row at the end of the list while the header stays
                // idle.
                ApiStatePaged.NextPageLoading -> {
                    controller.isLoading = true
                }

                ApiStatePaged.NoMorePage -> {
                    controller.isLoading = false
                }

                ApiStatePaged.Success -> {
                    stopLoader()
                    binding.recyclerView.showAndEnable()
                    controller.isLoading = false
                }

                is ApiStatePaged.Error -> {
                    stopLoader()
                    // The error dialog, with retry through refresh and back through popping, shows
                    // only when the adapter holds at most two items and the fragment is resumed;
                    // with three or more items, or while paused, the error just stops the loader.
                    if ((controller.adapter.itemCount <= 2) && isActive) {
                        showError(
                            state.error,
                            {
                                viewModel.refresh()
                            },
                            {
                                findNavController().popBackStack()
                            }
                        )
                    }
                }

                ApiStatePaged.EmptyData -> {
                    stopLoader()
                    controller.isLoading = false
                    // Empty data hides and disables the list, whereas EmptyDataFilter leaves the
                    // list's visibility as it is.
                    binding.recyclerView.invisibleAndDisable()
                }

                ApiStatePaged.EmptyDataFilter -> {
                    stopLoader()
                    controller.isLoading = false
                }

                else -> Unit
            }
        }
    }

    /**
     * The header's loading indicator is the screen's only full-page loader; both data paths and
     * the paged state handler toggle it.
     */
    fun startLoader() {
        binding.header.setLoading(true)
    }

    fun stopLoader() {
        binding.header.setLoading(false)
    }

    fun initUI() {
        // Keeps up to 50 off-screen item views cached and sets 9dp between items before the
        // controller is attached.
        binding.recyclerView.setItemViewCacheSize(50)
        binding.recyclerView.setItemSpacingDp(9)
        binding.recyclerView.setController(controller)
        binding.header.hideMenu()
        // Passes the questionViewed navigation argument to the solution view model before any list
        // is fetched.
        viewModel.setQuestionViewed(args.questionViewed)
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    /**
     * Returns a single report entry whose title is the same string onMoreOptionClicked matches
     * against; the flag icon is tinted with the theme's primary color, which is read from the
     * current view, so this needs a live binding.
     */
    fun getActionListForMoreOptions(): List<ListItem.Small> {
        return listOf(
            ListItem.Small(
                title = getString(R.string.practice_feature_report_question),
                imageStart = ImageSource.DrawableSource(
                    R.drawable.ic_flag,
                    MaterialColors.getColor(binding.root, R.attr.colorPrimary)
                )
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy; background renders touch only the
        // controller, not the binding.
        _binding = null
    }

    /**
     * Reacts only to events named practice_reminder_set, hiding the reminder card and recording in
     * PracticeViewModel that a reminder is set; other event names are ignored.
     */
    @Subscribe
    fun onEvent(reminderSetEvent: PracticeReminderSetEvent) {
        if (reminderSetEvent.eventName == "practice_reminder_set") {
            controller.showReminder = false
            activityViewModel.isPracticeReminderSet = true
        }
    }

    fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Screen name used for analytics events and passed on to the reminder screen.
     */
    override fun getScreenNameForFragment(): String {
        return "Practice solutions"
    }

    companion object {
        const val TAG = "PracticeSolutionFragment"
    }
}
