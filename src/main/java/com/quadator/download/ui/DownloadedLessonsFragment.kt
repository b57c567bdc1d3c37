/*
 * Shows the user's downloaded lessons, either free live classes or regular sessions, optionally
 * narrowed to one course by its uid, in an Epoxy-backed list with search, pull-to-refresh and
 * per-item option sheets. Each onStart asks DownloadViewModel for the lessons, and LiveData
 * observers push the result into DownloadedLessonsController and switch between the list and an
 * empty-state view. Search text is turned into the view model's searchQuery before a refetch, and
 * cancelling search restores the toolbar and the "*" query. The isSearchMode and isSpecial flags
 * are shared by every handler and decide titles, empty-state content, analytics and where a tapped
 * lesson opens.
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
import com.quadator.consumption.basestylemodule.BottomSheetInterface
import com.quadator.consumption.basestylemodule.NetworkUtil
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.download.R
import com.quadator.download.databinding.FragmentDownloadedLessonsBinding
import com.quadator.download.entity.DownloadLesson
import com.quadator.download.epoxy.controller.DownloadedLessonsController
import com.quadator.download.epoxy.listener.DownloadsClickListener
import com.quadator.download.others.DownloadEvents
import com.quadator.download.others.showMoreOptionsSheet
import com.quadator.download.others.showRemoveCourseBottomSheet
import javax.inject.Inject

class DownloadedLessonsFragment : UnAnalyticsFragment(), DownloadsClickListener<DownloadLesson>,
    SearchBarListener {

    private var _binding: FragmentDownloadedLessonsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    override fun getLPSForFragment() = "Downloads"

    @Inject
    lateinit var downloadEvents: DownloadEvents

    @Inject
    lateinit var navigationInterface: NavigationInterface

    /**
     * These three are read from navigation arguments in onViewCreated, before initUi and the
     * observers use them.
     */
    private var isSpecial = false
    private var courseUid: String? = null
    private var batchGroupName: String? = null

    @Inject
    lateinit var viewModel: DownloadViewModel
    /**
     * True only for the first onStart, so the loader shows on the first load and later returns to
     * the screen refetch without it.
     */
    private var showProgress = true

    /**
     * Running sum of vertical scroll deltas, used to tell whether the list sits at its top.
     */
    private var totalScrolledY = 0

    /**
     * Set only by setActionBarVisibility; true while the search bar replaces the toolbar.
     */
    private var isSearchMode = false

    /**
     * Regenerated on each search-icon tap and sent with later search item clicks so both analytics
     * events carry the same id.
     */
    private var tapId: String? = null

    private var optionBottomSheetInterface: BottomSheetInterface? = null

    @Inject
    lateinit var controller: DownloadedLessonsController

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
        // Must run before _binding is nulled, because the binding getter throws afterwards.
        binding.recyclerView.clear()
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return if (isSpecial) {
            " Download - Free Live Classes"
        } else {
            "Download - Sessions"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts every new view with the same query that onCancelAction restores and that empty
        // search text produces.
        viewModel.searchQuery = "*"
        // Without arguments the screen defaults to sessions (isSpecial false) with no course or
        // batch filter.
        isSpecial = arguments?.let { DownloadedLessonsFragmentArgs.fromBundle(it).isSpecial } ?: false
        courseUid = arguments?.let { DownloadedLessonsFragmentArgs.fromBundle(it).courseUid }
        batchGroupName = arguments?.let { DownloadedLessonsFragmentArgs.fromBundle(it).batchGroupName }
        initUi()
        startObserving()
    }

    fun resolveScreenTitle(): String {
        return when {
            // isSpecial wins over a batch name, and a batch name counts only when it is not blank;
            // otherwise the generic sessions title is used.
            isSpecial -> getString(R.string.download_free_live_classes)
            !batchGroupName.isNullOrBlank() -> batchGroupName ?: ""
            else -> getString(R.string.download_sessions)
        }
    }

    fun initUi() {
        binding.toolbar.apply {
            title = resolveScreenTitle()
            setNavigationOnClickListener {
                goBack()
            }
        }

        totalScrolledY = 0
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Deltas are summed, so scrolling down 120 and back up 120 returns to 0 and hides
                // the divider again.
                totalScrolledY += dy
                binding.divider.visibility = if (totalScrolledY == 0) View.INVISIBLE else View.VISIBLE
            }
        })

        binding.recyclerView.setController(controller)

        binding.swipeRefresh.apply {

            // The second argument forces a fresh fetch; the swipe spinner is cleared at once, and
            // the loader observer shows progress instead.
            setOnRefreshListener {
                viewModel.fetchDownloadedLessons(isSpecial, true, courseUid = courseUid)
                isRefreshing = false
            }
        }

        binding.searchActionBar.apply {
            setHint("Search")
            setDebounce(lifecycleScope)
            searchActionListener = this@DownloadedLessonsFragment
        }

        binding.search.setOnClickListener {
            // A new tap id, then the toolbar and icon are hidden (entering search mode) before the
            // search bar appears.
            tapId = generateUUID()
            downloadEvents.searchClicked(viewModel.currentGoal, tapId)
            setActionBarVisibility(false)
            binding.searchActionBar.show()
        }
    }

    fun startObserving() {
        viewModel.sessionsProgressLiveData.observeFreshly(viewLifecycleOwner) {
            // The loader is started or stopped and shown or hidden together from the same progress
            // flag.
            if (it) binding.loader.startLoader() else binding.loader.stopLoader()
            binding.loader.showIf(it)
        }
        viewModel.sessionsLiveData.observeFreshly(viewLifecycleOwner) { list ->
            controller.list = list

            // An empty list hides the recycler and fills the empty state; in search mode the icon
            // is left alone because setActionBarVisibility already hid it.
            if (list.isEmpty()) {
                binding.recyclerView.invisibleAndDisable()
                handleEmptyState()

                /*
                 No data is shown and also search bar is not in focus state,
                 should hide the search icon
                 */
                if (!isSearchMode) {
                    binding.search.hide()
                }
            } else {
                binding.recyclerView.showAndEnable()
                binding.emptyStateView.hide()

                // The icon is restored only outside search mode so it does not reappear over the
                // search bar.
                if (!isSearchMode) {
                    binding.search.show()
                }
            }
        }
        viewModel.showToastLiveData.observeFreshly(viewLifecycleOwner) {
            showToast(it)
        }
    }

    fun setActionBarVisibility(isVisible: Boolean) {
        when (isVisible) {
            true -> {
                isSearchMode = false
                binding.toolbar.showAndEnable()
                binding.search.showAndEnable()
            }
            false -> {
                isSearchMode = true
                binding.toolbar.invisibleAndDisable()
                binding.search.invisibleAndDisable()
            }
        }
    }

    fun handleEmptyState(): UnEmptyStateView {
        val emptyStateView = binding.emptyStateView
        emptyStateView.show()
        // Branch order matters: an empty search result shows "no results" even on the free classes
        // screen, and only outside search does isSpecial choose between the two "no downloads yet"
        // variants.
        val data = when {
            (isSearchMode) -> {
                UnEmptyStateView.Data(
                    getString(R.string.no_results_found),
                    getString(R.string.try_changing_the_search_term),
                    null,
                    ImageSource.DrawableSource(R.drawable.ic_no_results),
                    false
                )
            }
            isSpecial -> {
                UnEmptyStateView.Data(
                    getString(R.string.download_no_downloads_yet),
                    getString(R.string.download_your_downloaded_free_sessions),
                    null,
                    ImageSource.DrawableSource(R.drawable.no_downloads_free_classes),
                    false
                )
            }
            else -> {
                UnEmptyStateView.Data(
                    getString(R.string.download_no_downloads_yet),
                    getString(R.string.download_your_downloaded_sessions),
                    null,
                    ImageSource.DrawableSource(R.drawable.no_downloads_sessions),
                    false
                )
            }
        }
        emptyStateView.setData(data)
        return emptyStateView
    }

    override fun onSectionClick(session: DownloadLesson, position: Int) {
        // Search analytics fire only in search mode, pairing the current tapId with the item's
        // position and the text typed so far.
        if (isSearchMode) {
            downloadEvents.searchItemClicked(
                viewModel.currentGoal,
                tapId,
                position,
                binding.searchActionBar.text,
                session.lesson?.live_class?.uid,
                session.lesson?.live_class?.author?.uid,
                session.lesson?.live_class?.author?.username,
                2
            )
        }
        if (isSpecial) {
            // Free classes open their details screen by collection uid when online; offline, the
            // redirection screen receives the lesson details encoded by the view model instead.
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                viewModel.openSpecialClassDetailsScreen(
                    requireContext(),
                    session.lesson.collection.uid
                )
            } else {
                // A missing lesson uid becomes an empty string.
                val lessonId = session.lesson?.uid ?: ""
                navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(
                    requireContext(),
                    lessonId,
                    viewModel.getEncodedSpecialClassLessonDetails(session)
                )
            }
        } else {
            // Regular sessions are opened entirely by the view model.
            viewModel.openSession(requireContext(), session)
        }
    }

    override fun onMoreClick(session: DownloadLesson) {
        optionBottomSheetInterface?.dismissSheet()
        val courseTitle = session.lesson.title
        val openCourse = {
            navigationInterface.reactNativeNavigation.goToPlusCourseLandingScreen(
                requireContext(),
                "slug", session.lesson?.collection?.uid ?: ""
            )
        }
        // The lesson uid is stored on the view model before the confirmation sheet shows, because
        // removeAction deletes by that stored uid and takes no argument.
        val removeCourse = {
            viewModel.lessonUid = session.lesson.uid
            showRemoveCourseBottomSheet(
                title = session.lesson.title,
                removeAction = removeAction
            )
        }

        // Passing null for goToCourse leaves the course option out of the sheet.
        showMoreOptionsSheet(
            title = courseTitle,
            goToCourse = if (shouldHideCourseOption()) null else openCourse,
            removeCourse = removeCourse
        )
    }

    /**
     * Deletes whatever lesson uid onMoreClick last stored on the view model.
     */
    private val removeAction: () -> Unit = {
        viewModel.deleteLessonFromDownloads()
    }

    fun shouldHideCourseOption(): Boolean {
        // Uses isNullOrEmpty, unlike the title's isNullOrBlank, so a blank batch name hides the
        // course option while the title still falls back to the sessions string.
        return isSpecial || !batchGroupName.isNullOrEmpty()
    }

    fun goBack() {
        val navController = findNavController()
        // popBackStack returns false when this is the last destination, so the whole activity is
        // closed instead.
        if (!navController.popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onClearAction() {
        // Clearing only hides the empty state; the list refreshes through onTextChanged.
        binding.emptyStateView.hide()
    }

    override fun onTextChanged(text: String) {
        // Empty text hides any stale empty state; the query gets a trailing "*", so "alg" becomes
        // "alg*" and "" becomes "*", the default query.
        if (text.isEmpty())
            binding.emptyStateView.hide()
        viewModel.searchQuery = "$text*"
        viewModel.fetchDownloadedLessons(
            isSpecial, courseUid = courseUid
        )
    }

    override fun onCancelAction() {
        // Leaving search resets the query, brings back the toolbar, scrolls to the top and
        // refetches the full list.
        viewModel.searchQuery = "*"
        setActionBarVisibility(true)
        binding.recyclerView.smoothScrollToPosition(0)
        viewModel.fetchDownloadedLessons(
            isSpecial,
            courseUid = courseUid
        )
    }

    override fun onStart() {
        super.onStart()
        // Each start fetches from the server with the current filters, and the loader is
        // suppressed from the second start onwards.
        viewModel.fetchDownloadedLessons(
            fetchFromServer = true, showProgress = showProgress,
            isSpecial = isSpecial, courseUid = courseUid
        )
        showProgress = false
    }
}
