/*
 * Shows the user's downloaded lessons in an Epoxy list, either regular sessions or free live
 * classes depending on the isSpecial navigation argument. onViewCreated resets the search query,
 * reads that argument, wires the UI and observes the view model's progress, list and toast
 * LiveData. onStart asks the view model to fetch lessons, and each list it emits goes to the
 * controller and decides whether the list, the empty state and the search button are shown. Search
 * mode swaps the toolbar for a search bar and refetches on each text change. Removing a lesson
 * passes from the options sheet to a confirmation sheet to removeAction, which deletes the lesson
 * uid stored beforehand.
 */
package com.quadator.consumption.unacademyapp.download.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.basestylemodule.BottomSheetInterface
import com.quadator.consumption.basestylemodule.RemoveBottomSheet
import com.quadator.consumption.basestylemodule.RemoveState
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.epoxy.NoResultsView
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.databinding.FragmentDownloadedLessonsBinding
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedLessonsController
import com.quadator.consumption.unacademyapp.download.epoxy.listener.DownloadedItemClickListener
import com.quadator.consumption.unacademyapp.download.others.DownloadEvents
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel
import com.quadator.consumption.unacademyapp.models.DownloadLesson
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import javax.inject.Inject

class DownloadedLessonsFragment : UnAnalyticsFragment(), DownloadedItemClickListener,
    SearchBarListener {

    /**
     * Backing view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentDownloadedLessonsBinding? = null

    /**
     * Throws if read outside that window, for example from a callback that runs after the view is
     * destroyed.
     */
    val binding get() = _binding!!

    @Inject lateinit var viewModel: DownloadViewModel

    @Inject lateinit var controller: DownloadedLessonsController

    @Inject lateinit var navigationInterface: NavigationInterface

    @Inject lateinit var downloadEvents: DownloadEvents

    /**
     * Set from the navigation argument in onViewCreated; selects the toolbar title, screen name,
     * empty-state content, analytics label and what a lesson click opens.
     */
    var isSpecial = false

    /**
     * Running sum of vertical scroll deltas; the divider is hidden whenever the sum is back at
     * zero.
     */
    private var totalScrolledY = 0

    /**
     * Options sheet currently shown, kept so that a newer one dismisses it and so the remove
     * sheet's callbacks can reach it.
     */
    private var optionBottomSheetInterface: BottomSheetInterface? = null

    private var removeBottomSheet: RemoveBottomSheet? = null

    /**
     * True while the search bar replaces the toolbar; changes the empty-state text and stops the
     * list observer from toggling the search button.
     */
    private var isSearchMode: Boolean = false

    /**
     * New id for each tap on search, sent with later search item clicks as well as with the search
     * click event.
     */
    var tapId: String? = null

    /**
     * Only the first onStart shows the loader; later returns to the screen refetch without it.
     */
    private var showProgress = true

    /**
     * Runs when the user confirms removal: marks the sheet successful, closes the options sheet,
     * logs the event with the goal and section label, then deletes the lesson whose uid was stored
     * by setLessonUid in onLessonMoreClick.
     */
    private val removeAction: () -> Unit = {
        removeBottomSheet?.setState(RemoveState.SUCCESS)
        optionBottomSheetInterface?.dismissSheet()

        downloadEvents.sendDownloadRemoved(
            viewModel.currentGoal?.uid,
            viewModel.currentGoal?.name,
            getString(
                if (isSpecial) R.string.free_live_classes
                else R.string.sessions
            ),
            "Lesson"
        )

        viewModel.deleteLessonFromDownloads()
        optionBottomSheetInterface = null
    }

    /**
     * Cancelling or dismissing the remove sheet calls setVisible(true) on the options sheet, which
     * stays open.
     */
    private val cancelAction: () -> Unit = {
        optionBottomSheetInterface?.setVisible(true)
    }

    private val dismissAction: () -> Unit = {
        optionBottomSheetInterface?.setVisible(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadedLessonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the recycler while the binding still exists, just before it is dropped.
        binding.recyclerView.clear()
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return when {
            isSpecial -> " Download - Free Live Classes"
            else -> "Download - Sessions"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "*" is the query used for the full list; onTextChanged appends "*" to typed text, so
        // "phy" becomes "phy*".
        viewModel.setSearchQuery("*")
        isSpecial = arguments?.let { DownloadedLessonsFragmentArgs.fromBundle(it).isSpecial }
            ?: false
        initUi()
        startObserving()
    }

    override fun onStart() {
        super.onStart()
        // Only this call passes a third argument; the refresh, search and cancel calls pass fewer.
        viewModel.fetchDownloadedLessons(isSpecial, showProgress, true)
        showProgress = false
    }

    fun initUi() {
        with(binding) {
            toolbar.setTitle(if (isSpecial) R.string.free_live_classes else R.string.sessions)
            toolbar.setNavigationOnClickListener {
                goBack()
            }
            // Reset because the fragment instance can outlive its view and a new view starts at
            // the top.
            totalScrolledY = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalScrolledY += dy
                    // Example: scrolling down 30 then up 30 brings the sum to 0 and hides the
                    // divider.
                    divider.isInvisible = totalScrolledY == 0
                }
            })
            recyclerView.setController(controller)
            swipeRefresh.setOnRefreshListener {
                viewModel.fetchDownloadedLessons(isSpecial, true)
                // The refresh spinner stops at once; the view model's loader reports progress
                // instead.
                swipeRefresh.isRefreshing = false
            }

            searchActionBar.setHint("Search")
            searchActionBar.setDebounce(lifecycleScope)
            searchActionBar.setSearchActionListener(this@DownloadedLessonsFragment)
            search.setOnClickListener {
                tapId = generateUUID()
                downloadEvents.searchClicked(viewModel.currentGoal, tapId)
                setActionBarVisibility(false)
                searchActionBar.show()
            }
        }
    }

    fun startObserving() {
        viewModel.sessionsProgressLiveData.observeFreshly(viewLifecycleOwner) {
            if (it) binding.loader.startLoader()
            else binding.loader.stopLoader()
            binding.loader.showIf(it)
        }

        // Every emitted list replaces the controller's contents, including the filtered lists
        // produced while searching.
        viewModel.sessionsLiveData.observeFreshly(viewLifecycleOwner) {
            controller.setList(it)
            // For an empty list the recycler is hidden and the empty state shown; outside search
            // mode the search button is hidden too, since there is nothing to search.
            if (it.isEmpty()) {
                binding.recyclerView.invisibleAndDisable()
                handleEmptyState()
                if (!isSearchMode) binding.search.hide()
            } else {
                binding.recyclerView.showAndEnable()
                binding.emptyStateView.hide()
                if (!isSearchMode) binding.search.show()
            }
        }

        viewModel.showToastLiveData.observeFreshly(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Toggles search mode: false hides the toolbar and search button for the search bar, true
     * restores them.
     */
    fun setActionBarVisibility(show: Boolean) {
        if (show) {
            isSearchMode = false
            binding.toolbar.showAndEnable()
            binding.search.showAndEnable()
        } else {
            isSearchMode = true
            binding.toolbar.invisibleAndDisable()
            binding.search.invisibleAndDisable()
        }
    }

    /**
     * Search mode is checked first, so an empty search among free classes shows the no-results
     * text rather than the no-downloads text.
     */
    fun handleEmptyState(): NoResultsView {
        binding.emptyStateView.show()
        return binding.emptyStateView.apply {
            when {
                isSearchMode -> {
                    title(R.string.no_results_found)
                    icon(R.drawable.ic_no_results)
                    subTitle(R.string.try_changing_the_search_term)
                }
                isSpecial -> {
                    title(R.string.no_downloads_yet)
                    icon(R.drawable.no_downloads_free_classes)
                    subTitle(R.string.downloaded_free_sessions_will_appear)
                }
                else -> {
                    title(R.string.no_downloads_yet)
                    icon(R.drawable.no_downloads_sessions)
                    subTitle(R.string.downloaded_sessions_will_appear)
                }
            }
        }
    }

    override fun onLessonClick(session: DownloadLesson, index: Int) {
        // Search analytics are sent only in search mode, with the tap id, the clicked position and
        // the current search text.
        if (isSearchMode) downloadEvents.searchItemClicked(
            viewModel.currentGoal,
            tapId,
            index,
            binding.searchActionBar.text,
            session.lesson?.live_class?.uid,
            session.lesson?.live_class?.author?.uid,
            session.lesson?.live_class?.author?.username,
            2
        )
        // Free classes open their details screen by collection slug and uid; regular lessons open
        // the session itself.
        if (isSpecial) viewModel.openSpecialClassDetailsScreen(
            requireContext(),
            session.lesson.collection.slug,
            session.lesson.collection.uid
        )
        else viewModel.openSession(requireContext(), session)
    }

    override fun onLessonMoreClick(session: DownloadLesson) {
        // Any earlier options sheet is closed so only one is open at a time.
        optionBottomSheetInterface?.dismissSheet()

        val bottomSheet = DownloadOptionsBottomSheet.newInstance(
            isSpecial,
            session.lesson.title,
            session.lesson.collection.uid
        ) {
            // The uid is stored in the view model before the confirmation appears, so removeAction
            // deletes this lesson.
            viewModel.setLessonUid(session.lesson.uid)
            displayRemoveBottomSheet(session.lesson.title)
        }
        bottomSheet.show(childFragmentManager, "options_tag")
        optionBottomSheetInterface = bottomSheet
    }

    fun goBack() {

        // popBackStack returns false when there is nothing to pop, and the activity is then
        // finished instead.
        val isGoBackSuccessful =
            findNavController().popBackStack()
        if (!isGoBackSuccessful) requireActivity().finish()
    }

    override fun onClearAction() {
        // Clearing the text hides the empty state.
        binding.emptyStateView.hide()
    }

    override fun onTextChanged(text: String) {
        // For empty text the query becomes "*", so the full list is fetched again.
        if (text.isEmpty()) binding.emptyStateView.hide()
        viewModel.setSearchQuery("$text*")
        viewModel.fetchDownloadedLessons(isSpecial)
    }

    override fun onCancelAction() {
        // Cancel resets the query, restores the toolbar, scrolls to the top and refetches the full
        // list.
        viewModel.setSearchQuery("*")
        setActionBarVisibility(true)
        binding.recyclerView.smoothScrollToPosition(0)
        viewModel.fetchDownloadedLessons(isSpecial)
    }

    fun displayRemoveBottomSheet(title: String) {
        // Any earlier confirmation sheet is dismissed before a new one is shown, and the new one
        // replaces it in the field.
        removeBottomSheet?.dismiss()
        removeBottomSheet = RemoveBottomSheet.show(
            childFragmentManager,
            title = getString(R.string.remove_from_downloads),
            subtitle = getString(R.string.message_remove, title),
            icon = R.drawable.remove_from_downloads,
            removeAction = removeAction,
            cancelAction = cancelAction,
            dismissAction = dismissAction
        )
    }

    override fun getLPSForFragment() = "Downloads"
}
