/*
 * Shows a bottom sheet with the details of one test or quiz and lets the user bookmark it, start
 * or resume it, open its results, its series or its educator. The first draft of the sheet is
 * built from the parcelled InitialTestItemDetails argument. The full QuizItemDetails loaded by the
 * injected view model then replaces that draft through LiveData observers. Bookmark toggles update
 * the icon at once, and the server reply either confirms them with a toast or rolls them back with
 * a retry sheet. EventBus string messages let other screens ask this sheet to unsave its test, and
 * let it tell them to reload.
 */
package com.quadator.planner.testbottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.setEducatorLevelTextWithGoal
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.core.util.convertToFormattedDuration
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.analytics.SaveEvents
import com.quadator.planner.api.data.local.InitialTestItemDetails
import com.quadator.planner.databinding.PlannerTestBottomsheetBinding
import com.quadator.planner.languageselection.LanguageSelectionActivity
import com.quadator.planner.languageselection.data.local.LanguageSelectionInitialData
import com.quadator.planner.testbottomsheet.analytics.TestEvents
import com.quadator.planner.testbottomsheet.analytics.TestSeriesEvents
import com.quadator.planner.testbottomsheet.data.local.TestStartEventProps
import com.quadator.planner.testbottomsheet.data.remote.QuizItemDetails
import com.quadator.planner.testbottomsheet.data.remote.QuizItemDetailsProgramme
import dagger.android.support.AndroidSupportInjection
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The sheet is created through newInstance, and its view model and analytics helpers are supplied
 * by Dagger when it attaches.
 */
class TestBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * TAG and the two SAVED_TEST_* strings are public, so other screens can show this sheet and
     * exchange the EventBus messages that subscribe compares against.
     */
    companion object {
        const val TAG = "TestBottomSheet"
        private const val TEST_INITIAL_ITEMS = "test_initial_items"
        const val SAVED_TEST_RELOAD = "saved_test_reload"
        const val SAVED_TEST_UNSAVE = "saved_test_event_bookmark"

        /**
         * Only the test details go into the arguments bundle. The bookmark lambda is kept in a
         * plain field, so a sheet recreated from its saved state has no bookmarkAction and falls
         * back to its own remove-bookmark path.
         */
        fun newInstance(
            initialTestDetails: InitialTestItemDetails,
            bookmarkAction: (() -> Unit)? = null,
        ): TestBottomSheetFragment =
            TestBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TEST_INITIAL_ITEMS, initialTestDetails)
                }
                this.bookmarkAction = bookmarkAction
            }
    }

    @Inject
    lateinit var saveEvents: SaveEvents

    @Inject
    lateinit var testEvents: TestEvents

    @Inject
    lateinit var testSeriesEvents: TestSeriesEvents

    /**
     * Read lazily from the arguments on first use, so it is null only when newInstance was
     * bypassed or the parcelable is missing. Every handler that needs the test id quietly does
     * nothing in that case.
     */
    val data: InitialTestItemDetails? by lazy { arguments?.getParcelable(TEST_INITIAL_ITEMS) }
    /**
     * Holds the bookmark state the UI currently shows. It is flipped optimistically before the
     * server answers and flipped back by the bookmarkResponseError observer.
     */
    var isBookmarkSet = false
        private set
    /**
     * When this is set, tapping a filled bookmark calls it instead of removing the bookmark here,
     * and a successful bookmark response also dismisses the sheet.
     */
    var bookmarkAction: (() -> Unit)? = null

    private var _viewBinding: PlannerTestBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView nulls the backing
     * field and any later access throws.
     */
    val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var viewModel: TestBottomSheetViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Stays null until the testDetailsInfo observer fires, so the start, container and see-all
     * clicks do nothing while the details are loading.
     */
    private var testDetails: QuizItemDetails? = null
    private var currentGoal: CurrentGoal? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = PlannerTestBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection has to run before super.onAttach and before the details request, since
        // viewModel is a lateinit field filled by Dagger.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        data?.let {
            // The details request starts at attach time, before the view exists, and its result is
            // delivered later through testDetailsInfo once onViewCreated observes it.
            viewModel.getTestDetails(it.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base UI is drawn from the arguments while the loader runs, and the observers below
        // overwrite it when the server data arrives.
        viewModel.getCurrentGoal()
        showLoader(true)
        setupListeners()
        setupBaseUi()

        // The guard prevents a second registration, which EventBus rejects, if the view is created
        // again while this instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            currentGoal = it
        }
        // Each delivery of details redraws the whole sheet. It also reseeds isBookmarkSet from the
        // server flag, which discards any local toggle made before the details arrived.
        viewModel.testDetailsInfo.observe(viewLifecycleOwner) {
            testDetails = it
            showLoader(false)
            isBookmarkSet = it.bookmarked.isTrue()
            setupUi(it)
            // Drops the bottom padding once the content is loaded and keeps the other three sides.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
        }
        viewModel.testDetailsError.observe(viewLifecycleOwner) {
            showLoader(false)
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.bookmarkResponse.observe(viewLifecycleOwner) {
            // The toast wording follows isBookmarkSet at the moment the reply arrives. For
            // example, adding a bookmark sets the flag to true first, so its success shows
            // saved_to_tests.
            if (it != null) {
                if (bookmarkAction != null) {
                    // When a host supplied bookmarkAction, listeners of SAVED_TEST_RELOAD are told
                    // to refresh, and the sheet closes before the toast is shown.
                    EventBus.getDefault().post(SAVED_TEST_RELOAD)
                    dismiss()
                }
                val string = if (isBookmarkSet)
                    R.string.saved_to_tests
                else R.string.removed_saved_tests
                Toast.makeText(requireContext(), string, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.bookmarkResponseError.observe(viewLifecycleOwner) {
            // Reverts the optimistic toggle so the icon matches the server again, then offers a
            // retry on the error sheet.
            isBookmarkSet = !isBookmarkSet
            setupBookmark(isBookmarkSet)
            ErrorBottomSheet.show(
                childFragmentManager,
                "You seem to be offline",
                "Please check your Wi-Fi connection or cellular data and try again",
                {
                    // The retry flips the flag once more, back to the value the user asked for. It
                    // cancels the opposite pending request and reissues the add or remove with the
                    // same first argument 2 used at every bookmark call.
                    data?.id?.let {
                        isBookmarkSet = !isBookmarkSet
                        setupBookmark(isBookmarkSet)
                        if (isBookmarkSet) {
                            viewModel.cancelRemoveBookMark()
                            viewModel.addBookmark(2, it)
                        } else {
                            viewModel.cancelAddBookmark()
                            viewModel.removeBookmark(2, it)
                        }
                    }
                }
            )
        }
    }

    fun setupListeners() {
        // Read once when the listeners are set, and passed to each navigation call that takes an
        // in-app React flag.
        val shouldReinitReact = data?.shouldReinitReact ?: false
        viewBinding.testBsBookmark.setOnClickListener {
            data?.let {
                // Tapping a filled bookmark either hands off to bookmarkAction or removes the
                // bookmark here. Tapping an empty one adds it and logs the save event. Either way
                // the opposite pending request is cancelled first, so a fast double tap leaves
                // only the latest one running.
                if (isBookmarkSet) {
                    if (bookmarkAction != null) {
                        bookmarkAction?.invoke()
                    } else {
                        isBookmarkSet = false
                        viewModel.cancelAddBookmark()
                        setupBookmark(isBookmarkSet)
                        viewModel.removeBookmark(2, it.id)
                    }
                } else {
                    isBookmarkSet = true
                    viewModel.cancelRemoveBookMark()
                    sendAddBookmarkEvent()
                    setupBookmark(isBookmarkSet)
                    viewModel.addBookmark(2, it.id)
                }
            }
        }

        viewBinding.testBsStartButton.setOnClickListener {
            testDetails?.let {
                // An active session always resumes with metaString "true" and skips language
                // choice. With more than one available language the user picks one first.
                // Otherwise the first language code, or "-1" when there is none, is passed as
                // metaString.
                if (it.activeSession != null) {
                    val props = getTestStartEventProps()
                    testEvents.onTestStarted(props)
                    viewModel.goToTestRedirectionScreen(
                        context = requireContext(),
                        uid = it.uid,
                        metaString = "true",
                        isInAppRNEnabled = shouldReinitReact,
                    )
                } else if ((it.availableLanguages?.size ?: 0) > 1) {
                    // No start event is logged on this branch, and the props are instead handed to
                    // the language screen in loadLanguageSelectionBottomSheet.
                    loadLanguageSelectionBottomSheet()
                } else {
                    val props = getTestStartEventProps()
                    testEvents.onTestStarted(props)
                    val languageId = it.availableLanguages?.firstOrNull()?.code?.toString() ?: "-1"
                    viewModel.goToTestRedirectionScreen(
                        context = requireContext(),
                        uid = it.uid,
                        metaString = languageId,
                        isInAppRNEnabled = shouldReinitReact,
                    )
                }
            }
        }

        viewBinding.testBsContainer.setOnClickListener {
            // Objective tests open their results only when a latest session exists. Subjective
            // tests, which are quizType 3, open their own screen even when there is no session.
            testDetails?.let {
                // Quiz type 3 is a subjective test
                if (it.quizType != 3) {
                    it.latestSession?.let { latestSession ->
                        viewModel.goToTestResultsScreen(
                            requireContext(),
                            it.uid,
                            latestSession.uid
                        )
                    }
                } else {
                    viewModel.goToSubjectiveTestScreen(requireContext(), it.uid)
                }
            }
        }


        viewBinding.testSeeAllContainer.setOnClickListener {
            // Nothing happens without a programme. Programme type 10 opens the test series screen
            // by uid. Every other type opens the plus series screen, with an empty slug when the
            // slug is null.
            testDetails?.programme?.let {
                sendTestSeriesViewedEvent(it)
                when (it.programmeType) {
                    10 -> viewModel.goToTestSeriesScreen(
                        requireContext(),
                        it.uid
                    )
                    else -> viewModel.goToPlusTestSeriesScreen(
                        requireContext(),
                        it.slug.orEmpty(),
                        it.uid,
                        shouldReinitReact
                    )
                }
            }
        }

        viewBinding.testBsEducatorContainer.educatorContent.setOnClickListener {
            // Opens the educator profile only when a username is present, and a tap on an author
            // without one does nothing.
            testDetails?.programme?.author?.username?.let { username ->
                viewModel.goToProfile(
                    context = requireContext(),
                    username = username,
                    isInAppReactEnabled = shouldReinitReact
                )
            }
        }
    }

    /**
     * Logs the save with whatever goal and details are loaded at that moment, so a tap made before
     * the observers fire sends null fields.
     */
    fun sendAddBookmarkEvent() {
        saveEvents.onContentSaved(
            goalName = currentGoal?.name,
            goalId = currentGoal?.uid,
            saveContentType = "Test",
            saveContentUid = testDetails?.uid,
            saveContentTitle = testDetails?.title,
        )
    }

    /**
     * The series uid and title come from the programme argument, while the educator fields are
     * read again from testDetails. Dates and language are always sent as null.
     */
    fun sendTestSeriesViewedEvent(programme: QuizItemDetailsProgramme) {
        val educator = testDetails?.programme?.author
        testSeriesEvents.onTestSeriesViewed(
            goalName = currentGoal?.name,
            goalId = currentGoal?.uid,
            isEnrolled = testDetails?.isEnrolled,
            testSeriesUid = programme.uid,
            title = programme.name,
            startDate = null,
            endDate = null,
            educatorUid = educator?.uid,
            educatorUsername = educator?.username,
            language = null,
            educatorName = educator?.firstName,
        )
    }

    /**
     * The current time is read once and shared by the test-info and live-tag steps, so both judge
     * the test window against the same instant.
     */
    fun setupUi(quizItemDetails: QuizItemDetails) {
        val currentTime = System.currentTimeMillis()
        setupTestTime(quizItemDetails)
        setupAuthorInfo(quizItemDetails)
        setupTestInfo(quizItemDetails, currentTime)
        setupLiveAndBookmarkTag(quizItemDetails, currentTime)
        setupInstructions(quizItemDetails)
        setupSyllabusInfo(quizItemDetails)
        setupProgrammeTouchPoint(quizItemDetails)
    }

    fun setupTestTime(quizItemDetails: QuizItemDetails) {
        // Course type 2 takes the start date from the arguments, while other types use the server
        // start time in epoch milliseconds. When neither value exists, the text set by setupBaseUi
        // stays in place.
        val startTime = if (data?.courseType == 2) {
            data?.startDate
        } else {
            quizItemDetails.startTime?.let { Date(it) }
        }
        if (data?.isRecordedBatchType == true) {
            viewBinding.testBsTimeText.hide()
        } else {
            viewBinding.testBsTimeText.show()
        }
        startTime?.let {
            viewBinding.testBsTimeText.text = "${startTime.getFormattedDate(
            )} \u2022 ${startTime.getTimeString()} ${startTime.getAMPMString()}"
        }
    }

    fun getTestStartEventProps(): TestStartEventProps {
        val quizProgrammeDetails = testDetails?.programme
        // Maps programme types 2 and 1 to labels for analytics. Any other type, including the 10
        // handled on see-all clicks, is sent as null.
        val programmeType = when (quizProgrammeDetails?.programmeType) {
            2 -> "Test Series"
            1 -> "Course"
            else -> null
        }
        val isProgrammeSpecial = testDetails?.programme?.is_special ?: false
        // A null quizType yields null, type 3 yields "Subjective", and any other number yields
        // "Objective".
        val quizType = when {
            testDetails?.quizType == 3 -> "Subjective"
            this.testDetails?.quizType == null -> null
            else -> "Objective"
        }
        // Live means strictly inside the test window. For example, a start of 1_000_000 ms and a
        // duration of 600 s give a window from 1_000_000 to 1_600_000 ms, with both ends excluded.
        // A null start time counts as not live.
        val isLiveTest = testDetails?.startTime?.let {
            val currentTime = System.currentTimeMillis()
            currentTime > it && currentTime < it + (testDetails?.duration ?: 0) * 1000L
        } ?: false
        // Iconic is checked before special, so a programme flagged both ways reports "Iconic
        // Test".
        val iconicPlusSpecialType = when {
            testDetails?.programme?.is_iconic == true -> "Iconic Test"
            testDetails?.programme?.is_special == true -> "Free Test"
            else -> "Plus Test"
        }
        return TestStartEventProps(
            goalName = currentGoal?.name,
            goalId = currentGoal?.uid,
            isEnrolled = testDetails?.isEnrolled,
            isReattempt = testDetails?.latestSession != null,
            programmeType = programmeType,
            testType = quizType,
            testUid = testDetails?.uid,
            testSeriesUid = quizProgrammeDetails?.uid,
            testSeriesTitle = quizProgrammeDetails?.name,
            isLive = isLiveTest,
            isSpecial = isProgrammeSpecial,
            testEligibilityType = iconicPlusSpecialType
        )
    }

    fun setupProgrammeTouchPoint(quizItemDetails: QuizItemDetails) {
        val programme = quizItemDetails.programme
        // The see-all row is toggled only when the programme has a uid. Otherwise its visibility
        // is left as the layout set it, while the label text is still chosen below.
        if (programme != null && programme.uid != null) {
            if (data?.shouldShowSeeAllCTA == true) {
                viewBinding.testSeeAllContainer.show()
            } else {
                viewBinding.testSeeAllContainer.hide()
            }
        }
        if (data?.isQuiz.isTrue()) {
            viewBinding.testSeeAllText.text = getString(R.string.see_quiz)
        } else {
            viewBinding.testSeeAllText.text = getString(R.string.see_test_series)
        }
    }

    fun setupSyllabusInfo(quizItemDetails: QuizItemDetails) {
        val syllabusInfo = quizItemDetails.syllabus
        if (syllabusInfo.isNullOrEmpty()) {
            hideSyllabusInfo()
        } else {
            showSyllabusInfo()
            // The syllabus items are produced by the view model from the raw syllabus list, and
            // the adapter is replaced on each details delivery.
            viewBinding.testBsSyllabusContent.adapter =
                SyllabusRecyclerAdapter(requireContext(), viewModel.getSyllabusInfoItems(syllabusInfo))
        }
    }

    fun setupInstructions(quizItemDetails: QuizItemDetails) {
        val instructions = quizItemDetails.instructions
        if (instructions.isNullOrBlank()) {
            hideTestInstructions()
        } else {
            showTestInstructions()
            // Instructions are rendered as HTML. Blank strings hide the block together with its
            // divider.
            viewBinding.testBsInstructions.setHtmlData(instructions)
        }
    }

    fun setupLiveAndBookmarkTag(quizItemDetails: QuizItemDetails, currentTime: Long) {
        val startTime = quizItemDetails.startTime
        // Inside the live window the bookmark gives way to the live tag. Outside it, the
        // details-based setupBookmark decides, so isBookmarkSet and the icon can differ until the
        // user taps.
        if (startTime != null && currentTime > startTime && currentTime < startTime + (quizItemDetails.duration ?: 0) * 1000L) {
            viewBinding.testBsBookmark.hide()
            viewBinding.testBsLive.show()
        } else {
            setupBookmark(quizItemDetails)
        }
    }

    fun setupTestInfo(quizItemDetails: QuizItemDetails, currentTime: Long) {
        val duration = quizItemDetails.duration ?: 0
        val durationInMillis = duration * 1000
        // Checked in order, so an active session wins over a finished one, and only tests without
        // any session are judged by time. For example, with a 60 s test starting at 10_000 ms, the
        // test is upcoming before 10_000, unattempted between 10_000 and 70_000, and missed after
        // 70_000. The exact boundary instants fall into the empty else branch and keep the base
        // UI.
        when {
            quizItemDetails.activeSession != null -> setupResumeTest()
            quizItemDetails.latestSession != null -> setupAttemptedTest(quizItemDetails)
            else ->
                quizItemDetails.startTime?.let { startTime ->
                    val startDate = Date(startTime)
                    when {
                        startDate.time + durationInMillis < currentTime -> setupMissedTest()
                        startDate.time > currentTime -> setupUpcomingTest(duration)
                        currentTime > startDate.time && currentTime < startDate.time + durationInMillis -> setupUnAttemptedTest(
                            duration
                        )
                        else -> {}
                    }
                }
        }
    }

    fun setupMissedTest() {
        // A missed test still shows the start button, when there are questions and the user is
        // plus, but the container does not open results.
        viewBinding.testBsContainer.isClickable = false
        setIcon()
        setupTestDetailsText(getString(R.string.missed))
        showStartButton()
        viewBinding.testBsRightArrow.hide()
        viewBinding.testBsStartButton.text = getString(R.string.start)
    }

    fun setupTestDetailsText(upperText: String?, lowerText: String? = null) {
        // The local copy of the nullable property lets the compiler smart-cast it to non-null
        // inside the branch.
        val data = data
        // Non-plus users always see a duration: the lowerText when it is given, or else the
        // argument duration converted from seconds to minutes and formatted. Plus users see
        // upperText, which may be null and then leaves the text empty.
        if (data != null && !data.isPlusUser) {
            val questions = (convertToFormattedDuration(data.duration.toDouble() / 60) ?: "").let {
                if (lowerText.isNullOrEmpty()) it else lowerText
            }
            viewBinding.testBsTestDetails.text = questions
        } else {
            viewBinding.testBsTestDetails.text = upperText
        }
    }

    fun showStartButton() {
        // The button needs at least one question and a plus user, and the text set by the callers
        // is applied even when the button stays hidden.
        val hasQuestions = (testDetails?.noOfQuestions ?: 0) > 0
        if (hasQuestions && data?.isPlusUser == true) {
            viewBinding.testBsStartButton.show()
        } else {
            viewBinding.testBsStartButton.hide()
        }
    }

    fun setupResumeTest() {
        viewBinding.testBsContainer.isClickable = false
        setIcon()
        setupTestDetailsText(getString(R.string.attempted))
        showStartButton()
        viewBinding.testBsRightArrow.hide()
        viewBinding.testBsStartButton.text = getString(R.string.resume)
    }

    fun setIcon() {
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
        drawable?.let { drawableValue ->
            val colorInt = if (data?.isQuiz.isTrue()) {
                R.color.quiz
            } else {
                R.color.test
            }
            DrawableCompat.setTint(
                drawableValue,
                requireContext().resources.getColor(colorInt)
            )
        }
        viewBinding.testBsImage.background = drawable
        setDrawable(viewBinding.testBsImage, R.drawable.ic_planner_test)
    }

    /**
     * The container becomes clickable so the result screen can open, and the start button gives
     * way to the arrow.
     */
    fun setupAttemptedTest(quizItemDetails: QuizItemDetails) {
        viewBinding.testBsContainer.isClickable = true
        setDrawable(viewBinding.testBsImage, R.drawable.ic_planner_test_completed)

        setupTestDetailsText(
            "${getString(R.string.attempted)} \u2022 ${quizItemDetails.latestSession?.score?.toInt() ?: 0} / ${quizItemDetails.total_score?.toInt() ?: 0} Marks"
        )
        viewBinding.testBsStartButton.hide()
        viewBinding.testBsRightArrow.show()
    }

    fun setupUpcomingTest(duration: Int) {
        // The duration is given in seconds and divided by 60 before formatting, so 5400 becomes
        // 90.0 minutes.
        val formattedDuration = convertToFormattedDuration(duration.toDouble() / 60)
        viewBinding.testBsContainer.isClickable = false
        setDrawable(viewBinding.testBsImage, R.drawable.ic_test_unavailable)
        viewBinding.testBsStartButton.hide()
        viewBinding.testBsRightArrow.hide()
        // The same string is passed for both audiences, so plus and non-plus users see the same
        // duration.
        setupTestDetailsText(formattedDuration, formattedDuration)
    }

    fun setupUnAttemptedTest(duration: Int) {
        val formattedDuration = convertToFormattedDuration(duration.toDouble() / 60)
        viewBinding.testBsContainer.isClickable = true
        setDrawable(viewBinding.testBsImage, R.drawable.ic_test_available)
        setupTestDetailsText(formattedDuration, formattedDuration)
        showStartButton()
        viewBinding.testBsRightArrow.hide()
        viewBinding.testBsStartButton.text = getString(R.string.start)
    }

    fun setupAuthorInfo(quizItemDetails: QuizItemDetails) {
        // Without a programme author the block and its divider are hidden, and nothing else about
        // the educator is drawn.
        val educator = quizItemDetails.programme?.author ?: run {
            hideAuthorInfo()
            return
        }
        showAuthorInfo()
        val levelId = educator.levelInfo?.levelId
        val avatarUrl = educator.avatar
        // The level config is read once from the view model's current value. If that value has not
        // loaded yet, levelData is null, and both the badge and the level text are skipped.
        val levelData = viewModel.educatorLevelsConfig.value?.get(levelId)
        setEducatorAvatar(levelData, avatarUrl)
        val educatorName = getName(educator.firstName, educator.lastName)
        // A blank name leaves the name view in whatever visibility the layout gave it.
        if (educatorName.isNotBlank()) {
            viewBinding.testBsEducatorContainer.educatorName.show()
            viewBinding.testBsEducatorContainer.educatorName.text = educatorName
        }
        setEducatorLevelText(educator.levelInfo, levelData)
    }

    fun setEducatorLevelText(levelInfo: LevelInfo?, levelData: LevelData?) {
        val primaryColor = levelData?.color?.primary
        val levelName = levelData?.name
        val goalName = levelInfo?.goal?.name
        // The level line is shown only when colour, level name and goal name are all known.
        // Otherwise the view is neither filled nor shown.
        if (primaryColor != null && levelName != null && goalName != null) {
            val educatorDetailsView = viewBinding.testBsEducatorContainer.educatorDetails
            educatorDetailsView.setEducatorLevelTextWithGoal(primaryColor, levelName, goalName)
            educatorDetailsView.show()
        }
    }

    fun setEducatorAvatar(levelData: LevelData?, avatarUrl: String?) {
        // A badge ring is built only when the level has a primary colour, and its badge URL may
        // still be null. Without a colour the avatar shows the plain image.
        val levelDetailsData = levelData?.let { levels ->
            levels.color?.primary?.let {
                val imageSource = ImageSource.UrlSource(url = levels.asset?.badge)
                EducatorLevelData(badgeIcon = imageSource, levelHexColor = it)
            }
        }
        val imageSource = ImageSource.UrlSource(url = avatarUrl)
        viewBinding.testBsEducatorContainer.avatar.setData(
            Data(
                image = imageSource,
                levelData = levelDetailsData
            )
        )
    }

    fun showLoader(show: Boolean) {
        // The divider below the title is hidden while the loader runs and comes back when it
        // stops.
        if (show) {
            viewBinding.testTitleDivider.hide()
            viewBinding.progressBarContainer.startLoader()
        } else {
            viewBinding.testTitleDivider.show()
            viewBinding.progressBarContainer.stopLoader()
        }
    }

    fun showAuthorInfo() {
        viewBinding.testBsEducatorContainer.educatorContent.show()
        viewBinding.testItemDivider0.show()
    }

    fun hideAuthorInfo() {
        viewBinding.testBsEducatorContainer.educatorContent.hide()
        viewBinding.testItemDivider0.hide()
    }

    fun showTestInstructions() {
        viewBinding.testBsInstructionsContainer.show()
        viewBinding.testItemDivider2.show()
    }

    fun hideTestInstructions() {
        viewBinding.testBsInstructionsContainer.hide()
        viewBinding.testItemDivider2.hide()
    }

    /**
     * Both helpers wrap their bodies in run, so they return whatever the last hide or show call
     * returns.
     */
    fun hideSyllabusInfo() = run {
        viewBinding.testBsSyllabusContainer.hide()
        viewBinding.testItemDivider3.hide()
    }

    fun showSyllabusInfo() = run {
        viewBinding.testBsSyllabusContainer.show()
        viewBinding.testItemDivider3.show()
    }

    /**
     * Used for taps and rollbacks. Users who are known not to be plus never see the bookmark, but
     * a null data lets the icon be drawn.
     */
    fun setupBookmark(isBookmarkSet: Boolean) {
        if (data?.isPlusUser == false) {
            viewBinding.testBsBookmark.hide()
            return
        }
        if (isBookmarkSet) {
            setDrawable(viewBinding.testBsBookmark, R.drawable.ic_bookmark_filled)
        } else {
            setDrawable(viewBinding.testBsBookmark, R.drawable.ic_bookmark)
        }
    }

    /**
     * Used when details arrive. For users who are not plus it hides the bookmark. When the time
     * check passes, it hides the live tag and shows the filled or outline icon from the server
     * flag. Otherwise it leaves both views unchanged.
     */
    fun setupBookmark(quizItemDetails: QuizItemDetails) {
        if (data?.isPlusUser == false) {
            viewBinding.testBsBookmark.hide()
            return
        }
        val currentTime = System.currentTimeMillis()
        val startTime = quizItemDetails.startTime
        if (startTime != null && startTime + (quizItemDetails.duration ?: 0) < currentTime) {
            viewBinding.testBsLive.hide()
            viewBinding.testBsBookmark.show()
            if (quizItemDetails.bookmarked.isTrue()) {
                setDrawable(viewBinding.testBsBookmark, R.drawable.ic_bookmark_filled)
            } else {
                setDrawable(viewBinding.testBsBookmark, R.drawable.ic_bookmark)
            }
        }
    }

    /**
     * The drawable is resolved against the fragment's context, so this can only run while the
     * fragment is attached.
     */
    fun setDrawable(view: ImageView, drawable: Int) {
        view.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable))
    }

    /**
     * Fills the sheet from the arguments alone, so a title, time and duration appear while the
     * details load. The author block stays hidden until setupAuthorInfo shows it.
     */
    fun setupBaseUi() {
        hideAuthorInfo()
        data?.let {
            val startTime = it.startDate
            val formattedDuration = convertToFormattedDuration(it.duration.toDouble() / 60)
            viewBinding.testBsStartButton.hide()
            viewBinding.testBsRightArrow.hide()
            viewBinding.testBsTitleText.text = it.title
            viewBinding.testBsTitle.text = getTitleText()
            viewBinding.testBsTimeText.text = "${startTime.getFormattedDate(
            )} \u2022 ${startTime.getTimeString()} ${startTime.getAMPMString()}"
            if (data?.isRecordedBatchType == true) {
                viewBinding.testBsTimeText.hide()
            } else {
                viewBinding.testBsTimeText.show()
            }
            setupTestDetailsText(formattedDuration, formattedDuration)
        }
    }

    fun getTitleText(): String {
        return if (data?.isQuiz.isTrue()) "Quiz" else "Test"
    }

    fun loadLanguageSelectionBottomSheet() {
        // The start event props are computed now and handed over, so the language screen can log
        // the start once a language is picked.
        val initialData = LanguageSelectionInitialData(
            availableLanguages = testDetails?.availableLanguages,
            id = testDetails?.uid,
            type = "test",
            goalId = currentGoal?.uid,
            testStartEventProps = getTestStartEventProps()
        )
        // The extra key is the string the language screen must read the data back with.
        val intent = Intent(requireActivity(), LanguageSelectionActivity::class.java).apply {
            putExtra("language_selection_initial_data", initialData)
        }
        requireActivity().startActivity(intent)
    }

    override fun onDestroyView() {
        // The binding and the host lambda are released with the view. Unregistering here matches
        // the registration in onViewCreated, so no EventBus message reaches a sheet without a
        // view.
        super.onDestroyView()
        _viewBinding = null
        bookmarkAction = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Receives every String posted on the default bus, including the SAVED_TEST_RELOAD this sheet
     * posts itself, and acts only on SAVED_TEST_UNSAVE.
     */
    @Subscribe
    fun subscribe(msg: String) {
        if (msg == SAVED_TEST_UNSAVE) {
            // Removes the bookmark without an optimistic icon change. The toast and any rollback
            // then come through the same observers as a tap would.
            val id = data?.id ?: return
            isBookmarkSet = false
            viewModel.cancelAddBookmark()
            viewModel.removeBookmark(2, id)
        }
    }
}
