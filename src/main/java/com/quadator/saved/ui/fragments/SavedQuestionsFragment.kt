/*
 * Shows the user's saved questions as a paged list, with filter chips, search and pull-to-refresh.
 * Each emission of the current goal fetches the filter options and re-subscribes to the active
 * filters. Each active-filter emission requests a new paged list, and the fragment then switches
 * to that list's network status. Earlier LiveData sources are unsubscribed first, so only the
 * newest query feeds the controller. The network status drives the loader, the controller's
 * loading flag and an empty-state view, whose wording depends on the list mode and on whether any
 * filters are active.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.saved.R
import com.quadator.saved.SavedEvents
import com.quadator.saved.data.remote.QuestionResult
import com.quadator.saved.databinding.FragmentSavedQuestionsBinding
import com.quadator.saved.epoxy.controller.SavedQuestionController
import com.quadator.saved.epoxy.listeners.SavedFilterListener
import com.quadator.saved.epoxy.listeners.SavedQuestionsClickListener
import com.quadator.saved.helper.showError
import com.quadator.saved.viewmodel.SavedQuestionViewModel
import com.quadator.saved.viewmodel.SavedViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import javax.inject.Inject

/**
 * Receives search bar callbacks, question taps and filter chip taps. It registers itself as the
 * search action bar's listener in setListeners.
 */
class SavedQuestionsFragment : UnAnalyticsFragment(), SearchBarListener,
    SavedQuestionsClickListener, SavedFilterListener {

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var savedEvents: SavedEvents

    @Inject
    lateinit var viewModel: SavedQuestionViewModel
    @Inject
    lateinit var savedHomeViewModel: SavedViewModel
    @Inject
    lateinit var controller: SavedQuestionController

    @Inject lateinit var navigationInterface: NavigationInterface

    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses a safe call, so
     * callbacks that arrive after the view is destroyed do nothing.
     */
    internal var binding: FragmentSavedQuestionsBinding? = null
    /**
     * Assigned only when the search button is tapped, just before it is sent with the search
     * analytics event.
     */
    private lateinit var tapId: String
    /**
     * Held with runnable so that onDestroyView can cancel a delayed scroll that has not run yet.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Latest source from getSavedQuestionsPagedList; kept so its observers can be removed before a
     * new filter set subscribes, otherwise older queries would keep submitting lists to the
     * controller.
     */
    private var pagedListLiveData: LiveData<*>? = null
    private var networkStatusLiveData: LiveData<*>? = null

    /**
     * Shows the divider only when the list is scrolled away from the top. A first fully visible
     * position of 0 hides it; 3, or -1 when no item is fully visible, shows it. The cast requires
     * a LinearLayoutManager on the RecyclerView.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstItem =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            binding?.divider?.visibility = if (firstItem == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    private var lastSearched: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment manager adds the returned root
        // view.
        binding = FragmentSavedQuestionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        initUi()
    }

    /**
     * Automatic tracing is on only when the remote config flag is true; Firebase Remote Config
     * returns false for a key that has no value.
     */
    override fun shouldAutoTrace() =
        firebaseRemoteConfig.getBoolean("saved_screen_load_trace")

    fun initUi() {
        // Adds the scroll listener that onDestroyView removes.
        setDividerVisibility()
        setListeners()
        binding?.recyclerView?.setController(controller)
    }


    fun setUpObservers() {
        // Uses plain observe, so a goal the view model already holds is delivered once this view
        // starts. Every goal change reloads the filters and rebuilds the list subscription.
        savedHomeViewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            fetchQuestionsFilters()
            observeFilters()
        }
        viewModel.questionsFilterLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Error -> {
                    binding?.loader?.stopAnimation()
                    // The retry action asks for the filters again.
                    showError(it.error) {
                        fetchQuestionsFilters()
                    }
                }
                is ApiState.Loading -> {
                    binding?.loader?.playAnimation()
                }
                is ApiState.Success -> {
                    // On success the filters are only handed to the controller; the loader is
                    // stopped later by the list's network status.
                    controller.filters = it.data
                    controller.requestModelBuild()
                }
            }

        }
        viewModel.selectedFilterPosition.observeFreshly(viewLifecycleOwner) {
            // Each emission replaces the handler and runnable. The 50 ms delay lets the list lay
            // out before scrolling to the emitted position.
            handler = Handler(Looper.getMainLooper())
            // Scroll once the list has laid out the newly selected filter
            runnable = Runnable {
                binding?.recyclerView?.scrollToPosition(it)
            }
            runnable?.let { task ->
                handler?.postDelayed(task, 50)
            }
        }
        // Forwards filter removals and option picks made through the shared home view model to
        // this screen's view model.
        savedHomeViewModel.filterRemovedLiveData.observeFreshly(viewLifecycleOwner) {
            viewModel.removeFilter(it)
        }
        savedHomeViewModel.filterOptionSelectedLiveData.observeFreshly(viewLifecycleOwner) {
            viewModel.onFilterOptionSelected(it)
        }
    }

    override fun onSearchInitiate() {
        super<SearchBarListener>.onSearchInitiate()
    }

    fun observeFilters() {
        // Drops earlier observers of this view owner first, so repeated goal emissions do not
        // stack duplicate subscriptions.
        viewModel.activeFilters.removeObservers(viewLifecycleOwner)
        viewModel.activeFilters.observeFreshly(viewLifecycleOwner) { filters ->
            pagedListLiveData?.removeObservers(viewLifecycleOwner)
            // The emitted filters are force-unwrapped, so a null emission throws.
            viewModel.getSavedQuestionsPagedList(
                filters!!,
                savedHomeViewModel.currentGoalLiveData.value
            ).also { pagedListLiveData = it }.observeFreshly(viewLifecycleOwner) {
                controller.submitList(it)
            }
            // Switches the status subscription to the list that was just requested.
            startObservingList()
        }
    }

    fun fetchQuestionsFilters() {
        // The current goal is passed as it stands and may be null.
        viewModel.fetchQuestionsFilters(requireContext(), savedHomeViewModel.currentGoalLiveData.value)
    }

    fun setListeners() {
        binding?.toolbar?.setNavigationOnClickListener {
            navigateBack()
        }
        // A tap on search creates a fresh tap id, logs the click with the goal, hides the toolbar
        // and search button and puts the controller into search mode.
        binding?.search?.setOnClickListener {
            tapId = generateUUID()
            savedEvents.searchClicked(
                    savedHomeViewModel.currentGoalLiveData.value, tapId
            )
            setActionBarVisibility(false)
            binding?.searchActionBar?.show()
        }
        // Text changes are debounced in the view lifecycle's coroutine scope and reach
        // onTextChanged on this fragment.
        binding?.searchActionBar?.apply {
            setDebounce(lifecycleScope)
            searchActionListener = this@SavedQuestionsFragment
        }
        binding?.swipeRefresh?.apply {
            // In DATA mode a refresh fetches the filters again; otherwise it reloads the list. The
            // spinner is dismissed at once, and the loader animation shows the progress instead.
            setOnRefreshListener {
                binding?.loader?.playAnimation()
                if (viewModel.savedQuestionListMode == ListMode.DATA)
                    fetchQuestionsFilters()
                else viewModel.reload()
                isRefreshing = false
            }
        }
    }

    /**
     * Along with the visibility of the toolbar and search button, this switches the controller's
     * search flag between the two modes.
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
        networkStatusLiveData?.removeObservers(viewLifecycleOwner)
        // If getNetworkStatus returns null, nothing is observed and the old reference remains,
        // with its observers already removed.
        viewModel.getNetworkStatus()?.also { networkStatusLiveData = it }?.observe(viewLifecycleOwner) {
            when (it) {
                is ApiStatePaged.Error -> {
                    binding?.loader?.stopAnimation()

                    // The error screen appears only when the adapter holds at most 2 items. With 2
                    // items it shows; with 10 items only the loader stops and the loaded rows stay
                    // visible.
                    if (controller.adapter.itemCount <= 2) {
                        showError(it.error) {
                            viewModel.reload()
                        }
                    }
                }
                ApiStatePaged.FirstPageLoading -> {
                    binding?.loader?.playAnimation()
                    // A first-page load scrolls back to the top and clears the next-page loading
                    // flag.
                    binding?.recyclerView?.smoothScrollToPosition(0)
                    controller.isLoading = false
                }
                ApiStatePaged.NextPageLoading -> {
                    // The loading flag is true only while a following page is being fetched.
                    controller.isLoading = true
                }
                ApiStatePaged.Success -> {
                    binding?.search?.show()
                    binding?.loader?.stopAnimation()
                    binding?.recyclerView?.showAndEnable()
                    binding?.emptyStateView?.hide()
                    controller.isLoading = false
                }
                ApiStatePaged.NoMorePage -> {
                    controller.isLoading = false
                }
                // EmptyData hides and disables the list before showing the empty state, while
                // EmptyDataFilter leaves the list as it is.
                ApiStatePaged.EmptyData -> {
                    binding?.loader?.stopAnimation()
                    controller.isLoading = false
                    binding?.recyclerView?.invisibleAndDisable()
                    handleEmptyState()
                }
                ApiStatePaged.EmptyDataFilter -> {
                    binding?.loader?.stopAnimation()
                    controller.isLoading = false
                    handleEmptyState()
                }
                // A null status is ignored.
                null -> {}
            }
        }
    }

    fun handleEmptyState() {
        binding?.emptyStateView?.show()
        binding?.emptyStateView?.setData(
            when (viewModel.savedQuestionListMode) {
                ListMode.SEARCH -> {
                    binding?.search?.show()
                    UnEmptyStateView.Data(
                        title = getString(R.string.no_results_found),
                        subText = getString(R.string.try_changing_the_search_term),
                        buttonLabel = null, image = ImageSource.DrawableSource(
                            drawable = R.drawable.ic_no_results
                        )
                    )
                }
                ListMode.DATA -> {
                    binding?.search?.hide()
                    if (viewModel.activeFilters.value.isNullOrEmpty())
                        UnEmptyStateView.Data(
                            title = getString(R.string.nothing_saved_yet_text1),
                            subText = getString(R.string.no_saved_question_text),
                            buttonLabel = null, image = ImageSource.DrawableSource(
                                drawable = com.quadator.saved.R.drawable.ic_no_saved_questions
                            )
                        )
                    else {
                        UnEmptyStateView.Data(
                            title = getString(R.string.no_results_found),
                            subText = getString(R.string.try_changing_the_filter),
                            buttonLabel = null, image = ImageSource.DrawableSource(
                                drawable = R.drawable.ic_no_results
                            )
                        )
                    }
                }
            }
        )
    }

    fun navigateBack() {
        // popBackStack returns false when this is the last destination; the host activity is then
        // finished instead.
        if (!findNavController().popBackStack())
            requireActivity().finish()
    }

    override fun onClearAction() {
        binding?.emptyStateView?.hide()
    }

    override fun onTextChanged(text: String) {
        // An empty query hides the empty state, but every query, including an empty one, is still
        // sent to getSearchResults.
        if (text.isEmpty()) {
            binding?.emptyStateView?.hide()
        }
        lastSearched = text
        viewModel.getSearchResults(text)
    }

    override fun onCancelAction() {
        binding?.loader?.stopAnimation()
        setActionBarVisibility(true)
        binding?.loader?.playAnimation()
        // The saved list is reloaded only if the search had switched the list into SEARCH mode.
        if (viewModel.savedQuestionListMode == ListMode.SEARCH) {
            binding?.emptyStateView?.hide()
            viewModel.reloadSavedQuestionData()
        }

    }


    override fun onQuestionClick(questionResult: QuestionResult, position: Int) {

        // Navigates only while this screen is the current destination, so a second tap after
        // navigation has begun is ignored. The question is handed to the details screen through
        // the shared view model, not through arguments.
        if (findNavController().currentDestination?.id == R.id.saved_questions) {
            savedHomeViewModel.questionItem.value = questionResult
            val action =
                SavedQuestionsFragmentDirections.goToDetails()
            findNavController().navigate(action)
        }

    }


    override fun onDestroyView() {

        // Removes the scroll listener and clears the list while the binding still exists. The
        // binding is then dropped and any pending delayed scroll is cancelled.
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
        binding?.recyclerView?.clear()
        binding = null
        runnable?.let {
            handler?.removeCallbacks(it)
        }

        super.onDestroyView()
    }

    override fun clickListener(filterData: FilterData) {
        // Stores the tapped filter in the shared view model before opening the single-choice
        // sheet. Items with a null id or title become empty strings.
        savedHomeViewModel.setCurrentFilter(filterData)
        SelectionBottomSheetDialogFragment.make(
            SelectionBottomSheetDialogFragment.Data.Single(
                title = filterData.title,
                items = filterData.items?.map {
                    SelectionItem.Small(
                        id = it.id ?: "",
                        title = it.title ?: ""
                    )
                } ?: emptyList(),
                preSelection = filterData.items?.find {
                    (filterData.filterMode as? FilterMode.SELECTED)?.let { mode -> mode.value == it.title } == true
                }?.let {
                    SelectionItem.Small(
                        id = it.id ?: "",
                        title = it.title ?: ""
                    )
                } ?: if (filterData.items?.firstOrNull() is FilterDataItem.FilterDataTextItem) {
                    SelectionItem.Small(
                        id = filterData.items?.firstOrNull()?.id ?: "",
                        title = filterData.items?.firstOrNull()?.title ?: ""
                    )
                } else null,
            )
        ).apply {
            this.setEndButtonClickListener {
                // The end button passes the same filterData the sheet was built from, not an item
                // chosen in the sheet.
                viewModel.onFilterOptionSelected(filterData)
            }
        }.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    /**
     * Screen name and page source that the analytics base fragment uses for this screen.
     */
    override fun getScreenNameForFragment() = "Saved - Questions"

    override fun getLPSForFragment() = "Saved"
}
