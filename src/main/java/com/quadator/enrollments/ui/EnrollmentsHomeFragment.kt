/*
 * Shows the enrollments home list: once the current goal is known it loads home data through the
 * home view model and renders each successful result with an injected controller in a recycler
 * view. Loading and error states arrive on separate live data and are observed only between
 * onResume and onPause; errors appear either as a sheet or as an inline empty state with a retry.
 * Controller callbacks send course-viewed events and navigate. The shouldObserve and
 * isErrorSheetDisplayed flags are shared across lifecycle callbacks to avoid repeated fetches and
 * stacked error UI.
 */
package com.quadator.enrollments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.enrollments.EnrollmentsViewModel
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.FragmentEnrollmentsHomeBinding
import com.quadator.enrollments.epoxy.EnrollmentHomeData
import com.quadator.enrollments.epoxy.controllers.EnrollmentsHomeController
import com.quadator.enrollments.events.EnrollmentEvents
import com.quadator.enrollments.helper.showError
import com.quadator.enrollments.viewmodel.EnrollmentsHomeViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class EnrollmentsHomeFragment : UnAnalyticsTabFragment() {

    private var _binding: FragmentEnrollmentsHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var viewModel: EnrollmentsViewModel

    @Inject
    lateinit var homeViewModel: EnrollmentsHomeViewModel

    @Inject
    lateinit var enrollmentEvents: EnrollmentEvents
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * While true, the next fetchHomeData registers a goal observer; onStop sets it back to true so
     * a view rebuilt after the fragment stopped fetches again.
     */
    private var shouldObserve = true

    /**
     * While true, errorObserver ignores new errors; only the retry callback of the error sheet or
     * the empty state clears it.
     */
    private var isErrorSheetDisplayed = false

    @Inject
    lateinit var controller: EnrollmentsHomeController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEnrollmentsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderUi()
        setUpClickListeners()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Refresh is disabled and its listener removed before _binding is nulled, since binding
        // throws afterwards.
        binding.apply {
            profileSwipeRefresh.isEnabled = false
            profileSwipeRefresh.setOnRefreshListener(null)
        }
        binding.recyclerView.clear()

        this._binding = null
    }

    /**
     * Forwards the home screen's loading flag into the shared view model's loading live data.
     */
    private val loadingObserver = Observer<Boolean> {
        viewModel.mutableLoadingLiveData.postValue(it)
    }

    /**
     * Each error arrives paired with the action to rerun. The no-internet message opens a sheet;
     * any other error shows the inline empty state, whose retry hides it and reruns the action.
     */
    private val errorObserver = Observer<Pair<NetworkResponse.ErrorData?, () -> Unit>> {
        if(!isErrorSheetDisplayed){
            val errorData = it
            val failedAction = errorData.second

            if (it.first?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                showError(errorData.first ?: NetworkResponse.ErrorData()) {
                    isErrorSheetDisplayed = false
                    failedAction()
                }
                // Set only on the sheet path, so later errors are dropped until the sheet's retry
                // runs; the empty-state path leaves it false and is reconfigured on each error.
                isErrorSheetDisplayed = true
            } else {
                binding.emptyStateViewHome.show()
                binding.emptyStateViewHome.setListener(object : UnEmptyStateView.EmptyStateViewListener {
                    override fun onRetryClicked() {
                        isErrorSheetDisplayed = false
                        binding.emptyStateViewHome.hide()
                        failedAction()
                    }
                })
                binding.emptyStateViewHome.setData(
                    UnEmptyStateView.Data(
                        errorData.first?.errorMessage,
                        errorData.first?.errorMessageDesc,
                        getString(R.string.try_again),
                        ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                        true
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared flag is seeded with the current value, or false if none was emitted yet,
        // because observers attach only on the following lines.
        viewModel.mutableLoadingLiveData.postValue(
            homeViewModel.loadingLiveData.value ?: false
        )
        // Adding observers
        homeViewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
        homeViewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
    }

    override fun onPause() {
        super.onPause()

        // The shared loading flag is cleared so it does not stay on while this screen is paused.
        viewModel.mutableLoadingLiveData.postValue(false)
        // Removing observers
        homeViewModel.loadingLiveData.removeObserver(loadingObserver)
        homeViewModel.errorLiveData.removeObserver(errorObserver)
    }

    override fun onStop() {
        super.onStop()
        shouldObserve = true
    }

    fun setUpClickListeners() {
        // Sends the viewed event with the current goal before opening the lesson screen for the
        // clicked uid.
        controller.onCourseClick = { uid ->
            enrollmentEvents.sendCourseViewedEvent(
                viewModel.currentGoalLiveData.value,
                true,
                viewModel.isOfflineCentreLearner
            )

            viewModel.goToLessonScreen(requireContext(), uid)
        }
        controller.onCourseSeeAllClick = {
            findNavController().safeNavigate(EnrollmentTabFragmentDirections.goToEnrolledCourses())
        }
        controller.onBrowseClick = {
            homeViewModel.goToBrowse(requireContext())
        }
        controller.seeAllPastCourseClicked = { onSeeAllPastCoursesClicked() }
        controller.onPastCourseClick = {
            enrollmentEvents.sendPastCourseViewedEvent(
                viewModel.currentGoalLiveData.value,
                true,
                viewModel.isOfflineCentreLearner
            )
            viewModel.goToLessonScreen(requireContext(), it)
        }
    }

    fun setupObservers() {
        // Only Success is rendered here; loading and error reach the screen through the separate
        // live data observed in onResume.
        homeViewModel.enrollmentsHomeLiveData.observeFreshly(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Success -> {
                    showData(state.data)
                }
                else -> {

                }
            }
        }
        binding.apply {
            profileSwipeRefresh.apply {
                isEnabled = true
                // A pull triggers a new fetch. The spinner is stopped at once, so it does not
                // track when the request finishes.
                setOnRefreshListener {
                    homeViewModel.fetchEnrollmentsHomeData()
                    profileSwipeRefresh.isRefreshing = false
                }
            }
        }
    }

    override fun shouldAutoTrace(): Boolean {
        // A remote config flag decides whether this screen's load is traced automatically.
        return firebaseRemoteConfig.getBoolean("enrolment_screen_load_trace")
    }

    fun showData(enrollmentHomeData: EnrollmentHomeData) {
        binding.recyclerView.show()
        // trackScreenAsLoaded runs after the list's next layout, so the screen counts as loaded
        // only once the data is laid out.
        binding.recyclerView.doOnLayout {
            trackScreenAsLoaded()
        }
        controller.setData(enrollmentHomeData)
    }

    fun renderUi() {
        // The fetch is started before the controller is attached; results arrive through the
        // observer registered in setupObservers.
        fetchHomeData()
        binding.recyclerView.setController(controller)
        // With no item animator, data updates apply without change animations.
        binding.recyclerView.itemAnimator = null
    }

    fun onSeeAllPastCoursesClicked() {
        findNavController().safeNavigate(EnrollmentTabFragmentDirections.goToPastCourses())
    }

    fun fetchHomeData() {
        if (shouldObserve) {
            // Waits for one goal emission so that goalId is assigned before the fetch uses it.
            viewModel.currentGoalLiveData.observeOnce(viewLifecycleOwner) {
                homeViewModel.goalId = viewModel.getGoalId()
                homeViewModel.fetchEnrollmentsHomeData()
            }
            // Cleared right away rather than inside the callback, so a second call before the goal
            // emits registers no duplicate observer.
            shouldObserve = false
        }
    }

    companion object {
        fun newInstance(): EnrollmentsHomeFragment {
            return EnrollmentsHomeFragment()
        }
    }

    override fun getLPSForFragment(): String = "Enrollments"

    override fun getScreenNameForFragment(): String = "Enrollments - Courses Tab"
}
