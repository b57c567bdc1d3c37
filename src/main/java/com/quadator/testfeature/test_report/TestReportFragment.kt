/*
 * Shows a test report screen inside an activity that passes the test and session ids as intent
 * extras. Those ids are copied into the view model, the header fetch is started, and six
 * view-model flows are collected; each successful result is handed to the list controller. The
 * header result picks one of three paths. It can unlock the full report and start the attempt,
 * performance, subject and next-test fetches, or it can show evaluation progress with attempts
 * only. Otherwise it hands off to the React Native results screen and closes the activity.
 * Choosing another attempt writes the view model's sessionUid flow, and its collector refetches
 * the session's data.
 */
package com.quadator.testfeature.test_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getTimeWithAMPM
import com.quadator.consumption.basestylemodule.extensions.onBackPressedDispatcher
import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orFalse
import com.quadator.core.util.orTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentTestReportBinding
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse
import com.quadator.testfeature.ui.fragment.showError
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Also serves as the controller's click listener, so list rows call back into the handlers at the
 * bottom of this class.
 */
class TestReportFragment : UnAnalyticsFragment(), TestReportClickListener {
    @Inject
    lateinit var reactNavigation: ReactNativeNavigationInterface

    @Inject
    lateinit var controller: TestReportController
    @Inject
    lateinit var viewModel: TestReportViewModel

    /**
     * Nullable because it is cleared in onDestroyView, and every use goes through ?. so that late
     * callbacks after the view is gone do nothing.
     */
    private var binding: FragmentTestReportBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container arguments.
        binding = FragmentTestReportBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the intent ids must be in the view model before makeApiCalls starts the
        // header fetch, and setupUi needs the binding created in onCreateView.
        extractData()
        setupUi()
        makeApiCalls()
        subscribeToObservers()
    }

    fun extractData() {
        val intent = requireActivity().intent
        with(viewModel) {
            quizUid = intent.getStringExtra("test_uid")
            // sessionUid is a mutable flow, so this assignment is also the first value seen by the
            // sessionUid collector below.
            sessionUid.value = intent.getStringExtra("session_uid")
            // When true, this forces the in-app report branch on header success even if
            // newAnalysisScreen is not set.
            showTestPending =
                intent.getBooleanExtra("evaluation_available", false)

        }
    }

    fun subscribeToObservers() {
        // Each collector runs only while the fragment is at least STARTED, and collectLatest drops
        // work on an older emission as soon as a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.overAllPerformanceData.collectLatest {
                when (it) {
                    is ApiState.Error -> {
                        binding?.root?.setLoading(false)
                        showError(error = it.error, tryAgain = {
                            viewModel.fetchOverAllPerformance()
                        })
                    }
                    ApiState.Loading -> {
                        binding?.root?.setLoading(true)
                    }
                    is ApiState.Success -> {
                        controller.overAllPerformance = it.data
                        binding?.root?.setLoading(false)
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.headerData.collectLatest {
                when (it) {
                    is ApiState.Error -> {
                        binding?.root?.setLoading(false)
                        showError(error = it.error, tryAgain = {
                            viewModel.fetchDetails()
                        })
                    }
                    ApiState.Loading -> {
                        binding?.root?.setLoading(true)
                    }
                    is ApiState.Success -> {

                        // Branch choice, for example: newAnalysisScreen null and showTestPending
                        // false leads to the hand-off below; newAnalysisScreen true and
                        // showAnalysis null (orTrue gives true) leads to the full report.
                        if (it.data.newAnalysisScreen.orFalse() || viewModel.showTestPending) {
                            if (it.data.showAnalysis.orTrue()) {
                                controller.headerData = it.data
                                // Must be false before fetchSession a few lines down, which skips
                                // its fetches while this flag is true.
                                controller.showEvaluationProgress = false
                                viewModel.evaluationAvailable = true
                                controller.isCenterUser = viewModel.isOfflineCentreLearner
                                viewModel.fetchAttempt()
                                // Syllabus entries without a uid are dropped, and the list is
                                // stored before the performance and subject fetches start.
                                viewModel.subjectUids = it.data.syllabus?.mapNotNull { qt ->
                                    qt.uid
                                }
                                fetchSession()
                                viewModel.fetchNextOrMissedTest()
                            } else {
                                controller.headerData = it.data
                                // Evaluation is still pending, so only the header and attempts are
                                // shown; fetchSession stays a no-op while this flag is true.
                                controller.showEvaluationProgress = true
                                viewModel.evaluationAvailable = false
                                viewModel.fetchAttempt()
                            }
                        } else {
                            val slug = it.data.slug.orEmpty()
                            // Because this runs inside collectLatest, a new header emission during
                            // this pause cancels the hand-off before navigation happens.
                            delay(500)
                            reactNavigation.goToTestResultsScreen(
                                requireContext(),
                                slug,
                                viewModel.quizUid.orEmpty(),
                                viewModel.sessionUid.value.orEmpty()
                            )
                            // Closes the host activity so going back does not return to this
                            // screen.
                            requireActivity().finish()
                        }
                        // Loading is cleared and the solution pill button's visibility is set on
                        // every branch; a null showSolution still shows the button.
                        binding?.root?.setLoading(false)
                        binding?.pillButton?.showIf(it.data.showSolution.orTrue())
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.attemptData.collectLatest {
                when (it) {
                    is ApiState.Error -> {
                        binding?.root?.setLoading(false)
                        showError(error = it.error, tryAgain = {
                            viewModel.fetchAttempt()
                        })
                    }
                    ApiState.Loading -> {
                        binding?.root?.setLoading(true)
                    }
                    is ApiState.Success -> {
                        controller.attemptData = it.data
                        binding?.root?.setLoading(false)
                        viewModel.checkFirstAttempt(it.data)
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // Runs for the session id read from the intent and for every attempt picked in the
            // sheet, keeping the controller's session in step and refetching that session's data.
            viewModel.sessionUid.collectLatest {
                controller.sessionUid = it
                fetchSession()
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.subjectData.collectLatest {
                when (it) {
                    is ApiState.Error -> {
                        binding?.root?.setLoading(false)
                        showError(error = it.error, tryAgain = {
                            viewModel.fetchSubjectData()
                        })
                    }
                    ApiState.Loading -> {
                        binding?.root?.setLoading(true)
                    }
                    is ApiState.Success -> {
                        controller.subjectData = it.data
                        binding?.root?.setLoading(false)
                        // The subject result is passed through checkForPracticeBlock, and its
                        // return value goes into the report-viewed analytics event.
                        viewModel.sendTestReportViewedEvent(viewModel.checkForPracticeBlock(it.data))
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.nextOrMissedTestData.collectLatest {
                when (it) {
                    is ApiState.Error -> {
                        binding?.root?.setLoading(false)
                        showError(error = it.error, tryAgain = {
                            viewModel.fetchNextOrMissedTest()
                        })
                    }
                    ApiState.Loading -> {
                        binding?.root?.setLoading(true)
                    }
                    is ApiState.Success -> {
                        controller.nextOrMissedTestResponse = it.data
                        binding?.root?.setLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Called both on header success and on each session change, and the showEvaluationProgress
     * guard keeps it from fetching report data while evaluation is pending.
     */
    fun fetchSession() {
        if (!controller.showEvaluationProgress) {
            viewModel.fetchOverAllPerformance()
            viewModel.fetchSubjectData()
        }
    }

    fun makeApiCalls() {
        viewModel.fetchDetails()
    }

    /**
     * Returns null when there is no binding and Unit after wiring; no caller in this class uses
     * the result.
     */
    fun setupUi(): Unit? {
        val binding = binding
        if (binding == null) return null
        binding.recyclerView.setController(controller)
        // On back, the feedback screen opens only on a first session with a non-empty quiz id
        // whose feedback was not yet shown, and is then marked as shown. The exit event is always
        // sent, and the activity is finished when there is no back-stack entry to pop.
        onBackPressedDispatcher {
            if (viewModel.isFirstSession && !viewModel.quizUid.isNullOrEmpty() && !viewModel.isTestFeedbackShown()) {
                reactNavigation.goToTestFeedbackScreen(
                    requireContext(),
                    viewModel.quizUid.orEmpty()
                )
                viewModel.setTestFeedbackShown()
            }
            viewModel.sendTestReportExitEvent()
            if (findNavController().popBackStack().not()) {
                requireActivity().finish()
            }
        }
        binding.pillButton.setOnClickListener {
            reactNavigation.gotoTestSolutionScreen(
                requireContext(),
                viewModel.slug,
                viewModel.quizUid.orEmpty(),
                if (controller.headerData?.showAnalysis.orTrue()) viewModel.sessionUid.value.orEmpty() else null
            )
            viewModel.sendTestSolutionViewedEvent()
        }
        return Unit
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onAttemptClick() {
        // Previous sessions are reversed and then numbered from 1, so a server list [A, B, C]
        // becomes Attempt 1 = C, Attempt 2 = B, Attempt 3 = A. Each subtitle is the date-and-month
        // text plus " at " and the AM/PM time; a missing start_time gives an empty subtitle.
        val attempts = controller.attemptData
            ?.previous_sessions
            ?.reversed()
            ?.mapIndexed { index, session ->
                val formattedDate = session.start_time?.run {
                    DateHelper.getCalendarFromIso(this).let { calendar ->
                        "${DateHelper.getDateAndMonth(calendar)} at ${calendar.time.getTimeWithAMPM()}"
                    }
                }
                SelectionItem.Medium(
                    session.uid.orEmpty(),
                    "Attempt ${index + 1}",
                    formattedDate.orEmpty()
                )
            }.orEmpty()
        // Preselects the attempt that matches the current session id, or nothing when no item
        // matches.
        val data = SelectionBottomSheetDialogFragment.Data.Single(
            title = getString(R.string.test_my_attempts),
            items = attempts,
            preSelection = attempts.firstOrNull { it.id == viewModel.sessionUid.value },
            comboButtonData = UnComboButtonData.Double(
                UnButtonData(
                    getString(R.string.test_reset),
                    UnButtonNew.ButtonType.SECONDARY
                ),
                UnButtonData(
                    getString(R.string.test_feature_apply_filter),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        val bs = SelectionBottomSheetDialogFragment.make(data)
        // The first selected item becomes the new session id, which triggers the sessionUid
        // collector to refetch. The filter event is sent even when nothing is selected.
        bs.endButtonClickListener = {
            it.firstOrNull()?.let { item ->
                viewModel.sessionUid.value = item.id
            }
            viewModel.sendTestFilterUsedEvent()
        }
        bs.showFullScreenBs = true
        bs.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    override fun onPracticeStartClick(
        moduleUid: String?,
        data: SubjectWisePerformanceResponse.Chapter?
    ) {
        // The question count is capped at 100: a chapter with 250 questions asks for 100, one with
        // 40 asks for 40, and a null chapter or count asks for 0.
        val practiceSessionRequest =
            PracticeSessionRequest(
                topologyUid = data?.uid,
                noOfQuestions = min(data?.totalQuestionsCount.orZero(), 100),
                lpss = PRACTICE_CHAPTER_LPSS,
                UIDs = moduleUid
            )
        viewModel.openPractice(
            requireContext(),
            practiceSessionRequest,
        )
    }

    override fun onViewDetailsClick(quizUid: String?) {
        // A null or empty quiz id is ignored, so no navigation happens.
        if (quizUid.isNullOrEmpty()) return
        viewModel.goToTestSeriesScreen(requireContext(), quizUid)
    }

    companion object {
        /**
         * Sent as the lpss value of practice sessions started from a chapter row.
         */
        const val PRACTICE_CHAPTER_LPSS = "learner test report"
        const val SCREEN_NAME = "Test Report Screen"
    }

    /**
     * Analytics label for this fragment, separate from the screen name returned below.
     */
    override fun getLPSForFragment(): String {
        return "TEST REPORT ANALYSIS"
    }

    override fun getScreenNameForFragment(): String {
        return SCREEN_NAME
    }
}
