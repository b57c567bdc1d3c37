/*
 * Shows a pull-to-refresh, paginated list of open house sessions that is driven by an injected
 * view model. onCreate reads the source-section extra, sends a viewed event, builds the list and
 * header, and only then observes the view model's loading and session LiveData. Session updates
 * switch the empty state, push the user flags into the adapter and can ask for another page. The
 * scroll listener and the short-list check both load the next page, and both are guarded by the
 * view model's call flags. Card and bottom-sheet clicks go to the view model, and analytics events
 * are tagged with a fixed section label.
 */
package com.quadator.openhouse.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.openhouse.analytics.OpenhouseEvents
import com.quadator.openhouse.api.OpenHouseBSClickListener
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.databinding.ActivityOpenHouseSeeAllSessionsBinding
import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSFragment
import com.quadator.openhouse.models.OpenHouseSessionListItem
import com.quadator.openhouse.recyclerview.adapters.OnScrollListener
import com.quadator.openhouse.recyclerview.adapters.OpenHouseSeeAllSessionsListAdapter
import com.quadator.openhouse.recyclerview.adapters.OpenHouseSessionCardClickListeners
import com.quadator.openhouse.viewmodel.OpenHouseSeeAllSessionsViewModel
import javax.inject.Inject

class OpenHouseSeeAllSessionsActivity : UnAnalyticsAppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityOpenHouseSeeAllSessionsBinding

    @Inject
    lateinit var events: OpenhouseEvents

    @Inject
    lateinit var viewModel: OpenHouseSeeAllSessionsViewModel

    lateinit var mAdapter: OpenHouseSeeAllSessionsListAdapter

    /**
     * Holds the "last_primary_source_section" intent extra and stays null when the extra is
     * absent; it is passed unchanged to the viewed event.
     */
    private var lpss: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOpenHouseSeeAllSessionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lpss = intent.getStringExtra("last_primary_source_section")
        events.sendSessionsViewedEvent(lpss)

        setupUi()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResume()
    }

    fun setupUi() {
        hideMenu()
        showDivider()
        setupToolbarBackButtonPressHandler()
        setupOpenHouseSessionList()
        setupOpenHouseMinimizedView()
    }

    fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(this)
        // setupUi runs before this in onCreate, so mAdapter is already set when
        // handleOpenHouseSessions first runs; the other order would hit an uninitialised lateinit.
        viewModel.isFetchingInitialSessions.observe(this, { handleLoader(it) })
        viewModel.openHouseSessions.observe(this, { handleOpenHouseSessions(it) })
    }

    fun hideMenu() {
        binding.header.hideMenu()
    }

    fun showDivider() {
        binding.header.showDividerIf(true)
    }

    fun handleOpenHouseSessions(list: List<OpenHouseSessionListItem>) {
        // The empty state shows only when nothing is loaded and no page remains, so an empty list
        // with more pages pending keeps it hidden while the check below fetches.
        if (list.isEmpty() && !viewModel.hasMoreItems()) {
            showEmptyState()
        } else {
            hideEmptyState()
        }
        // The flags are set before the list update so that rebinding uses current values, and null
        // flags count as false.
        mAdapter.setIsPlusUser(viewModel.isPlusUser ?: false)
        mAdapter.setIsFreeEnrollmentCtaEnabled(viewModel.isFreeEnrollmentCtaEnabled ?: false)
        mAdapter.setIsRecordedGoal(viewModel.currentGoalDetails?.isRecordedGoal ?: false)
        mAdapter.updateOpenHouseSessions(list)
        // Keep paginating while the list is still too short to fill the screen
        if (list.size < 20 && viewModel.hasMoreItems() && !viewModel.isPaginationCallActive() && !viewModel.isInitialCallActive()) {
            // For example, 12 items with more pages and no call in flight requests the next page
            // here; from 20 items on, only scrolling loads more.
            viewModel.getPaginatedOpenHouseSessions()
        }
    }

    fun showEmptyState() {
        // Both visibility checks skip show or hide when the view is already in that state.
        if (binding.emptyStateView.visibility != View.VISIBLE) {
            binding.emptyStateView.show()
        }
    }

    fun hideEmptyState() {
        if (binding.emptyStateView.visibility == View.VISIBLE) {
            binding.emptyStateView.hide()
        }
    }

    fun handleLoader(isLoading: Boolean) {
        when {
            isLoading -> {
                showLoader()
            }
            else -> {
                hideLoader()
            }
        }
    }

    fun showLoader() {
        // While a swipe refresh is active, the header loader stays off because the swipe spinner
        // already shows progress.
        if (!isRefreshing()) {
            if (!binding.header.loading) {
                binding.header.setLoading(true)
            }
        }
    }

    fun hideLoader() {
        // Both indicators are cleared, whichever one the load started, so this also ends a swipe
        // refresh.
        hideHorizontalLoader()
        stopRefreshing()
    }

    fun hideHorizontalLoader() {
        binding.header.setLoading(false)
    }

    fun setupToolbarBackButtonPressHandler() {
        binding.header.setOnBackPress {
            onBackPressed()
        }
    }

    fun setupOpenHouseSessionList() {
        val llm = LinearLayoutManager(this)
        binding.openHouseAllSessionsList.layoutManager = llm

        mAdapter = OpenHouseSeeAllSessionsListAdapter()
        mAdapter.clickListeners = getOpenHouseSessionCardClickListeners()
        binding.openHouseAllSessionsList.adapter = mAdapter
        // to remove blinking on refresh -> blame it on recyclerView
        binding.openHouseAllSessionsList.itemAnimator?.changeDuration = 0

        binding.openHouseAllSessionsList.addOnScrollListener(object : OnScrollListener() {
            override fun loadMoreItems() {
                viewModel.getPaginatedOpenHouseSessions()
            }

            override fun isLoadingItems(): Boolean {
                // Busy means either the initial or the pagination call is active, the same guards
                // that handleOpenHouseSessions applies before it paginates.
                return viewModel.isPaginationCallActive() || viewModel.isInitialCallActive()
            }

            override fun hasMoreItems(): Boolean {
                return viewModel.hasMoreItems()
            }
        })
    }

    fun getOpenHouseSessionCardClickListeners(): OpenHouseSessionCardClickListeners {
        return object : OpenHouseSessionCardClickListeners {
            override fun onCardClick(data: InitialOpenHouseItemDetails) {
                showOpenHouseBottomSheet(data)
                // The same fixed section label is used for every analytics event sent from this
                // screen.
                events.sendSessionCardClickedEvent(data, "Openhouse Upcoming - See All")
            }

            override fun onEnroll(session: OpenHouseSessionListItem) {
                viewModel.enrollUserIntoOpenHouse(session.uid)
                // Only isPlusUser == true counts as plus and logs add-to-planner; false or null
                // logs notify-me.
                if(viewModel.isPlusUser == true){
                    events.sendAddToPlannerClickedEvent(session, "Openhouse Upcoming - See All")
                } else {
                    events.sendNotifyMeClickedEvent(session, "Openhouse Upcoming - See All")
                }
            }

            override fun onUnEnroll(session: OpenHouseSessionListItem) {
                viewModel.unenrollUserIntoOpenHouse(session.uid)
                // Only non-plus users send a removal event; unenrolling as a plus user sends no
                // event.
                if(viewModel.isPlusUser != true){
                    events.sendNotifyMeRemovedEvent(session, "Openhouse Upcoming - See All")
                }
            }

            override fun onJoinRoom(session: OpenHouseSessionListItem) {
                checkAndStartOpenHouseSession(session)
            }
        }
    }

    fun checkAndStartOpenHouseSession(item: OpenHouseSessionListItem) {
        viewModel.checkAndStartOpenHouseSession(this, item)
    }

    override fun onRefresh() {
        // The header loader is hidden first so that only the swipe spinner shows; the spinner is
        // stopped in hideLoader when the loading LiveData reports false.
        hideHorizontalLoader()
        viewModel.onRefresh()
    }

    fun isRefreshing(): Boolean {
        return binding.swipeRefresh.isRefreshing
    }

    fun stopRefreshing() {
        if (isRefreshing()) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    fun showOpenHouseBottomSheet(openHouseItemDetails: InitialOpenHouseItemDetails) {
        val bottomSheet = OpenHouseBSFragment.newInstance(openHouseItemDetails, true)
        bottomSheet.setClickListeners(getOpenHouseBsFragmentClickListeners())
        // The session uid serves as the fragment tag.
        bottomSheet.show(supportFragmentManager, openHouseItemDetails.uid)
    }

    fun setupOpenHouseMinimizedView() {
        // The minimized view gets the theme string "dark" or "light" from the current dark-mode
        // state.
        binding.openhouseMinimized.updateTheme(if(isDarkModeOn()) "dark" else "light")
    }

    fun getOpenHouseBsFragmentClickListeners(): OpenHouseBSClickListener {
        return object : OpenHouseBSClickListener {
            override fun onJoinRoomBtnClick(uid: String) {
                // The qualified this passes the activity, not the anonymous listener, to the view
                // model.
                viewModel.joinOpenHouseSession(this@OpenHouseSeeAllSessionsActivity, uid)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the scroll listener added in setupOpenHouseSessionList, so it stops calling into
        // the view model after destruction.
        binding.openHouseAllSessionsList.clearOnScrollListeners()
    }
}
