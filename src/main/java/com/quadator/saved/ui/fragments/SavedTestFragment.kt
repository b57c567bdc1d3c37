/*
 * Shows the saved tests for the current goal as a paged list, with search, swipe-to-refresh, empty
 * states and a bottom sheet for removing a saved test. Each emission of the current goal calls
 * startObservingList, which subscribes to the view model's paging data for that goal and to the
 * controller's page-state flow. The paging data goes into the controller, and the page state
 * drives the loader, the search icon and the empty view. Search bar callbacks send text to the
 * view model, and its list mode picks the empty-state content. The fragment registers on the
 * default EventBus in onViewCreated and unregisters in onDestroyView, where it also clears the
 * binding.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.UnSearchBar
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.epoxy.paging3.UnPagingState
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialTestItemDetails
import com.quadator.saved.R
import com.quadator.saved.SavedEvents
import com.quadator.saved.data.remote.ResultTest
import com.quadator.saved.databinding.FragmentSavedTestsBinding
import com.quadator.saved.epoxy.controller.SavedTestController
import com.quadator.saved.epoxy.listeners.SavedTestClickListener
import com.quadator.saved.helper.showError
import com.quadator.saved.viewmodel.SavedTestViewModel
import com.quadator.saved.viewmodel.SavedViewModel

import java.util.Date

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

/**
 * Acts as the search bar's listener and the controller's click listener, so the search bar and
 * list items call back into this fragment.
 */
class SavedTestFragment : UnAnalyticsFragment(), SearchBarListener, SavedTestClickListener {
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var plannerNavigation: PlannerNavigation
    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject lateinit var savedEvents: SavedEvents

    @Inject
    lateinit var viewModel: SavedTestViewModel
    @Inject lateinit var savedViewModel: SavedViewModel
    @Inject
    lateinit var controller: SavedTestController
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a safe call
     * and does nothing once the view is gone.
     */
    internal var binding: FragmentSavedTestsBinding? = null
    /**
     * Holds the latest search text. An empty value means no search is active, and subscribe then
     * refreshes the whole list instead of repeating the search.
     */
    private var lastSearched = ""
    /**
     * Keeps the current LiveData so startObservingList can remove its observers before subscribing
     * again. Without this, each goal change would add another observer and submit data more than
     * once.
     */
    private var pagingLiveData: LiveData<*>? = null
    private var pageStateLiveData: LiveData<*>? = null
    /**
     * The test bottom sheet now open, if any. It is dismissed before a new one opens and on
     * reload.
     */
    private var testBottomSheet: AppCompatDialogFragment? = null
    /**
     * Set each time the search icon is tapped, so the search click event and later result click
     * events share one id.
     */
    private lateinit var tapId: String

    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("saved_screen_load_trace")

    override fun getLPSForFragment(): String = "Saved"

    override fun getScreenNameForFragment(): String = "Saved - Tests"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout? {
        // The fragment manager adds the view to its container, so the binding is inflated without
        // attaching.
        binding = FragmentSavedTestsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set up before initUi. Registration is guarded because EventBus throws if a
        // subscriber registers twice.
        setUpObservers()
        initUi()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun initUi() {
        binding?.toolbar?.text = getString(R.string.tests)
        setDividerVisibility()
        setClickListeners()
        binding?.recyclerView?.setController(controller)
        // Paired with detachLoadStateListener in onDestroyView.
        controller.attachLoadStateListener()
    }

    fun setUpObservers() {
        // LiveData sends the current value to a new observer, so the first list load starts here
        // as well as on later goal changes.
        savedViewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            startObservingList()
        }
    }

    fun setClickListeners() {
        binding?.toolbarIcon?.setOnClickListener { navigateBack() }

        binding?.search?.setOnClickListener {
            tapId = generateUUID()
            savedEvents.searchClicked(savedViewModel.currentGoalLiveData.value, tapId)
            // The search bar takes the place of the toolbar title and the search icon, and
            // onCancelAction brings them back.
            setActionBarVisibility(false)
            binding?.searchActionBar?.show()
        }
        binding?.searchActionBar?.apply {
            setDebounce(lifecycleScope)
            searchActionListener = this@SavedTestFragment
        }
        binding?.swipeRefresh?.apply {
            setOnRefreshListener {
                controller.refresh()
                // The spinner is turned off at once, and the loader animation driven by the page
                // state shows progress instead.
                isRefreshing = false
            }
        }
    }

    fun setActionBarVisibility(show: Boolean) {
        binding?.run {
            if (show) {
                toolbar.showAndEnable()
                search.showAndEnable()
            } else {
                toolbar.invisibleAndDisable()
                search.invisibleAndDisable()
            }
        }
    }

    fun setDividerVisibility() {
        binding?.recyclerView?.addOnScrollListener(listener)
    }

    // Hides the divider while the first item is fully visible at the top of the list.
    private val listener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Expects a LinearLayoutManager. If item 0 is only partly visible, the first
            // completely visible position is 1, so the divider shows. It hides only when item 0 is
            // fully on screen.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                binding?.divider?.visibility =
                    if (firstVisibleItemPosition == 0) View.INVISIBLE else View.VISIBLE
            }
        }

    fun startObservingList() {
        binding?.loader?.playAnimation()
        pagingLiveData?.removeObservers(viewLifecycleOwner)
        pageStateLiveData?.removeObservers(viewLifecycleOwner)
        // The current goal's uid selects which saved tests are paged.
        viewModel.getSavedTestPagingSource(savedViewModel.currentGoalLiveData.value?.uid ?: "")
            .also { pagingLiveData = it }.observe(viewLifecycleOwner, { pagingData ->
                binding?.loader?.stopAnimation()
                // submitData suspends, so it runs in the fragment's lifecycle scope.
                lifecycleScope.launch {
                    controller.submitData(pagingData)
                }
            })
        controller.pageStateFlow.asLiveData().also { pageStateLiveData = it }.observe(viewLifecycleOwner) { state ->
            when (state) {
                // isLoading is true only while a later page loads. Every other handled state sets
                // it back to false.
                UnPagingState.FirstPageLoading -> {
                    binding?.loader?.playAnimation()
                    controller.isLoading = false
                }
                UnPagingState.NextPageLoading -> controller.isLoading = true
                is UnPagingState.Error -> {
                    binding?.loader?.stopAnimation()
                    // The error view's retry action refreshes the controller.
                    showError(state.error) { controller.refresh() }
                }
                UnPagingState.PageLoaded, UnPagingState.NoMorePages -> {
                    binding?.let {
                        // The screen counts as loaded only after the list has been laid out with
                        // the new page.
                        it.recyclerView.doOnLayout { trackScreenAsLoaded() }
                        it.search.show()
                        it.loader.stopAnimation()
                        it.recyclerView.showAndEnable()
                        it.emptyStateView.hide()
                    }
                    controller.isLoading = false
                }
                UnPagingState.EmptyData -> {
                    binding?.let {
                        it.recyclerView.doOnLayout { trackScreenAsLoaded() }
                        it.loader.stopAnimation()
                        it.search.hide()
                    }
                    controller.isLoading = false
                    // The empty view's content depends on the view model's list mode.
                    handleEmptyState()
                }
                else -> {}
            }
        }
    }

    fun handleEmptyState() {
        binding?.emptyStateView?.show()
        // In DATA mode there are no saved tests, so search and the list are hidden. In SEARCH mode
        // search stays visible so the term can be changed. For any other or null mode, the empty
        // view is shown with whatever content it already has.
        when (viewModel.savedTestListModeLiveData.value) {
            ListMode.DATA -> {
                binding?.run {
                    emptyStateView.icon(com.quadator.saved.R.drawable.ic_no_saved_test)
                    emptyStateView.title(com.quadator.saved.R.string.nothing_saved_yet_text1)
                    emptyStateView.subTitle(com.quadator.saved.R.string.your_saved_test_will_appear_here)
                    search.hide()
                    recyclerView.invisibleAndDisable()
                }
            }
            ListMode.SEARCH -> {
                binding?.run {
                    emptyStateView.icon(com.quadator.saved.R.drawable.ic_no_results)
                    emptyStateView.title(com.quadator.saved.R.string.no_results_found)
                    emptyStateView.subTitle(com.quadator.saved.R.string.try_changing_the_search_term)
                    search.show()
                    recyclerView.showAndEnable()
                }
            }
            else -> {}
        }
    }

    fun navigateBack() {
        // popBackStack returns false when there is nothing to pop, and then the whole activity
        // closes.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onClearAction() {
        binding?.emptyStateView?.hide()
    }

    override fun onTextChanged(text: String) {
        // Clearing the text hides a "no results" view. The empty text is still stored and passed
        // to the search.
        if (text.isEmpty()) {
            binding?.emptyStateView?.hide()
        }
        lastSearched = text
        viewModel.getSearchResults(text)
    }

    /**
     * Leaving search restores the toolbar and reloads the unfiltered saved tests.
     */
    override fun onCancelAction() {
        setActionBarVisibility(true)
        binding?.emptyStateView?.hide()
        viewModel.reloadSavedTestData()
    }

    /**
     * The EventBus unregistration and listener removal happen while the binding still exists. Then
     * the binding is cleared and the goal observer is removed before the superclass call.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding?.run {
            swipeRefresh.setOnRefreshListener(null)
            recyclerView.removeOnScrollListener(listener)
            recyclerView.clear()
            controller.detachLoadStateListener()
        }
        binding = null
        savedViewModel.currentGoalLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onClick(test: ResultTest?, position: Int) {
        // Without a uid, the click does not navigate, but it can still be logged below.
        test?.uid?.let {
            navigationInterface.testSeriesNavigation.goToTestDetailScreen(requireContext(), it)
        }
        // Result clicks are logged only in search mode, with the tap id and the text now in the
        // search bar.
        if (viewModel.savedTestListModeLiveData.value == ListMode.SEARCH) {
            binding?.searchActionBar?.let { searchActionBar ->
                savedEvents.searchMyTestsResultClicked(
                    savedViewModel.currentGoalLiveData.value,
                    tapId,
                    test,
                    position,
                    searchActionBar.text
                )
            }
        }
    }

    override fun onMoreClick(test: ResultTest?) {
        // Any open sheet is closed first, so only one is tracked.
        testBottomSheet?.dismiss()
        test?.run {
            // Missing fields get defaults. A missing or unparseable start time becomes the current
            // time. A null type counts as a quiz, while a type such as "mock" gives false and
            // "daily_quiz" gives true.
            val initialTestItemDetails = InitialTestItemDetails(
                uid ?: "",
                title ?: "",
                DateHelper.getDate(startTime ?: "", "yyyy-MM-dd'T'HH:mm:ss'Z'") ?: Date(),
                duration ?: 0,
                type?.contains("quiz") ?: true,
                programme?.programmeType ?: 0
            )
            testBottomSheet = plannerNavigation.openTestBottomSheet(
                childFragmentManager,
                initialTestItemDetails,
                bookmarkAction
            )
        }
    }

    /**
     * Hides the test sheet's dialog without dismissing it, then shows a confirmation sheet with
     * Cancel and Remove. Only Remove runs removeAction.
     */
    private var bookmarkAction: (() -> Unit)? = {
        testBottomSheet?.dialog?.hide()
        val title = getString(R.string.remove_saved)
        val subtitle = getString(R.string.message_remove_saved)
        val icon = ImageSource.DrawableSource(R.drawable.ic_remove_saved)
        val cancel = UnButtonData(getString(R.string.cancel), UnButtonNew.ButtonType.SECONDARY)
        val remove = UnButtonData(getString(R.string.remove), UnButtonNew.ButtonType.DANGER)
        val button = UnComboButtonData.Double(cancel, remove)
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title,
                subtitle,
                icon,
                button
            ),
            removeAction
        )
    }

    /**
     * Posts a plain string event on the default EventBus for whichever subscriber handles it, then
     * hides the test sheet's dialog.
     */
    private var removeAction: (() -> Unit)? = {
        EventBus.getDefault().post("saved_test_event_bookmark")
        testBottomSheet?.dialog?.hide()
    }

    /**
     * Receives every String posted on the default bus, but acts only on the reload event. It drops
     * the sheet, then repeats the last search or, with none, refreshes the whole list.
     */
    @Subscribe
    fun subscribe(event: String) {
        if (event == "saved_test_reload") {
            testBottomSheet?.dismiss()
            testBottomSheet = null
            if (lastSearched.isNotEmpty()) {
                viewModel.getSearchResults(lastSearched)
            } else {
                controller.refresh()
            }
        }
    }
}
