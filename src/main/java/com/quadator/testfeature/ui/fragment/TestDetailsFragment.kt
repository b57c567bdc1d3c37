/*
 * Shows the details of one test and drives its actions: it copies navigation arguments into an
 * injected view model, observes that model's LiveData, renders content through an Epoxy controller
 * and manages the bottom CTA buttons, header title, bookmark and share icons. Data loading starts
 * only when a non-null current goal arrives. Each details emission is then passed to the
 * controller, and setupUserCount, setupCta and updateSaveButton re-read the same value to rebuild
 * the rest of the screen. CTA clicks go through onCtaClicked, which routes by TestCtaType to
 * navigation, enrollment or payment. Attempt-type clicks pass through an optional language sheet
 * and then navigateToTest.
 */
package com.quadator.testfeature.ui.fragment

import javax.inject.Inject
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.core.util.orTrue
import com.quadator.designsystem.platform.R as DesignSystemR
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentTestDetailsBinding
import com.quadator.testfeature.epoxy.controller.TestDetailsEpoxyController
import com.quadator.testfeature.eventbus.TestBroadcastEvent
import com.quadator.testfeature.listeners.TestEventCallbackListener
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.ui.bottomsheet.TestSubjectiveInfoBottomSheet
import com.quadator.testfeature.ui.models.QuizDetailsUiModel
import com.quadator.testfeature.ui.models.TestAttemptsUiModel
import com.quadator.testfeature.ui.models.TestDetailsUiModel
import com.quadator.testfeature.ui.models.TestSeriesDetailsUiModel
import com.quadator.testfeature.util.SubjectiveTestState
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestUtils
import com.quadator.testfeature.viewmodel.TestDetailsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.roundToLong

class TestDetailsFragment : UnAnalyticsFragment(), TestSeriesCtaClickListener, TestEventCallbackListener {
    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView; the
     * binding getter throws a NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentTestDetailsBinding? = null
    val binding get() = _binding!!
    val args: TestDetailsFragmentArgs by navArgs()
    /**
     * Non-null while the D7 start-test tooltip is showing, so setupCta does not create a second
     * tooltip; the tooltip's dismiss listener resets it to null.
     */
    private var unToolTip: UnToolTipView? = null

    /**
     * These four values are cached from the latest quiz details in setObserver and are read only
     * by the AI mentor button; they stay null until data arrives, and the button then passes empty
     * strings.
     */
    private var syllabusType: String? = null
    private var topic: String? = null
    private var time: String? = null
    private var testNumber: String? = null

    @Inject
    lateinit var viewModel: TestDetailsViewModel

    @Inject
    lateinit var aimNavigationInterfce: AimNavigationInterfce

    @Inject
    lateinit var controller: TestDetailsEpoxyController

    /**
     * Counts down the subjective answer-upload window; setupCta cancels it before replacing it,
     * and onDestroyView cancels it so its callback cannot touch a cleared binding.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The same string is also matched against broadcast event names in onEvent.
     */
    override fun getScreenNameForFragment(): String = "Test Details"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are copied into the view model before any observer is attached, so the first
        // fetchData already sees the quiz id, flow flags and source section.
        viewModel.quizId = args.quizId
        viewModel.isD7Flow = args.isD7Flow
        viewModel.isScholarShipTest = args.isScholarshipTest
        viewModel.setGoal(args.scholarshipTestGoalUid)
        viewModel.classPreference = args.classPref
        viewModel.comingFromSection = args.comingFrom
        viewModel.isFromStore = args.isComingFromStore
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTestDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the loader needs the binding created in onCreateView, and the observers
        // must exist before setupUI wires clicks that read view model state.
        registerEvent()
        startLoader()
        setObserver()
        setupUI()
    }

    fun setObserver() {
        // Null goals are ignored, so no language or detail fetch happens until a real goal is
        // emitted.
        viewModel.currentGoalLiveData.observeFreshly(viewLifecycleOwner) { currentGoal ->
            currentGoal ?: return@observeFreshly
            viewModel.getUserSavedLanguage()
            viewModel.fetchData()
        }
        // Every emission rebuilds the screen; a null emission leaves the header loader running and
        // the old UI unchanged.
        viewModel.testDetailsData.observe(viewLifecycleOwner) { uiModel ->
            controller.apply {
                // The centre-learner flag is applied before setData, so the build that setData
                // triggers sees the current value.
                setCenterLearner(viewModel.isOfflineCentreLearner)
                uiModel?.let {
                    setData(it)
                    val quizDetailsModel = (it as? TestDetailsUiModel)?.quizDetails
                    // The cached fields change only when the details carry a QuizDetailsUiModel;
                    // other payloads keep the previous values.
                    if (quizDetailsModel != null && quizDetailsModel is QuizDetailsUiModel) {
                        syllabusType = quizDetailsModel.syllabusText
                        topic = quizDetailsModel.heading
                        time = quizDetailsModel.startTime
                        testNumber = ""
                    }
                    // These helpers read testDetailsData.value again rather than the local value,
                    // so they see this same emission.
                    setupUserCount()
                    setupCta()
                    updateSaveButton()
                    stopLoader()
                }
            }
        }
        // The result is a status code. 0 means unenrolled and 1 means enrolled, and every other
        // value shows the generic error toast. Only 2 also forces a controller rebuild, so for
        // example 3 shows the error toast without a rebuild. The CTA is re-derived in every case.
        viewModel.isEnrollmentDone.observe(viewLifecycleOwner) {
            it ?: return@observe
            val message = when (it) {
                0 -> getString(R.string.test_feature_test_unenrolled_successfully)
                1 -> getString(R.string.test_feature_test_enrolled_successfully)
                else -> getString(R.string.something_went_wrong)
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            if (it == 2) {
                controller.requestModelBuild()
            }
            setupCta()
        }
        // Shows a saved or unsaved toast, then refreshes the icon from _bookMarkState rather than
        // from the emitted value.
        viewModel.bookMarkState.observeFreshly(viewLifecycleOwner) {
            it ?: return@observeFreshly
            Toast.makeText(requireContext(),
                if (it) getString(R.string.test_feature_test_saved) else getString(R.string.test_feature_test_unsaved),
                Toast.LENGTH_SHORT
            ).show()
            updateSaveButton()
        }
        // Only a true value redirects; without a quiz id nothing happens.
        viewModel.testResumed.observeFreshly(viewLifecycleOwner) {
            if (it == true) {
                val quizId = viewModel.quizId ?: return@observeFreshly
                viewModel.goToTestRedirectionScreen(requireContext(), quizId, "true")
            }
        }
    }

    /**
     * Hides the whole user-count row unless the details are a TestDetailsUiModel; a live quiz
     * shows the playing Lottie, and otherwise the static avatar stack is shown.
     */
    fun setupUserCount() {
        binding.apply {
            val uiModel = viewModel.testDetailsData.value
            (uiModel as? TestDetailsUiModel)?.let { detailsModel ->
                val quiz = detailsModel.quizDetails as? QuizDetailsUiModel
                if (quiz?.isLive == true) {
                    imgStack.hide()
                    this.liveUserLottie.show()
                    this.liveUserLottie.playAnimation()
                } else {
                    setupImageStack()
                    this.liveUserLottie.hide()
                }
                // For counts above 10 the number is rounded down to a multiple of 5 by integer
                // division, for example 37 / 5 * 5 = 35 and 11 / 5 * 5 = 10, and the text is
                // applied only if it is non-null.
                quiz?.userCount?.toInt()?.let { userCount ->
                    if (userCount > 10) {
                        TestUtils.getUserCountText(
                            usersAttempting.context,
                            quiz?.isLive ?: false,
                            TestUtils.getIsTestUpcoming(quiz?.startTime),
                            userCount / 5 * 5
                        )?.let {
                            usersAttempting.text = it
                            usersAttempting.show()
                        }
                    } else {
                        // For 10 users or fewer, and below for a missing count, the text is built
                        // without any number and assigned even if it is null.
                        usersAttempting.text = TestUtils.getUserCountText(
                            usersAttempting.context,
                            quiz?.isLive ?: false,
                            TestUtils.getIsTestUpcoming(quiz?.startTime)
                        )
                    }
                } ?: run {
                    usersAttempting.text = TestUtils.getUserCountText(
                        usersAttemptingContainer.context,
                        quiz?.isLive ?: false,
                        TestUtils.getIsTestUpcoming(quiz?.startTime)
                    )
                }
                // The container is shown whenever the details model is present, whichever count
                // branch ran.
                usersAttemptingContainer.show()
            } ?: usersAttemptingContainer.hide()
        }
    }

    fun setupImageStack() {
        // The stack always shows these three bundled drawables, not real attendees.
        val imageSources = listOf(
            ImageSource.DrawableSource(R.drawable.ic_avatar_2),
            ImageSource.DrawableSource(R.drawable.ic_avatar_3),
            ImageSource.DrawableSource(R.drawable.ic_avatar_4),
        )
        binding.imgStack.show()
        binding.imgStack.load(imageSources)
    }

    fun setupUI() {
        // The controller is attached here, so models built by the first setData in setObserver
        // land in this list.
        binding.epoxyRecyclerView.setController(controller)
        binding.epoxyRecyclerView.visibility = View.VISIBLE

        // The AI mentor button is hidden when the feature is off or for scholarship tests.
        if (!viewModel.isAIMentorEnabled() || viewModel.isScholarShipTest) {
            binding.fabAiMentorUna.hide()
        } else {
            binding.fabAiMentorUna.show()
            binding.fabAiMentorUna.setOnClickListener {
                val uiModel = viewModel.testDetailsData.value
                // Collects the title of every topic across all sections into one flat list, or an
                // empty list when the details are not loaded yet.
                val topics =
                    (uiModel as? TestDetailsUiModel)?.sections?.flatMap { it.topic.orEmpty() }
                        ?.map { it.title }.orEmpty()
                // Uses the fields cached in setObserver, with empty strings before any quiz
                // details have arrived.
                aimNavigationInterfce.openTestPageBottomSheet(
                    parentFragmentManager,
                    subjectId = syllabusType ?: "",
                    title = topic ?: "",
                    testId = testNumber ?: "",
                    topics = topics,
                    aimRvdId = viewModel.currentGoal?.uid.orEmpty(),
                    from = viewModel.currentGoal?.name,
                    sessionId = null
                )
            }
        }
        // The header reacts only to scroll state changes, because onScrolled is empty, so the
        // title updates when dragging starts or stops, not on every pixel.
        binding.epoxyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                val uiModel = viewModel.testDetailsData.value
                val quiz = (uiModel as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel
                // First item still aligned with the top of the list
                if (layoutManager?.findViewByPosition(0)?.top == 0) {
                    // Even with the first item at the top, the title and divider appear while the
                    // user is dragging a list that can still scroll up; otherwise both are
                    // cleared.
                    if (recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        binding.header.setTitle(quiz?.heading ?: "")
                        binding.header.showDividerIf(true)
                    } else {
                        binding.header.setTitle("")
                        binding.header.showDividerIf(false)
                    }
                } else {
                    // Once the first item has moved off the top or been recycled, the header keeps
                    // the quiz title and divider.
                    binding.header.showDividerIf(true)
                    binding.header.setTitle(quiz?.heading.orEmpty())
                }
            }
        })

        // Toolbar actions appear only outside the D7 and scholarship flows. The bookmark icon also
        // requires a user who is not a free user for the current goal, while share is shown
        // whenever this outer check passes.
        if (!viewModel.isD7Flow && !viewModel.isScholarShipTest) {
            if (!viewModel.isFreeUserForCurrentGoal) {
                binding.header.toolbarBinding?.menuIconSecondary?.apply {
                    show()
                    setImageSource(
                        ImageSource.DrawableSource(
                            R.drawable.ic_save_unselected_24,
                            getColorFromAttr(requireContext(), R.attr.colorSecondary)
                        )
                    )
                    setOnClickListener {
                        // Toggles based on the current bookmark flag. The outcome comes back
                        // through the bookMarkState observer, which shows the toast and redraws
                        // the icon.
                        if (viewModel._bookMarkState) {
                            viewModel.removeFromBookmark()
                        } else {
                            viewModel.addToBookmark()
                        }
                    }
                }
            }
            binding.header.toolbarBinding?.menuIconPrimary?.apply {
                show()
                setImageSource(
                    ImageSource.DrawableSource(
                        R.drawable.ic_share_24,
                        getColorFromAttr(requireContext(), R.attr.colorSecondary)
                    )
                )
                // Does nothing until a TestDetailsUiModel is loaded. It logs the share event, then
                // opens a chooser with the quiz share link as plain text, and the extra is null if
                // the quiz details are missing.
                setOnClickListener {
                    val uiModel = viewModel.testDetailsData.value
                    val quiz =
                        (uiModel as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel
                    (uiModel as? TestDetailsUiModel)?.let {
                        viewModel.sendTestEvent(
                            TestFeatureEventData("Test - Test Shared")
                        )
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, quiz?.shareLink)
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(Intent.createChooser(shareIntent, ""))
                    }
                }
            }
        }
    }

    /**
     * Chooses the selected or unselected save drawable from _bookMarkState; if the toolbar has no
     * secondary icon, nothing happens.
     */
    fun updateSaveButton() {
        binding.header.toolbarBinding?.menuIconSecondary?.apply {
            val drawableID = if (viewModel._bookMarkState) {
                R.drawable.ic_save_selected_24
            } else R.drawable.ic_save_unselected_24
            setImageSource(
                ImageSource.DrawableSource(
                    drawableID,
                    getColorFromAttr(requireContext(), R.attr.colorSecondary)
                )
            )
        }
    }

    /**
     * Rebuilt after every data load and enrollment result. It either hides the CTA and shows
     * status text, or derives a CTA type from user and quiz state and wires the primary and
     * secondary buttons.
     */
    fun setupCta() {
        binding.apply {
            // When the view model hides the CTA, the info text is shown only if non-empty, and the
            // info icon appears only while a subjective test is in evaluation.
            if (viewModel.shouldHideCta()) {
                button.hide()
                usersAttemptingContainer.hide()
                val userInfoText = viewModel.getUserInfoText(requireContext())
                usersInfoText.text = userInfoText
                usersInfoText.showIf(!userInfoText.isNullOrEmpty())
                if (viewModel.getSubjectiveTestState() == SubjectiveTestState.EVALUATION_PROGRESS) {
                    userInfoIcon.show()
                } else userInfoIcon.hide()
            } else {
                // The start-test tooltip is created once per display, and only for D7 free users.
                // It is registered as a lifecycle observer, anchored above the button and paired
                // with an overlay highlighter that its dismiss listener removes.
                if (unToolTip == null && viewModel.isD7Flow && viewModel.isFreeUserForCurrentGoal) {
                    val toolTipData = UnToolTipView.Data(
                        getString(R.string.click_to_start_the_test),
                        UnToolTipView.VerticalGravity.TOP,
                        UnToolTipView.HorizontalGravity.CENTER
                    )
                    val toolTip = UnToolTipView(requireContext(), toolTipData, lifecycle)
                    lifecycle.addObserver(toolTip)
                    toolTip.setOutsideTouchable(true)
                    val toolTipYOffset =
                        resources.getDimensionPixelOffset(DesignSystemR.dimen.spacing_8)
                    // The with block brings showWithAutoDismiss from TestUtils into scope as a
                    // member extension.
                    with(TestUtils) {
                        toolTip.showWithAutoDismiss(button, toolTipYOffset, viewLifecycleOwner = viewLifecycleOwner)
                    }
                    overlayContainer.showTooltipHighlighter(
                        UnToolTipHighlighterView.Data(
                            button,
                            toolTip,
                            MaterialColors.getColor(root, R.attr.colorBase1),
                            1
                        )
                    )
                    toolTip.setOnDismissListener {
                        unToolTip = null
                        binding.overlayContainer.dismiss()
                    }
                    unToolTip = toolTip
                }
                val uiModel = viewModel.testDetailsData.value
                val detailsModel = uiModel as? TestDetailsUiModel
                val quiz =
                    detailsModel?.quizDetails as? QuizDetailsUiModel
                val quizAttempt = (detailsModel?.quizAttemptData as? TestAttemptsUiModel)
                val seriesDetails = (detailsModel?.testSeriesDetails as? TestSeriesDetailsUiModel)
                if(quiz!=null) {
                    // The CTA type is derived from the user, the goal and the quiz flags; it is a
                    // var because a subjective test awaiting upload overrides it below.
                    var ctaType = TestUtils.getCtaType(
                        user = viewModel.privateUser,
                        goalId = viewModel.currentGoal?.uid,
                        isCardLocked = false,
                        itemCardIsPlus = quiz.isPlus.sanitized(),
                        itemCardIsEnrolled = quiz.isEnrolled.sanitized(),
                        itemCardIsIconic = quiz.isIconic.sanitized(),
                        itemCardIsLive = quiz.isLive.sanitized(),
                        isUpcomingTest = TestUtils.getIsTestUpcoming(quiz.startTime),
                        isExpiredTest = TestUtils.getIsTestPast(quiz.startTime),
                        isAttemptedTest = quizAttempt?.hasAttemptedTest.sanitized(),
                        isQuizTypeTest = true,
                        startTime = quiz.startTime,
                        section = viewModel.comingFromSection,
                        isAllowedForLite = quiz.isAllowedForLite,
                        isOfflineClass = viewModel.isOfflineCentreLearner
                    )

                    // For subjective tests, an expired one only shows info text, while a pending
                    // upload switches the CTA to UPLOAD_ANSWERS and starts the countdown.
                    if (TestUtils.isSubjectiveTest(quiz.quizType)) {
                        if (viewModel.isSubjectiveTestExpired()) {
                            val userInfoText = viewModel.getUserInfoText(requireContext())
                            usersInfoText.text = userInfoText
                            usersInfoText.showIf(!userInfoText.isNullOrEmpty())
                            usersAttemptingContainer.hide()
                        } else if (viewModel.getSubjectiveTestState() == SubjectiveTestState.ANSWER_UPLOAD_PENDING) {
                            ctaType = TestCtaType.UPLOAD_ANSWERS
                            usersAttemptingContainer.hide()
                            val userInfoText = viewModel.getUserInfoText(requireContext())
                            // The previous timer is cancelled so that repeated setupCta calls
                            // never leave two timers writing to the same text view.
                            countDownTimer?.cancel()
                            // Remaining upload time is taken as minutes, rounded and converted to
                            // milliseconds, for example 12.6 becomes 13 and then 13 * 60 * 1000 =
                            // 780000 ms, ticking each 60000 ms. A missing value gives 0 ms. When
                            // time is up, data is fetched again and the info text is hidden.
                            countDownTimer = TestUtils.getCountDownTimer(
                                usersInfoText,
                                (quizAttempt?.latestSession?.uploadTimeRemaining?.roundToLong()
                                    ?: 0L) * 60 * 1000,
                                60000,
                                introText = userInfoText,
                                isSubjectiveTestTimer = true,
                                callback = { isTimerUp ->
                                    if (isTimerUp) {
                                        viewModel.fetchData()
                                        binding.usersInfoText.hide()
                                    }
                                }
                            ).start()
                            usersInfoText.showIf(!userInfoText.isNullOrEmpty())
                        }
                    }
                    // Clears any loading state from an earlier click before applying the new CTA
                    // data.
                    button.setLoading(false)
                    button.setData(TestUtils.getCtaData(button.context, ctaType))
                    // The listener captures this ctaType; the next setupCta call replaces it. The
                    // button shows loading only for types TestUtils marks as loading, then routes
                    // through onCtaClicked.
                    button.setOnClickListener {
                        button.setLoading(TestUtils.isLoading(ctaType))
                        onCtaClicked(
                            TestUtils.getTestClickData(
                                ctaType,
                                viewModel.quizId,
                                seriesDetails?.uid,
                                componentId = quiz.componentId
                            )
                        )
                    }
                    button.show()

                    // The post-test layout applies when orTrue of the analysis-screen and
                    // show-solution flags and the negation of orTrue of the live flag all hold. It
                    // hides the user count and restyles the info text.
                    if (quiz.newAnalysisScreen.orTrue() && quiz.showSolution.orTrue() && !quiz.isLive.orTrue()) {
                        _binding?.apply {
                            usersInfoText.setTextAppearance(
                                requireContext(),
                                R.style.TextAppearance_Small12
                            )
                            usersAttemptingContainer.hide()
                            // Without analysis, only the secondary button is shown, styled as
                            // primary, with the result-pending message.
                            if (!quiz.showAnalysis.orTrue()) {
                                button2.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                                button.hide()
                                button2.show()
                                usersInfoText.text = getString(R.string.test_result_will_be_out)
                                usersInfoText.show()
                                usersInfoText.setTextColor(
                                    MaterialColors.getColor(
                                        root,
                                        R.attr.colorTextSecondary
                                    )
                                )
                            } else {
                                // With analysis, both buttons are shown, and the red missed-test
                                // message appears only when the user has no previous sessions.
                                button2.setButtonType(UnButtonNew.ButtonType.SECONDARY)
                                button.show()
                                button2.show()
                                usersInfoText.setTextColor(
                                    MaterialColors.getColor(
                                        root,
                                        R.attr.colorRed
                                    )
                                )
                                if (viewModel.userAttemptData?.previous_sessions.isNullOrEmpty()) {
                                    usersInfoText.text = getString(R.string.test_missed)
                                    usersInfoText.show()
                                } else {
                                    usersInfoText.hide()
                                }
                            }
                        }
                    }
                }else button.hide()
                // The solution button is wired whenever the CTA is not hidden, even when the quiz
                // details are missing.
                binding.button2.setOnClickListener {
                    viewModel.goToSolution(requireContext(), "Details Page")
                }
            }
        }
    }
    /**
     * Non-TestClickData payloads are ignored, and CTA types with no branch below fall into the
     * empty else.
     */
    override fun <T> onCtaClicked(data: T) {
        if (data is TestClickData) {
            val clickData: TestClickData = data
            when (data.ctaType) {
                TestCtaType.VIEW_DETAILS, TestCtaType.TEST_CARD_ITEM -> {
                    viewModel.sendTestEvent(
                        TestFeatureEventData(
                            "Test - Test Card Clicked"
                        )
                    )
                    // Navigation happens only for test series cards that carry an id; programme
                    // types 2 and 10 open the test series screen, and any other type opens the
                    // plus course landing screen.
                    if (clickData.isTestSeriesCard == true) {
                        clickData.testSeriesId?.let {
                            if (clickData.programmeType == 2 || clickData.programmeType == 10)
                                viewModel.goToTestSeriesScreen(
                                    requireContext(),
                                    it.sanitized()
                                )
                            else viewModel.goToPlusCourseLandingScreen(
                                requireContext(),
                                it.sanitized()
                            )
                        }
                    }
                }
                // Needs a session id. An attempt still in evaluation opens the evaluation screen,
                // and any other attempt opens its result.
                TestCtaType.TEST_PREVIOUS_ATTEMPT_ITEM -> {
                    data.testAttemptSessionId?.let {
                        if (clickData.testSubjectiveTestState == SubjectiveTestState.EVALUATION_PROGRESS) {
                            viewModel.goToTestEvaluationScreen(requireContext(), it, clickData.testId.sanitized())
                        } else {
                            viewModel.goToTestResultScreen(requireContext(), clickData.testId.sanitized(), it)
                        }
                    }
                }
                // ENROLL enrolls and ENROLLED unenrolls, passing true or false as the second
                // argument; the outcome returns through the isEnrollmentDone observer.
                TestCtaType.ENROLL -> {
                    viewModel.enrollForTestSeries(clickData.testSeriesId, true, requireContext(), clickData)
                }
                TestCtaType.ENROLLED -> {
                    viewModel.enrollForTestSeries(clickData.testSeriesId, false, requireContext(), clickData)
                }
                // Starting, retrying or joining goes through the optional language picker before
                // navigation.
                TestCtaType.ATTEMPT, TestCtaType.ATTEMPT_AGAIN, TestCtaType.JOIN -> {
                    showLanguageBottomSheet(clickData.testId)
                }
                // Logs the checkout event before opening payment for all three subscription CTAs.
                TestCtaType.RENEW_SUBSCRIPTION, TestCtaType.UPGRADE_SUBSCRIPTION, TestCtaType.PURCHASE_SUBSCRIPTION -> {
                    viewModel.sendTestEvent(
                        TestFeatureEventData(
                            "Checkout - Started"
                        )
                    )
                    viewModel.goToPaymentScreen(requireContext())
                }
                TestCtaType.UPLOAD_ANSWERS -> {
                    viewModel.gotoSubjectiveTestUploadScreen(requireContext())
                }
                TestCtaType.SUBJECTIVE_MODEL_SOLUTION -> {
                    viewModel.goToSubjectiveModelSolution(
                        requireContext(),
                        clickData.testAttemptSessionId
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Skips the picker and navigates directly when the test id is null or empty, the view model
     * disables the sheet, or no languages are available.
     */
    fun showLanguageBottomSheet(testId: String?) {
        if (testId.isNullOrEmpty() || !viewModel.showLanguageBottomSheet()) {
            navigateToTest(testId)
            return
        }
        val testAvailableLanguages = viewModel.getTestAvailableLanguages()
        if (testAvailableLanguages.isEmpty()) {
            navigateToTest(testId)
            return
        }
        val bottomSheetData = SelectionBottomSheetDialogFragment.Data.Single(
            title = getString(R.string.test_feature_question_language),
            items = testAvailableLanguages,
            comboButtonData = UnComboButtonData.Double(
                buttonStart = UnButtonData(
                    text = getString(R.string.cancel), type = UnButtonNew.ButtonType.SECONDARY,
                ),
                buttonEnd = UnButtonData(
                    text = getString(R.string.confirm), type = UnButtonNew.ButtonType.PRIMARY,
                )
            )
        )
        val fragment = SelectionBottomSheetDialogFragment.make(bottomSheetData)
        fragment.setStartButtonClickListener { fragment.dismiss() }
        // Confirm uses only the first selected item, and only if it is a SelectionItem.Small; the
        // chosen language is stored before navigating, and cancel just dismisses.
        fragment.setEndButtonClickListener { selectedItems ->
            (selectedItems.firstOrNull() as? SelectionItem.Small)?.apply {
                viewModel.setUserSelectedLanguage(id.toInt(), title)
                navigateToTest(testId)
            }
        }
        fragment.show(childFragmentManager, "LanguageBottomSheet")
    }

    /**
     * A non-expired subjective test with an id first shows the subjective info sheet, and the
     * redirect runs from that sheet's callback; all other cases redirect immediately.
     */
    fun navigateToTest(testId: String?) {
        val uiModel = viewModel.testDetailsData.value
        val quiz =
            (uiModel as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel
        if (testId.isNullOrEmpty().not() && TestUtils.isSubjectiveTest(quiz?.quizType) && !viewModel.isSubjectiveTestExpired()) {
            val sheet = TestSubjectiveInfoBottomSheet.make()
            sheet.show(childFragmentManager) {
                viewModel.goToTestRedirectionScreen(requireContext(), testId.sanitized())
            }
        } else {
            viewModel.goToTestRedirectionScreen(requireContext(), testId.sanitized())
        }
    }

    /**
     * The binding is cleared, the EventBus subscriber removed and the timer cancelled before
     * super; onViewCreated registers again when the view is recreated.
     */
    override fun onDestroyView() {
        _binding = null
        unregisterEvent()
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * EventBus posts to this method on the posting thread by default. Only events named like this
     * screen matter: scholarship tests leave the screen, and other tests reload their data.
     */
    @Subscribe
    fun onEvent(testBroadcastEvent: TestBroadcastEvent) {
        testBroadcastEvent.eventName?.let { eventName ->
            if (eventName == getScreenNameForFragment()) {
                if (viewModel.isScholarShipTest) {
                    requireActivity().onBackPressed()
                } else {
                    viewModel.fetchData()
                }
            }
        }
    }

    /**
     * The isRegistered check avoids the exception EventBus throws on a second registration of the
     * same subscriber.
     */
    fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Started in onViewCreated and refreshScreen, and stopped on each non-null details emission.
     */
    fun startLoader() {
        binding.header.setLoading(true)
    }

    fun stopLoader() {
        binding.header.setLoading(false)
    }

    /**
     * Ignored when there is no view, since startLoader reads the binding.
     */
    override fun refreshScreen() {
        if (_binding != null) {
            startLoader()
            viewModel.fetchData()
        }
    }

    companion object {
        private const val TEST_DETAILS_LPSS = "Details Page"
    }
}
