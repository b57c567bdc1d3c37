/*
 * Shows saved screenshots in a two-column paged grid and starts ScreenshotGalleryActivity when an
 * item is tapped. initUi wires the adapter, pull-to-refresh and empty state, then attaches two
 * observers: one submits paged lists from ScreenshotsViewModel, the other turns network status
 * into the view model's loading flag, the empty view's visibility and the adapter's loading row.
 * isActive, switched in onResume and onPause, decides whether errors are shown. A gallery result
 * reporting changed notes triggers a reload.
 */
package com.quadator.saved.notebook.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.saved.R
import com.quadator.saved.SavedEvents
import com.quadator.saved.api.InitialData
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.databinding.FragmentScreenshotsBinding
import com.quadator.saved.helper.showError
import com.quadator.saved.notebook.ScreenshotsListAdapter
import com.quadator.saved.notebook.ui.ScreenshotGalleryActivity
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel
import com.quadator.saved.viewmodel.SavedViewModel
import javax.inject.Inject

class ScreenshotsFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var screenshotsViewModel: ScreenshotsViewModel
    @Inject lateinit var savedViewModel: SavedViewModel
    /**
     * True only between onResume and onPause after the first pause, so error prompts are skipped
     * while the fragment is not resumed; it starts true.
     */
    private var isActive: Boolean = true

    /**
     * Built with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated; clicks go to onClickAction.
     */
    private val adapter =
        ScreenshotsListAdapter(onClickAction = {
            onClickAction(it)
        })

    @Inject
    lateinit var navigation: NavigationInterface
    @Inject lateinit var savedEvents: SavedEvents
    /**
     * Reassigned in every onCreateView; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentScreenshotsBinding

    override fun getScreenNameForFragment(): String {
        return "Saved - Screenshots"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScreenshotsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        val gridLayoutManager = GridLayoutManager(context, 2)
        // The loading row at the end spans the full width while the next page is fetched
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example: with itemCount 11 while a page is being fetched, position 10 gets span
                // 2 and fills the row, while positions 0 to 9 take one column each.
                return if (position == adapter.itemCount - 1 && adapter.isDataBeingFetched) {
                    2
                } else {
                    1
                }
            }
        }
        binding.screenshotsList.layoutManager = gridLayoutManager
        binding.screenshotsList.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            reload()
            // The spinner is cleared at once; loading progress after a refresh is reported through
            // mutableLoadingLiveData instead.
            binding.swipeRefresh.isRefreshing = false
        }
        binding.emptyStateView.setData(
            UnEmptyStateView.Data(
                getString(R.string.no_saved_screenshots),
                getString(R.string.no_saved_screenshots_description),
                null,
                ImageSource.DrawableSource(R.drawable.ic_no_screenshots),
                false
            )
        )
        // The list is requested for the goal value held right now, possibly null; later goal
        // changes do not request a new list here.
        screenshotsViewModel.getScreenshotsPagedList(savedViewModel.currentGoalLiveData.value)
            .observeFreshly(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        startObservingList()
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    fun reload() {
        screenshotsViewModel.reload()
    }

    fun startObservingList() {
        // If getNetworkStatus returns null, no observer is attached, so the empty view and loading
        // flag are never updated from status.
        screenshotsViewModel.getNetworkStatus()?.observe(viewLifecycleOwner) {
            when (it) {
                is ApiStatePaged.FirstPageLoading -> {
                    // postValue applies the flag on the main thread later, not synchronously.
                    screenshotsViewModel.mutableLoadingLiveData.postValue(true)
                }
                is ApiStatePaged.Error -> {
                    // The retry action calls reload; the loading flag and the adapter's fetching
                    // flag are cleared whether or not the error is shown.
                    if (isActive) showError(it.error, ::reload)
                    screenshotsViewModel.mutableLoadingLiveData.postValue(false)
                    adapter.setIdDataBeingFetched(false)
                }
                is ApiStatePaged.EmptyData -> {
                    // The empty view stays visible until a status reaching the else branch hides
                    // it.
                    binding.emptyStateView.isVisible = true
                    screenshotsViewModel.mutableLoadingLiveData.postValue(false)
                    adapter.setIdDataBeingFetched(false)
                }
                is ApiStatePaged.NextPageLoading -> {
                    // Only the fetching flag changes here, which makes the span lookup widen the
                    // last row.
                    adapter.setIdDataBeingFetched(true)
                }
                else -> {
                    // Every other status counts as data present, so the empty view is hidden and
                    // both loading flags are cleared.
                    binding.emptyStateView.hide()
                    screenshotsViewModel.mutableLoadingLiveData.postValue(false)
                    adapter.setIdDataBeingFetched(false)
                }
            }
        }
    }

    /**
     * Logs the view event with the current goal's uid and name (null without a goal), then opens
     * the gallery only when note items exist; a missing lesson or token becomes an empty string
     * and a missing count becomes 0.
     */
    fun onClickAction(data: NotesResult) {
        savedEvents.screenshotsViewed(
            savedViewModel.currentGoalLiveData.value?.uid,
            savedViewModel.currentGoalLiveData.value?.name,
            data.liveClass,
            data.notes?.itemCount,
            getString(R.string.notebook)
        )
        if (data.notes?.noteItems != null) {
            ScreenshotGalleryActivity.openActivity(
                this,
                InitialData(
                    lessonUid = data.liveClass?.uid ?: "",
                    lessonTitle = data.liveClass?.name ?: "",
                    notesToken = data.notesToken ?: "",
                    parentNoteUid = data.notes?.uid!!,
                    notes = data.notes?.noteItems!!,
                    notesCount = data.notes?.itemCount ?: 0
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for request code 100 with RESULT_OK and a DID_NOTES_CHANGE extra that is
        // present and true; any other result leaves the list as it is.
        if (requestCode == 100 &&
            data?.hasExtra("DID_NOTES_CHANGE") == true &&
            data.getBooleanExtra("DID_NOTES_CHANGE", false)
            && resultCode == Activity.RESULT_OK
        ) {
            reload()
        }
    }
}
