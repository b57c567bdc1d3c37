/*
 * Shows one test's details in a full-screen Material bottom sheet: an Epoxy list of details, plus
 * a primary button, a secondary button and an info line at the bottom. onCreate reads the test id
 * and status from the arguments and starts the view model's fetch. LiveData observers set up in
 * onViewCreated then feed the results into the injected controller and rebuild the buttons through
 * setupCta. Each button press builds a TestClickData that onCtaClicked sends to a view-model
 * navigation or action, and most of them close the sheet. For a subjective test that is waiting
 * for an answer upload, a minute-by-minute countdown runs in the info line and fetches the data
 * again when it ends.
 */
package com.quadator.testfeature.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.core.util.orTrue
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestDetailsBottomsheetLayoutBinding
import com.quadator.testfeature.epoxy.controller.TestDetailsEpoxyController
import com.quadator.testfeature.listeners.TestEventCallbackListener
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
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
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.roundToLong

/**
 * Acts both as the sheet and as the click and refresh callback for the views it hosts; the view
 * model and controller are field-injected and must be in place before onCreate.
 */
class TestDetailsBottomSheet : UnBaseBottomSheetFragment(), TestSeriesCtaClickListener,
    TestEventCallbackListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; binding throws outside that
     * window, which is why refreshScreen checks _binding before touching views.
     */
    private var _binding: TestDetailsBottomsheetLayoutBinding? = null
    val binding get() = _binding!!
    override fun getRoot(): UnBottomSheetLayout? = binding.root

    /**
     * Kept so the running timer can be cancelled before setupCta replaces it and when the view is
     * destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var viewModel: TestDetailsViewModel

    @Inject
    lateinit var controller: TestDetailsEpoxyController

    private var onTestLanguageClick: (() -> Unit)? = null
    private var bookmarkAction: (() -> Unit)? = null

    /**
     * Starts at -1 but is replaced in onCreate: it becomes null when no arguments were set, and
     * Bundle.getInt gives 0 when TEST_STATUS is absent.
     */
    var testStatus: Int? = -1
        private set

    /**
     * Stores the lambda on this instance only; make calls it right after construction.
     */
    fun setBookmarkAction(bookmarkAction: (() -> Unit)?) {
        this.bookmarkAction = bookmarkAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // quizId must be set before fetchData below, because fetchData runs against the view
        // model's state.
        viewModel.quizId = arguments?.getString("TEST_ID")
        testStatus = arguments?.getInt("TEST_STATUS")
        viewModel.setGoal()
        viewModel.getUserSavedLanguage()
        viewModel.fetchData()
        // Marks the shared controller as rendering inside this sheet before any data reaches it.
        controller.setDetailsBottomSheet(true)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel and controller exist by the time
        // onCreate uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // dialog itself.
        _binding = TestDetailsBottomsheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader starts before the observers are registered, so the first non-null details
        // value can stop it.
        setDisableTopDivider(true)
        setShowFullScreenBs(true)
        startLoader()
        setObserver()
        setupUI()
    }

    /**
     * Builds the dialog so that, once shown, it is fully expanded, draggable and drawn behind the
     * status and navigation bars; applyWindowInsets then pads it back inside them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Open fully expanded and draw the sheet edge to edge behind the system bars
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                // design_bottom_sheet is the Material container that holds the fragment's view; if
                // it is missing, none of the setup below runs.
                val bottomSheetView =
                    d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheetView?.let { sheetView ->
                    val behavior = BottomSheetBehavior.from(sheetView)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed, dragging the sheet down closes it instead of stopping at
                    // a peek height.
                    behavior.skipCollapsed = true
                    behavior.isDraggable = true
                    val layoutParams =
                        sheetView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.apply {
                        // A zero bottom margin lets the sheet reach the bottom edge of the screen,
                        // so the navigation bar area is covered by the inset padding rather than
                        // by a gap.
                        bottomMargin = 0
                    }
                    sheetView.layoutParams = layoutParams
                    val window = d.window
                    window?.apply {
                        // Turning off decor fitting lets the window lay out under the system bars;
                        // without the insets listener, content would sit under them.
                        WindowCompat.setDecorFitsSystemWindows(this, false)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // On API 30 and above the platform call is used, and hidden bars only
                            // reappear for a moment when the user swipes.
                            setDecorFitsSystemWindows(false)
                            this.insetsController?.systemBarsBehavior =
                                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        } else {
                            // Older releases get the same edge-to-edge layout through the
                            // deprecated system UI visibility flags.
                            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // On API 28 and above the window may also extend into a display cutout
                            // on the short edges.
                            attributes.layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        }
                    }
                    applyWindowInsets(sheetView)
                }
            }
        }
    }

    /**
     * Pads the sheet so the top clears the status bar and the bottom clears the navigation bar or
     * the keyboard, whichever is taller. Example: a 48px navigation bar with a 300px keyboard
     * gives bottom 300, and with the keyboard closed it gives 48. Left and right padding are left
     * as they are. The insets are returned unconsumed, so child views still receive them.
     */
    fun applyWindowInsets(sheetView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(sheetView) { v, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navBarsInsets =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            // Keep content above whichever is taller: the navigation bar or the keyboard
            val maxBottom = maxOf(navBarsInsets.bottom, imeInsets.bottom)
            v.updatePadding(
                top = systemBarsInsets.top,
                bottom = maxBottom
            )
            windowInsets
        }

        // Asks for an insets pass right away so the padding is set before the next layout change.
        ViewCompat.requestApplyInsets(sheetView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is cleared, so its finish callback cannot
        // reach the views after this point.
        countDownTimer?.cancel()
        _binding = null
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again with a new view.
     */
    fun setObserver() {
        viewModel.testDetailApisResponse.observe(viewLifecycleOwner) { response ->
            controller.setTestStatus(testStatus)
            // A null response counts as online, and the offline details are passed through as
            // null.
            controller.setOfflineUser(response?.isOffline ?: false)
            controller.setOfflineQuizDetails(response?.offlineQuizDetails)
            controller.setCenterLearner(viewModel.isOfflineCentreLearner)
            // Offline responses hide the button and info text, but setupCta can run later from the
            // details observer and change them again.
            if (response?.isOffline == true) {
                binding.button.hide()
                binding.usersInfoText.hide()
            }
        }
        viewModel.testDetailsData.observe(viewLifecycleOwner) {
            // Null details are skipped, so the loader keeps running until real data arrives.
            it?.let { testDetailsUiModel ->
                controller.setData(testDetailsUiModel)
                controller.setBookMarkState(viewModel._bookMarkState)
                setupCta()
                stopLoader()
            }
        }
        // 0 means unenrolled and 1 means enrolled, and any other code shows the generic error.
        // Only code 2 forces a model rebuild. Every non-null value rebuilds the buttons for the
        // new enrollment state.
        viewModel.isEnrollmentDone.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(
                    requireContext(),
                    when (it) {
                        0 -> getString(R.string.test_feature_test_unenrolled_successfully)
                        1 -> getString(R.string.test_feature_test_enrolled_successfully)
                        else -> getString(R.string.something_went_wrong)
                    },
                    Toast.LENGTH_SHORT
                ).show()
                if (it == 2) {
                    controller.requestModelBuild()
                }
                setupCta()
            }
        }

        // Shows a saved or unsaved toast and passes the new state to the controller, which
        // re-renders the bookmark.
        viewModel.bookMarkState.observeFreshly(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(
                    requireContext(),
                    if (it) getString(R.string.test_feature_test_saved) else getString(
                        R.string.test_feature_test_unsaved
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                controller.setBookMarkState(it)
            }
        }
        viewModel.isFreeUserLiveData.observeFreshly(viewLifecycleOwner) { isFreeUser ->
            isFreeUser?.let {
                controller.setFreeUserForCurrentGoal(isFreeUser)
            }
        }
    }

    fun setupUI() {
        // The controller is attached here once; later data changes only update the controller, not
        // the adapter.
        binding.epoxyRecyclerView.setController(controller)
        binding.epoxyRecyclerView.isVisible = true
        binding.epoxyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Rebuilds the bottom action area from the view model's current state. When the view model
     * says the CTA should be hidden, only the info text is shown, and only if it is non-empty.
     * Otherwise the CTA type comes from the quiz details, attempt data and user, a subjective test
     * may override it, and the buttons are laid out for the analysis state. The view-details
     * container is shown in both cases.
     */
    fun setupCta() {
        if (viewModel.shouldHideCta()) {
            binding.button.hide()
            binding.usersInfoText.apply {
                val userInfoText = viewModel.getUserInfoText(requireContext())
                text = userInfoText
                showIf(!userInfoText.isNullOrEmpty())
            }
        } else {
            with(binding.button) {
                // The safe casts give null when the current value is not of the expected model
                // type, and a null quizDetails then falls through to hiding the button.
                val testResponse = viewModel.testDetailsData.value as? TestDetailsUiModel
                val quizDetails = testResponse?.quizDetails as? QuizDetailsUiModel
                val attemptData = testResponse?.quizAttemptData as? TestAttemptsUiModel
                val testSeriesDetails = testResponse?.testSeriesDetails as? TestSeriesDetailsUiModel
                quizDetails?.let {
                    // Declared var because a subjective test waiting for an upload replaces the
                    // type with UPLOAD_ANSWERS. The card is never treated as locked here, and the
                    // item is always passed as a quiz-type test.
                    var ctaType = TestUtils.getCtaType(
                        user = viewModel.privateUser,
                        goalId = viewModel.currentGoal?.uid,
                        isCardLocked = false,
                        itemCardIsPlus = quizDetails.isPlus.sanitized(),
                        itemCardIsEnrolled = quizDetails.isEnrolled.sanitized(),
                        itemCardIsIconic = quizDetails.isIconic.sanitized(),
                        itemCardIsLive = quizDetails.isLive.sanitized(),
                        isUpcomingTest = TestUtils.getIsTestUpcoming(quizDetails.startTime),
                        isExpiredTest = TestUtils.getIsTestPast(quizDetails.startTime),
                        isAttemptedTest = attemptData?.hasAttemptedTest.sanitized(),
                        isQuizTypeTest = true,
                        section = viewModel.comingFromSection,
                        startTime = quizDetails.startTime,
                        isAllowedForLite = quizDetails.isAllowedForLite,
                        isOfflineClass = viewModel.isOfflineCentreLearner
                    )
                    // For a subjective test, an expired one only shows the info text and keeps the
                    // computed CTA. A pending upload switches the CTA and starts the countdown.
                    // Any other state leaves both unchanged.
                    if (TestUtils.isSubjectiveTest(quizDetails.quizType)) {
                        if (viewModel.isSubjectiveTestExpired()) {
                            binding.usersInfoText.apply {
                                val userInfoText = viewModel.getUserInfoText(requireContext())
                                text = userInfoText
                                showIf(!userInfoText.isNullOrEmpty())
                            }
                        } else if (viewModel.getSubjectiveTestState() == SubjectiveTestState.ANSWER_UPLOAD_PENDING) {
                            ctaType = TestCtaType.UPLOAD_ANSWERS
                            val userInfoText = viewModel.getUserInfoText(requireContext())
                            // Remaining upload time is in minutes; the timer ticks once a minute
                            countDownTimer?.cancel()
                            // The remaining upload time is in minutes and is turned into
                            // milliseconds. Example: 12.6 rounds to 13, and 13 × 60 × 1000 gives
                            // 780000 ms. A missing value gives 0. When the callback reports true,
                            // the data is fetched again, which rebuilds the CTA, and the countdown
                            // text is hidden.
                            countDownTimer = TestUtils.getCountDownTimer(
                                countDownView = binding.usersInfoText,
                                testTime = attemptData?.latestSession?.uploadTimeRemaining?.roundToLong()
                                    ?.times(60)?.times(1000)
                                    ?: 0L,
                                interval = 60000L,
                                introText = userInfoText,
                                isSubjectiveTestTimer = true
                            ) {
                                if (it) {
                                    viewModel.fetchData()
                                    binding.usersInfoText.hide()
                                }
                            }.start()
                            binding.usersInfoText.apply {
                                showIf(!userInfoText.isNullOrEmpty())
                            }
                        }
                    }
                    // Clears any loading spinner left from an earlier click before new CTA data is
                    // applied.
                    setLoading(false)
                    setData(
                        TestUtils.getCtaData(
                            context,
                            ctaType
                        )
                    )
                    // The listener keeps the ctaType computed in this call, so a later state
                    // change needs another setupCta to take effect.
                    setOnClickListener {
                        setLoading(TestUtils.isLoading(ctaType))
                        onCtaClicked(
                            TestUtils.getTestClickData(
                                ctaType = ctaType,
                                testId = viewModel.quizId,
                                testSeriesId = testSeriesDetails?.uid,
                                componentId = quizDetails.componentId
                            )
                        )
                    }
                    binding.button.show()
                    // The analysis layout applies only when the test uses the new analysis screen,
                    // its solutions are shown and it is not live, with each flag passed through
                    // orTrue.
                    if (quizDetails.newAnalysisScreen
                            .orTrue() && quizDetails.showSolution
                            .orTrue() && !quizDetails.isLive
                            .orTrue()
                        ) {
                            // If analysis is not shown yet, only the solution button appears, as
                            // primary, with a "result will be out" note in the secondary text
                            // color. Otherwise both buttons appear with the solution button as
                            // secondary. The red text then says the test was missed when there are
                            // no previous sessions, and is hidden, with the divider margin shown,
                            // when there are.
                            _binding?.run {
                                usersInfoText.setTextAppearance(
                                    requireContext(),
                                    R.style.TextAppearance_Small12
                                )
                                if (!quizDetails.showAnalysis
                                        .orTrue()) {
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
                                        dividerBottomMargin.hide()
                                    } else {
                                        usersInfoText.hide()
                                        dividerBottomMargin.show()
                                    }
                                }
                            }
                        }
                }

            } ?: kotlin.run {
                // With no quiz details there is nothing to build a CTA from, so the primary button
                // is hidden.
                with(binding.button) {
                    hide()
                }
            }
            // The solution listener is set whenever the CTA is not hidden, even when button2
            // itself stays hidden.
            with(binding.button2) {
                setOnClickListener {
                    viewModel.goToSolution(requireContext(), "Planner")
                }
            }
        }
        // Always shown: it opens the full test details whichever branch ran above.
        with(binding.viewTestDetailsContainer) {
            show()
            setOnClickListener {
                onCtaClicked(
                    TestUtils.getTestClickData(
                        ctaType = TestCtaType.VIEW_DETAILS,
                        testId = viewModel.quizId
                    )
                )
            }
        }

    }

    /**
     * Routes a click by its CTA type. Only TestClickData is handled; null data or any other type
     * does nothing and leaves the sheet open. After a handled type, including the empty else
     * branch, the sheet is dismissed unless shouldDismiss was cleared.
     */
    override fun <T> onCtaClicked(data: T) {
        var shouldDismiss = true
        data?.let {
            when (data) {
                is TestClickData -> {
                    when (data.ctaType) {
                        TestCtaType.VIEW_DETAILS, TestCtaType.TEST_CARD_ITEM -> {
                            viewModel.sendTestEvent(TestFeatureEventData("Test - Test Card Clicked"))
                            // A test series card opens the series screen, and anything else opens
                            // the test detail screen. A missing id skips the navigation, but the
                            // sheet still closes.
                            if (data.isTestSeriesCard == true) {
                                data.testSeriesId?.let {
                                    viewModel.goToTestSeriesScreen(requireContext(), it.sanitized())
                                }
                            } else {
                                data.testId?.let {
                                    viewModel.goToTestDetailScreen(requireContext(), it.sanitized())
                                }
                            }
                            dismiss()
                        }

                        TestCtaType.TEST_PREVIOUS_ATTEMPT_ITEM -> {
                            // Needs a session id. A subjective attempt still being evaluated opens
                            // the evaluation screen, and any other attempt opens its result.
                            data.testAttemptSessionId?.let {
                                if (data.testSubjectiveTestState == SubjectiveTestState.EVALUATION_PROGRESS) {
                                    viewModel.goToTestEvaluationScreen(
                                        requireContext(),
                                        it,
                                        data.testId.sanitized()
                                    )
                                } else {
                                    viewModel.goToTestResultScreen(
                                        requireContext(),
                                        data.testId.sanitized(),
                                        it
                                    )
                                }
                            }
                        }

                        TestCtaType.ENROLL -> {
                            // true asks for enrollment; the ENROLLED branch below sends false for
                            // the same call, so pressing an enrolled CTA unenrolls.
                            viewModel.enrollForTestSeries(
                                data.testSeriesId,
                                true,
                                requireContext(),
                                data
                            )
                        }

                        TestCtaType.ENROLLED -> {
                            viewModel.enrollForTestSeries(
                                data.testSeriesId,
                                false,
                                requireContext(),
                                data
                            )
                        }

                        TestCtaType.ATTEMPT, TestCtaType.ATTEMPT_AGAIN, TestCtaType.JOIN -> {
                            viewModel.goToTestRedirectionScreen(
                                context = requireContext(),
                                uid = data.testId.sanitized()
                            )
                        }

                        TestCtaType.RENEW_SUBSCRIPTION, TestCtaType.UPGRADE_SUBSCRIPTION, TestCtaType.PURCHASE_SUBSCRIPTION -> {
                            viewModel.sendTestEvent(TestFeatureEventData("Checkout - Started"))
                            viewModel.goToPaymentScreen(requireContext())
                        }
                        TestCtaType.VIEW_EDUCATOR_PROFILE -> {
                            viewModel.goToEducatorProfile(requireContext(), data.educatorUserName)
                        }
                        TestCtaType.UPLOAD_ANSWERS -> {
                            viewModel.gotoSubjectiveTestUploadScreen(requireContext())
                        }
                        TestCtaType.SAVE_ITEM -> {
                            // The current bookmark flag decides whether to add or remove. The
                            // sheet stays open so the bookmark toast and the controller update are
                            // seen here.
                            if (viewModel._bookMarkState) {
                                viewModel.removeFromBookmark()
                            } else {
                                viewModel.addToBookmark()
                            }
                            shouldDismiss = false
                        }

                        TestCtaType.SUBJECTIVE_MODEL_SOLUTION -> {
                            viewModel.goToSubjectiveModelSolution(
                                requireContext(),
                                data.testAttemptSessionId
                            )
                        }

                        else -> {
                        }
                    }
                    if (shouldDismiss) {
                        dismiss()
                    }
                }
            }
        }
    }

    fun startLoader() {
        // Started in onViewCreated and refreshScreen, and stopped only by the non-null details
        // observer.
        binding.horizontalLoader.playAnimation()
    }

    fun stopLoader() {
        binding.horizontalLoader.stopAnimation()
    }

    /**
     * Does nothing once the view is gone. Otherwise it restarts the loader and fetches again, and
     * the details observer stops the loader and rebuilds the CTA.
     */
    override fun refreshScreen() {
        if (_binding != null) {
            startLoader()
            viewModel.fetchData()
        }
    }

    companion object {
        const val TAG = "TestDetailsBottomSheet"

        /**
         * A null bundle leaves the arguments unset, so onCreate reads a null quiz id and a null
         * status. The bookmark lambda is kept on the instance rather than in the arguments bundle.
         */
        fun make(bundle: Bundle?, bookmarkAction: (() -> Unit)?): TestDetailsBottomSheet {
            val fragment = TestDetailsBottomSheet()
            bundle?.let {
                fragment.arguments = bundle
            }
            fragment.setBookmarkAction(bookmarkAction)
            return fragment
        }
    }
}
