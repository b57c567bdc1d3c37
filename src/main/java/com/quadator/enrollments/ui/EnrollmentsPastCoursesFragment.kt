/*
 * Shows a paged list of past courses for the learner's current goal and turns paging states into
 * loader, padding, error and screen-loaded tracking. When the goal changes, the fragment sets the
 * new goal id on the past-courses view model and observes a fresh paging LiveData. Each emission
 * from that LiveData goes to the injected controller, which also drives the list. The controller's
 * page-state flow is mapped onto the view, and its click callback logs an event before opening the
 * lesson. The binding, listeners and click lambda all live only between onCreateView and
 * onDestroyView.
 */
package com.quadator.enrollments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.enrollments.EnrollmentsViewModel
import com.quadator.enrollments.databinding.FragEnrollmentsPastCoursesBinding
import com.quadator.enrollments.epoxy.controllers.EnrollmentsPastCoursesController
import com.quadator.enrollments.events.EnrollmentEvents
import com.quadator.enrollments.helper.showError
import com.quadator.enrollments.viewmodel.EnrollmentsPastCoursesViewModel
import com.quadator.epoxy.paging3.UnPagingState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.launch

class EnrollmentsPastCoursesFragment : UnAnalyticsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws on the !! below.
     */
    private var _binding: FragEnrollmentsPastCoursesBinding? = null
    val binding: FragEnrollmentsPastCoursesBinding
        get() = _binding!!

    @Inject
    lateinit var controller: EnrollmentsPastCoursesController

    @Inject
    lateinit var viewModel: EnrollmentsViewModel

    @Inject
    lateinit var pastCoursesViewModel: EnrollmentsPastCoursesViewModel

    @Inject
    lateinit var enrollmentEvents: EnrollmentEvents

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    // Each read of pastCoursesPagingSource builds a new LiveData, so the observed one is kept here.
    private var pastCoursesLiveData: LiveData<*>? = null

    override fun getLPSForFragment(): String {
        return "Enrollments"
    }

    override fun getScreenNameForFragment(): String {
        return "Enrollments - Past Courses & Tests"
    }

    /**
     * Screen-load tracing is switched on or off at runtime by a remote config flag rather than
     * fixed in code.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("enrolment_screen_load_trace")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragEnrollmentsPastCoursesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        renderUi()
        setUpClickListeners()
    }

    fun setUpClickListeners() {
        controller.onPastCourseClick = { uid ->
            enrollmentEvents.sendPastCourseViewedEvent(viewModel.currentGoalLiveData.value, false, viewModel.isOfflineCentreLearner)
            viewModel.goToLessonScreen(requireContext(), uid)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown uses binding before _binding is cleared. The click lambda is nulled so the
        // controller no longer references this fragment's callbacks.
        controller.detachLoadStateListener()
        controller.onPastCourseClick = null
        binding.recyclerView.clear()
        _binding = null
    }

    fun setupObservers() {
        // goalId must be set before pastCoursesPagingSource is read, so the new source uses the
        // new goal. The previous observer is removed first, so only one goal's pages ever reach
        // the controller.
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) { goal ->
            pastCoursesViewModel.goalId = viewModel.getGoalId()
            pastCoursesLiveData?.removeObservers(viewLifecycleOwner)
            val pagingLiveData = pastCoursesViewModel.pastCoursesPagingSource
            pastCoursesLiveData = pagingLiveData
            pagingLiveData.observe(viewLifecycleOwner) { data ->
                lifecycleScope.launch {
                    controller.submitData(data)
                }
            }
        }
            // Every paging state is handled explicitly, so a new state added to UnPagingState will
            // fail this when expression until it is covered here.
            controller.pageStateFlow.asLiveData().observe(viewLifecycleOwner) {
                when (it) {
                    is UnPagingState.Default -> {}
                    is UnPagingState.EmptyData -> {
                        showLoader(false)
                        binding.recyclerView.hide()
                    }
                    is UnPagingState.Error -> {
                        // The retry callback asks the controller to reload the failed load.
                        showError(it.error) {
                            controller.retry()
                        }
                        showLoader(false)
                    }
                    is UnPagingState.FirstPageLoading -> {
                        showLoader(true)
                        // No bottom padding while the first page loads. The 40dp gap is added only
                        // once NoMorePages arrives.
                        binding.recyclerView.setPadding(0,0,0,0)
                    }
                    is UnPagingState.NextPageLoading -> {
                        controller.isLoading = true
                        showLoader(false)
                    }
                    is UnPagingState.NoMorePages -> {
                        controller.isLoading = false
                        showLoader(false)
                        binding.recyclerView.setPadding(0,0,0,CommonUtils.dpToPix(40f))
                    }
                    is UnPagingState.PageLoaded -> {
                        binding.recyclerView.apply {
                            // If the list is already laid out with no layout pending, the loaded
                            // items are on screen and the mark is recorded at once. Otherwise the
                            // mark waits for the next layout pass.
                            if (isLaidOut && !isLayoutRequested) {
                                trackScreenAsLoaded()
                            } else {
                                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                                    ) {
                                        // The listener removes itself so the screen is tracked as
                                        // loaded only once per PageLoaded.
                                        v!!.removeOnLayoutChangeListener(this)
                                        trackScreenAsLoaded()
                                    }
                                })
                            }
                        }
                        controller.isLoading = false
                        showLoader(false)
                    }
                    is UnPagingState.PreviousPageLoading -> {
                    }
                }
            }

        binding.profileSwipeRefresh.apply {
            setOnRefreshListener {
                // The swipe spinner is dismissed straight away instead of waiting for the reload
                // to finish.
                controller.refresh()
                isRefreshing = false
            }
        }
    }

    fun showLoader(isLoading: Boolean) {
        // The list is hidden while the root shows its loading state, and shown again when loading
        // stops.
        binding.root.setLoading(isLoading)
        binding.recyclerView.showIf(!isLoading)
    }


    fun renderUi() {
        binding.recyclerView.setController(controller)
        // Started here and detached in onDestroyView, so the load-state listener stays tied to the
        // view's lifetime.
        controller.attachLoadStateListener()
    }

}
