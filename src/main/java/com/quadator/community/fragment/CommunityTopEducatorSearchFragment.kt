/*
 * A search screen for top educators. Each text edit goes to the view model, which owns the query,
 * the paginated results, the educator levels config and any follow error. The fragment observes
 * these and pushes them into an Epoxy controller, and the controller calls back through the search
 * listener for item clicks and follow or unfollow actions. More results load when the list settles
 * at its bottom. A layout listener, active only between onResume and onPause, notices the soft
 * keyboard opening and logs a search event.
 */
package com.quadator.community.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.quadator.community.R
import com.quadator.community.activity.CommunityPostsActivity
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.databinding.FragmentTopEducatorSearchBinding
import com.quadator.community.datamodel.SearchQueryBlockItemData
import com.quadator.community.epoxy.controller.CommunityTopEducatorSearchController
import com.quadator.community.utils.CommunitySearchListener
import com.quadator.community.viewmodel.CommunityTopEducatorSearchViewModel
import com.quadator.community.viewmodel.PaginatedResource
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class CommunityTopEducatorSearchFragment() : UnAnalyticsFragment(), CommunitySearchListener, ViewTreeObserver.OnGlobalLayoutListener {

    @Inject
    lateinit var viewmodel: CommunityTopEducatorSearchViewModel
    @Inject
    lateinit var searchController: CommunityTopEducatorSearchController
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window, so every listener and observer that touches views must run inside it.
     */
    private var _binding: FragmentTopEducatorSearchBinding? = null
    @Inject
    lateinit var event: CommunityEvents

    private var searchTextWatcher: TextWatcher? = null
    /**
     * Last known keyboard state, so handleKeyboardVisibilityChanged runs only on a change of
     * state, not on every layout pass.
     */
    private var isKeyboardShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per view, so the levels request is not
        // repeated when the view is recreated; observers attached later still get the latest value
        // from the LiveData.
        fetchData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentTopEducatorSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
    }

    fun setupUI() {
        binding.rvList.setController(searchController)
        // This is a static setting, so it applies to every Carousel created after this call, not
        // only to those in this list.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        // The goal name is formatted into the hint string; if currentGoal is null, String.format
        // puts the text "null" into the hint.
        binding.viewContainerSearch.setData(
            UnSearchHeaderView.Data(
                cancelText = null,
                hintText = String.format(
                    getString(R.string.search_top_educators),
                    viewmodel.currentGoal?.name
                )
            )
        )

        binding.viewContainerSearch.setOnCancelClick {
            // popBackStack returns false when there is nothing to pop, as when this is the start
            // destination; the whole activity then finishes with a slide-out-to-bottom animation.
            if (!findNavController().popBackStack()) {
                requireActivity().apply {
                    finish()
                    overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom)
                }
            }

        }
        searchTextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke is forwarded; a null sequence becomes an empty string, so
                // clearing the field reaches the view model as "".
                viewmodel.onSearchTextChange(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        binding.viewContainerSearch.searchEditText.addTextChangedListener(searchTextWatcher)
        // Enter on key down only hides the keyboard and consumes the event, so no newline is
        // inserted; searching is driven by text changes alone. Every other key event returns false
        // and passes through.
        binding.viewContainerSearch.searchEditText.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                binding.viewContainerSearch.searchEditText.hideKeyboard()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        initScrollListener()
    }

    fun fetchData() {
        viewmodel.getEducatorLevelsConfig()
    }

    fun setupObservers() {
        // A new levels map replaces the controller's copy and forces a rebuild so the level data
        // on items can update.
        viewmodel.educatorLevelsMap.observe(viewLifecycleOwner) {
            searchController.levelsMap = it
            searchController.requestModelBuild()
        }
        viewmodel.educatorFollowUnFollowError.observe(viewLifecycleOwner) {
            handleEducatorFollowUnFollowError(it)
        }
        viewmodel.searchFeed.observe(viewLifecycleOwner) {
            handleSearchFeedChange(it)
        }
        // Collection pauses while the view is below the resumed state. The query is only stored on
        // the controller without a rebuild, so it shows up at the next requestModelBuild, such as
        // the one after a search feed change.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewmodel.query.collect { query ->
                searchController.searchQuery = query
            }
        }
    }

    fun initScrollListener() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) false means no content remains below; requiring
                // SCROLL_STATE_IDLE makes this check run when scrolling stops, not on every scroll
                // frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // we have reached the bottom
                    if (viewmodel.searchFeed.value?.isLoading == false && viewmodel.searchFeed.value?.hasMoreItems == true) {
                        // Runs only when the feed is not loading and has more items; a null feed
                        // value fails both checks. The fetch is launched on the view model's scope
                        // on the IO dispatcher.
                        viewmodel.viewModelScope.launch(Dispatchers.IO) {
                            viewmodel.fetchMoreSearchResults()
                        }
                    }
                }
            }
        })
    }

    override fun onEducatorItemClick(educator: SearchQueryBlockItemData) {
        // Lets the posts screen draw its header at once. Level data comes from the already fetched
        // levels map and is null when the map is not loaded or has no entry for the level id.
        val initialUiData = CommunityPostsActivity.InitialUiData(
            authorAvatar = educator.avatar,
            authorLevelId = educator.levelInfo?.maxLevelId,
            authorLevelData = educator.levelInfo?.maxLevelId?.let {
                viewmodel.educatorLevelsMap.value?.get(it)
            },
            authorName = educator.getName(),
            activeFollowersCount = educator.followersCount,
            goalName = viewmodel.currentGoal?.name
        )
        // When communityInfo or its uid is null, the click does nothing.
        educator.communityInfo?.uid?.let {
            gotoCommunityPostsActivity(
                uid = it,
                initialUiData = initialUiData
            )
        }
    }

    fun handleEducatorFollowUnFollowError(error: NetworkResponse.ErrorData?) {
        // A null error is ignored. After the sheet is shown the error is cleared, so the LiveData
        // does not show it again when the view is recreated and observers re-attach.
        error?.let { errorData ->
            ErrorBottomSheet.show(
                fm = childFragmentManager,
                title = errorData.errorMessage,
                subTitle = errorData.errorMessageDesc,
                buttonText = getString(R.string.got_it),
                tryAgainClickAction = { },
                icon = R.drawable.ic_spot_bs_something_went_wrong
            )
            viewmodel.clearEducatorFollowUnFollowError()
        }
    }

    override fun onEducatorFollowClick(educator: SearchQueryBlockItemData) {
        // Following happens right away, while unfollowing below first asks for confirmation.
        viewmodel.followOrUnFollowEducator(
            educator = educator,
            follow = true
        )
    }

    override fun onEducatorUnFollowClick(educator: SearchQueryBlockItemData) {
        InfoBottomSheetFragment.make(
            data = InfoBottomSheetFragment.Data(
                title = getString(R.string.you_ll_leave_their_community_too),
                subTitle = getString(R.string.you_ll_stop_receiving_messages_updates_from_this_educator),
                iconImage = ImageSource.DrawableSource(R.drawable.unfollow_educator),
                comboButtonData = UnComboButtonData.Double(
                    UnButtonData(text = getString(R.string.cancel), type = UnButtonNew.ButtonType.SECONDARY),
                    UnButtonData(text = getString(R.string.unfollow), type = UnButtonNew.ButtonType.DANGER)
                )
            )
        ).apply {
            // Only the end button, the danger-styled unfollow one, sends the unfollow request.
            setEndButtonClickListener {
                viewmodel.followOrUnFollowEducator(
                    educator = educator,
                    follow = false
                )
            }
        }.show(childFragmentManager, "InfoBottomSheetFragment")
    }

    fun gotoCommunityPostsActivity(uid: String, initialUiData: CommunityPostsActivity.InitialUiData) {
        val intent = Intent(activity, CommunityPostsActivity::class.java).apply {
            // These extra keys are what the posts activity is given; "lpss" carries the fixed
            // label "Community Search".
            putExtra("community_uid", uid)
            putExtra("initial_ui_data", initialUiData)
            putExtra("lpss", "Community Search")
        }
        startActivity(intent)
    }

    fun handleSearchFeedChange(searchFeed: PaginatedResource<SearchQueryBlockItemData>) {
        // Results are passed on even while loading, so pages already shown stay visible. The
        // full-screen loader shows only on a first load, when loading with null data; later page
        // loads keep the list on screen.
        searchController.searchQueryResults = searchFeed.data
        searchController.requestModelBuild()
        if (searchFeed.isLoading && searchFeed.data == null) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    fun showLoader() {
        binding.viewLoader.startLoader()
    }

    fun hideLoader() {
        binding.viewLoader.stopLoader()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to views after its view is
        // gone.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    override fun getScreenNameForFragment(): String = "Community Top Educator Search"

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so keyboard detection runs only while the fragment
        // is resumed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        // The height of the root view hidden below the visible frame. Example: root height 2000
        // and r.bottom 1200 give 800, above the threshold of 2000 × 0.15 = 300, so the keyboard
        // counts as shown; a 120 px navigation bar alone gives 120 and counts as hidden.
        val heightDiff: Int = binding.root.rootView.height - r.bottom
        // keyboard is taken as shown when it hides more than the threshold share of the screen
        if (heightDiff > binding.root.rootView.height * KEYBOARD_HEIGHT_PERCENTAGE_THRESHOLD) {
            if (!isKeyboardShowing) {
                isKeyboardShowing = true
                handleKeyboardVisibilityChanged(true)
            }
        } else {
            if (isKeyboardShowing) {
                isKeyboardShowing = false
                handleKeyboardVisibilityChanged(false)
            }
        }
    }
    fun handleKeyboardVisibilityChanged(isShowing: Boolean) {
        // Opening the keyboard counts as starting a search: the tap id is reset and a search event
        // is logged with the current goal. Closing it does nothing.
        if (isShowing) {
            viewmodel.resetTapId()
            event.searchClicked(viewmodel.currentGoal)
        }
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    companion object {
        private const val SCROLL_TO_TOP_DELAY = 1000L
        const val GOAL_UID = "goal_uid"
        /**
         * Share of the root view height that must be hidden before the keyboard counts as shown.
         */
        private const val KEYBOARD_HEIGHT_PERCENTAGE_THRESHOLD = 0.15
    }
}
