/*
 * Shows the user's downloaded courses in a list, with a search mode, pull-to-refresh, empty states
 * and a confirmation sheet for removing a course. The view model feeds the screen through
 * LiveData: coursesLiveData carries a pair, with the full list first and the search results
 * second, and isSearchMode decides which of the two is bound to the list controller. Tapping
 * search enters search mode through setActionBarVisibility(false), and cancelling leaves it
 * through setActionBarVisibility(true) and fetches again. Removal takes two steps: onMoreClick
 * stores the course uid on the view model, and the confirm action later calls
 * deleteCourseFromDownloads with no argument. binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.quadator.download.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.course.entity.Course
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.download.R
import com.quadator.download.databinding.FragmentDownloadedCoursesBinding
import com.quadator.download.epoxy.controller.DownloadedCoursesController
import com.quadator.download.epoxy.listener.DownloadsClickListener
import com.quadator.download.others.DownloadEvents
import com.quadator.download.others.isBatchGroupCourse
import com.quadator.download.others.showMoreOptionsSheet
import javax.inject.Inject

class DownloadedCoursesFragment : UnAnalyticsFragment(), DownloadsClickListener<Course>, SearchBarListener {

    @Inject
    lateinit var viewModel: DownloadViewModel

    @Inject
    lateinit var controller: DownloadedCoursesController

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var downloadEvents: DownloadEvents

    private var _binding: FragmentDownloadedCoursesBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside the view's lifetime.
     */
    val binding: FragmentDownloadedCoursesBinding get() = _binding!!

    private var isSearchMode: Boolean = false
    /**
     * Running sum of vertical scroll deltas, used to tell whether the list is back at the top. For
     * example, scrolling down by 120 and then up by 120 returns it to 0, which hides the divider
     * again.
     */
    private var totalScrolledY = 0
    private var showProgress = true
    /**
     * Holds the sheet shown last, so that opening a new one can dismiss it first and two sheets
     * never stack.
     */
    private var removeBottomSheet: InfoBottomSheetFragment? = null
    /**
     * Created once with the fragment. viewModel is only read when the lambda runs, so the lateinit
     * injection must have happened before the user confirms.
     */
    private val removeAction: () -> Unit = { viewModel.deleteCourseFromDownloads() }
    /**
     * A fresh id is made on each search tap and passed to both searchClicked and
     * searchItemClicked, so the events of one search session share it.
     */
    private var tapId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadedCoursesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so the list is fetched again when the user returns
        // from a course screen.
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
        // The list is cleared while binding is still valid, because binding can't be read once
        // _binding is nulled.
        binding.recyclerView.clear()
        _binding = null
    }

    fun initUi() {
        binding.apply {
            toolbar.setTitle(R.string.download_sessions)
            toolbar.setNavigationOnClickListener { goBack() }

            // A newly created view starts at the top, so the sum from any earlier view must not
            // carry over.
            totalScrolledY = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalScrolledY += dy
                    // Divider is only shown once the list has been scrolled away from the top
                    binding.divider.visibility = if (totalScrolledY == 0) View.INVISIBLE else View.VISIBLE
                }
            })

            recyclerView.setController(controller)

            swipeRefresh.setOnRefreshListener {
                // A refresh repeats the current query while searching and reloads the full list
                // otherwise. The spinner is stopped at once because the separate loader shows
                // loading progress.
                if (isSearchMode) {
                    viewModel.searchDownloadedCourses(searchActionBar.text)
                } else {
                    viewModel.fetchDownloadedCourses()
                }
                swipeRefresh.isRefreshing = false
            }

            searchActionBar.setHint(this@DownloadedCoursesFragment.getString(R.string.search))
            searchActionBar.setDebounce(lifecycleScope)
            searchActionBar.searchActionListener = this@DownloadedCoursesFragment

            search.setOnClickListener {
                // Each tap starts a new search session id.
                tapId = generateUUID()
                downloadEvents.searchClicked(viewModel.currentGoal, tapId)
                // Search mode is set before the search bar appears, so any result that arrives
                // afterwards is read from the search slot of the pair.
                setActionBarVisibility(false)
                searchActionBar.show()
            }
        }
    }

    fun startObserving() {
        viewModel.coursesProgressLiveData.observeFreshly(
            viewLifecycleOwner,
            {
                // Starting or stopping the loader and setting its visibility both follow the same
                // flag.
                if (it) binding.loader.startLoader()
                else binding.loader.stopLoader()
                binding.loader.showIf(it)
            })

        viewModel.coursesLiveData.observeFreshly(viewLifecycleOwner) {
            // In search mode, a pair of 10 downloaded courses and an empty result list gives an
            // empty dataList. That shows the no-results state, and the search button stays as it
            // is.
            val dataList = if (isSearchMode) it.second else it.first
            controller.list = dataList
            if (dataList.isNullOrEmpty()) {
                binding.recyclerView.invisibleAndDisable()
                handleEmptyState()
                // The search button is only changed outside search mode. While searching,
                // setActionBarVisibility keeps it invisible, and showing it here would undo that.
                if (!isSearchMode) binding.search.hide()
            } else {
                binding.recyclerView.showAndEnable()
                binding.emptyStateView.hide()
                if (!isSearchMode) binding.search.show()
            }
        }

        viewModel.showToastLiveData.observeFreshly(viewLifecycleOwner) {
            showToast(it)
        }
    }

    fun setActionBarVisibility(visible: Boolean) {
        if (visible) {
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
     * Picks the no-results texts in search mode and the no-downloads texts otherwise. The view is
     * shown before its data is set.
     */
    fun handleEmptyState() = binding.emptyStateView.apply {
        show()
        val data = if (isSearchMode) {
            UnEmptyStateView.Data(
                this@DownloadedCoursesFragment.getString(R.string.no_results_found),
                this@DownloadedCoursesFragment.getString(R.string.try_changing_the_search_term),
                null,
                ImageSource.DrawableSource(R.drawable.ic_no_results),
                false
            )
        } else {
            UnEmptyStateView.Data(
                this@DownloadedCoursesFragment.getString(R.string.download_no_downloads_yet),
                this@DownloadedCoursesFragment.getString(R.string.download_your_downloaded_sessions),
                null,
                ImageSource.DrawableSource(R.drawable.no_downloads_sessions),
                false
            )
        }
        setData(data)
    }

    override fun onSectionClick(course: Course, sectionPosition: Int) {
        // An analytics event is sent only for taps on search results. It carries the query text,
        // the list position and the tapId of the current session.
        if (isSearchMode) {
            downloadEvents.searchItemClicked(
                viewModel.currentGoal,
                tapId,
                sectionPosition,
                binding.searchActionBar.text,
                course.uid,
                course.author?.uid,
                course.author?.name(),
                0
            )
        }
        // Batch-group courses open an in-app list through the navigation graph, and all other
        // courses open the course landing screen.
        if (course.isBatchGroupCourse()) {
            val courseName = course.batch_group.name
            findNavController().safeNavigate(
                DownloadHomeFragmentDirections.goToList(false, course.uid, courseName)
            )
        } else {
            navigationInterface.reactNativeNavigation.goToPlusCourseLandingScreen(
                requireContext(), "slug", course.uid
            )
        }
    }

    override fun onMoreClick(course: Course) {
        // The callback records which course is targeted before the confirmation sheet opens,
        // because removeAction itself takes no course.
        showMoreOptionsSheet(course.name) {
            viewModel.courseUid = course.uid
            displayRemoveBottomSheet(course.name)
        }
    }

    fun goBack() {
        // popBackStack returns false when there is nothing to pop, and in that case the whole
        // activity is closed.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    override fun onClearAction() {
        binding.emptyStateView.hide()
    }

    override fun onTextChanged(text: String) {
        // An empty query hides the stale empty state, but the search still runs with the empty
        // text.
        if (text.isEmpty()) binding.emptyStateView.hide()
        viewModel.searchDownloadedCourses(text)
    }

    override fun onCancelAction() {
        // Search mode is left before fetching, so the result is read from the full-list slot of
        // the pair.
        setActionBarVisibility(true)
        binding.recyclerView.smoothScrollToPosition(0)
        viewModel.fetchDownloadedCourses()
    }

    fun displayRemoveBottomSheet(courseName: String) {
        // Closes any sheet still open from an earlier tap before a new one is shown.
        removeBottomSheet?.dismiss()
        removeBottomSheet = showBottomSheet(
            InfoBottomSheetFragment.Data(
                getString(R.string.download_remove_from_downloads),
                getString(R.string.message_remove, courseName),
                ImageSource.DrawableSource(R.drawable.remove_from_downloads),
                UnComboButtonData.Double(
                    UnButtonData(
                        getString(R.string.cancel),
                        UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        getString(R.string.remove),
                        UnButtonNew.ButtonType.DANGER
                    )
                )
            ),
            removeAction
        )
    }

    /**
     * A fixed name is reported to the analytics base fragment as this screen's source.
     */
    override fun getLPSForFragment(): String {
        return "Downloads"
    }

    override fun getScreenNameForFragment(): String {
        return "Download - Sessions"
    }
}
