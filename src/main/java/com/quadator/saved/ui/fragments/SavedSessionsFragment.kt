/*
 * Shows the saved sessions of the current goal as a paged list, with filter chips, search, and
 * removal of bookmarks. Each emission of the shared goal LiveData fetches the filters, resets the
 * active-filter observer and sets the title. Each active-filter emission builds a fresh paged
 * LiveData whose pages go to the controller, and the controller's page-state flow then drives the
 * loader, the empty state and the list's visibility. Removing a bookmark goes from the planner's
 * session sheet to a confirm sheet, then to the remove request, and on success to a delayed list
 * refresh. All view-bound state is released in onDestroyView.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.doOnLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.setVisible
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.epoxy.paging3.UnPagingState
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.remote.BookmarkNetworkResponse
import com.quadator.saved.R
import com.quadator.saved.SavedEvents
import com.quadator.saved.data.remote.SavedSession
import com.quadator.saved.databinding.FragmentSavedSessionsBinding
import com.quadator.saved.epoxy.controller.SavedSessionsController
import com.quadator.saved.epoxy.listeners.SavedFilterListener
import com.quadator.saved.epoxy.listeners.SessionsClickListener
import com.quadator.syllabus.helpers.getAvatarForEducator
import com.quadator.saved.helper.mapToSelectionBSDataSingle
import com.quadator.saved.helper.showError
import com.quadator.saved.viewmodel.SavedSessionViewModel
import com.quadator.saved.viewmodel.SavedViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the search bar, session click and filter callbacks, so the controller and the search
 * action bar call straight back into this fragment.
 */
class SavedSessionsFragment : UnAnalyticsFragment(), SearchBarListener, SessionsClickListener, SavedFilterListener {
    /**
     * Set only between onCreateView and onDestroyView, so every use goes through ?. and callbacks
     * that arrive after the view is gone do nothing.
     */
    internal var binding: FragmentSavedSessionsBinding? = null

    @Inject lateinit var navigationInterface: NavigationInterface

    @Inject lateinit var plannerNavigation: PlannerNavigation

    @Inject lateinit var controller: SavedSessionsController

    @Inject lateinit var savedViewModel: SavedViewModel

    @Inject lateinit var savedEvents: SavedEvents

    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject lateinit var moshi: Moshi

    /**
     * Both are recreated on each selected-position emission; a non-null runnable tells
     * onDestroyView that the handler may still hold a posted scroll.
     */
    private var handler: Handler? = null
    private var runnable: (() -> Unit)? = null
    /**
     * Kept so the next emission can remove its observers before subscribing to a new source;
     * otherwise old sources would keep feeding the controller.
     */
    private var pagedListLiveData: LiveData<*>? = null
    private var pageStateLiveData: LiveData<*>? = null
    /**
     * Assigned only when the search icon is tapped; reading it before the first tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tapId: String
    /**
     * Both sheets are kept so that opening either again dismisses the previous instance first.
     */
    private var removeBottomSheet: InfoBottomSheetFragment? = null
    private var sessionBottomSheetInterface: AppCompatDialogFragment? = null

    @Inject lateinit var viewModel: SavedSessionViewModel
    private var lastSearched = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSavedSessionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun shouldAutoTrace(): Boolean {
        // Auto tracing of this screen's load is controlled by a remote-config flag; getBoolean
        // gives false when the key has no value.
        return firebaseRemoteConfig.getBoolean("saved_screen_load_trace")
    }

    /**
     * The scroll, refresh and load-state listeners are detached before the binding is dropped, so
     * none of them keeps the destroyed view hierarchy alive.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
        binding?.recyclerView?.clear()
        binding?.swipeRefresh?.setOnRefreshListener(null)
        controller.detachLoadStateListener()
        binding = null
        runnable?.let {
            // Drops the pending delayed callback posted for the selected filter position
            handler?.removeCallbacksAndMessages(null)
        }
        // Drops the sheet and action references so they do not outlive the view.
        removeBottomSheet = null
        sessionBottomSheetInterface = null
        dismissAction = null
        cancelAction = null
        super.onDestroyView()
    }

    /**
     * The divider is hidden only while item 0 is fully visible; after a scroll that clips item 0
     * the first fully visible position becomes 1, or -1 when no item is fully visible, and the
     * divider shows.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast throws if the recycler view is given any layout manager other than
            // LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            binding?.divider?.visibility =
                if (position == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the UI is wired, and list loading starts only when the
        // goal LiveData emits.
        setUpObservers()
        initUi()
    }

    fun initUi() {
        setDividerVisibility()
        setListeners()
        // Paired with detachLoadStateListener in onDestroyView, so each view instance attaches
        // exactly once.
        controller.attachLoadStateListener()
        binding?.recyclerView?.setController(controller)
    }

    fun setUpObservers() {
        // A goal change re-fetches the filters, replaces the active-filter subscription and picks
        // the title for that goal.
        savedViewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            fetchSessionFilters()
            observeFilters()
            updateTitle()
        }
        // A BookmarkNetworkResponse means success and ErrorData offers a retry through
        // removeFromBookmark, which reuses the uid already stored by setRemoveUid; any other value
        // is ignored.
        viewModel.removeBookmarkLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is BookmarkNetworkResponse -> {
                    CommonUtils.showToast(requireContext(), R.string.removed_saved_sessions)
                    bookmarkRemoved()
                }
                is NetworkResponse.ErrorData -> {
                    showError(it) { removeFromBookmark() }
                }
            }
        }
        viewModel.sessionsFilterLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    controller.filters = it.data
                    controller.requestModelBuild()
                }
                is ApiState.Error -> {
                    binding?.loader?.stopAnimation()
                    showError(it.error) { fetchSessionFilters() }
                }
                is ApiState.Loading -> {
                    binding?.loader?.playAnimation()
                }
            }
        }
        // A new Handler is made on each emission and the scroll is posted 50 ms later on the main
        // looper; a null position posts a callback that does nothing.
        viewModel.selectedFilterPosition.observeFreshly(viewLifecycleOwner) {
            handler = Handler(Looper.getMainLooper())
            runnable = {
                it?.let { position -> binding?.recyclerView?.smoothScrollToPosition(position) }
            }
            runnable?.let { runnable ->
                handler?.postDelayed(
                    {
                        runnable.invoke()
                    },
                    50
                )
            }
        }
        // Filter removals and selections made through the shared view model are forwarded to the
        // session view model, which owns the active filters.
        savedViewModel.filterRemovedLiveData.observeFreshly(viewLifecycleOwner) {
            viewModel.removeFilter(it)
        }
        savedViewModel.filterOptionSelectedLiveData.observeFreshly(viewLifecycleOwner) {
            viewModel.onFilterOptionSelected(it)
        }
    }

    fun observeFilters() {
        // Removing first keeps a single observer across repeated goal emissions; without it each
        // goal change would add one more observer and load the list once per observer.
        viewModel.activeFilters.removeObservers(viewLifecycleOwner)
        viewModel.activeFilters.observeFreshly(viewLifecycleOwner) { filters ->
            pagedListLiveData?.removeObservers(viewLifecycleOwner)
            // Falls back to an empty category id when the goal LiveData has no value yet.
            val categoryId = savedViewModel.currentGoalLiveData.value?.uid ?: ""
            // The !! throws if activeFilters ever emits null.
            viewModel.getSavedSessionsData(categoryId, filters!!)
                .also { pagedListLiveData = it }.observe(viewLifecycleOwner) { viewLifecycleOwner.lifecycleScope.launch { controller.submitData(it) } }
            // Page-state observation is restarted for every new filter set, which keeps it paired
            // with the current paged source.
            startObservingList()
        }
    }

    fun updateTitle() {
        // GTP goals are titled as lessons, and all other goals as sessions.
        binding?.toolbar?.title = if (savedViewModel.isGtpGoal()) getString(R.string.lessons) else getString(R.string.sessions)
    }

    fun fetchSessionFilters() {
        // Passes the current goal as it stands, which may be null before the first emission.
        viewModel.fetchSessionFilters(requireContext(), savedViewModel.currentGoalLiveData.value)
    }

    fun removeFromBookmark() {
        viewModel.removeBookmark()
    }

    fun setListeners() {
        binding?.toolbar?.setNavigationOnClickListener {
            navigateBack()
        }

        binding?.search?.setOnClickListener {
            // A fresh tap id is sent with each search-click event before the toolbar is swapped
            // for the search action bar.
            tapId = generateUUID()
            savedEvents.searchClicked(savedViewModel.currentGoalLiveData.value, tapId)
            setActionBarVisibility(false)
            binding?.searchActionBar?.show()
        }

        binding?.searchActionBar?.apply {
            // Debouncing is tied to the fragment's lifecycleScope, not the view's.
            setDebounce(lifecycleScope)
            searchActionListener = this@SavedSessionsFragment
        }

        binding?.swipeRefresh?.apply {
            setOnRefreshListener {
                // The swipe spinner is cleared at once; reload progress is shown through the
                // page-state loader instead.
                controller.refresh()
                isRefreshing = false
            }
        }
    }

    /**
     * controller.isSearch always takes the opposite of the toolbar's visibility, so the controller
     * knows whether search mode is on.
     */
    fun setActionBarVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding?.toolbar?.showAndEnable()
            binding?.search?.showAndEnable()
            controller.isSearch = false
        } else {
            binding?.toolbar?.invisibleAndDisable()
            binding?.search?.invisibleAndDisable()
            controller.isSearch = true
        }
    }

    fun setDividerVisibility() {
        binding?.recyclerView?.addOnScrollListener(scrollListener)
    }

    fun startObservingList() {
        // Replaces any earlier page-state observer before subscribing to a new LiveData made from
        // the controller's flow.
        pageStateLiveData?.removeObservers(viewLifecycleOwner)
        controller.pageStateFlow.asLiveData().also { pageStateLiveData = it }.observe(viewLifecycleOwner) {
            when (it) {
                // During the first page only the full-screen loader runs; isLoading is set to true
                // only while a next page loads.
                UnPagingState.FirstPageLoading -> {
                    binding?.loader?.playAnimation()
                    controller.isLoading = false
                }
                UnPagingState.NextPageLoading -> {
                    controller.isLoading = true
                }
                // A loaded page and the last page are handled alike: the list is shown, the empty
                // state is hidden, and the screen is tracked as loaded after the next layout.
                UnPagingState.PageLoaded, UnPagingState.NoMorePages -> {
                    binding?.search?.show()
                    binding?.loader?.stopAnimation()
                    binding?.recyclerView?.showAndEnable()
                    binding?.emptyStateView?.hide()
                    binding?.recyclerView?.doOnLayout { trackScreenAsLoaded() }
                    controller.isLoading = false
                }
                is UnPagingState.Error -> {
                    binding?.loader?.stopAnimation()
                    // Retrying refreshes the whole paged list.
                    showError(it.error) { controller.refresh() }
                }
                // Tracks the screen as loaded even when it is empty, then picks the empty message
                // in handleEmptyState.
                UnPagingState.EmptyData -> {
                    binding?.recyclerView?.doOnLayout { trackScreenAsLoaded() }
                    binding?.loader?.stopAnimation()
                    controller.isLoading = false
                    handleEmptyState()
                }
                else -> {}
            }
        }
    }

    fun handleEmptyState() {
        binding?.emptyStateView?.show()
        // In DATA mode with no active filters, the "nothing saved" message shows and the list is
        // hidden; with filters, "no results" shows and the list stays enabled; in SEARCH mode the
        // search bar stays visible; a null or other mode only reveals the view with its previous
        // data.
        when (viewModel.savedSessionListMode.value) {
            ListMode.DATA -> {
                if (viewModel.activeFilters.value.isNullOrEmpty()) {
                    binding?.emptyStateView?.setData(
                        UnEmptyStateView.Data(
                            getString(R.string.nothing_saved_yet_text1),
                            getString(R.string.no_saved_sessions_message),
                            null,
                            ImageSource.DrawableSource(
                                R.drawable.ic_no_saved_lessons_yet
                            ),
                            false
                        )
                    )
                    binding?.recyclerView?.invisibleAndDisable()
                } else {
                    binding?.emptyStateView?.setData(
                        UnEmptyStateView.Data(
                            getString(R.string.no_results_found),
                            getString(R.string.try_changing_the_filter),
                            null,
                            ImageSource.DrawableSource(R.drawable.ic_no_results),
                            false
                        )
                    )
                    binding?.recyclerView?.showAndEnable()
                }
                binding?.search?.hide()
            }
            ListMode.SEARCH -> {
                binding?.emptyStateView?.setData(
                    UnEmptyStateView.Data(
                        getString(R.string.no_results_found),
                        getString(R.string.try_changing_the_search_term),
                        null,
                        ImageSource.DrawableSource(R.drawable.ic_no_results),
                        false
                    )
                )
                binding?.search?.show()
            }
            else -> {}
        }
    }

    fun navigateBack() {
        // popBackStack returns false when there is no entry to pop, and the hosting activity is
        // then finished.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onClearAction() {
        binding?.emptyStateView?.hide()
    }

    override fun onTextChanged(text: String) {
        // An empty query hides the empty state, yet a search is still requested with the empty
        // text.
        if (text.isEmpty()) {
            binding?.emptyStateView?.hide()
        }
        lastSearched = text
        viewModel.getSearchResults(text)
    }

    override fun onCancelAction() {
        // Cancelling search brings back the toolbar and search icon, scrolls to the top and
        // reloads the unsearched list.
        setActionBarVisibility(true)
        binding?.emptyStateView?.hide()
        binding?.recyclerView?.smoothScrollToPosition(0)
        viewModel.reloadSavedSessions()
    }

    override fun onLessonClick(session: SavedSession, position: Int) {
        // The click action runs in the view lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            LessonClickAction(session, this@SavedSessionsFragment, position).invoke()
        }
    }

    override fun onLessonMoreClick(session: SavedSession) {
        // Closes any session sheet already open before another is built.
        sessionBottomSheetInterface?.dismiss()
        // Missing strings become empty, and the status is "Completed" only when hasWatched is
        // true, so a null value counts as "Missed".
        val data = InitialSessionItemDetails(
            session.uid.orEmpty(),
            session.name.orEmpty(),
            session.topicGroup?.title.orEmpty(),
            getName(
                session.author?.firstName,
                session.author?.lastName
            ),
            getAvatarForEducator(
                session.author?.avatarV1,
                session.author?.avatar
            ),
            "",
            session.topicGroup?.uid.orEmpty(),
            if (session.hasWatched.orFalse()) "Completed" else "Missed",
            false,
            shouldShowSeeAllCTA = !savedViewModel.isGtpGoal(),
            isGtpSyllabusLesson = savedViewModel.isGtpGoal(),
            isRecordedSyllabusLesson = savedViewModel.isRecordedGoal(),
        )
        // The returned dialog is kept so that removeAction and bookmarkRemoved can dismiss it.
        sessionBottomSheetInterface = plannerNavigation.openSessionBottomSheet(
            childFragmentManager,
            data,
            bookmarkAction
        )
    }

    /**
     * Only an unbookmark event does anything: it stores the uid for the later remove request and
     * asks for confirmation.
     */
    private var bookmarkAction: ((uid: String, isBookmarked: Boolean) -> Unit)? = {
        uid, isBookmarked ->
        if (!isBookmarked) {
            viewModel.setRemoveUid(uid)
            displayRemoveBottomSheet()
        }
    }

    fun displayRemoveBottomSheet() {
        // Dismisses a confirm sheet that is still showing before a new one replaces it.
        removeBottomSheet?.dismiss()
        removeBottomSheet = showBottomSheet(
            InfoBottomSheetFragment.Data(
                getString(R.string.remove_saved),
                getString(R.string.message_remove_saved),
                ImageSource.DrawableSource(R.drawable.ic_remove_saved),
                UnComboButtonData.Double(
                    UnButtonData(
                        getString(R.string.cancel),
                        UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        getString(R.string.remove),
                        UnButtonNew.ButtonType.DANGER
                    ),
                )
            ),
            removeAction
        )
    }

    /**
     * Runs when the confirm sheet's action fires: closes the session sheet, then sends the remove
     * request for the stored uid.
     */
    private var removeAction: (() -> Unit)? = {
        sessionBottomSheetInterface?.dismiss()
        removeFromBookmark()
        sessionBottomSheetInterface = null
    }

    fun bookmarkRemoved() {
        // Clears the stored uid once the server confirms removal.
        viewModel.setRemoveUid(null)
        // Refresh Saved Sessions List.
        sessionBottomSheetInterface?.dismiss()

        // The refresh waits 100 ms and runs in the fragment's lifecycleScope on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(100)
            controller.refresh()
        }
    }

    /**
     * Both this and dismissAction set the session sheet visible again.
     */
    private var cancelAction: (() -> Unit)? = {
        sessionBottomSheetInterface?.apply {
            setVisible(true)
        }
    }

    private var dismissAction: (() -> Unit)? = {
        sessionBottomSheetInterface?.apply {
            setVisible(true)
        }
    }

    override fun clickListener(filterData: FilterData) {
        // The shared model records the tapped filter before the single-choice sheet opens; the end
        // button applies the same FilterData to the session view model.
        savedViewModel.setCurrentFilter(filterData)
        SelectionBottomSheetDialogFragment.make(filterData.mapToSelectionBSDataSingle())
            .apply {
                setEndButtonClickListener {
                    this@SavedSessionsFragment.viewModel.onFilterOptionSelected(filterData)
                }
            }
            .show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    /**
     * These fixed names identify the screen for analytics.
     */
    override fun getLPSForFragment(): String = "Saved"
    override fun getScreenNameForFragment(): String = "Saved - Sessions"
}
