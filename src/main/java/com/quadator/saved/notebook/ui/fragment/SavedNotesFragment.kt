/*
 * Shows a paged, filterable and searchable list of saved notes through an Epoxy controller. Each
 * emission of the current goal fetches the filter definitions and re-registers the active-filter
 * observer. Each active-filter change swaps in a new paged-list observer and a new network-status
 * observer, so only the latest query feeds the controller. Network status drives the loader, the
 * empty state and error display, and a capture flag from the shared saved-items data hides the
 * toolbar, loader and divider. A note-change broadcast only marks the list stale, and the next
 * onResume reloads it.
 */
package com.quadator.saved.notebook.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.saved.R
import com.quadator.saved.SavedEvents
import com.quadator.saved.api.NoteBroadcastApi
import com.quadator.saved.data.remote.LiveClass
import com.quadator.saved.databinding.FragmentSavedNotesBinding
import com.quadator.saved.epoxy.controller.SavedNotesController
import com.quadator.saved.epoxy.listeners.NotesClickListener
import com.quadator.saved.epoxy.listeners.SavedFilterListener
import com.quadator.syllabus.helpers.getAvatarForEducator
import com.quadator.saved.helper.mapToSelectionBSDataSingle
import com.quadator.saved.helper.showError
import com.quadator.saved.notebook.receivers.NoteChangeBroadcastReceiver
import com.quadator.saved.notebook.viewmodel.SavedNotesViewModel
import com.quadator.saved.viewmodel.SavedViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class SavedNotesFragment :
    UnAnalyticsFragment(),
    SearchBarListener,
    NotesClickListener, SavedFilterListener {
    /**
     * Non-null only between onCreateView and onDestroyView; binding exposes it as nullable, so
     * late callbacks that use safe calls do nothing once the view is gone.
     */
    private var _binding: FragmentSavedNotesBinding? = null
    internal val binding get() = _binding
    /**
     * Built in onViewCreated with the SCREENSHOT note type and the callbacks below, and
     * unregistered in onDestroy.
     */
    private lateinit var noteChangeBroadcastReceiver: NoteChangeBroadcastReceiver

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var savedEvents: SavedEvents

    @Inject
    lateinit var viewModel: SavedNotesViewModel

    @Inject
    lateinit var savedViewModel: SavedViewModel

    @Inject
    lateinit var controller: SavedNotesController

    @Inject
    lateinit var plannerNavigation: PlannerNavigation

    @Inject
    lateinit var navigationInterface: NavigationInterface

    private var lastSearched: String = ""
    /**
     * True only between onResume and onPause; error dialogs are shown only while this is set, so a
     * failure that arrives in the background is dropped silently.
     */
    private var isActive = false
    /**
     * Set from the saved-items home data. While true, the loader animation and the scroll-driven
     * divider updates are skipped, because those views are hidden.
     */
    private var isCaptureEnabled = false
    /**
     * Set by the broadcast callback and consumed by the next onResume, so a burst of broadcasts
     * causes one reload.
     */
    private var needToRefreshList = false

    /**
     * Keeps the last session sheet so that opening another dismisses it first.
     */
    private var bottomSheetInterface: AppCompatDialogFragment? = null

    /**
     * Both are replaced on every selected-filter emission; only the newest runnable is posted.
     */
    private var handler: Handler? = null
    private var runnable: (() -> Unit)? = null

    /**
     * Keeps the current query's LiveData so that its observer can be removed before the next query
     * is observed. It is star-typed because only removeObservers is called on it.
     */
    private var pagedListLiveData: LiveData<*>? = null
    private var networkStatusLiveData: LiveData<*>? = null

    override fun getLPSForFragment(): String {
        return "Saved"
    }

    override fun getScreenNameForFragment(): String {
        return "Saved - My Notes"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        _binding = FragmentSavedNotesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll listener reads binding, so it is detached here before the binding is dropped.
        binding?.recyclerView?.apply {
            clear()
            removeOnScrollListener(scrollListener)
        }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initUi attaches the controller; both run on every view
        // recreation.
        setUpObservers()
        initUi()
        noteChangeBroadcastReceiver = NoteChangeBroadcastReceiver(
            requireContext(),
            NoteBroadcastApi.NoteType.SCREENSHOT,
            noteChangeBroadcastReceiverCallbacks,
        )
    }

    fun initUi() {
        setDividerVisibility()
        setListeners()
        binding?.recyclerView?.setController(controller)
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // Reloads once if a note change arrived while the screen was paused or off screen.
        if (needToRefreshList) {
            viewModel.reload()
            needToRefreshList = false
        }
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    fun setUpObservers() {
        // Every goal emission, including the first, refetches filters for that goal and
        // re-registers the active-filter observer.
        savedViewModel
            .currentGoalLiveData.observe(viewLifecycleOwner, {
                fetchNotesFilters()
                observeFilters()
            })
        // On Loading the loader starts. On Success the filters are handed to the controller
        // without stopping the loader, which is stopped later by the paged list. On Error the
        // loader stops and a retry refetches the filters.
        viewModel.notesFilterLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            if (apiState is ApiState.Loading) {
                startLoader()
                viewModel.mutableLoadingLiveData.postValue(true)
            } else if (apiState is ApiState.Success) {
                controller.filters = apiState.data
                controller.requestModelBuild()
            } else if (apiState is ApiState.Error) {
                stopLoader()
                viewModel.mutableLoadingLiveData.postValue(false)
                if (isActive) {
                    showError(apiState.error, ::fetchNotesFilters)
                }
            }
        }
        savedViewModel
            .savedItemHomeLiveData.observe(viewLifecycleOwner) {
                if (it is ApiState.Success) {
                    // A missing metadata or config object counts as disabled.
                    isCaptureEnabled = it.data.metaData?.captureFeatureConfig?.isEnabled ?: false
                    binding?.apply {
                        if (isCaptureEnabled) {
                            toolbar.visibility = View.GONE
                            loader.visibility = View.GONE
                            topBarrier.visibility = View.GONE
                            divider.visibility = View.GONE
                        } else {
                            toolbar.visibility = View.VISIBLE
                            loader.visibility = View.VISIBLE
                            topBarrier.visibility = View.VISIBLE
                            divider.visibility = View.VISIBLE
                        }
                    }
                }
            }

        // The first child of the list is treated as the horizontal filter row. If it is not a
        // RecyclerView, the safe cast yields null and nothing scrolls. The emitted position is
        // asserted non-null.
        viewModel.selectedFilterPosition.observeFreshly(viewLifecycleOwner) {
            handler = Handler(Looper.getMainLooper())
            runnable = {
                (binding?.recyclerView?.getChildAt(0) as? RecyclerView)?.smoothScrollToPosition(it!!)
            }
            // Scroll after a short delay so the filter row has been laid out
            runnable?.let { run ->
                handler?.postDelayed({ run() }, 50)
            }
        }

        // Filter removals and selections made through the shared view model are forwarded to this
        // screen's view model.
        savedViewModel.filterRemovedLiveData.observeFreshly(viewLifecycleOwner) { filter ->
            viewModel.removeFilter(filter)
        }

        savedViewModel.filterOptionSelectedLiveData.observeFreshly(viewLifecycleOwner) { filter ->
            viewModel.onFilterOptionSelected(filter)
        }
    }

    /**
     * Clears earlier activeFilters observers first, so repeated goal emissions do not stack
     * duplicate observers.
     */
    fun observeFilters() {
        viewModel.activeFilters.removeObservers(viewLifecycleOwner)
        viewModel.activeFilters.observeFreshly(viewLifecycleOwner) { filterText ->
                pagedListLiveData?.removeObservers(viewLifecycleOwner)
                // Requests a paged list for the current goal and filter text, stores it for later
                // removal, and observes it. Each page list stops the loader.
                viewModel.getSavedNotesPagedList(
                    savedViewModel.currentGoalLiveData.value,
                    filterText!!,
                ).also { pagedListLiveData = it }.observeFreshly(
                viewLifecycleOwner,
            ) { doubts ->
                stopLoader()
                // submitList runs on Epoxy's async background handler, so list diffing stays off
                // the main thread.
                EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                    controller.submitList(doubts)
                }
            }
            // The network-status LiveData comes from the view model after a new paged list is
            // requested, so it is re-observed for each query.
            startObservingList()
        }
    }

    fun setListeners() {
        binding?.apply {
            toolbar.setNavigationOnClickListener { navigateBack() }
            // The pull indicator is cleared at once; reload progress shows through the loader and
            // the status observer instead.
            swipeRefresh.setOnRefreshListener {
                viewModel.reload()
                swipeRefresh.isRefreshing = false
            }
        }
    }

    fun setDividerVisibility() {
        binding?.recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * A property rather than a local, so the same instance that was added can be removed in
     * onDestroyView. The divider is invisible while the first item is fully visible and visible
     * otherwise. For example, position 0 gives INVISIBLE and position 3 gives VISIBLE. The cast
     * assumes a LinearLayoutManager.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (isCaptureEnabled) return
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val findFirstCompletelyVisibleItemPosition =
                layoutManager.findFirstCompletelyVisibleItemPosition()
            binding?.divider?.visibility =
                if (findFirstCompletelyVisibleItemPosition
                    == 0
                ) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }
    }

    fun startObservingList() {
        // Drops the previous query's status observer, so statuses of an abandoned query cannot
        // change the UI.
        networkStatusLiveData?.removeObservers(viewLifecycleOwner)
        viewModel
            .getNetworkStatus()?.also { networkStatusLiveData = it }?.observe(viewLifecycleOwner) {
                when (it) {
                    // The first page uses the full-screen loader and the shared loading flag; the
                    // controller's own paging indicator is turned off.
                    ApiStatePaged.FirstPageLoading -> {
                        startLoader()
                        viewModel.mutableLoadingLiveData.postValue(true)
                        controller.isLoading = false
                    }
                    // Later pages show progress only through the controller; the shared loading
                    // flag stays false.
                    ApiStatePaged.NextPageLoading -> {
                        controller.isLoading = true
                        viewModel.mutableLoadingLiveData.postValue(false)
                    }
                    ApiStatePaged.NoMorePage -> {
                        controller.isLoading = false
                        viewModel.mutableLoadingLiveData.postValue(false)
                    }
                    // Restores the list and hides any empty state left from an earlier empty or
                    // filtered result.
                    ApiStatePaged.Success -> {
                        stopLoader()
                        binding?.apply {
                            recyclerView.showAndEnable()
                            emptyStateView.hide()
                        }
                        controller.isLoading = false
                        viewModel.mutableLoadingLiveData.postValue(false)
                    }
                    is ApiStatePaged.Error -> {
                        stopLoader()
                        viewModel.mutableLoadingLiveData.postValue(false)
                        // The full error view appears only while the adapter holds two items or
                        // fewer, so a failure while paging an already populated list leaves the
                        // loaded rows on screen. Retrying reloads the list.
                        if (controller.adapter.itemCount <= 2 && isActive) {
                            showError(
                                error = it.error,
                                tryAgain = { viewModel.reload() },
                            )
                        }
                    }
                    // With no data at all, the list is hidden and disabled before the empty state
                    // is shown.
                    ApiStatePaged.EmptyData -> {
                        stopLoader()
                        controller.isLoading = false
                        binding?.recyclerView?.invisibleAndDisable()
                        handleEmptyState()
                        viewModel.mutableLoadingLiveData.postValue(false)
                    }
                    // Unlike EmptyData, this status leaves the recycler view as it is and only
                    // shows the empty state.
                    ApiStatePaged.EmptyDataFilter -> {
                        stopLoader()
                        controller.isLoading = false
                        handleEmptyState()
                        viewModel.mutableLoadingLiveData.postValue(false)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Picks the message from list mode and filters. SEARCH mode shows no results with a search
     * hint. DATA mode shows no results with a filter hint when the active-filter value is
     * non-empty. Otherwise it shows nothing saved yet. For example, DATA mode with an empty
     * active-filter value falls through to the nothing-saved text and its illustration.
     */
    fun handleEmptyState() {
        binding?.emptyStateView?.apply {
            show()
            setData(
                when (viewModel.getSavedNotesListMode()) {
                    ListMode.SEARCH ->
                        UnEmptyStateView.Data(
                            getString(R.string.no_results_found),
                            getString(R.string.try_changing_the_search_term),
                            null,
                            ImageSource.DrawableSource(R.drawable.ic_no_results),
                            false,
                        )
                    ListMode.DATA ->
                        if (viewModel.activeFilters.value?.isNotEmpty() == true) {
                            UnEmptyStateView.Data(
                                getString(R.string.no_results_found),
                                getString(R.string.try_changing_the_filter),
                                null,
                                ImageSource.DrawableSource(R.drawable.ic_no_results),
                                false,
                            )
                        } else {
                            UnEmptyStateView.Data(
                                getString(R.string.nothing_saved_yet_text1),
                                getString(R.string.nothing_saved_yet_text2),
                                null,
                                ImageSource.DrawableSource(R.drawable.ic_no_saved_notes),
                                false,
                            )
                        }
                },
            )
        }
    }

    fun fetchNotesFilters() {
        // Passes the goal's current value, which may be null if no goal has been emitted.
        viewModel.fetchNotesFilters(requireContext(), savedViewModel.currentGoalLiveData.value)
    }

    override fun onSearchInitiate() {
        super.onSearchInitiate()
    }

    fun navigateBack() {
        // popBackStack returns false when nothing is left to pop; the activity is then finished so
        // that back always leaves the screen.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onClearAction() {
        binding?.emptyStateView?.hide()
    }

    /**
     * Clearing the text hides a stale empty state. Every change, including an empty one, is sent
     * to the view model as a search.
     */
    override fun onTextChanged(text: String) {
        if (text.isEmpty()) {
            binding?.emptyStateView?.hide()
        }
        lastSearched = text
        viewModel.getSearchResults(text)
    }

    override fun onCancelAction() {
        binding?.apply {
            emptyStateView.hide()
            recyclerView.smoothScrollToPosition(0)
        }
        // Only a screen left in search mode reloads; cancelling outside search just hides the
        // empty state and scrolls up.
        if (viewModel.getSavedNotesListMode() == ListMode.SEARCH) {
            startLoader()
            viewModel.reloadSavedNotesData()
        }
    }

    override fun onLessonClick(liveClass: LiveClass, position: Int) {
        // Runs in the view lifecycle scope, so it is cancelled with the view. Any exception, for
        // example from requireContext after detach, is printed instead of crashing.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Does nothing for a class without a uid. The metadata is serialized with Moshi
                // and URL-encoded before it is passed as the redirect URL.
                liveClass.uid?.let { uid ->
                    val arguments = ClassMetaData(
                        clickSource = "planner",
                    )
                    val metaData = moshi.adapter(ClassMetaData::class.java).toJson(arguments)
                    navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(
                        context = requireContext(),
                        classId = uid,
                        courseSlug = null,
                        openSolutionScreen = false,
                        openLeaderboard = false,
                        source = null,
                        redirectUrl = Uri.encode(metaData),
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onLessonMoreClick(liveClass: LiveClass) {
        bottomSheetInterface?.dismiss()
        // Null fields become empty strings, and topic and topicId come from the first topic group
        // only. A null hasWatched counts as not watched, which gives the status Missed.
        bottomSheetInterface = plannerNavigation.openSessionBottomSheet(
            childFragmentManager,
            InitialSessionItemDetails(
                id = liveClass.uid.orEmpty(),
                title = liveClass.name.orEmpty(),
                topic = liveClass.programme?.topicGroups?.firstOrNull()?.title.orEmpty(),
                educatorName = getName(
                    firstName = liveClass.author?.firstName,
                    lastName = liveClass.author?.lastName,
                ),
                educatorAvatar = getAvatarForEducator(liveClass.author?.avatarV1, liveClass.author?.avatar),
                educatorMeta = "",
                topicId = liveClass.programme?.topicGroups?.firstOrNull()?.uid.orEmpty(),
                status = if (liveClass.hasWatched.orFalse()) "Completed" else "Missed",
                isSpecial = liveClass.isSpecial.orFalse(),
            ),
        )
    }

    fun startLoader() {
        // Skipped under capture mode, where the loader view is gone.
        if (!isCaptureEnabled) {
            binding?.loader?.playAnimation()
        }
    }

    fun stopLoader() {
        if (!isCaptureEnabled) {
            binding?.loader?.stopAnimation()
        }
    }

    override fun clickListener(filterData: FilterData) {
        // Records the tapped filter on the shared view model before showing a single-choice sheet
        // built from it.
        savedViewModel.setCurrentFilter(filterData)
        val selectionBottomSheetFragment =
            SelectionBottomSheetDialogFragment.make(
                filterData.mapToSelectionBSDataSingle(
                ),
            )
        // The selection goes onto a copy of the filter data. Only a Small or Medium first item
        // sets SELECTED; an empty selection or any other item type keeps the copied mode.
        selectionBottomSheetFragment.setEndButtonClickListener { itemList ->
            val filterDataCopy = filterData.copy()
            when (val item = itemList.firstOrNull()) {
                is SelectionItem.Small -> {
                    filterDataCopy.filterMode = FilterMode.SELECTED(item.id, item.title)
                }
                is SelectionItem.Medium -> {
                    filterDataCopy.filterMode = FilterMode.SELECTED(item.id, item.title)
                }
                else -> {}
            }
            // Picking the "<key>_all" option clears the filter instead of applying it
            if (filterDataCopy.key + "_all" ==
                (filterDataCopy.filterMode as? FilterMode.SELECTED)?.id
            ) {
                // For example, key subject with selected id subject_all removes the subject
                // filter, while subject_math would apply that option.
                viewModel.removeFilter(filterDataCopy)

            } else {
                viewModel.onFilterOptionSelected(filterDataCopy)
            }
        }
        selectionBottomSheetFragment.show(
            childFragmentManager,
            "SelectionBottomSheetDialogFragment",
        )
    }

    /**
     * Each read builds a fresh callbacks object; it is read once per view creation. The callback
     * only raises a flag, and the list reloads in onResume.
     */
    val noteChangeBroadcastReceiverCallbacks: NoteChangeBroadcastReceiver.Callbacks
        get() = object : NoteChangeBroadcastReceiver.Callbacks {
            override fun onReceive() {
                needToRefreshList = true
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered here rather than in onDestroyView, so a change made while
        // the view is gone still marks the list stale.
        noteChangeBroadcastReceiver.unregisterReceiver()
    }
}
