/*
 * Shows the enrolled batches for the current goal as a paged Epoxy list, and swaps in an empty or
 * error view when there is nothing to show. When the view is created, observeListener waits for
 * the goal, copies its id into EnrollmentsBatchViewModel and calls fetchData. fetchData feeds
 * paging data into the controller and starts a page-state observer that sets the view visibility,
 * the controller flags and the shared loading LiveData. shouldObserve stops a second registration:
 * it is cleared once the observers are added and set again in onStop. A "got it" counter in shared
 * preferences decides whether the count card appears.
 */
package com.quadator.enrollments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.enrollments.EnrollmentsViewModel
import com.quadator.enrollments.R
import com.quadator.enrollments.data.remote.batch.BatchCourseData
import com.quadator.enrollments.databinding.FragmentEnrollmentBatchBinding
import com.quadator.enrollments.epoxy.controllers.EnrollmentsBatchesController
import com.quadator.enrollments.epoxy.listener.EnrollmentsBatchListener
import com.quadator.enrollments.events.EnrollmentEvents
import com.quadator.enrollments.helper.showError
import com.quadator.enrollments.viewmodel.EnrollmentsBatchViewModel
import com.quadator.epoxy.paging3.UnPagingState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import javax.inject.Inject

class EnrollmentsBatchFragment : UnAnalyticsTabFragment(), EnrollmentsBatchListener {

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var enrollmentsEvents: EnrollmentEvents

    @Inject
    lateinit var controller: EnrollmentsBatchesController

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var batchesViewModel: EnrollmentsBatchViewModel

    @Inject
    lateinit var sharedPreference: SharedPreferenceSingleton

    @Inject
    lateinit var viewModel: EnrollmentsViewModel

    /**
     * Set while the no-internet error is showing, so that later errors do not open it again; only
     * that error's retry callback clears it.
     */
    private var isErrorSheetDisplayed: Boolean = false

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call
     * and does nothing once the view is gone.
     */
    private var _binding: FragmentEnrollmentBatchBinding? = null
    val binding: FragmentEnrollmentBatchBinding? get() = _binding

    /**
     * After onStop this is true again. A recreated view then registers fresh observers on its new
     * viewLifecycleOwner, while a view that is kept only gets the refresh done in onStart.
     */
    private var shouldObserve = true
    /**
     * Makes the scroll to the count card happen once per fragment instance, not each time the card
     * is reattached.
     */
    private var bannerShown = false

    companion object {
        fun newInstance(): EnrollmentsBatchFragment {
            return EnrollmentsBatchFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnrollmentBatchBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeListener()
        initUi()
    }

    fun observeListener() {
        if (shouldObserve) {
            viewModel.currentGoalLiveData.observeOnce(viewLifecycleOwner) {
                // The goal id is stored before fetchData, so getPagingBatches runs with the
                // current goal.
                batchesViewModel.goalId = viewModel.getGoalId()
                fetchData()
            }
            // Read only when observers are registered, so a "got it" click applies on the next
            // registration. With a stored count of 2 the card shows; one more click makes it 3 and
            // hides it.
            controller.shouldShowCountCard = getBatchCardShowCount() < 3
            shouldObserve = false
        }
    }

    override fun onStart() {
        super.onStart()

        // A restart that keeps the view reloads the list through the observers it already has. An
        // empty goalId means the goal observer has not fired yet, so that observer is left to start
        // the fetch.
        if (shouldObserve && batchesViewModel.goalId.isNotEmpty()) {
            controller.refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the shared loading flag on pause, because the state observer below stops posting
        // while the fragment is not resumed and could leave it stuck on true.
        viewModel.mutableLoadingLiveData.postValue(false)
    }

    override fun onStop() {
        super.onStop()
        shouldObserve = true
    }

    fun fetchData() {
        batchesViewModel.getPagingBatches().observe(viewLifecycleOwner) {
            // Each paging emission is handed to the controller from a coroutine on the fragment's
            // lifecycleScope.
            lifecycleScope.launch {
                // Report the screen as loaded once the list has been laid out
                binding?.epoxyView?.doOnLayout {
                    trackScreenAsLoaded()
                }
                controller.submitData(it)
            }
        }
        // Both observers use viewLifecycleOwner, so they are dropped together when the view is
        // destroyed.
        startObservingList()
    }

    override fun shouldAutoTrace(): Boolean {
        // The screen-load trace is turned on by a remote config flag; Firebase returns false for a
        // key that is not set.
        return firebaseRemoteConfig.getBoolean("enrolment_screen_load_trace")
    }

    fun initUi() {
        binding?.epoxyView?.setController(controller)
        // Matched by detachLoadStateListener in onDestroyView.
        controller.attachLoadStateListener()
        binding?.epoxyView?.itemAnimator = null
    }

    fun startObservingList() {
        // Each state updates the controller flags. The shared loading LiveData is posted only
        // while the fragment is resumed, so a tab in the background does not drive the host's
        // indicator. NextPageLoading is the only state that posts true.
        controller.pageStateFlow.asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                UnPagingState.FirstPageLoading -> {
                    controller.isLoading = false
                    controller.noMorePage = false
                    if (isResumed) {
                        viewModel.mutableLoadingLiveData.postValue(false)
                    }
                }
                UnPagingState.NextPageLoading -> {
                    controller.isLoading = true
                    controller.noMorePage = false
                    if (isResumed) {
                        viewModel.mutableLoadingLiveData.postValue(true)
                    }
                }
                // Both this state and PageLoaded show the list and hide the empty view; only this
                // one marks the end of paging.
                UnPagingState.NoMorePages -> {
                    binding?.emptyStateViewBatch?.hide()
                    binding?.epoxyView?.showAndEnable()
                    controller.isLoading = false
                    controller.noMorePage = true
                    if (isResumed) {
                        viewModel.mutableLoadingLiveData.postValue(false)
                    }
                }
                UnPagingState.PageLoaded -> {
                    binding?.epoxyView?.showAndEnable()
                    binding?.emptyStateViewBatch?.hide()
                    controller.isLoading = false
                    controller.noMorePage = false
                    if (isResumed) {
                        viewModel.mutableLoadingLiveData.postValue(false)
                    }
                }
                is UnPagingState.Error -> {
                    // noMorePage is left as it was. An error that arrives while the fragment is
                    // not resumed shows no error UI at all.
                    controller.isLoading = false
                    if (isResumed) {
                        errorObserver(state.error)
                    }
                }
                UnPagingState.EmptyData -> {
                    controller.isLoading = false
                    handleEmptyState()
                    if (isResumed) {
                        viewModel.mutableLoadingLiveData.postValue(false)
                    }
                }
                else -> {}
            }
        }
    }

    fun errorObserver(error: NetworkResponse.ErrorData) {
        // The list is hidden even when the error sheet is already up and nothing else changes.
        binding?.epoxyView?.hide()

        if (!isErrorSheetDisplayed) {

            val errorMessage = error.errorMessage

            // A no-internet error opens the sheet from showError, whose callback resets the flag
            // and retries. Any other error reuses the inline empty-state view with the server's
            // message and a retry button that hides the view before retrying.
            if (errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                showError(error) {
                    isErrorSheetDisplayed = false
                    controller.retry()
                }
                isErrorSheetDisplayed = true
            } else {
                binding?.emptyStateViewBatch?.show()
                binding?.emptyStateViewBatch?.setListener(object : UnEmptyStateView.EmptyStateViewListener {
                    override fun onRetryClicked() {
                        isErrorSheetDisplayed = false
                        binding?.emptyStateViewBatch?.hide()
                        controller.retry()
                    }
                })
                binding?.emptyStateViewBatch?.setData(
                    UnEmptyStateView.Data(
                        errorMessage,
                        error.errorMessageDesc,
                        getString(R.string.try_again),
                        ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                        true
                    )
                )
            }
        }
    }

    fun handleEmptyState() {
        // The same view and its button serve here as a "browse" prompt. Its listener is replaced,
        // so the button opens browsing instead of retrying.
        binding?.emptyStateViewBatch?.show()
        binding?.emptyStateViewBatch?.setData(
            UnEmptyStateView.Data(
                getString(R.string.enrollment_no_enrolled_batches),
                getString(R.string.enrollment_no_enrolled_batches_subtext),
                getString(R.string.enrollment_browse),
                ImageSource.DrawableSource(R.drawable.ic_spot_empty_state),
                true
            )
        )
        binding?.emptyStateViewBatch?.setListener(object : UnEmptyStateView.EmptyStateViewListener {
            override fun onRetryClicked() {
                batchesViewModel.goToBrowseUnderBatchTab(requireContext())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared while the binding is still reachable, before the reference is
        // dropped.
        _binding?.epoxyView?.clear()
        _binding = null
        controller.detachLoadStateListener()
    }

    override fun getLPSForFragment(): String {
        return "Enrollments"
    }

    override fun getScreenNameForFragment(): String {
        return "Enrollments - Batches Tab"
    }

    override fun onItemClick(data: BatchCourseData) {
        enrollmentsEvents.batchCardClicked(
            viewModel.currentGoalLiveData.value,
            data,
            "Enrollments"
        )
        // The tooltip flow name is used for one click only: the first click after the flag is set
        // takes batchFlowName and clears the flag, and later clicks send "default".
        val batchFlowName = if (viewModel.shouldShowTooltipForBatch) {
            viewModel.shouldShowTooltipForBatch = false
            viewModel.batchFlowName
        } else {
            "default"
        }
        // A batch without a uid is passed on as an empty string.
        batchesViewModel.gotToBatchDetail(context, data.uid ?: "", batchFlowName)
    }

    override fun onGotItClick() {
        // Each click adds one to the stored count; for example 2 becomes 3, which reaches the
        // limit checked in observeListener.
        sharedPreference.setInt(
            "batch_card_show_count",
            getBatchCardShowCount() + 1
        )
    }

    override fun onCountCardAttached() {
        // Posting defers the scroll until after the current layout pass, so position 0, where the
        // count card is expected, already exists when scrollToPosition runs.
        binding?.epoxyView?.post {
            if (!bannerShown) {
                binding?.epoxyView?.scrollToPosition(0)
                bannerShown = true
            }
        }
    }

    fun getBatchCardShowCount(): Int =
        sharedPreference.getInt("batch_card_show_count", 0)
}
