/*
 * Shows the syllabus "start learning" tab. It loads learning data for the main view model's
 * current goal whenever that goal changes, then renders each result either through the injected
 * Epoxy controller or as an empty-state error view. The controller reports clicks back through the
 * SyllabusLearningTabListener overrides. These either send locked content to a subscription sheet
 * or open lessons, notes, practice and session sheets. State is shared with SyllabusMainViewModel
 * (educator mode, the loaded syllabus, the chapter to expand, the D7 flow flags), while filter and
 * tooltip state stay local. EventBus registration follows onResume/onPause, so openChapterBS only
 * runs while the tab is resumed.
 */
package com.quadator.syllabus.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.color.MaterialColors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.featureactivation.api.data.local.FeatureActivationD7FlowCompletionEvent
import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.notes.api.NotesNavigation
import com.quadator.notes.api.data.remote.Note
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.syllabus.R
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.databinding.SyllabusIndividualTabFragmentBinding
import com.quadator.syllabus.epoxy.listeners.SyllabusCommunicator
import com.quadator.syllabus.epoxy.listeners.SyllabusLearningTabListener
import com.quadator.syllabus.epoxy.models.LargeListItemModel_
import com.quadator.syllabus.epoxy.models.PracticeNotesModel
import com.quadator.syllabus.event.OpenChapter
import com.quadator.syllabus.event.SyllabusEvents
import com.quadator.syllabus.helpers.SyllabusLessonType
import com.quadator.syllabus.helpers.getAvatarForEducator
import com.quadator.syllabus.helpers.showError
import com.quadator.syllabus.helpers.showWithAutoDismiss
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel
import com.quadator.syllabus.viewmodel.SyllabusStartLearningTabViewModel
import com.quadator.syllabus.epoxy.controller.SyllabusStartLearningController
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Every lateinit field is filled by injection and must be set before onViewCreated reaches
 * setupUI. newInstance also assigns syllabusToolTipViewBinder directly.
 */
class SyllabusStartLearningFragment : UnAnalyticsTabFragment(), SyllabusLearningTabListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through safe calls
     * because delayed posts can run after it has been cleared.
     */
    private var binding: SyllabusIndividualTabFragmentBinding? = null

    @Inject
    lateinit var viewModel: SyllabusStartLearningTabViewModel

    @Inject
    lateinit var mainViewModel: SyllabusMainViewModel
    /**
     * Stays null when the host context does not implement SyllabusCommunicator. In that case every
     * show, hide and tab-switch call on it is skipped.
     */
    private var activityCommunicator: SyllabusCommunicator? = null
    /**
     * Set to true by onFilterClick and not reset anywhere in this class. While true, load states
     * are not forwarded to the main view model and the filter chips are not replaced. Loading
     * states are also drawn inside the list instead.
     */
    private var isFilterSelected = false
    /**
     * Third argument to viewModel.fetchInitialData. fetchInitialData passes DIABLE_EDUCATOR_FILTER
     * (0) in educator syllabus mode and ENABLE_EDUCATOR_FILTER (1) otherwise. onFilterClick passes
     * a literal 0.
     */
    private val ENABLE_EDUCATOR_FILTER = 1
    private var DIABLE_EDUCATOR_FILTER = 0
    /**
     * Armed by onLessonClick when the highlighted D7 lesson is opened. The next onResume posts the
     * completion event once and clears this flag, so the event fires when the user comes back from
     * the lesson.
     */
    private var makeD7Callback = false
    /**
     * Holds the tooltip while it is showing, so handleToolTipForD7 never stacks a second one. The
     * tooltip's dismiss listener sets it back to null.
     */
    private var unToolTip: UnToolTipView? = null

    @Inject
    lateinit var controller: SyllabusStartLearningController

    @Inject
    lateinit var syllabusEvents: SyllabusEvents

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var notesNavigation: NotesNavigation

    @Inject
    lateinit var plannerNavigation: PlannerNavigation

    @Inject
    lateinit var gtpNavigation: GtpNavigation

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var syllabusToolTipViewBinder: SyllabusToolTipViewBinder

    /**
     * Educator mode is read at call time, so the label follows later changes made by
     * onGoToSyllabusClick.
     */
    override fun getLPSForFragment(): String {
        return if (mainViewModel.isEducatorSyllabus) "Educator Profile" else "Syllabus"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SyllabusCommunicator) {
            activityCommunicator = context
        }
    }

    /**
     * Screen-load tracing is switched by a remote config flag. The success branch of the learning
     * observer calls trackScreenAsLoaded once the list has been laid out.
     */
    override fun shouldAutoTrace() = firebaseRemoteConfig.getBoolean("syllabus_screen_load_trace")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SyllabusIndividualTabFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run before the observers are attached. It attaches the controller to the
        // RecyclerView and starts the goal observer that triggers the first load.
        setupUI()
        subscribeToObserver()
    }

    override fun onResume() {
        super.onResume()
        // The host's shared UI is shown on resume and hidden again in onPause, so it tracks
        // whether this tab is in front.
        activityCommunicator?.show()
        // Registering on every resume limits OpenChapter delivery to the visible tab.
        registerEvent()
        if (makeD7Callback) {
            EventBus.getDefault()
                .post(FeatureActivationD7FlowCompletionEvent(FeatureActivationD7ScreenNames.Syllabus.value))
            makeD7Callback = false
        }
    }

    override fun onPause() {
        super.onPause()
        activityCommunicator?.hide()
        unregisterEvent()
    }

    fun registerEvent() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded by
        // isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun setupUI() {
        // Reads the key written by newInstance. It stays null when the fragment was created
        // without arguments.
        viewModel.topologyUid = arguments?.getString("topology_id")

        controller.isEducatorSyllabus = mainViewModel.isEducatorSyllabus

        binding?.epoxy?.setController(controller)

        // Each goal emission reloads the tab and refreshes the educator levels config. A goal
        // already held when observation starts counts as an emission too. The goal UID is read
        // back from the LiveData rather than taken from the lambda parameter.
        mainViewModel.currentGoalLiveData.observe(viewLifecycleOwner) { currentGoal ->
            fetchInitialData()
            controller.goalUID = mainViewModel.currentGoalLiveData.value?.uid.orEmpty()
            viewModel.getEducatorLevelsConfig()
        }
    }

    /**
     * Also serves as the retry action in handleError. It always requests the unfiltered load for
     * mainViewModel.educatorUid, and passes an empty goal UID when no goal is set.
     */
    internal fun fetchInitialData() {
        viewModel.fetchInitialData(
            mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
            mainViewModel.educatorUid,
            if (mainViewModel.isEducatorSyllabus) DIABLE_EDUCATOR_FILTER else ENABLE_EDUCATOR_FILTER
        )
    }

    fun subscribeToObserver() {
        // Maps each ApiState to list, loading or error UI. Success and Error are handled fully;
        // any other state only changes the UI during a filter reload.
        viewModel.learningInfoLiveData.observeFreshly(viewLifecycleOwner) { apiState ->

            if (!isFilterSelected) {
                // Only unfiltered loads drive the main view model's loading state. Filter reloads
                // use the in-list loading UI in the else branch instead.
                mainViewModel.setLoadingState(apiState)
            }

            when (apiState) {
                is ApiState.Success -> {
                    controller.isLoading = false
                    binding?.apply {
                        // colorBase0 is the normal content background. The else branch switches to
                        // colorBase1 while a filtered load is in progress.
                        epoxy.setBackgroundColor(ColorSource.Attribute(R.attr.colorBase0).getColor(epoxy.context))
                        epoxy.show()
                        groupEmpty.hide()
                        // Filter chips come from unfiltered responses only. A filtered response
                        // therefore never replaces the chip list the user picked from.
                        if (!isFilterSelected) {
                            controller.educatorFilters = apiState.data.educatorFilters
                        }
                        // Waiting for the next layout pass makes the load trace end when the
                        // content has actually been measured.
                        epoxy.doOnLayout {
                            trackScreenAsLoaded()
                        }
                    }
                    controller.syllabusLearning = apiState.data
                    // Mirrored into the shared view model for openChapterBS and
                    // expandSpecificChapter. onDestroyView clears it again.
                    mainViewModel.syllabusLearning = apiState.data
                    // onPause has already hidden the host UI, so it is shown again only while this
                    // tab is resumed.
                    if (isResumed) {
                        activityCommunicator?.show()
                    }
                    // Chapter expansion needs loaded children to find positions, so it runs only
                    // after a successful load.
                    if (mainViewModel.isChapterExpanded && mainViewModel.syllabusLearning != null) {
                        expandSpecificChapter()
                    }
                }
                is ApiState.Error -> {
                    controller.isLoading = false
                    binding?.apply {
                        epoxy.setBackgroundColor(ColorSource.Attribute(R.attr.colorBase0).getColor(epoxy.context))
                    }
                    handleError(apiState.error)
                }
                else -> {
                    if (isFilterSelected) {
                        controller.isLoading = true
                        binding?.apply {
                            epoxy.setBackgroundColor(ColorSource.Attribute(R.attr.colorBase1).getColor(epoxy.context))
                        }
                    }
                }
            }
        }

        viewModel.errorLiveData.observeFreshly(
            viewLifecycleOwner
        ) {
            showError(it.first, it.second)
        }

        // true maps to ApiState.Loading and false to null, which clears the main view model's
        // loading state.
        viewModel.loadingLiveData.observeFreshly(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                mainViewModel.setLoadingState(ApiState.Loading)
            } else {
                mainViewModel.setLoadingState(null)
            }
        }

        // triple.third holds the notes, triple.second the group name, and triple.first supplies
        // uid and title. One note opens the PDF directly. Two or more open the notes list. An
        // empty list does nothing.
        viewModel.notesListLiveData.observe(viewLifecycleOwner) { triple ->
            val notesList = triple.third
            if (notesList.isNotEmpty()) {
                if (notesList.size == 1) {
                    openNotesPdf(notesList[0])
                } else {
                    openNotesListFragment(
                        triple.second,
                        triple.first.uid.orEmpty(),
                        triple.first.title.orEmpty()
                    )
                }
            }
        }

        // Recomputed whenever the combined LiveData emits. A missing user counts as a free
        // learner. The same result goes to the controller for rendering and to
        // viewModel.isForFreeLearner, which gates clicks in onLessonClick, onMenuClick and
        // startPractice.
        zipLiveData(
            mainViewModel.currentGoalLiveData,
            mainViewModel.privateUserLiveData
        ).observe(viewLifecycleOwner) {
            it.first.let { currentGoal ->
                controller.isFreeLearner =
                    it.second == null || !it.second!!.isSubscriptionActive(currentGoal?.uid)
                controller.isGtpGoal = currentGoal?.isGtpGoal == true
                viewModel.isForFreeLearner = it.second == null ||
                    !it.second!!.isSubscriptionActive(currentGoal?.uid)
            }
        }

        // Filled after getEducatorLevelsConfig, which setupUI calls on each goal change.
        viewModel.educatorLevelsMap.observeFreshly(viewLifecycleOwner) {
            controller.levelsMap = it
        }
    }

    /**
     * Replaces the list with the empty-state group. When errorMessage equals
     * NO_INTERNET_ERROR_MSG, ic_error_bs_icon is shown. Any other message, such as a server error,
     * gets ic_spot_bs_something_went_wrong.
     */
    fun handleError(data: NetworkResponse.ErrorData) {
        binding?.epoxy?.hide()
        binding?.groupEmpty?.show()

        val sourceId =
            if (data.errorMessage ==
                NetworkResponse.NO_INTERNET_ERROR_MSG
            ) {
                R.drawable.ic_error_bs_icon
            } else {
                R.drawable.ic_spot_bs_something_went_wrong
            }

        binding?.emptyStateView?.setData(getEmptyViewData(data, sourceId))

        // Retry calls fetchInitialData, so after a failed filter reload it loads with
        // mainViewModel.educatorUid instead of the educator chosen in onFilterClick.
        binding?.emptyStateView?.setListener(object : UnEmptyStateView.EmptyStateViewListener {
            override fun onRetryClicked() {
                fetchInitialData()
            }
        })
    }

    /**
     * The error's message and description become the title and subtext. The button is always
     * labelled with R.string.try_again.
     */
    fun getEmptyViewData(
        data: NetworkResponse.ErrorData,
        sourceId: Int
    ) =
        UnEmptyStateView.Data(
            title = data.errorMessage,
            subText = data.errorMessageDesc,
            buttonLabel = getString(R.string.try_again),
            image = ImageSource.DrawableSource(sourceId),
            true
        )

    /**
     * Dropping the shared syllabus data keeps openChapterBS and expandSpecificChapter from working
     * on a destroyed view's list. Nulling the binding releases the views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.epoxy?.clear()
        mainViewModel.syllabusLearning = null
        binding = null
    }

    /**
     * Free learners can only open lessons tagged FREE_PLUS_LESSON. Other lessons are locked. On
     * GTP goals, a locked lesson opens the GTP subscription sheet only when the goal has Plus
     * available; otherwise the tap does nothing. On other goals it navigates to the
     * buy-subscription sheet with clickSource "Locked Lesson".
     */
    override fun onLessonClick(item: SyllabusLearning.Data.Children.Item) {
        if (viewModel.isForFreeLearner &&
            !(
                item.tags.orEmpty().contains(SyllabusLessonType.FREE_PLUS_LESSON.type)
                )
        ) {
            if (mainViewModel.isGtpGoal()) {
                val currentGoal = mainViewModel.currentGoalLiveData.value
                val isEligibleForPlus = currentGoal?.isPlusAvailable == true
                // A null goal or a goal without Plus available makes the locked tap a no-op, and
                // no event is sent.
                currentGoal?.uid?.let {
                    if (isEligibleForPlus) {
                        childFragmentManager.run {
                            gtpNavigation.openGtpSubscriptionBottomSheet(this, it)
                        }
                        syllabusEvents.sendGtpSubscriptionBSEvent(currentGoal)
                    }
                }
            } else {
                val directions = SyllabusTabFragmentDirections.actionSyllabusTabFragmentToSyllabusBuySubscriptionBS(
                    goalUid = mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
                    clickSource = "Locked Lesson",
                    forNotes = false
                )
                // Navigate only while the tab fragment is still the current destination
                val navController = findNavController()
                if (navController.currentDestination?.id == R.id.syllabusTabFragment) {
                    navController.navigate(directions)
                }
            }
        } else {
            // An unlocked lesson with state 0 ignores the tap. Any other state opens the live
            // class.
            if (item.state != 0) {
                viewModel.onboardSyllabusForD7(
                    mainViewModel.currentGoalLiveData.value?.uid
                )
                // D7 completion is armed only for the exact lesson the controller highlighted,
                // during the D7 flow and outside educator mode.
                if (controller.pairOfSyllabusLessonModel?.first == item.uid &&
                    mainViewModel.isFeatureActivationD7Flow &&
                    !mainViewModel.isEducatorSyllabus
                ) {
                    makeD7Callback = true
                }
                viewModel.goToLiveClass(
                    requireContext(), mainViewModel.currentGoalLiveData.value?.uid,
                    mainViewModel.currentGoalLiveData.value?.name, item.uid
                )
                // The D7 flow ends after any lesson is opened. makeD7Callback stays set, so
                // onResume still posts the completion event.
                breakD7Flow()
            }
        }
    }

    /**
     * type is not used here. This always opens the concept list for the first topic group's name,
     * or an empty name when there is none.
     */
    override fun onTopicNotesPracticeClick(type: PracticeNotesModel.Type, data: SyllabusLearning.Data) {
        val topicGroupName = data.topicGroup?.firstOrNull()?.name.orEmpty()
        openNotesConceptListFragment(
            topicGroupName,
            data.uid.orEmpty(),
            data.title.orEmpty()
        )
    }

    override fun onLessonNotesPracticeClick(
        type: PracticeNotesModel.Type,
        children: SyllabusLearning.Data.Children?,
        topicGroupName: String
    ) {
        // Notes are locked only when areNotesAllowed is exactly false. A null children value or a
        // null flag falls through to getNotes. Any other type starts practice, possibly with an
        // empty uid and title.
        if (type == PracticeNotesModel.Type.NOTES) {
            if (children?.areNotesAllowed == false) {
                val directions = SyllabusTabFragmentDirections.actionSyllabusTabFragmentToSyllabusBuySubscriptionBS(
                    goalUid = mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
                    clickSource = "Locked Read Notes",
                    forNotes = true
                )
                val navController = findNavController()
                if (navController.currentDestination?.id == R.id.syllabusTabFragment) {
                    navController.navigate(directions)
                }
            } else {
                getNotes(children, topicGroupName)
            }
        } else {
            startPractice(
                children?.uid.orEmpty(),
                children?.title.orEmpty()
            )
        }
    }

    override fun onMenuClick(
        data: SyllabusLearning.Data,
        lesson: SyllabusLearning.Data.Children.Item
    ) {
        // Uses the same lock rule as onLessonClick but has no GTP branch. A locked lesson always
        // goes to the buy-subscription sheet.
        if (viewModel.isForFreeLearner &&
            !(
                lesson.tags.orEmpty().contains(SyllabusLessonType.FREE_PLUS_LESSON.type)
                )
        ) {
            val directions = SyllabusTabFragmentDirections.actionSyllabusTabFragmentToSyllabusBuySubscriptionBS(
                goalUid = mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
                clickSource = "Locked Lesson",
                forNotes = false
            )
            val navController = findNavController()
            if (navController.currentDestination?.id == R.id.syllabusTabFragment) {
                navController.navigate(directions)
            }
        } else {
            // status is "Completed" only when isCompleted is true; null and false both give
            // "Missed". The educator name trims the joining space, so firstName "Ana" with a null
            // lastName gives "Ana".
            plannerNavigation.openSessionBottomSheet(
                supportFragmentManager = childFragmentManager,
                sessionDetails = InitialSessionItemDetails(
                    id = lesson.uid.orEmpty(),
                    title = lesson.title.orEmpty(),
                    topic = data.topicGroup?.getOrNull(0)?.name.orEmpty(),
                    educatorName = "${lesson.author?.firstName.orEmpty()} ${lesson.author?.lastName.orEmpty()}".trim(),
                    educatorAvatar = getAvatarForEducator(
                        lesson.author?.avatarV1,
                        lesson.author?.avatar
                    ),
                    educatorMeta = "",
                    topicId = data.uid.orEmpty(),
                    status = if (lesson.isCompleted == true) {
                        "Completed"
                    } else {
                        "Missed"
                    },
                    isSpecial = (lesson.isSpecial ?: false),
                    shouldShowSeeAllCTA = !mainViewModel.isGtpGoal(),
                    sourceScreen = SOURCE_SYLLABUS_FEED,
                    isGtpSyllabusLesson = mainViewModel.isGtpGoal(),
                    isRecordedSyllabusLesson = mainViewModel.isRecordedGoal(),
                    lpss = if (mainViewModel.isEducatorSyllabus) "Educator Profile" else null
                )
            )
        }
    }

    /**
     * Called by the controller once it holds the lesson to highlight.
     */
    override fun invokeTooltip() {
        handleToolTipForD7()
    }

    /**
     * The shared educator flags are cleared before the host switches tabs. The host receives the
     * topology id and name from the arguments, empty when absent.
     */
    override fun onGoToSyllabusClick() {
        syllabusEvents.bannerClicked(
            "generic",
            "Educator Library",
            mainViewModel.currentGoalLiveData.value,
            getScreenNameForFragment()
        )

        mainViewModel.isEducatorSyllabus = false
        mainViewModel.educatorUid = ""

        activityCommunicator?.goToStartLearningTab(
            arguments?.getString("topology_id").orEmpty(),
            arguments?.getString("topology_name").orEmpty()
        )
    }

    /**
     * Authors without a username are ignored. The analytics goal is read from
     * viewModel.currentGoal, not from the main view model.
     */
    override fun goToEducator(author: SyllabusLearning.Data.Children.Item.Author) {
        author.username?.let { username ->

            val educatorName = getName(
                author.firstName,
                author.lastName
            )
            syllabusEvents.sendEventEducatorProfileClicked(
                viewModel.currentGoal.value,
                educatorName
            )

            viewModel.goToNewEducatorProfile(requireContext(), username)
        }
    }

    /**
     * isFilterSelected is set before the reload starts, so the loading emission that follows is
     * drawn inside the list. The reload uses the chosen educator and flag 0.
     */
    override fun onFilterClick(educatorUid: String, educatorName: String) {
        isFilterSelected = true
        controller.isFilterSelected = isFilterSelected
        if (isResumed) {
            activityCommunicator?.hide()
        }
        viewModel.fetchInitialData(
            mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
            educatorUid,
            0
        )
    }

    /**
     * Free learners start practice immediately with a fixed count of 5. Subscribers pick a count
     * in a bottom sheet, and the chosen value is passed on. The isAdded check keeps the sheet from
     * being shown on a detached fragment.
     */
    fun startPractice(conceptUid: String, title: String) {
        if (viewModel.isForFreeLearner) {
            navigationHelper.reactNativeNavigation.startPractice(
                requireContext(),
                mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
                conceptUid, 5
            )
            syllabusEvents.sendConceptPracticeClickEvent(mainViewModel.currentGoalLiveData.value)
        } else {
            if (isAdded) {
                PracticeQuestionCountBSDialogFragment.show(childFragmentManager, title).apply {
                    onPositiveClick = {
                        navigationHelper.reactNativeNavigation.startPractice(
                            requireContext(),
                            mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
                            conceptUid,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the concept list for a topic. It passes the current goal's UID and name and whether
     * the user is Plus for that goal.
     */
    fun openNotesConceptListFragment(
        topicGroupName: String,
        topicUid: String,
        topicTitle: String
    ) {
        notesNavigation.goToNotesConceptListScreen(
            requireContext(),
            mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
            mainViewModel.currentGoalLiveData.value?.name.orEmpty(),
            topicGroupName,
            topicUid,
            topicTitle,
            mainViewModel.isPlusUserForCurrentGoal()
        )
    }

    /**
     * Used when a lesson has several notes. It passes the same goal and Plus data as
     * openNotesConceptListFragment.
     */
    fun openNotesListFragment(
        groupName: String,
        childUid: String,
        childTitle: String
    ) {
        notesNavigation.goToNotesListScreen(
            requireContext(),
            mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
            mainViewModel.currentGoalLiveData.value?.name.orEmpty(),
            groupName,
            childUid,
            childTitle,
            mainViewModel.isPlusUserForCurrentGoal()
        )
    }

    /**
     * name and url are force-unwrapped, so a note missing either throws NullPointerException after
     * the analytics event has been sent.
     */
    fun openNotesPdf(note: Note) {
        syllabusEvents.sendNotesPDFViewed(
            mainViewModel.currentGoalLiveData.value?.uid.orEmpty(),
            mainViewModel.currentGoalLiveData.value?.name.orEmpty()
        )
        navigationHelper.appNavigation.goToPdfViewer(
            requireContext(),
            note.name!!,
            note.url!!,
            false,
            false,
            true,
            true,
            note.noteId
        )
    }

    /**
     * Skips the request while a load is reported as running, so repeated taps do not start
     * parallel requests. A null value counts as not loading.
     */
    fun getNotes(children: SyllabusLearning.Data.Children?, topicGroupName: String) {
        if (viewModel.loadingLiveData.value != true) {
            viewModel.getNotes(children, topicGroupName)
        }
    }

    /**
     * Shows the chapter sheet over the shared syllabus data. Choosing a chapter expands it in the
     * controller and looks up the position of the model with id "syllabus_topic_" + index + uid;
     * index 2 and uid "abc" give "syllabus_topic_2abc". The fresh LargeListItemModel_ only carries
     * that id. The snap is posted 300 ms later, after the expansion has had time to reach the
     * list.
     */
    @Subscribe
    fun openChapterBS(openChapter: OpenChapter) {
        val fragment = ChapterBottomSheetFragment.make(
            ChapterBottomSheetFragment.Data(
                title = this.getString(R.string.chapters),
                items = mainViewModel.syllabusLearning,
                isEducatorSyllabus = mainViewModel.isEducatorSyllabus
            )
        )
        fragment.show(childFragmentManager, "ChapterBottomSheetFragment")
        fragment.setOnClick { index, uid ->
            controller.expandIndex(index)
            val position = controller.adapter.getModelPosition(
                LargeListItemModel_()
                    .id("syllabus_topic_$index$uid")
            )
            binding?.epoxy?.postDelayed(
                {
                    binding?.epoxy?.smoothSnapToPosition(position)
                },
                300
            )
        }
    }

    companion object {
        const val SOURCE_SYLLABUS_FEED = "syllabus_feed"

        /**
         * The topic id and name go into arguments under the keys read by setupUI and
         * onGoToSyllabusClick.
         */
        fun newInstance(
            topicUid: String,
            topicName: String,
            syllabusToolTipViewBinder: SyllabusToolTipViewBinder
        ) =
            SyllabusStartLearningFragment().apply {
                this.syllabusToolTipViewBinder = syllabusToolTipViewBinder
                arguments =
                    bundleOf("topology_id" to topicUid, "topology_name" to topicName)
            }
    }

    /**
     * Anchors the D7 tooltip to the root of the second element of the controller's lesson pair.
     * The post delays the check until after layout. It proceeds only when that root has a non-zero
     * height, no tooltip is showing and the D7 flow is active. The tooltip is tied to the fragment
     * lifecycle and auto-dismisses with the view lifecycle. The highlighter is drawn over the same
     * anchor.
     */
    fun handleToolTipForD7() = controller.pairOfSyllabusLessonModel?.let {
        it.second?.root?.post {
            if (
                (it.second?.root?.height ?: 0) > 0 &&
                unToolTip == null &&
                mainViewModel.isFeatureActivationD7Flow
            ) {
                val toolTip = UnToolTipView(
                    requireContext(),
                    UnToolTipView.Data(
                        getString(R.string.syllabus_tooltip_2),
                        UnToolTipView.VerticalGravity.BOTTOM,
                        UnToolTipView.HorizontalGravity.CENTER
                    ),
                    lifecycle
                ).also {
                    lifecycle.addObserver(it)
                }

                toolTip.setOutsideTouchable(true)

                val anchor = it.second?.root
                val marginHorizontal = requireContext().resources
                    .getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_8)

                toolTip.showWithAutoDismiss(
                    anchor = anchor,
                    lifecycleOwner = viewLifecycleOwner
                )

                val location = IntArray(2)
                it.second?.root?.getLocationInWindow(location)

                val toolTipHighlighterView = syllabusToolTipViewBinder.getToolTipHighlighterView()
                // The highlighter is shown only while the binding exists. Its dismiss callback
                // reads unToolTip when it runs, and unToolTip is assigned only at the end of this
                // block.
                binding?.let { binding ->
                    toolTipHighlighterView.showTooltipHighlighter(
                        data = UnToolTipHighlighterView.Data(
                            anchorView = it.second!!.root,
                            unToolTipView = toolTip,
                            color = MaterialColors.getColor(
                                binding.root,
                                R.attr.colorBase1
                            ),
                            type = 1,
                            dismissCallBack = { unToolTip?.dismiss() }
                        )
                    )
                }
                // Clearing unToolTip allows a later tooltip, and the highlighter is dismissed
                // together with the tooltip.
                toolTip.setOnDismissListener {
                    unToolTip = null
                    toolTipHighlighterView.dismiss()
                    it.second?.root?.addTapEffect()
                    controller.pairOfSyllabusLessonModel =
                        it.first to null
                }
                unToolTip = toolTip
            }
        }
    }

    /**
     * A chapter position of 0 means either the first chapter or no match, and both do nothing.
     * Otherwise expandTopic is called with true for the first chapter and false for the target.
     * After 300 ms the list snaps to id "syllabus_topic_${position + 1}${chapterUid}"; index 3
     * with uid "c9" gives "syllabus_topic_4c9".
     */
    fun expandSpecificChapter() {
        val position = getChapterPosition()
        if (position != 0) {
            controller.expandTopic(true, mainViewModel.syllabusLearning?.data?.children?.get(0)?.uid)
            controller.expandTopic(false, mainViewModel.chapterUid)
            binding?.epoxy?.postDelayed(
                {
                    val chapterPosition = controller.adapter.getModelPosition(
                        LargeListItemModel_().id("syllabus_topic_${position + 1}${mainViewModel.chapterUid}")
                    )
                    binding?.epoxy?.smoothSnapToPosition(chapterPosition)
                },
                300
            )
        }
    }

    /**
     * The last matching index wins. The result is 0 when the data is absent or nothing matches.
     */
    fun getChapterPosition(): Int {
        var chapterPosition = 0
        controller.syllabusLearning?.data?.children?.forEachIndexed { index, children ->
            if (children.uid == mainViewModel.chapterUid) chapterPosition = index
        }
        return chapterPosition
    }

    /**
     * Clearing the shared flag also stops handleToolTipForD7 from showing further tooltips.
     */
    fun breakD7Flow() {
        mainViewModel.isFeatureActivationD7Flow = false
        mainViewModel.flowName = null
    }

    /**
     * Also used as the screen name in the banner event sent by onGoToSyllabusClick.
     */
    override fun getScreenNameForFragment(): String {
        return "Syllabus - Start Learning Tab"
    }
}
