/*
 * Connects the view model's pager to the fragment's list by attaching a pagination listener to the
 * recycler view and collecting the pager's list and status flows while the view lifecycle is
 * started. Each non-empty list may first request a free-session bottom sheet. It then records the
 * screen as loaded once a child attaches or layout completes, and only after that goes to the
 * controller. Status changes set the root loading indicator, the controller's loading footer and
 * the selective-refresh placeholders, and errors lead either to a data reload or to an error with
 * retry. The free-session path reads a per-goal flag from the common repository and sets it when
 * the sheet is requested.
 */
package com.quadator.discover.uihandler

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.data.local.DiscoveryHomeUINonPersistingData
import com.quadator.discover.data.local.UiUpdateState
import com.quadator.discover.data.remote.DiscoveryBlockItem
import com.quadator.discover.data.remote.DiscoveryBlockUpdatePayload
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.helper.collectOnStarted
import com.quadator.discover.helper.showError
import com.quadator.discover.viewmodelhandler.checkAndPollForDstResult
import com.quadator.discover.viewmodelhandler.checkForNewOnQuadator
import com.quadator.discover.viewmodelhandler.refreshUiData
import com.quadator.epoxy.inhouse.UnPageStatus
import com.quadator.epoxy.inhouse.attachPaginationListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Yields null when the view model has no pager; otherwise the expression value is the result of
 * the status collection at the end of the block.
 */
fun DiscoveryTabHomeFragment.attachPagerAndObserver(): Job? =
    viewModel.unPager?.let { pager ->
        binding?.recyclerView?.let {
            attachPaginationListener(it, pager)
        }

        pager.paginatedList.collectOnStarted(viewLifecycleOwner.lifecycleScope) { listOfData ->
            val dataWasNullOrEmpty = controller.snapshot().isNullOrEmpty()
            if (listOfData.isNotEmpty()) {
                // The sheet is looked for only when it is not yet marked shown for the current
                // goal uid, the private user exists and is a free learner for that uid, and the
                // TTU bottom-sheet visibility value is not true; a null visibility value counts as
                // false.
                if (!isFreeMentorshipBsShown() &&
                    viewModel.commonRepository.privateUser
                        ?.isFreeLearner(viewModel.currentGoalFlow.value?.uid.orEmpty()).orFalse() &&
                    viewModel.getTtuBsVisibilityData().value.orFalse()
                        .not()
                ) {
                    findFreeSessionResponse(listOfData)
                }
                binding?.recyclerView?.apply {
                    // Each non-empty emission adds a fresh listener that removes itself on the
                    // first child attach, so each listener tracks the screen at most once.
                    addOnChildAttachStateChangeListener(
                        object : RecyclerView.OnChildAttachStateChangeListener {
                            override fun onChildViewAttachedToWindow(view: View) {
                                removeOnChildAttachStateChangeListener(this)
                                trackScreenAsLoaded()
                            }

                            override fun onChildViewDetachedFromWindow(view: View) {
                            }
                        }
                    )
                    // When layout is already done and none is pending, tracking runs right away;
                    // otherwise a self-removing layout listener waits for the next layout pass.
                    // The 200 ms delay gives the new items time before the smooth scroll to
                    // position 0.
                    if (isLaidOut && !isLayoutRequested) {
                        trackScreenAsLoaded()
                        if (dataWasNullOrEmpty) {
                            binding?.recyclerView?.run {
                                doAfterDelay(200L) { smoothScrollToPosition(0) }
                            }
                        }
                    } else {
                        addOnLayoutChangeListener(
                            object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    removeOnLayoutChangeListener(this)
                                    trackScreenAsLoaded()
                                    if (dataWasNullOrEmpty) {
                                        binding?.recyclerView?.run {
                                            doAfterDelay(200L) { smoothScrollToPosition(0) }
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
            // Runs for empty lists too, so an empty emission is passed to the controller as well.
            controller.submitPagedList(listOfData)
        }

        pager.pageStatus.collectOnStarted(viewLifecycleOwner.lifecycleScope) { pageStatus ->
            handlePageStatus(pageStatus)
        }
    }

fun DiscoveryTabHomeFragment.isFreeMentorshipBsShown(): Boolean {
    viewModel.run {
        return commonRepository.isFreeMentorshipBsShown(
            currentGoalFlow.value?.uid.orEmpty()
        )
    }
}

fun DiscoveryTabHomeFragment.findFreeSessionResponse(it: List<DiscoveryBlockItem>) {
    // Only the first block of this type is used; if it is not an LmpFreeSessionResponse or its
    // cardType is not 1, nothing happens.
    it.filter {
        return@filter it.blockType == "lmp_free_book_session"
    }.firstOrNull()?.let {
        (it as? LmpFreeSessionResponse)?.let { freeSesionResponse ->
            if (freeSesionResponse.cardType == 1) {
                // The flag is set before the sheet is requested, so the check at the pager
                // collector sees it as shown on later emissions for this goal.
                viewModel.commonRepository.setFreeMentorshipBsShown(
                    viewModel.currentGoalFlow.value?.uid.orEmpty()
                )
                handleFreeSessionBottomSheet(freeSesionResponse)
            }
        }
    }
}

fun DiscoveryTabHomeFragment.handleFreeSessionBottomSheet(item: LmpFreeSessionResponse) {
    // Emits on the view model's IO scope a non-persisting UI data value that carries only the
    // free-session response.
    viewModel.viewModelIOScope.launch {
        viewModel._uiNonPersistingData.emit(
            DiscoveryHomeUINonPersistingData(
                lmpFreeSessionResponse = item
            )
        )
    }
}

fun DiscoveryTabHomeFragment.handlePageStatus(
    pageStatus: UnPageStatus<Int, out DiscoveryBlockItem, DiscoveryBlockUpdatePayload.BlockDetail, NetworkResponse.ErrorData>
) {
    // Statuses that match no branch fall to else and change nothing.
    when (pageStatus) {
        is UnPageStatus.Loading.FirstPageLoading -> {
            binding?.root?.setLoading(true)
            controller.loading = false
            // A first-page load resets this flag and recomputes whether new-on-Quadator content is
            // available before any data arrives.
            viewModel.isCheckAndPollForDstCalled = false
            controller.isNewOnQuadatorAvailable = viewModel.checkForNewOnQuadator()
        }
        is UnPageStatus.Loading.NextPageLoading -> {
            // Next-page loading shows only the controller's footer, not the full-screen loader.
            binding?.root?.setLoading(false)
            controller.loading = true
        }
        is UnPageStatus.Loading.PreviousPageLoading, UnPageStatus.Default -> {
            binding?.root?.setLoading(false)
            controller.loading = false
        }
        is UnPageStatus.Error -> {
            binding?.root?.setLoading(false)
            controller.loading = false
            viewModel.showDiscoveryLoader(false)
            handlePageError(pageStatus)
        }
        is UnPageStatus.Success -> {
            binding?.root?.setLoading(false)
            controller.loading = false
            viewModel.showDiscoveryLoader(false)
            viewModel.checkAndPollForDstResult()
            showPollsTooltip()
        }
        is UnPageStatus.SelectiveRefresh.Loading -> {
            controller.submitSelectiveRefreshLoadingData(pageStatus.items)
        }
        is UnPageStatus.SelectiveRefresh.Error -> {
            // Calling this with no items clears the selective-refresh placeholders, both on error
            // and on success.
            controller.submitSelectiveRefreshLoadingData()
            showError(pageStatus.error ?: NetworkResponse.ErrorData()) {
                viewModel.unPager?.retry()
            }
        }
        is UnPageStatus.SelectiveRefresh.Success -> {
            controller.submitSelectiveRefreshLoadingData()
        }
        else -> {}
    }
}

fun DiscoveryTabHomeFragment.handlePageError(pageStatus: UnPageStatus.Error<Int, NetworkResponse.ErrorData>) {
    pageStatus.error.run {
        // A null error has a null count and falls to else, where a default ErrorData is shown. A
        // count of 412 reloads UI data with no message, and any other count shows the error with a
        // retry on the pager.
        when (this?.count) {
            412 -> {
                viewModel.refreshUiData(UiUpdateState.Reload)
            }
            else -> {
                showError(this ?: NetworkResponse.ErrorData()) {
                    viewModel.unPager?.retry()
                }
            }
        }
    }
}
