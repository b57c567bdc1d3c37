/*
 * Shows the saved notes for the current goal as a paged Epoxy list, with filter chips, a debounced
 * search bar, swipe-to-refresh, and empty and error states. Each emission of the goal LiveData
 * refetches the filter options and re-subscribes to the active filters. Each active-filter set
 * then builds a new paged LiveData whose pages go to the controller. A separate network-status
 * LiveData drives the loader, footer, empty view and error sheet. The LiveData references kept in
 * fields let old observers be dropped before new ones attach. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.basestylemodule.BottomSheetInterface
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.extensions.getName
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.saved.LiveClass
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.R
import com.quadator.saved.SavedEvents
import com.quadator.saved.databinding.FragmentSavedNotesBinding
import com.quadator.saved.epoxy.controller.SavedNotesController
import com.quadator.saved.epoxy.listeners.NotesClickListener
import com.quadator.saved.epoxy.listeners.SavedFilterListener
import com.quadator.saved.viewmodel.SavedNotesViewModel
import com.quadator.saved.viewmodel.SavedViewModel
import javax.inject.Inject

class SavedNotesFragment : UnAnalyticsFragment(),
    SearchBarListener,
    NotesClickListener,
    SavedFilterListener {

    /**
     * Holds the view binding only while the view exists; reading binding outside that window
     * throws because of the !! below.
     */
    private var _binding: FragmentSavedNotesBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var savedEvents: SavedEvents

    @Inject
    lateinit var controller: SavedNotesController

    @Inject
    lateinit var viewModel: SavedNotesViewModel

    @Inject
    lateinit var savedViewModel: SavedViewModel

    /**
     * Kept so that a session sheet that is already open is dismissed before another one is opened.
     */
    private var bottomSheetInterface: BottomSheetInterface? = null

    /**
     * Recreated on every filter selection; its pending callbacks are cleared in onDestroyView so a
     * delayed scroll never touches a released binding.
     */
    private var handler: Handler? = null

    private var runnable: (() -> Unit)? = null
    /**
     * References to the current paged list and status LiveData, so their observers can be removed
     * before a newer query is observed; otherwise an older list could keep submitting pages.
     */
    private var pagedListLiveData: LiveData<*>? = null
    private var networkStatusLiveData: LiveData<*>? = null

    /**
     * Assigned when the search icon is tapped, and reused to tie later search lesson clicks to
     * that tap.
     */
    private lateinit var tapId: String
    private var lastSearched: String = ""

    /**
     * Shows the divider only once the list has scrolled: position 0 fully visible gives INVISIBLE,
     * while -1 (no item fully visible) or any later index gives VISIBLE.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast assumes the list uses a LinearLayoutManager.
            val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            binding.divider.visibility = if (firstVisibleItem == 0) View.INVISIBLE else View.VISIBLE
        }
    }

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
    ): View {
        _binding = FragmentSavedNotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listener removal and callback clearing happen before the binding is nulled, because the
        // scroll listener and the delayed runnable both read the binding.
        binding.recyclerView.clear()
        binding.recyclerView.removeOnScrollListener(scrollListener)
        handler?.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the listeners and the controller are attached to the
        // views.
        setUpObservers()
        initUi()
    }

    fun initUi() {
        setDividerVisibility()
        setListeners()
        binding.recyclerView.setController(controller)
    }

    fun setUpObservers() {
        // A goal change refetches the filters and rebuilds the active-filter subscription, so the
        // list query always follows the latest goal.
        savedViewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            fetchNotesFilters()
            observeFilters()
        }

        // The Success branch leaves the loader running, because it is stopped when the paged list
        // arrives; the Error branch's sheet retries through fetchNotesFilters.
        viewModel.notesFilterLiveData.observeFreshly(viewLifecycleOwner, { notesFilters ->
            when (notesFilters) {
                is ApiState.Loading -> {
                    binding.loader.startLoader()
                }
                is ApiState.Success -> {
                    controller.setFilters(notesFilters.data)
                    controller.requestModelBuild()
                }
                is ApiState.Error -> {
                    binding.loader.stopLoader()
                    showFilterError(notesFilters.error)
                }
            }
        })

        viewModel.selectedFilterPosition.observeFreshly(viewLifecycleOwner, { selectedPosition ->
            handler = Handler()
            // Scrolls the list's first child, when it is itself a RecyclerView, to the selected
            // position; it is posted with a 50 ms delay rather than run at once.
            runnable = {
                val lp = binding.recyclerView.getChildAt(0)
                if (lp != null && lp is RecyclerView) {
                    (lp as RecyclerView).smoothScrollToPosition(selectedPosition)
                }
            }
            runnable?.let { handler?.postDelayed(it, 50) }
        })

        // Filter removals and option picks made through the shared SavedViewModel are forwarded to
        // this screen's view model.
        savedViewModel.filterRemovedLiveData.observeFreshly(viewLifecycleOwner, { filterData ->
            viewModel.removeFilter(filterData)
        })

        savedViewModel.filterOptionSelectedLiveData.observeFreshly(viewLifecycleOwner, { filterData ->
            viewModel.onFilterOptionSelected(filterData)
        })
    }

    fun observeFilters() {
        // Clears earlier observers first, so that repeated goal emissions do not stack several
        // subscriptions to activeFilters.
        viewModel.activeFilters.removeObservers(viewLifecycleOwner)
        viewModel.activeFilters.observeFreshly(viewLifecycleOwner, { activeFilters ->
            pagedListLiveData?.removeObservers(viewLifecycleOwner)
            // Every change of active filters asks for a fresh paged LiveData for the current goal
            // and filters, after detaching the previous one.
            viewModel.getSavedNotesPagedList(savedViewModel.currentGoalLiveData.value, activeFilters)
                .also { pagedListLiveData = it }.observeFreshly(viewLifecycleOwner, {
                    binding.loader.stopLoader()
                    // Pages are submitted from Epoxy's shared async background handler instead of
                    // directly from the observer.
                    EpoxyAsyncUtil.getAsyncBackgroundHandler().post(object : Runnable {
                        override fun run() {
                            controller.submitList(it)
                        }

                    })
                })
            // The status observer is rebound after each new list, since viewModel.networkStatus is
            // read again here.
            startObservingList()
        })
    }

    fun setListeners() {
        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        binding.search.setOnClickListener {
            // A new UUID is generated on each search tap and sent with the search event.
            tapId = generateUUID()
            savedEvents.searchClicked(savedViewModel.currentGoalLiveData.value, tapId)
            setActionBarVisibility(false)
            binding.searchActionBar.show()
        }

        // The debounce runs in the fragment's lifecycleScope.
        binding.searchActionBar.setDebounce(lifecycleScope)
        binding.searchActionBar.setSearchActionListener(this)

        binding.swipeRefresh.apply {
            setOnRefreshListener {
                viewModel.reload()
                // The swipe spinner is cleared at once; progress is then shown by the loader and
                // by the network status.
                isRefreshing = false
            }
        }

    }

    /**
     * Passing true restores the toolbar and leaves search mode in the controller; passing false
     * hides the toolbar and search icon and puts the controller into search mode.
     */
    fun setActionBarVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.toolbar.showAndEnable()
            binding.search.showAndEnable()
            controller.setSearch(false)
        } else {
            binding.toolbar.invisibleAndDisable()
            binding.search.invisibleAndDisable()
            controller.setSearch(true)
        }
    }

    fun setDividerVisibility() {
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    fun navigateToFilterBS() {
        findNavController().apply {
            // Navigates only while still on the notes destination, which prevents a second
            // navigate call after the destination has already changed.
            if (this.currentDestination?.id == R.id.saved_notes)
                navigate(SavedNotesFragmentDirections.goToFilterBs())
        }
    }

    fun startObservingList() {
        networkStatusLiveData?.removeObservers(viewLifecycleOwner)
        // When networkStatus is null, no status observer is attached and the field keeps its old,
        // already detached value.
        viewModel.networkStatus?.also { networkStatusLiveData = it }?.observe(viewLifecycleOwner, { state ->
            if (state == ApiStatePaged.FirstPageLoading) {
                binding.loader.startLoader()
                // The first page uses the full-screen loader, and the footer loading row is turned
                // off; later pages use only the footer row.
                controller.setLoading(false)
            } else if (state == ApiStatePaged.NextPageLoading) {
                controller.setLoading(true)
            } else if (state == ApiStatePaged.NoMorePage) {
                controller.setLoading(false)
            } else if (state == ApiStatePaged.Success) {
                binding.search.show()
                binding.loader.stopLoader()
                binding.recyclerView.showAndEnable()
                binding.emptyStateView.hide()
                controller.setLoading(false)
            } else if (state is ApiStatePaged.Error) {
                binding.loader.stopLoader()
                // The error sheet appears only when the adapter holds at most two items, so a
                // failure after more items are shown leaves the list in place.
                if (controller.adapter.itemCount <= 2) {
                    showError(state.error)
                }
            } else if (state == ApiStatePaged.EmptyData) {
                binding.loader.stopLoader()
                controller.setLoading(false)
                // EmptyData hides the list, while EmptyDataFilter keeps it visible and only shows
                // the empty state.
                binding.recyclerView.invisibleAndDisable()
                handleEmptyState()
            } else if (state == ApiStatePaged.EmptyDataFilter) {
                binding.loader.stopLoader()
                controller.setLoading(false)
                handleEmptyState()
            }
        })
    }

    fun handleEmptyState() {
        binding.emptyStateView.show()
        // DATA mode with no active filters shows "nothing saved yet" and hides search; DATA mode
        // with filters shows "no results, try changing the filter"; SEARCH mode asks for a
        // different term and keeps search visible; other modes show the view with whatever content
        // it already had.
        when (viewModel.savedNotesListMode) {
            ListMode.DATA -> {
                if (viewModel.activeFilters.value.isNullOrEmpty()) {
                    binding.emptyStateView.icon(R.drawable.ic_no_saved_notes)
                    binding.emptyStateView.title(R.string.nothing_saved_yet_text1)
                    binding.emptyStateView.subTitle(R.string.nothing_saved_yet_text2)
                } else {
                    binding.emptyStateView.icon(R.drawable.ic_no_results)
                    binding.emptyStateView.title(R.string.no_results_found)
                    binding.emptyStateView.subTitle(R.string.try_changing_the_filter)
                }
                binding.search.hide()
            }
            ListMode.SEARCH -> {
                binding.emptyStateView.icon(R.drawable.ic_no_results)
                binding.emptyStateView.title(R.string.no_results_found)
                binding.emptyStateView.subTitle(R.string.try_changing_the_search_term)
                binding.search.show()
            }
            else -> {

            }
        }
    }

    fun showFilterError(error: NetworkResponse.ErrorData?) {
        // The icon is chosen by comparing the error message with the no-internet constant; a null
        // error gets the generic icon.
        val drawableIcon =
            if (error?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_error_bs_icon
            else R.drawable.ic_error_something_wrong
        ErrorBottomSheet.show(
            childFragmentManager,
            error?.errorMessage,
            error?.errorMessageDesc,
            this::fetchNotesFilters,
            drawableIcon
        )
    }

    fun fetchNotesFilters() {
        // Needs the fragment to be attached, since requireContext throws otherwise.
        viewModel.fetchNotesFilters(requireContext(), savedViewModel.currentGoalLiveData.value)
    }

    fun showError(error: NetworkResponse.ErrorData?) {
        // Retrying from this sheet reloads the list.
        ErrorBottomSheet.show(
            childFragmentManager,
            error?.errorMessage,
            error?.errorMessageDesc,
            { viewModel.reload() }
        )
    }

    fun navigateBack() {
        // Finish the activity when there is nothing left to pop
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onClearAction() {
        binding.emptyStateView.hide()
    }

    override fun onTextChanged(text: String) {
        // Empty text hides the empty state but is still sent to the view model as a query.
        if (text.isEmpty())
            binding.emptyStateView.hide()

        lastSearched = text

        viewModel.getSearchResults(text)
    }

    override fun onCancelAction() {
        setActionBarVisibility(true)
        binding.emptyStateView.hide()
        binding.recyclerView.smoothScrollToPosition(0)
        // The list is reloaded only when it was showing search results; otherwise the unfiltered
        // data is already displayed.
        if (viewModel.savedNotesListMode == ListMode.SEARCH) {
            binding.loader.startLoader()
            viewModel.reloadSavedNotesData()
        }
    }

    override fun onLessonClick(liveClass: LiveClass, index: Int) {
        // Navigation happens only when the lesson has a uid, while the search analytics event
        // below is sent either way when in search mode.
        liveClass.uid?.let {
            navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(requireContext(), it, null)
        }
        if (viewModel.savedNotesListMode == ListMode.SEARCH) {
            savedEvents.searchLessonClicked(
                savedViewModel.currentGoalLiveData.value,
                tapId,
                index,
                binding.searchActionBar.text,
                liveClass.uid,
                liveClass.author?.uid,
                liveClass.author?.username
            )
        }
    }

    override fun onLessonMoreClick(liveClass: LiveClass) {
        // Dismisses any sheet this fragment opened earlier before a new one is created and stored.
        bottomSheetInterface?.dismissSheet()
        bottomSheetInterface =
            navigationInterface.homeNavigation.openSessionBottomSheet(
                childFragmentManager,
                liveClass.uid.orEmpty(),
                liveClass.name.orEmpty(),
                liveClass.programme?.topicGroups?.firstOrNull()?.title.orEmpty(),
                getName(liveClass.author?.firstName, liveClass.author?.lastName),
                liveClass.author?.avatar.orEmpty(),
                "",
                colorUtils.getHashedColor(liveClass.programme?.topicGroups?.firstOrNull()?.uid),
                liveClass.programme?.topicGroups?.firstOrNull()?.uid.orEmpty(),
                if (liveClass.hasWatched.orFalse()) "Completed" else "Missed",
                liveClass.isSpecial.orFalse(),
                true
            )
    }

    override fun clickListener(filterData: FilterData) {
        // The filter is stored in the shared view model before navigating, so the filter sheet can
        // read it from there.
        savedViewModel.setCurrentFilter(filterData)
        navigateToFilterBS()
    }
}
