/*
 * Shows a bottom sheet for one test or quiz. It fills placeholder title, time and duration from
 * the parcelable in its arguments while the injected view model fetches the full QuizItemDetails
 * and the current goal, then redraws when those arrive through LiveData. Loaded details are sorted
 * against one timestamp into resume, attempted, missed, upcoming or in-progress states, which set
 * the status icon, the details text and the start button. Bookmark taps flip a local flag, redraw
 * the icon and send the request at once, and the error observer flips it back. A caller-supplied
 * bookmark action and String messages on the default EventBus let a hosting screen take over
 * unsaving and receive a reload signal.
 */
package com.quadator.unacademyhome.planner.ui.testBottomSheet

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
import androidx.lifecycle.Observer

import com.bumptech.glide.request.RequestOptions
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.convertToFormattedDuration
import com.quadator.consumption.basestylemodule.extensions.getName
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.entitiesModule.commonModels.BookmarkNetworkResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.quizDetailsModel.QuizItemDetails
import com.quadator.consumption.entitiesModule.quizDetailsModel.QuizItemDetailsProgramme
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.calendar.models.InitialTestItemDetails
import com.quadator.unacademyhome.calendar.models.LanguageSelectionInitialData
import com.quadator.unacademyhome.databinding.PlannerTestBottomsheetBinding
import com.quadator.unacademyhome.planner.events.SaveEvents
import com.quadator.unacademyhome.planner.events.TestEvents
import com.quadator.unacademyhome.planner.events.TestSeriesEvents
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity
import com.quadator.unacademyhome.planner.ui.SyllabusRecyclerAdapter

import dagger.android.support.AndroidSupportInjection

import java.util.Date
import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Create it through newInstance so the arguments hold the initial item under TEST_INITIAL_ITEMS.
 * Without that item, data is null, no details are requested and the bookmark tap does nothing.
 */
class TestBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var _viewBinding: PlannerTestBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since the backing field is nulled in
     * onDestroyView and the !! throws outside that span. The observers below are therefore tied to
     * viewLifecycleOwner.
     */
    val viewBinding: PlannerTestBottomsheetBinding get() = _viewBinding!!
    /**
     * The local bookmark state. It is set from the loaded details, flipped on taps before the
     * server answers and flipped back on errors. The bookmark toast reads it when the response
     * arrives.
     */
    var isBookmarkSet = false
    private var currentGoal: CurrentGoal? = null
    private var testDetails: QuizItemDetails? = null
    /**
     * An optional handler from newInstance. When present, tapping a filled bookmark calls it
     * instead of unsaving locally, and a successful bookmark response posts SAVED_TEST_RELOAD and
     * dismisses the sheet.
     */
    private var bookmarkAction: (() -> Unit)? = null
    /**
     * Read lazily from the arguments on first access, so it must not be touched before arguments
     * are set. After that it stays fixed for this instance.
     */
    val data: InitialTestItemDetails? by lazy {
        arguments?.getParcelable<InitialTestItemDetails>(TEST_INITIAL_ITEMS)
    }

    @Inject
    lateinit var viewModel: TestBottomSheetViewModel

    @Inject
    lateinit var testEvents: TestEvents

    @Inject
    lateinit var saveEvents: SaveEvents

    @Inject
    lateinit var testSeriesEvents: TestSeriesEvents

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = PlannerTestBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit view model exists for the request
        // below. The details fetch starts here, before any view exists, and its result is
        // delivered later through testDetailsInfo.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        data?.let {
            viewModel.getTestDetails(it.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCurrentGoal()
        // The loader stays up until testDetailsInfo or testDetailsError fires. Meanwhile
        // setupBaseUi shows the argument values as placeholders.
        showLoader(true)
        setupListeners()
        setupBaseUi()
        // Registration here is paired with unregistration in onDestroyView, so subscribe only
        // receives messages while a view exists. The check avoids registering twice when the view
        // is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        viewModel.currentGoalLiveData.observe(
            viewLifecycleOwner,
            object : Observer<CurrentGoal?> {
                override fun onChanged(value: CurrentGoal?) {
                    this@TestBottomSheetFragment.currentGoal = value
                }
            }
        )

        viewModel.testDetailsInfo.observe(
            viewLifecycleOwner,
            object : Observer<QuizItemDetails> {
                override fun onChanged(it: QuizItemDetails) {
                    // Stored before setupUi runs, because showStartButton and the click listeners
                    // read this field rather than the observer argument.
                    this@TestBottomSheetFragment.testDetails = it
                    showLoader(false)
                    isBookmarkSet = it.bookmarked.isTrue()
                    setupUi(it)
                    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
                }
            }
        )

        viewModel.testDetailsError.observe(
            viewLifecycleOwner,
            object : Observer<String> {
                override fun onChanged(it: String) {
                    showLoader(false)
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            }
        )

        viewModel.bookmarkResponse.observe(
            viewLifecycleOwner,
            object : Observer<BookmarkNetworkResponse?> {
                override fun onChanged(it: BookmarkNetworkResponse?) {
                    if (it != null) {
                        // This runs only when a host supplied the bookmark action. The reload
                        // string also reaches this fragment's own subscribe, which ignores it
                        // because it is not SAVED_TEST_UNSAVE.
                        if (getBookmarkAction() != null) {
                            EventBus.getDefault().post(SAVED_TEST_RELOAD)
                            dismiss()
                        }
                        // The wording follows isBookmarkSet at response time, which the tap has
                        // already flipped. For example, after a save tap the flag is true and
                        // saved_to_tests is shown.
                        Toast.makeText(
                            requireContext(),
                            if (isBookmarkSet) R.string.saved_to_tests else R.string.removed_saved_tests,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        )

        viewModel.bookmarkResponseError.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(it: String) {
                // Revert the optimistic bookmark toggle and offer a retry
                isBookmarkSet = !isBookmarkSet
                setupBookmark(isBookmarkSet)
                // The retry lambda flips the flag again, back to what the user chose, and repeats
                // the matching add or remove request with the current data id. A second failure
                // lands in this observer again.
                ErrorBottomSheet.show(
                    childFragmentManager,
                    "You seem to be offline",
                    "Please check your Wi-Fi connection or cellular data and try again",
                    {
                        isBookmarkSet = !isBookmarkSet
                        setupBookmark(isBookmarkSet)
                        data?.id?.let {
                            if (isBookmarkSet) {
                                viewModel.addBookmark(2, it)
                            } else {
                                viewModel.removeBookmark(2, it)
                            }
                        }
                    }
                )
            }
        })
    }

    fun setupListeners() {
        // If the bookmark is filled and a host action exists, only the action runs and no local
        // state changes. Otherwise the flag flips, the pending request of the opposite kind is
        // cancelled, analytics are sent, the icon is redrawn and the new request starts.
        viewBinding.testBsBookmark.setOnClickListener {
            data?.let {
                if (isBookmarkSet) {
                    if (getBookmarkAction() != null) {
                        getBookmarkAction()?.invoke()
                    } else {
                        isBookmarkSet = false
                        viewModel.cancelAddBookmark()
                        sendRemoveBookmarkEvent()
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

        // With an active session the test resumes directly, passing "true" as the last argument.
        // Otherwise more than one language opens language selection. Zero or one language starts
        // at once with the first code, or "-1" when the list is null or empty. Taps before the
        // details load do nothing.
        viewBinding.testBsStartButton.setOnClickListener {
            testDetails?.let {
                if (it.activeSession != null) {
                    val props = getTestStartEventProps()
                    testEvents.onTestStarted(props)
                    viewModel.goToTestRedirectionScreen(
                        requireContext(),
                        it.uid,
                        "true"
                    )
                } else {
                    if ((it.availableLanguages?.size ?: 0) > 1) {
                        loadLanguageSelectionBottomSheet()
                    } else {
                        val props = getTestStartEventProps()
                        testEvents.onTestStarted(props)
                        val languageCode = it.availableLanguages?.firstOrNull()?.code?.toString()
                            ?: "-1"
                        viewModel.goToTestRedirectionScreen(
                            requireContext(),
                            it.uid,
                            languageCode
                        )
                    }
                }
            }
        }
        // Opens the results only when the loaded details carry a latest session, passing that
        // session's uid along with the test slug and uid.
        viewBinding.testBsContainer.setOnClickListener {
            testDetails?.let { testDetail ->
                testDetail.latestSession?.let {
                    val testSlug = testDetails?.slug.orEmpty()
                    viewModel.goToTestResultsScreen(
                        requireContext(),
                        testSlug,
                        testDetail.uid,
                        it.uid
                    )
                }
            }
        }
        // The series-viewed event is sent before navigation, and a missing programme slug is
        // passed as an empty string.
        viewBinding.testSeeAllContainer.setOnClickListener {
            testDetails?.let { testDetail ->
                testDetail.programme?.let {
                    sendTestSeriesViewedEvent(it)
                    viewModel.goToPlusTestSeriesScreen(
                        requireContext(),
                        it.slug ?: "",
                        it.uid
                    )
                }
            }
        }
        // Opens the educator profile only when the programme, its author and the author's username
        // are all present.
        viewBinding.testBsEducatorContainer.educatorContent.setOnClickListener {
            testDetails?.let { testDetail ->
                testDetail.programme?.let {
                    it.author?.let { author ->
                        author.username?.let { username ->
                            viewModel.goToProfile(requireContext(), username)
                        }
                    }
                }
            }
        }
    }

    /**
     * The goal and test fields may still be null if the goal or the details have not loaded yet.
     * They are passed through unchanged.
     */
    fun sendAddBookmarkEvent() {
        saveEvents.onContentSaved(
            currentGoal?.name,
            currentGoal?.uid,
            "Test",
            testDetails?.uid,
            testDetails?.title
        )
    }

    /**
     * Sends the same five values as sendAddBookmarkEvent, reported as an unsave.
     */
    fun sendRemoveBookmarkEvent() {
        saveEvents.onContentUnSaved(
            currentGoal?.name,
            currentGoal?.uid,
            "Test",
            testDetails?.uid,
            testDetails?.title
        )
    }

    /**
     * Combines the tapped programme's uid and name with author fields read from
     * testDetails.programme. The three positional nulls are sent as they stand.
     */
    fun sendTestSeriesViewedEvent(programme: QuizItemDetailsProgramme) {
        testSeriesEvents.onTestSeriesViewed(
            currentGoal?.name,
            currentGoal?.uid,
            testDetails?.isEnrolled,
            programme.uid,
            programme.name,
            null,
            null,
            testDetails?.programme?.author?.uid,
            testDetails?.programme?.author?.username,
            null,
            testDetails?.programme?.author?.firstName
        )
    }

    fun setupUi(it: QuizItemDetails) {
        // One timestamp is shared by setupTestInfo and setupLiveAndBookmarkTag, so both judge the
        // test against the same instant and cannot disagree at a window edge.
        val currentTime = System.currentTimeMillis()
        setupTestTime(it)
        setupAuthorInfo(it)
        setupTestInfo(it, currentTime)
        setupLiveAndBookmarkTag(it, currentTime)
        setupInstructions(it)
        setupSyllabusInfo(it)
        setupProgrammeTouchPoint(it)
    }

    fun setupTestTime(it: QuizItemDetails) {
        // When the argument course type is 2, the time comes from the argument start date;
        // otherwise it comes from the loaded start time in milliseconds. If neither exists, the
        // placeholder time from setupBaseUi stays.
        val testDate = if (data?.courseType == 2) {
            data?.startDate
        } else {
            it.startTime?.let { startTime -> Date(startTime) }
        }
        testDate?.let {
            viewBinding.testBsTimeText.text =
                "${testDate.getFormattedDate(abbreviate = true)} • ${testDate.getTimeString()} ${testDate.getAMPMString()}"
        }
    }

    fun getTestStartEventProps(): TestStartEventProps {
        // Programme type 2 maps to "Test Series", 1 to "Course" and any other value to null. Quiz
        // type 3 maps to "Subjective" and any other non-null type to "Objective".
        val courseType = testDetails?.programme?.programmeType?.let {
            when (it) {
                2 -> "Test Series"
                1 -> "Course"
                else -> null
            }
        }
        val isSpecialCourse = testDetails?.programme?.is_special ?: false
        val testType = testDetails?.quizType?.let {
            when (it) {
                3 -> "Subjective"
                else -> "Objective"
            }
        }

        // Live means strictly after start and strictly before start plus duration, with null
        // duration counted as 0, so such a test is never live. Duration is in seconds and is
        // scaled to milliseconds before it is added to the start time.
        val isLiveTest = testDetails?.startTime?.let { startTime ->
            val currentTime = System.currentTimeMillis()
            // For example, a start of 1,000,000 and a duration of 600 give an end of 1,600,000. A
            // time of 1,300,000 is live, while 1,600,000 is not.
            currentTime > startTime && currentTime < (startTime + (testDetails?.duration ?: 0) * 1000L)
        } ?: false
        // is_resume is true whenever a latest session exists, whether or not an active session
        // does.
        return TestStartEventProps(
            current_subject = currentGoal?.name,
            current_subject_id = currentGoal?.uid,
            is_free_test = testDetails?.isEnrolled,
            is_resume = testDetails?.latestSession != null,
            courseType = courseType,
            test_type = testType,
            test_uid = testDetails?.uid,
            course_uid = testDetails?.programme?.uid,
            course_slug = testDetails?.programme?.name,
            isLive = isLiveTest,
            isSpecial = isSpecialCourse
        )
    }

    fun setupProgrammeTouchPoint(it: QuizItemDetails) {
        // Only a programme uid shows the container, and no branch here hides it. The label depends
        // on the argument quiz flag, not on the loaded details.
        if (it.programme?.uid != null) {
            viewBinding.testSeeAllContainer.show()
        }
        if (data?.isQuiz.isTrue()) {
            viewBinding.testSeeAllText.text = getString(R.string.see_quiz)
        } else {
            viewBinding.testSeeAllText.text = getString(R.string.see_test_series)
        }
    }

    fun setupSyllabusInfo(it: QuizItemDetails) {
        // A null or empty syllabus hides the section and its divider. Otherwise the view model
        // turns the list into items for SyllabusRecyclerAdapter.
        it.syllabus?.let { syllabus ->
            if (syllabus.isNotEmpty()) {
                showSyllabusInfo()
                viewBinding.testBsSyllabusContent.adapter =
                    SyllabusRecyclerAdapter(
                        requireContext(),
                        viewModel.getSyllabusInfoItems(syllabus)
                    )
            } else {
                hideSyllabusInfo()
            }
        } ?: hideSyllabusInfo()
    }

    fun setupInstructions(it: QuizItemDetails) {
        // Blank text is treated like null and hides the instructions and their divider. Any other
        // text is rendered as HTML.
        it.instructions?.let { instructions ->
            if (instructions.isNotBlank()) {
                showTestInstructions()
                viewBinding.testBsInstructions.setHtmlData(instructions)
            } else {
                hideTestInstructions()
            }
        } ?: hideTestInstructions()
    }

    /**
     * Uses the same live window as getTestStartEventProps. Inside it
     * the bookmark is hidden and the live tag shown; outside it setupBookmark decides.
     */
    fun setupLiveAndBookmarkTag(it: QuizItemDetails, currentTime: Long) {
        // When the start time is null or the time falls outside the window,
        // setupBookmark(QuizItemDetails) decides, and it only changes the views once its own
        // end-time check passes.
        it.startTime?.let { startTime ->
            if (currentTime > startTime && currentTime < startTime + (it.duration
                    ?: 0) * 1000L
            ) {
                viewBinding.testBsBookmark.hide()
                viewBinding.testBsLive.show()
            } else {
                setupBookmark(it)
            }
        } ?: setupBookmark(it)
    }

    fun setupTestInfo(it: QuizItemDetails, currentTime: Long) {
        val durationInMin = it.duration ?: 0
        // The duration value is multiplied by 1000 so it can be compared with the millisecond
        // start time and current time.
        val duration = durationInMin * 1000
        var testSet = false
        // Session state wins over timing. An active session means resume; failing that, a latest
        // session means attempted. Only with neither is the start time checked.
        if (it.activeSession != null) {
            setupResumeTest()
            testSet = true
        } else if (it.latestSession != null) {
            setupAttemptedTest(it)
            testSet = true
        }
        if (!testSet) {
            it.startTime?.let { testStartTimeInMilli ->
                val testStartTime = Date(testStartTimeInMilli)
                // With a start of 1,000,000 and a duration value of 600 (window 600,000), a time
                // of 1,700,000 is missed, 900,000 is upcoming and 1,300,000 is in progress. A time
                // exactly at the start or the end matches no branch and leaves the base text.
                if (testStartTime.time + duration < currentTime) {
                    setupMissedTest()
                } else if (testStartTime.time > currentTime) {
                    setupUpcomingTest(durationInMin)
                } else if (currentTime > testStartTime.time && currentTime < (testStartTime.time + duration)) {
                    setupUnAttemptedTest(durationInMin)
                }
            }
        }
    }

    /**
     * A missed test can still be started when it has questions, and the right arrow stays hidden.
     */
    fun setupMissedTest() {
        viewBinding.testBsContainer.isClickable = false
        setIcon()
        viewBinding.testBsTestDetails.text = getString(R.string.missed)
        showStartButton()
        viewBinding.testBsRightArrow.hide()
        viewBinding.testBsStartButton.text = getString(R.string.start)
    }

    fun showStartButton() {
        // Reads the stored testDetails, not a parameter, so it reflects only details already
        // assigned. A null or zero question count hides the button.
        val noOfQuestion = testDetails?.noOfQuestions ?: 0
        if (noOfQuestion > 0) {
            viewBinding.testBsStartButton.show()
        } else {
            viewBinding.testBsStartButton.hide()
        }
    }

    /**
     * Used for an active session: the details text reads attempted and the button label becomes
     * resume.
     */
    fun setupResumeTest() {
        viewBinding.testBsContainer.isClickable = false
        setIcon()
        viewBinding.testBsTestDetails.text = getString(R.string.attempted)
        showStartButton()
        viewBinding.testBsRightArrow.hide()
        viewBinding.testBsStartButton.text = getString(R.string.resume)
    }

    fun setIcon() {
        // Tints the circle drawable with the quiz or test colour, chosen by the argument flag, and
        // sets it as the background behind the test glyph.
        var drawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
        drawable?.let {
            DrawableCompat.setTint(
                it, requireContext().resources.getColor(
                    if (data?.isQuiz.isTrue()) {
                        R.color.quiz
                    } else {
                        R.color.test
                    }
                )
            )
        }
        viewBinding.testBsImage.background = drawable
        viewBinding.testBsImage.setDrawable(R.drawable.ic_planner_test)
    }

    fun setupAttemptedTest(it: QuizItemDetails) {
        viewBinding.testBsContainer.isClickable = true
        viewBinding.testBsImage.setDrawable(R.drawable.ic_planner_test_completed)
        // Score and total are converted to Int, which drops fractions, and missing values show 0.
        // For example, a score of 37.9 with a total of 50.0 reads 37 / 50 Marks.
        viewBinding.testBsTestDetails.text =
            "${getString(R.string.attempted)} • ${it.latestSession?.score?.toInt() ?: 0} / ${it.total_score?.toInt() ?: 0} Marks"
        viewBinding.testBsStartButton.hide()
        viewBinding.testBsRightArrow.show()
    }

    fun setupUpcomingTest(durationInMin: Int) {
        // The duration value is divided by 60 before formatting. For example, 3600 is passed as
        // 60.0.
        val duration = convertToFormattedDuration(durationInMin.toDouble() / 60)
        viewBinding.testBsContainer.isClickable = false
        viewBinding.testBsImage.setDrawable(R.drawable.ic_test_unavailable)
        viewBinding.testBsStartButton.hide()
        viewBinding.testBsRightArrow.hide()
        viewBinding.testBsTestDetails.text = duration
    }

    /**
     * The test is in its time window with no session yet. The container is clickable, and the
     * start button follows the question count.
     */
    fun setupUnAttemptedTest(durationInMin: Int) {
        val duration = convertToFormattedDuration(durationInMin.toDouble() / 60)
        viewBinding.testBsContainer.isClickable = true
        viewBinding.testBsImage.setDrawable(R.drawable.ic_test_available)
        viewBinding.testBsTestDetails.text = duration
        showStartButton()
        viewBinding.testBsRightArrow.hide()
        viewBinding.testBsStartButton.text = getString(R.string.start)
    }

    fun setupAuthorInfo(it: QuizItemDetails) {
        // A missing avatar becomes an empty URL, with ic_profile as the fallback image. The name
        // and tag views are shown only when their text is not blank.
        val authorInfo = it.programme?.author
        if (authorInfo != null) {
            showAuthorInfo()
            val image = Source.UrlSource(
                authorInfo.avatar ?: "",
                R.drawable.ic_profile
            )
            loadImage(image, viewBinding.testBsEducatorContainer.educatorAvatar)
            val name = getName(authorInfo.firstName, authorInfo.lastName)
            if (name.isNotBlank()) {
                viewBinding.testBsEducatorContainer.educatorName.show()
                viewBinding.testBsEducatorContainer.educatorName.text = name
            }
            val tag = authorInfo.tag
            if (!tag.isNullOrBlank()) {
                viewBinding.testBsEducatorContainer.educatorDetails.show()
                viewBinding.testBsEducatorContainer.educatorDetails.text = authorInfo.tag
            }
        } else {
            hideAuthorInfo()
        }
    }

    /**
     * The title divider is hidden while loading and shown again when loading stops.
     */
    fun showLoader(show: Boolean) {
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

    fun hideSyllabusInfo() {
        viewBinding.testBsSyllabusContainer.hide()
        viewBinding.testItemDivider3.hide()
    }

    fun showSyllabusInfo() {
        viewBinding.testBsSyllabusContainer.show()
        viewBinding.testItemDivider3.show()
    }

    /**
     * Changes the icon only. The visibility of the bookmark and the live tag is left untouched.
     */
    fun setupBookmark(bookmarkSet: Boolean) {
        if (bookmarkSet) {
            viewBinding.testBsBookmark.setDrawable(R.drawable.ic_bookmark_filled)
        } else {
            viewBinding.testBsBookmark.setDrawable(R.drawable.ic_bookmark)
        }
    }

    fun setupBookmark(it: QuizItemDetails) {
        val currentTime = System.currentTimeMillis()
        // Hides the live tag and shows the bookmark with the server's bookmarked state only when
        // the start time plus the duration value is before now. A null start time or an unmet
        // check leaves visibility unchanged.
        it.startTime?.let { startTime ->
            if (startTime + (it.duration ?: 0) < currentTime) {
                viewBinding.testBsLive.hide()
                viewBinding.testBsBookmark.show()
                if (it.bookmarked.isTrue()) {
                    viewBinding.testBsBookmark.setDrawable(R.drawable.ic_bookmark_filled)
                } else {
                    viewBinding.testBsBookmark.setDrawable(R.drawable.ic_bookmark)
                }
            }
        }
    }

    /**
     * Resolves the drawable through requireContext, so it may only be called while the fragment is
     * attached.
     */
    fun ImageView.setDrawable(drawable: Int) {
        this.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                drawable
            )
        )
    }

    fun setupBaseUi() {
        // Placeholders from the arguments are shown before the details load. The author section
        // and both buttons stay hidden until setupUi decides.
        hideAuthorInfo()
        data?.let {
            val startTime = it.startDate
            val duration = convertToFormattedDuration(it.duration.toDouble() / 60)
            viewBinding.testBsStartButton.hide()
            viewBinding.testBsRightArrow.hide()
            viewBinding.testBsTitleText.text = it.title
            viewBinding.testBsTitle.text = getTitleText()
            viewBinding.testBsTimeText.text =
                "${startTime?.getFormattedDate(abbreviate = true)} • ${startTime?.getTimeString()} ${startTime?.getAMPMString()}"
            viewBinding.testBsTestDetails.text = duration
        }
    }

    fun getTitleText(): String {
        return if (data?.isQuiz.isTrue()) {
            "Quiz"
        } else {
            "Test"
        }
    }

    fun loadImage(image: Source, view: ImageView) {
        // Circle-crops the image before handing it to the injected loader.
        val options = RequestOptions.circleCropTransform()
        imageLoader.loadWithRequestOptions(image, view, options)
    }

    fun loadLanguageSelectionBottomSheet() {
        // Launches LanguageSelectionActivity instead of a sheet, passing the languages, test uid,
        // goal uid and start props under the language_selection_initial_data key. onTestStarted is
        // not sent from this path.
        val data = LanguageSelectionInitialData(
            testDetails?.availableLanguages,
            courseUid = testDetails?.uid,
            contentType = "test",
            goalUid = currentGoal?.uid,
            eventProps = getTestStartEventProps()
        )
        val intent = Intent(requireActivity(), LanguageSelectionActivity::class.java)
        intent.putExtra("language_selection_initial_data", data)
        requireActivity().startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        // The host action is dropped together with the view, so if the view is recreated, later
        // bookmark taps take the local toggle path.
        bookmarkAction = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun subscribe(text: String) {
        // Every String posted on the default bus arrives here, and only SAVED_TEST_UNSAVE acts. It
        // unsaves the same way a tap on a filled bookmark does without a host action, except that
        // the icon is not redrawn here.
        if (text == SAVED_TEST_UNSAVE) {
            data?.let {
                it.id?.let {
                    isBookmarkSet = false
                    viewModel.cancelAddBookmark()
                    sendRemoveBookmarkEvent()
                    viewModel.removeBookmark(2, it)
                }
            }
        }
    }

    fun getBookmarkAction(): (() -> Unit)? {
        return bookmarkAction
    }

    fun setBookmarkAction(bookmarkAction: (() -> Unit)?) {
        this.bookmarkAction = bookmarkAction
    }

    fun getTestDetails(): QuizItemDetails? {
        return testDetails
    }

    /**
     * Lets a caller supply the details and the goal directly. The testDetailsInfo and
     * currentGoalLiveData observers overwrite them whenever they fire.
     */
    fun setTestDetails(testDetails: QuizItemDetails?) {
        this.testDetails = testDetails
    }

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    companion object {

        /**
         * The bundle key that data reads the initial item from.
         */
        private const val TEST_INITIAL_ITEMS = "test_initial_items"
        const val TAG = "TestBottomSheet"
        /**
         * Bus messages, matched by string equality in subscribe and posted by the bookmark
         * response observer.
         */
        const val SAVED_TEST_UNSAVE = "saved_test_event_bookmark"
        const val SAVED_TEST_RELOAD = "saved_test_reload"
        fun newInstance(
            initialTestDetails: InitialTestItemDetails,
            bookmarkAction: (() -> Unit)? = null
        ): TestBottomSheetFragment {
            val testBottomSheetFragment = TestBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(TEST_INITIAL_ITEMS, initialTestDetails)
            testBottomSheetFragment.arguments = bundle
            // The action is kept on the instance rather than in the bundle, so only the bundle
            // part survives through the arguments.
            testBottomSheetFragment.setBookmarkAction(bookmarkAction)
            return testBottomSheetFragment
        }
    }
}
