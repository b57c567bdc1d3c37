/*
 * Lists the user's downloaded courses, lets them search that list and remove a course through an
 * options sheet followed by a confirmation sheet. DownloadViewModel holds the data:
 * coursesLiveData carries a pair whose first list is the full set and whose second is the search
 * result, and isSearchMode picks which one the controller renders. Search mode is entered from the
 * search icon and left through onCancelAction, both via setActionBarVisibility. For removal,
 * onCourseMoreClick stores the chosen course uid in the view model before the confirmation sheet
 * appears, so removeAction deletes that stored course.
 */
package com.quadator.consumption.unacademyapp.download.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.basestylemodule.BottomSheetInterface
import com.quadator.consumption.basestylemodule.RemoveBottomSheet
import com.quadator.consumption.basestylemodule.RemoveState
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.epoxy.NoResultsView
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.oldNetworkingModule.models.Course
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.databinding.FragmentDownloadedCoursesBinding
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedCoursesController
import com.quadator.consumption.unacademyapp.download.epoxy.listener.DownloadedCourseClickListener
import com.quadator.consumption.unacademyapp.download.others.DownloadEvents
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import javax.inject.Inject

class DownloadedCoursesFragment :
    UnAnalyticsFragment(),
    DownloadedCourseClickListener,
    SearchBarListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentDownloadedCoursesBinding? = null
    val binding: FragmentDownloadedCoursesBinding
        get() = _binding!!

    @Inject
    lateinit var controller: DownloadedCoursesController

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var downloadEvents: DownloadEvents

    @Inject
    lateinit var viewModel: DownloadViewModel

    /**
     * Kept so a repeated request can dismiss the sheet already showing instead of stacking
     * another.
     */
    private var removeBottomSheet: RemoveBottomSheet? = null
    private var optionBottomSheetInterface: BottomSheetInterface? = null
    /**
     * Running sum of vertical scroll deltas, so zero means the list is at its top.
     */
    private var totalScrolledY: Int = 0
    private var showProgress = true

    /**
     * Decides which half of the courses pair is shown and whether a swipe refresh re-runs the
     * query.
     */
    internal var isSearchMode = false
    /**
     * Created on each search tap and sent with later search item clicks so both analytics events
     * share one id.
     */
    internal var tapId: String? = null

    /**
     * Deletes whatever uid was last passed to setCourseUid, then clears the options reference so a
     * later onCourseMoreClick has no stale sheet to dismiss.
     */
    private val removeAction: () -> Unit = {
        removeBottomSheet?.state = RemoveState.SUCCESS
        optionBottomSheetInterface?.dismissSheet()
        downloadEvents.sendDownloadRemoved(viewModel.getCurrentGoal()?.uid, viewModel.getCurrentGoal()?.name, getString(R.string.sessions), "Course")
        viewModel.deleteCourseFromDownloads()
        optionBottomSheetInterface = null
    }

    /**
     * Cancelling the confirmation makes the options sheet visible again.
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
        _binding = FragmentDownloadedCoursesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen reloads the downloads.
        viewModel.fetchDownloadedCourses()
        showProgress = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        startObserving()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the list while the binding still exists; the binding is dropped only afterwards.
        binding.recyclerView.clear()
        _binding = null
    }

    fun initUi() {
        with(binding) {
            toolbar.setTitle(R.string.sessions)
            toolbar.setNavigationOnClickListener { goBack() }

            // Reset because a new view starts at the top; for example scrolling down 120 and back
            // up 120 returns the sum to 0 and hides the divider.
            totalScrolledY = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalScrolledY += dy
                    // The divider is only shown once the list has been scrolled away from the top
                    divider.visibility = if (totalScrolledY == 0) View.INVISIBLE else View.VISIBLE
                }
            })
            recyclerView.setController(controller)

            with(swipeRefresh) {
                // Refresh repeats the current query in search mode, otherwise reloads the full
                // list.
                setOnRefreshListener {
                    when (isSearchMode) {
                        true -> viewModel.searchDownloadedCourses(searchActionBar.text)
                        false -> viewModel.fetchDownloadedCourses()
                    }
                    // The spinner is stopped at once; loading is shown by the loader observed in
                    // startObserving.
                    isRefreshing = false
                }
            }

            with(searchActionBar) {
                hint = getString(R.string.search)
                setDebounce(lifecycleScope)
                setSearchActionListener(this@DownloadedCoursesFragment)
            }

            // Hides the toolbar and search icon and switches to search mode before the search bar
            // is shown.
            search.setOnClickListener {
                tapId = generateUUID()
                downloadEvents.searchClicked(viewModel.getCurrentGoal(), tapId)
                setActionBarVisibility(show = false)
                searchActionBar.show()
            }
        }
    }

    fun startObserving() {
        with(viewModel) {
            // The loader is animated and visible only while the flag is true.
            coursesProgressLiveData.observeFreshly(viewLifecycleOwner) { isLoading ->
                when (isLoading) {
                    true -> binding.loader.startLoader()
                    else -> binding.loader.stopLoader()
                }
                binding.loader.showIf(isLoading)
            }

            coursesLiveData.observeFreshly(viewLifecycleOwner) {
                val list = if (isSearchMode) it.second else it.first
                controller.setList(list)
                // An empty list hides the recycler and shows a mode-specific empty state; outside
                // search mode the search icon is also hidden since there is nothing to search.
                if (list.isEmpty()) {
                    binding.recyclerView.invisibleAndDisable()
                    handleEmptyState()
                    if (!isSearchMode) binding.search.hide()
                } else {
                    binding.recyclerView.showAndEnable()
                    binding.emptyStateView.hide()
                    if (!isSearchMode) binding.search.show()
                }
            }

            showToastLiveData.observeFreshly(viewLifecycleOwner) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The only place isSearchMode changes, so toolbar visibility and mode stay in step.
     */
    fun setActionBarVisibility(show: Boolean) {
        with(binding) {
            if (show) {
                isSearchMode = false
                toolbar.showAndEnable()
                search.showAndEnable()
            } else {
                isSearchMode = true
                toolbar.invisibleAndDisable()
                search.invisibleAndDisable()
            }
        }
    }

    /**
     * Titles, icon and subtitle differ between "no search results" and "no downloads yet"
     * according to isSearchMode.
     */
    fun handleEmptyState(): NoResultsView {
        with(binding) {
            return emptyStateView.apply {
                show()
                if (isSearchMode) {
                    title(R.string.no_results_found)
                    icon(R.drawable.ic_no_results)
                    subTitle(R.string.try_changing_the_search_term)
                } else {
                    title(R.string.no_downloads_yet)
                    icon(R.drawable.no_downloads_sessions)
                    subTitle(R.string.downloaded_sessions_will_appear)
                }
            }
        }
    }

    /**
     * Analytics are logged only for clicks made in search mode; navigation happens in either mode.
     */
    override fun onCourseClick(course: Course, index: Int) {
        if (isSearchMode) {
            downloadEvents.searchItemClicked(
                viewModel.getCurrentGoal(),
                tapId,
                index,
                binding.searchActionBar.text,
                course.uid,
                course.author?.uid,
                course.author?.name(),
                0
            )
        }
        navigationInterface.reactNativeNavigation.goToPlusCourseLandingScreen(requireContext(), "slug", course.uid)
    }

    override fun onCourseMoreClick(course: Course) {
        // Closes any options sheet still open before creating a new one.
        optionBottomSheetInterface?.dismissSheet()
        DownloadOptionsBottomSheet
            .newInstance(true, course.name, course.uid) {
                // The sheet's callback records the uid first, so removeAction later deletes this
                // course.
                viewModel.setCourseUid(course.uid)
                displayRemoveBottomSheet(course.name)
            }
            .also { sheet ->
                sheet.show(childFragmentManager, "options_tag")
                optionBottomSheetInterface = sheet
            }
    }

    fun goBack() {
        // When there is no back-stack entry to pop, the whole activity is finished instead.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    override fun getLPSForFragment(): String = "Downloads"

    override fun getScreenNameForFragment(): String = "Download - Sessions"

    /**
     * Clearing only hides the empty state; the list is updated by the following search calls.
     */
    override fun onClearAction() {
        binding.emptyStateView.hide()
    }

    override fun onTextChanged(text: String) {
        // An empty query hides any stale "no results" view but is still sent to the view model.
        if (text.isEmpty()) {
            binding.emptyStateView.hide()
        }
        viewModel.searchDownloadedCourses(text)
    }

    /**
     * Leaves search mode, scrolls to the top and reloads the full list, so the first half of the
     * pair is displayed again.
     */
    override fun onCancelAction() {
        setActionBarVisibility(show = true)
        binding.recyclerView.smoothScrollToPosition(0)
        viewModel.fetchDownloadedCourses()
    }

    fun displayRemoveBottomSheet(title: String) {
        // Dismisses a previous confirmation sheet, then shows one whose message includes the
        // course title and wires the three actions above.
        removeBottomSheet?.dismiss()
        removeBottomSheet = RemoveBottomSheet.show(
            childFragmentManager,
            getString(R.string.remove_from_downloads),
            getString(R.string.message_remove, title),
            R.drawable.remove_from_downloads,
            removeAction,
            cancelAction,
            dismissAction
        )
    }
}
