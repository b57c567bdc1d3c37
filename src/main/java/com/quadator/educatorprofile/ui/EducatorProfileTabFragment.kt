/*
 * Runs an educator's profile screen: a collapsing header with avatar, name, bio and stats, and a
 * tabbed pager below it, all driven by two injected view models. onViewCreated copies identifiers
 * into the tab view model, registers LiveData observers and click listeners, and logs a view
 * event. onStart asks the main view model for profile info each time the fragment starts. A
 * successful profile result fills the header and starts the stats, tab-order and community fetches
 * only while each of those has no value yet; the tab-order result then builds the pager, and the
 * first tab's loaded flag marks the screen as loaded after layout. App bar scrolling swaps header,
 * toolbar title and avatars, while the toolbar menu and bottom sheets handle follow, unfollow,
 * share, report and search, with all view access going through a binding that onDestroyView
 * clears.
 */
package com.quadator.educatorprofile.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.api.models.EducatorProfileTabOrderResponse
import com.quadator.educatorprofile.api.models.UserProfileInfoResponse
import com.quadator.educatorprofile.databinding.FragmentEducatorProfileTabBinding
import com.quadator.educatorprofile.event.EducatorProfileEvents
import com.quadator.educatorprofile.extension.removeNewLine
import com.quadator.educatorprofile.extension.showTooltip
import com.quadator.educatorprofile.extension.toDedicationCount
import com.quadator.educatorprofile.extension.toDedicationHatList
import com.quadator.educatorprofile.extension.toEducatorName
import com.quadator.educatorprofile.viewmodel.EducatorProfileTabViewModel
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel
import com.quadator.planner.api.FreeLearnerPlannerUtils
import com.quadator.educatorprofile.utils.getAvatarForEducator
import com.quadator.educatorprofile.utils.getBitmapFromView
import com.quadator.educatorprofile.utils.getLevelBackground
import com.quadator.educatorprofile.utils.removeAboutTab
import javax.inject.Inject
import kotlin.math.abs

/**
 * Implements the app bar offset listener itself so setupUI can register this fragment on the app
 * bar, which then calls onOffsetChanged on every collapse step.
 */
class EducatorProfileTabFragment : UnAnalyticsFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Tab type keys here are compared with tabAdapter.tabTitlesTypes, while the header strings are
     * compared with the displayed tabAdapter.tabTitles.
     */
    companion object {
        const val ABOUT_TAB = "about"
        /**
         * A zero duration makes each alpha animation jump straight to its end alpha, which
         * fillAfter then keeps.
         */
        const val ALPHA_ANIMATIONS_DURATION = 0
        const val BATCHES_AND_COURSES_TAB = "batches_and_courses"
        const val FREE_CLASS_TAB = "free_classes"
        /**
         * Fraction of the app bar scroll range at or past which the header info container turns
         * invisible; with a range of 400 px, an offset of -280 gives 0.7 and hides it.
         */
        const val PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.7f
        /**
         * Same value as the hide threshold, so the toolbar title fades in at the same scroll point
         * where the header container disappears.
         */
        const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.7f
        /**
         * Matched against the displayed titles, so the Topics tooltip target is found only when a
         * tab title equals this exact text.
         */
        const val TOPIC_HEADER = "Topics"
        const val PRACTICE_HEADER = "Practice"
        /**
         * Compared with the first tab type to decide which tab's loaded flag may report the whole
         * screen as loaded.
         */
        const val TOPICS_TAB = "topics"
        const val PRACTICE_TAB = "practice"
        /**
         * Set as the whole description when the bio is null or empty, so the description view
         * holds only blank spaces beside the view-details label.
         */
        private const val VIEW_DETAILS_SPACE = "                             "
        /**
         * Appended to a bio that measures fewer than MAX_LINE_COUNT lines.
         */
        private const val VIEW_MORE_SPACE = "                    "
        /**
         * Line threshold below which the bio gets VIEW_MORE_SPACE appended.
         */
        private const val MAX_LINE_COUNT = 2
    }

    /**
     * Used for the dedications and followers screens through its reactNativeNavigation member.
     */
    @Inject
    lateinit var navigation: NavigationInterface

    /**
     * Used only to show the enrolment nudge after a follow started from the follow button
     * succeeds.
     */
    @Inject
    lateinit var freeLearnerPlannerUtils: FreeLearnerPlannerUtils

    @Inject lateinit var educatorProfileEvents: EducatorProfileEvents

    /**
     * Holds tab-screen state: tooltip flags, stats, tab order, follow and unfollow results,
     * community uid and the captured profile bitmap.
     */
    @Inject
    lateinit var viewModel: EducatorProfileTabViewModel

    /**
     * Supplies fragments plus parallel lists of titles and type keys, which this class reads by
     * pager position.
     */
    @Inject
    lateinit var tabAdapter: EducatorProfileTabAdapter

    /**
     * Shared profile state: goal ids, user info, tab order list, app bar lift state and the
     * per-tab loaded flags.
     */
    @Inject
    lateinit var mainViewModel: EducatorProfileViewModel
    /**
     * Assigned in setupUI; stays null until then, and every navigation call goes through the
     * null-safe operator.
     */
    private var navController: NavController? = null
    /**
     * Set true by the follow button and reset after the first Success, so the enrolment nudge
     * appears once per button follow and not when a stored Success is delivered again to a new
     * observer.
     */
    private var showFollowToast: Boolean = false

    /**
     * Sheet references are kept so the handlers can dismiss a sheet and clear its field when
     * another sheet opens or cancel is tapped.
     */
    private var aboutBottomSheet: EducatorProfileAboutBSFragment? = null
    private var unfollowEducatorBottomSheet: EducatorProfileUnfollowEducatorBSFragment? = null
    private var reportProfileBottomSheet: EducatorProfileReportProfileBSFragment? = null
    private var optionsBottomSheet: EducatorProfileSettingsBSFragment? = null
    /**
     * Non-null while a tooltip is on screen; each branch in handleTooltipForTopicTab checks it so
     * a second tooltip is not created, and the dismissal callback clears it.
     */
    private var unToolTip: UnToolTipView? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses the null-safe
     * operator, so callbacks that arrive after the view is gone do nothing to views.
     */
    private var binding: FragmentEducatorProfileTabBinding? = null

    /**
     * Added to the pager in addListeners and removed in removeListeners, so it acts only while the
     * view exists.
     */
    private val tabSwipeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The title at the selected position is cast to String for the tab click event.
            educatorProfileEvents.sendEducatorProfileTabClickedEvent(
                mainViewModel.goalUid,
                mainViewModel.goalName,
                tabAdapter.tabTitles[position] as String
            )
            // Passes the tab order entry at the same position (null while tabsOrderList is null),
            // the literal -555 and the position to mainViewModel.invoke.
            mainViewModel.invoke(
                mainViewModel.tabsOrderList?.get(position),
                -555,
                position
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the parameter, and without
        // attaching to the container, which the fragment manager does.
        binding = FragmentEducatorProfileTabBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs first because it sets navController and the toolbar menu that later
        // listeners and tooltips use.
        setupUI()
        // Copies userName and goalUid into the tab view model before observers register, since a
        // stored LiveData value can be delivered at once and trigger fetches that need them.
        fetchData()
        subscribeToObservers()
        addListeners()
        setupFollowUnfollowUI()
        // Reads user info as it stands now; if it has not loaded yet, getName receives null first
        // and last names.
        educatorProfileEvents.sendEducatorProfileViewedEvent(
            mainViewModel.goalUid,
            mainViewModel.goalName,
            mainViewModel.educatorUid,
            getName(
                mainViewModel.userInfoLiveData.value?.firstName,
                mainViewModel.userInfoLiveData.value?.lastName
            ),
            mainViewModel.userName,
            mainViewModel.lpss
        )
    }

    /**
     * Builds the pager from the tab order list, wires the tab strip, tries a tooltip and records
     * the order list with the about tab removed; loadTabData calls it only with a non-empty list.
     */
    fun initTab(tabs: List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder>) {
        binding?.apply {
            tabAdapter.initializeFragments(tabs)
            viewPager.adapter = tabAdapter
            // Keeps up to three pages on each side of the current one alive instead of recreating
            // them on swipe.
            viewPager.offscreenPageLimit = 3
            binding?.viewPager?.animation = null
            // Tabs are built from the adapter here, so the tooltip lookup that follows can find
            // the per-tab views.
            unTabLayout.tabLayout.setupWithViewPager(viewPager)
            handleTooltipForTopicTab(tabs)
            // The adapter got the full list while mainViewModel stores it without the about tab;
            // the swipe listener indexes this stored list by pager position.
            mainViewModel.tabsOrderList = removeAboutTab(tabs)
            // Sends the tab impression event for the stored list, passing 5 as given.
            mainViewModel.sendTabViewedImpressionEvent(
                mainViewModel.tabsOrderList,
                5
            )
        }
    }

    /**
     * Shows at most one tooltip per call, in priority order search, Topics, Practice; indexOf
     * returns -1 when a header is absent, which rules out that tab's branch.
     */
    fun handleTooltipForTopicTab(tabs: List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder>) {
        val index = tabAdapter.tabTitles.indexOf(TOPIC_HEADER)
        val practiceTabIndex = tabAdapter.tabTitles.indexOf(PRACTICE_HEADER)

        when {
            viewModel.shouldShowSearchTooltip() -> {
                // Anchors on the toolbar search item; nothing happens when that view is missing or
                // another tooltip is already showing.
                binding?.mainToolbar?.findViewById<View>(R.id.menu_search)?.takeIf {
                    unToolTip == null
                }?.let {
                    unToolTip = it.showTooltip(
                        viewModel.shouldShowSearchTooltip(),
                        lifecycle,
                        getString(R.string.edp_search_tooltip),
                        UnToolTipView.HorizontalGravity.END,
                        it.resources.getDimensionPixelOffset(R.dimen.neg_dp_4)
                    ) {
                        unToolTip = null
                        // Dismissal clears the tooltip field and records the search tooltip as
                        // shown, so later calls fall through to the tab branches.
                        viewModel.saveSearchTooltipAlreadyShown()
                    }
                }
            }
            // Reached only once the search tooltip is no longer due; needs a Topics tab and an
            // unseen topics tooltip.
            index != -1 && viewModel.shouldShowTopicsTabTooltip() && !viewModel.shouldShowSearchTooltip() -> {
                // The tab layout's first child is the strip holding one view per tab, so the child
                // at the tab index is that tab's view.
                val tabLayout = binding?.unTabLayout?.tabLayout?.getChildAt(0) as? ViewGroup
                tabLayout?.getChildAt(index)?.takeIf {
                    unToolTip == null
                }?.let {
                    unToolTip = it.showTooltip(
                        viewModel.shouldShowTopicsTabTooltip(),
                        lifecycle,
                        getString(R.string.topic_tooltip)
                    ) {
                        unToolTip = null
                        viewModel.saveTopicsTabTooltipAlreadyShown()
                    }
                }
            }
            // Taken whenever a Practice tab exists and search is not due, for example when Topics
            // exists but its tooltip was already shown; whether it appears depends on the
            // shouldShowPracticeTabTooltip value passed to showTooltip.
            practiceTabIndex != -1 && !viewModel.shouldShowSearchTooltip() -> {
                val tabLayout = binding?.unTabLayout?.tabLayout?.getChildAt(0) as? ViewGroup
                tabLayout?.getChildAt(practiceTabIndex)?.takeIf {
                    unToolTip == null
                }?.let {
                    unToolTip = it.showTooltip(
                        viewModel.shouldShowPracticeTabTooltip(),
                        lifecycle,
                        getString(R.string.practice_tooltip)
                    ) {
                        unToolTip = null
                        viewModel.savePracticeTabTooltipAlreadyShown()
                    }
                }
            }
        }
    }

    /**
     * Makes no request; it only copies userName and goalUid from the main view model into the tab
     * view model.
     */
    fun fetchData() {
        viewModel.apply {
            userName = mainViewModel.userName
            goalUid = mainViewModel.goalUid
        }
    }

    /**
     * Chooses the placeholder avatar by dark mode; setImage later replaces it with the captured
     * bitmap.
     */
    fun setupUI() {
        navController = findNavController()
        if (requireContext().isDarkModeOn()) {
            binding?.avatarCircle?.setImageResource(R.drawable.ic_default_profile_dark)
        } else {
            binding?.avatarCircle?.setImageResource(R.drawable.ic_default_profile_light)
        }
        binding?.apply {
            // Registers this fragment so onOffsetChanged drives header and title visibility.
            appbar.addOnOffsetChangedListener(this@EducatorProfileTabFragment)
            mainToolbar.inflateMenu(R.menu.menu_main)
            mainToolbar.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menu_three_dot -> {
                        openMenu()
                        true
                    }

                    R.id.menu_search -> {
                        // Search opens with the educator's full name built from current user info.
                        viewModel.goToSearch(
                            requireContext(),
                            getName(
                                mainViewModel.userInfoLiveData.value?.firstName,
                                mainViewModel.userInfoLiveData.value?.lastName
                            )
                        )
                        true
                    }

                    else -> false
                }
            }
        }
        // Hides the toolbar title at once at start, matching mIsTheTitleVisible being false.
        startAlphaAnimation(binding?.tvTitle, ALPHA_ANIMATIONS_DURATION.toLong(), View.INVISIBLE)
    }

    /**
     * Registers every LiveData observer against viewLifecycleOwner, so they stop with the view,
     * not the fragment.
     */
    fun subscribeToObservers() {
        mainViewModel.userProfileInfoLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    hideLoader()
                    // A null uid is stored as an empty string.
                    viewModel.educatorUid = it.data.uid ?: ""
                    // Each fetch starts only while its LiveData has no value; onStart refetches
                    // profile info on every start, and without these checks each new Success would
                    // refetch stats, tabs and community.
                    if (viewModel.userStatsLiveData.value == null) {
                        viewModel.fetchUserStats()
                    }
                    if (viewModel.tabOrderLiveData.value == null) {
                        viewModel.fetchTabsOrder()
                    }
                    if (viewModel.educatorCommunity.value == null) {
                        viewModel.fetchEducatorCommunity()
                    }
                    mainViewModel.educatorUid = it.data.uid ?: ""
                    mainViewModel.firstName = it.data.firstName ?: ""
                    mainViewModel.lastname = it.data.lastName ?: ""
                    // Fills the header after the uid and names are copied into both view models.
                    setUpAuthorInfo(it.data)
                }

                is ApiState.Loading -> {
                    showLoader()
                }

                is ApiState.Error -> {
                    hideLoader()
                }

                else -> {}
            }
        }
        viewModel.tabOrderLiveData.observe(viewLifecycleOwner) {
            manageApiStates(it)
        }
        viewModel.educatorUnfollowLoading.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    // The unfollow result is inverted before being passed on, so a true result is
                    // sent as false, while the follow observer passes its result unchanged.
                    mainViewModel.updateEducatorProfileInfo(!it.data)
                    hideLoader()
                }

                is ApiState.Loading -> {
                    showLoader()
                }

                is ApiState.Error -> {
                    hideLoader()
                }

                else -> {}
            }
        }
        viewModel.userStatsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    it.data?.let {
                        // Only a positive watch total shows the dedication row and watch figure,
                        // which is the minute total divided by 60 and then abbreviated.
                        it.statistics?.takeIf { it.totalWatchTimeMinutes > 0 }?.apply {
                            binding?.apply {
                                showDedicationView()
                                textWatchMin.show()
                                textWatchMinTitle.show()
                                textWatchMin.text =
                                    (totalWatchTimeMinutes / 60).abbreviateNumber()
                            }
                        }
                        // Null or zero followers leave the follower text untouched; the wrapper is
                        // shown only when user info marks the profile as an educator.
                        it.followers?.toInt()?.takeIf { it > 0 }?.let {
                            binding?.apply {
                                textFollowers.text = educatorActiveFollowersText(it)
                                if (mainViewModel.userInfoLiveData.value?.isEducator == true) {
                                    textFollowersWrapper.show()
                                }
                            }
                        }
                        // Stats are handed to the main view model even when neither figure above
                        // was shown.
                        mainViewModel.setUserStatsData(it)
                    }
                    hideLoader()
                }

                is ApiState.Loading -> {
                    showLoader()
                }

                is ApiState.Error -> {
                    hideLoader()
                }

                else -> {}
            }
        }

        viewModel.followEducator.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    hideLoader()
                    mainViewModel.updateEducatorProfileInfo(it.data)
                    // Shows the nudge only for a follow that the button started, then clears the
                    // flag.
                    if (showFollowToast) {
                        freeLearnerPlannerUtils.showEducatorEnrolmentNudge(
                            requireContext(),
                            mainViewModel.goalUid,
                            mainViewModel.currentUser?.getSubscriptionType(
                                mainViewModel.goalUid
                            )?.type
                        )
                        showFollowToast = false
                    }
                }

                is ApiState.Error -> {
                    // Prefers the view model's errorMsg when it is non-empty, otherwise the
                    // error's own message.
                    Toast.makeText(
                        requireContext(),
                        if (viewModel.errorMsg.isEmpty()) it.error.errorMessage else viewModel.errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                    hideLoader()
                }

                is ApiState.Loading -> {
                    showLoader()
                }

                else -> {}
            }
        }
        viewModel.educatorCommunity.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    hideLoader()
                    // Chooses the community whose goal uid matches the current goal, else the
                    // first community, else an empty string; with communities for goals A and B
                    // and goal B, B's uid is used.
                    viewModel.communityUid = it.data.educatorCommunities?.firstOrNull{
                        it?.goal?.uid == viewModel.goalUid
                    }?.uid?: it.data.educatorCommunities?.firstOrNull()?.uid?: ""
                }

                is ApiState.Error -> {
                    hideLoader()
                }

                is ApiState.Loading -> {
                    showLoader()
                }

                else -> {}
            }
        }
        // Each loaded flag counts only when its tab is first in the adapter, so only the initially
        // visible tab marks the screen as loaded.
        mainViewModel.batchTabLoaded.observe(viewLifecycleOwner) {
            if (it == true) {
                if (tabAdapter.tabTitlesTypes.firstOrNull() == BATCHES_AND_COURSES_TAB) {
                    profileScreenLoaded()
                }
            }
        }
        mainViewModel.topicTabLoaded.observe(viewLifecycleOwner) {
            if (it == true) {
                if (tabAdapter.tabTitlesTypes.firstOrNull() == TOPICS_TAB) {
                    profileScreenLoaded()
                }
            }
        }
        mainViewModel.practiceTabLoaded.observe(viewLifecycleOwner) {
            if (it == true) {
                if (tabAdapter.tabTitlesTypes.firstOrNull() == PRACTICE_TAB) {
                    profileScreenLoaded()
                }
            }
        }
        mainViewModel.freeClassTabLoaded.observe(viewLifecycleOwner) {
            if (it == true) {
                if (tabAdapter.tabTitlesTypes.firstOrNull() == FREE_CLASS_TAB) {
                    profileScreenLoaded()
                }
            }
        }
    }

    /**
     * Tracks whether the toolbar title is shown so the alpha animation starts only on a change,
     * not on every offset step.
     */
    private var mIsTheTitleVisible = false

    /**
     * Tracks the header container in the same way, starting visible.
     */
    private var mIsTheTitleContainerVisible = true
    /**
     * Handles the tab-order result; only Success builds tabs, while Loading and Error just switch
     * the loader.
     */
    fun manageApiStates(it: ApiState<EducatorProfileTabOrderResponse>) {
        when (it) {
            is ApiState.Success -> {
                hideLoader()
                loadTabData(it.data)
            }

            is ApiState.Loading -> {
                showLoader()
            }

            is ApiState.Error -> {
                hideLoader()
            }

            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen refreshes profile info and the observer
        // above runs again.
        mainViewModel.fetchUserProfileInfo()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the bitmap captured by the avatar callback in setEducatorAvatar to both avatar
        // views.
        if (viewModel.profileImage != null) setImage()
    }

    fun setupFollowUnfollowUI() {
        // Follow button state by branch: following and not ex-educator shows the followed label;
        // ex-educator hides all actions and shows the tag; any other non-null info shows follow; a
        // null isExEducator matches neither of the first two branches.
        mainViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            when {
                it != null && binding != null && it.isFollowing == true && it.isExEducator == false -> {
                    binding?.apply {
                        textFollowed.show()
                        btnFollow.hide()
                        btnViewCommunity.show()
                    }
                }

                it?.isExEducator == true -> {
                    binding?.apply {
                        textFollowed.hide()
                        btnViewCommunity.hide()
                        btnFollow.hide()
                        paddingBtn.hide()
                        exEduTag.show()
                        divider3.show()
                    }
                }

                // Null user info matches no branch and leaves the views as they are.
                it != null -> {
                    binding?.apply {
                        textFollowed.hide()
                        btnViewCommunity.show()
                        btnFollow.show()
                    }
                }
            }
        }
    }

    /**
     * Fills name, bio and read-more label; avatar, level background and dedication are set first
     * through checkForExEducator.
     */
    fun setUpAuthorInfo(userInfo: UserProfileInfoResponse) {
        checkForExEducator(userInfo.isExEducator, userInfo)
        binding?.apply {
            tvTitle.text = userInfo.toEducatorName()
            textEducatorName.text = userInfo.toEducatorName()
            textEducatorName.show()
            textEducatorInfo.show()
            textEducatorInfo.binding.tvReadmore.text =
                getString(R.string.edp_view_more)
            textEducatorInfo.binding.tvReadmore.updatePadding(
                left = resources.getDimensionPixelOffset(R.dimen.dp_40)
            )
            // The description is centred with horizontal bias 0 so it sits against its start
            // constraint.
            textEducatorInfo.binding.tvDescription.gravity = Gravity.CENTER
            textEducatorInfo.binding.tvDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = 0f
            }
            // An empty bio shows blank text with a view-details label and chevron instead of
            // view-more.
            if (userInfo.bio.isNullOrEmpty()) {
                textEducatorInfo.setData(VIEW_DETAILS_SPACE)
                textEducatorInfo.binding.tvReadmore.text =
                    getString(R.string.edp_view_details)
                textEducatorInfo.binding.tvReadmore.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_down_ex_educator,
                    0
                )
            } else {
                textEducatorInfo.setData(
                    userInfo.bio?.removeNewLine() ?: ""
                )
                // Reads the line count from the view's current layout; a bio measured at fewer
                // than two lines is set again with VIEW_MORE_SPACE appended.
                if (textEducatorInfo.binding.tvDescription.lineCount < MAX_LINE_COUNT) {
                    textEducatorInfo.setData(
                        (userInfo.bio?.removeNewLine() ?: "") + VIEW_MORE_SPACE
                    )
                }
            }
            // Posting defers showing the label until after the pending layout pass caused by the
            // text changes above.
            textEducatorInfo.binding.tvReadmore.post {
                textEducatorInfo.binding.tvReadmore.show()
            }
        }
    }

    /**
     * A null list does nothing; an empty list shows the divider and tab layout but leaves the
     * pager without an adapter.
     */
    fun loadTabData(data: EducatorProfileTabOrderResponse) {
        data.educatorProfileTabsOrder?.let {
            binding?.apply {
                divider2.show()
                unTabLayout.show()
            }
            if (it.isNotEmpty()) {
                initTab(it)
            }
        }
    }

    /**
     * Called from onDestroyView before the binding is cleared; once it is null this does nothing.
     */
    fun removeListeners() {
        binding?.viewPager?.removeOnPageChangeListener(tabSwipeListener)
    }

    fun addListeners() {
        binding?.apply {
            viewPager.addOnPageChangeListener(tabSwipeListener)
            btnFollow.setOnClickListener {
                educatorProfileEvents.sendEducatorFollowedEvent(
                    mainViewModel.goalUid,
                    mainViewModel.goalName,
                    mainViewModel.educatorUid,
                    getName(
                        mainViewModel.userInfoLiveData.value?.firstName,
                        mainViewModel.userInfoLiveData.value?.lastName
                    ),
                    mainViewModel.userName
                )
                viewModel.followEducator()
                // Set after the request call; the follow observer reads it once Success arrives.
                showFollowToast = true
            }
            btnViewCommunity.setOnClickListener {
                handleCommunityClick()
            }
            imgBack.setOnClickListener {
                // Back finishes the whole activity instead of popping the navigation stack.
                requireActivity().finish()
            }
            textEducatorInfo.setMoreClickListener {
                openAboutBottomSheet()
            }
            avatarCircle.setOnClickListener {
                educatorProfileEvents.sendEducatorProfileClickedEvent(
                    mainViewModel.goalUid,
                    mainViewModel.goalName,
                    mainViewModel.educatorUid,
                    getName(
                        mainViewModel.userInfoLiveData.value?.firstName,
                        mainViewModel.userInfoLiveData.value?.lastName
                    ),
                    mainViewModel.userName
                )
                // Opens the levels screen without clearing the stack and with the slide animation.
                navigateToEducatorLevelfragment(
                    clearStack = false,
                    isSlideTransitionRemoved = false
                )
            }
            // A Group is not clickable itself, so the extension below attaches the listener to
            // each view it references.
            constraintGroupDedication?.setAllOnClickListener {
                educatorProfileEvents.sendEducatorHatsViewedEvent(
                    mainViewModel.goalUid,
                    mainViewModel.goalName,
                    mainViewModel.educatorUid,
                    getName(
                        mainViewModel.userInfoLiveData.value?.firstName,
                        mainViewModel.userInfoLiveData.value?.lastName
                    ),
                    mainViewModel.userName
                )
                navigation.reactNativeNavigation.gotoEducatorDedications(
                    requireContext(),
                    mainViewModel.userName ?: ""
                )
            }
            textFollowersWrapper.setOnClickListener {
                educatorProfileEvents.sendEducatorFollowersEvent(
                    mainViewModel.goalUid,
                    mainViewModel.goalName,
                    mainViewModel.educatorUid,
                    getName(
                        mainViewModel.userInfoLiveData.value?.firstName,
                        mainViewModel.userInfoLiveData.value?.lastName
                    ),
                    mainViewModel.userName
                )
                // Uses the userName copied into the tab view model, with the followers list
                // selected.
                navigation.reactNativeNavigation.gotToFollowScreen(
                    requireContext(),
                    viewModel.userName ?: "",
                    "followers"
                )
            }
        }
    }

    fun handleCommunityClick() {
        viewModel.goToCommunityPost(requireContext())
    }

    /**
     * Looks up each referenced id from the Group's root view and sets the same listener on every
     * one.
     */
    fun Group.setAllOnClickListener(listener: View.OnClickListener) {
        referencedIds.forEach { id ->
            rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    /**
     * Closes the options sheet first, then opens the unfollow confirmation and wires its two
     * buttons.
     */
    fun handleUnfollowEducatorClick() {
        optionsBottomSheet?.dismiss()
        optionsBottomSheet = null
        unfollowEducatorBottomSheet = EducatorProfileUnfollowEducatorBSFragment.make()
        unfollowEducatorBottomSheet?.setOnCancelButtonClick {
            handleUnfollowEducatorCancelButtonClick()
        }
        unfollowEducatorBottomSheet?.setOnUnfollowButtonClick {
            handleUnfollowEducatorUnfollowButtonClick()
        }
        unfollowEducatorBottomSheet?.show(
            childFragmentManager,
            "EducatorProfileUnfollowEducatorBSFragment"
        )
    }

    fun handleUnfollowEducatorCancelButtonClick() {
        unfollowEducatorBottomSheet?.dismiss()
        unfollowEducatorBottomSheet = null
    }

    /**
     * Dismisses the confirmation and logs the event before asking the view model to unfollow; the
     * result arrives through the unfollow observer.
     */
    fun handleUnfollowEducatorUnfollowButtonClick() {
        unfollowEducatorBottomSheet?.dismiss()
        unfollowEducatorBottomSheet = null
        educatorProfileEvents.sendEducatorUnfollowedEvent(
            mainViewModel.goalUid,
            mainViewModel.goalName,
            mainViewModel.educatorUid,
            getName(
                mainViewModel.userInfoLiveData.value?.firstName,
                mainViewModel.userInfoLiveData.value?.lastName
            ),
            mainViewModel.userName
        )
        viewModel.unfollowEducator()
    }

    /**
     * Closes the options sheet and asks for report options before the report sheet opens.
     */
    fun handleReportProfileClick() {
        optionsBottomSheet?.dismiss()
        optionsBottomSheet = null
        educatorProfileEvents.sendReportAnIssueClickedEvent(
            mainViewModel.goalUid,
            mainViewModel.goalName,
            mainViewModel.educatorUid,
            getName(
                mainViewModel.userInfoLiveData.value?.firstName,
                mainViewModel.userInfoLiveData.value?.lastName
            ),
            mainViewModel.userName
        )
        mainViewModel.fetchReportProfileOptions()
        EducatorProfileReportProfileBSFragment.make().apply {
            setOnCancelButtonClick {
                handleReportProfileCancelButtonClick()
            }
            reportProfileBottomSheet = this
        }.show(childFragmentManager, "EducatorProfileReportProfileBSFragment")
    }

    fun handleReportProfileCancelButtonClick() {
        reportProfileBottomSheet?.dismiss()
        reportProfileBottomSheet = null
    }

    /**
     * Logs the menu event, then opens the options sheet with its three actions and stores it so
     * each action handler can dismiss it.
     */
    fun openMenu() {
        educatorProfileEvents.sendEducatorMenuOverflowEvent(
            mainViewModel.goalUid,
            mainViewModel.goalName,
            mainViewModel.educatorUid,
            getName(
                mainViewModel.userInfoLiveData.value?.firstName,
                mainViewModel.userInfoLiveData.value?.lastName
            ),
            mainViewModel.userName
        )
        EducatorProfileSettingsBSFragment.make()
            .apply {
                setOnUnfollowEducatorClick {
                    handleUnfollowEducatorClick()
                }
                setOnShareProfileClick {
                    handleShareProfileClick()
                }
                setOnReportProfileClick {
                    handleReportProfileClick()
                }
                optionsBottomSheet = this
            }
            .show(
                childFragmentManager, "EducatorProfileSettingsBSFragment"
            )
    }

    /**
     * Shares a text invite with the name and profile address; nothing is shared when user info or
     * its username is null.
     */
    fun handleShareProfileClick() {
        optionsBottomSheet?.dismiss()
        optionsBottomSheet = null
        educatorProfileEvents.sendEducatorProfileSharedEvent(
            mainViewModel.goalUid,
            mainViewModel.goalName,
            mainViewModel.educatorUid,
            getName(
                mainViewModel.userInfoLiveData.value?.firstName,
                mainViewModel.userInfoLiveData.value?.lastName
            ),
            mainViewModel.userName
        )
        mainViewModel.userInfoLiveData.value?.let { userInfo ->
            val educatorName = "${userInfo.firstName} ${userInfo.lastName}"
            userInfo.username?.let { username ->
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "Follow $educatorName" + "\n\n" + "https://edu-platform.example/educator/$username/"
                    )
                    type = "text/plain"
                }

                // A chooser with no title lets the user pick the app that receives the text.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }

    /**
     * Logs the about event and opens the about sheet, keeping a reference to it.
     */
    fun openAboutBottomSheet() {
        educatorProfileEvents.sendEducatorAboutEvent(
            mainViewModel.goalUid,
            mainViewModel.goalName,
            mainViewModel.educatorUid,
            getName(
                mainViewModel.userInfoLiveData.value?.firstName,
                mainViewModel.userInfoLiveData.value?.lastName
            ),
            mainViewModel.userName
        )
        EducatorProfileAboutBSFragment.make().apply {
            aboutBottomSheet = this
        }.show(childFragmentManager, "EducatorProfileAboutBSFragment")
    }

    /**
     * The offset runs from 0 (expanded) to minus the scroll range (collapsed), so the fraction
     * spans 0 to 1; offset -200 with range 400 gives 0.5.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val percentage = abs(offset).toFloat() / appBarLayout.totalScrollRange
        handleAlphaOnTitle(percentage)
        handleToolbarTitleVisibility(percentage)
        // Writes the app bar's lifted state into the holder returned by isAppBarLifted on every
        // offset change.
        mainViewModel.isAppBarLifted().value = appBarLayout.isLifted
    }

    /**
     * Uses mIsTheTitleContainerVisible so visibility changes only when the fraction crosses 0.7 in
     * either direction.
     */
    fun handleAlphaOnTitle(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                binding?.constraintUserInfoContainer?.visibility = View.INVISIBLE
                mIsTheTitleContainerVisible = false
            }
        } else {
            if (!mIsTheTitleContainerVisible) {
                binding?.constraintUserInfoContainer?.visibility = View.VISIBLE
                mIsTheTitleContainerVisible = true
            }
        }
    }

    /**
     * The small avatar shows only at exactly 1, fully collapsed; any smaller fraction shows the
     * large one.
     */
    fun handleToolbarTitleVisibility(percentage: Float) {
        if (percentage == 1f){
            binding?.avatarSmall?.show()
            binding?.avatarCircle?.hide()
        }else{
            binding?.avatarSmall?.invisible()
            binding?.avatarCircle?.show()
        }
        // Fades the title in at 0.7 or more and out below, once per crossing.
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {

                startAlphaAnimation(binding?.tvTitle, 0, View.VISIBLE)
                mIsTheTitleVisible = true
            }
        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(binding?.tvTitle, 0, View.INVISIBLE)
                mIsTheTitleVisible = false
            }
        }
    }

    /**
     * The visibility argument only picks the direction; the view's visibility property never
     * changes, and fillAfter holds the final alpha.
     */
    fun startAlphaAnimation(v: View?, duration: Long, visibility: Int) {
        val alphaAnimation = if (visibility == View.VISIBLE)
            AlphaAnimation(0f, 1f)
        else
            AlphaAnimation(1f, 0f)
        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true
        v?.startAnimation(alphaAnimation)
    }

    /**
     * Reports the screen as loaded at once if the pager is laid out with no pending layout,
     * otherwise after its next layout change.
     */
    fun profileScreenLoaded() {
        binding?.viewPager?.let {
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                it.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so it reports only once.
                            v.removeOnLayoutChangeListener(this)
                            trackScreenAsLoaded()
                        }
                    }
                )
            }
        }
    }

    override fun getLPSForFragment(): String = "Educator Profile"

    override fun getScreenNameForFragment(): String =
        "Educator Profile"

    /**
     * Only an explicit false takes the educator path; null or true is treated as an ex-educator
     * with no level badge.
     */
    fun checkForExEducator(
        exEducator: Boolean?,
        userInfo: UserProfileInfoResponse
    ) {
        val educatorLevelId = userInfo.levelInfo?.currentLevelId
        val avatar = getAvatarForEducator(userInfo.avatarV1, userInfo.avatar)
        // The level config entry is looked up by the current level id; a null id or a missing
        // config gives null.
        val educatorLevel =
            educatorLevelId?.let { viewModel.educatorLevelsConfig.value?.get(it) }

        if (exEducator == false) {
            setEducatorAvatar(educatorLevel, avatar)
            binding?.divider1?.show()
            populateUIForEducator(educatorLevelId, userInfo)
        } else {
            setEducatorAvatar(null, avatar)
            binding?.apply {
                divider1.invisible()
                textFollowersWrapper.hide()
                levelBg.setImageResource(R.drawable.ic_ex_edu_bg)
            }
            setUpDedicationInfo(userInfo)
        }
    }

    /**
     * Sets the level background, dedication row and both action buttons for an active educator.
     */
    fun populateUIForEducator(educatorLevelId: Int?, userInfo: UserProfileInfoResponse) {
        binding?.levelBg?.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                getLevelBackground(educatorLevelId)
            )
        )
        setUpDedicationInfo(userInfo)
        binding?.btnViewCommunity?.show()
        binding?.btnFollow?.show()
    }

    /**
     * Each hat URL from toDedicationHatList(2) becomes an image, followed by a tinted count
     * circle; two hats give three images, and no hats leave the row unset.
     */
    fun setUpDedicationInfo(userInfo: UserProfileInfoResponse) {
        val hats = userInfo.toDedicationHatList(2)
        val dedicationImages = mutableListOf<ImageSource>()
        if (hats.isNotEmpty()) {
            hats.forEach {
                dedicationImages.add(ImageSource.UrlSource(it))
            }
            // Inserting at index size appends the count circle after the hats.
            dedicationImages.add(
                dedicationImages.size,
                ImageSource.DrawableSource(
                    R.drawable.dedication_count_circle,
                    context?.getColorFromAttr(R.attr.supportingColorDivider)
                )
            )
            binding?.apply {
                textDedicationCount.text = userInfo.toDedicationCount() ?: ""
                uaImageStockDedication.load(dedicationImages, true)
            }
        }
    }

    /**
     * Returns early only when user info exists and its hat list is empty; null user info still
     * shows the row.
     */
    fun showDedicationView() {
        // checks if hatlist is not available
        if (mainViewModel.userInfoLiveData.value?.toDedicationHatList(2)?.isEmpty() == true) {
            return
        }
        // displays hat image and numbers
        binding?.apply {
            uaImageStockDedication.show()
            textDedicationCount.show()
            textDedicationTitle.show()

        }
    }

    /**
     * A count of exactly 1 uses the plural resource; any other count uses the string with an
     * abbreviated number.
     */
    fun educatorActiveFollowersText(followersCount: Int): String =
        if (followersCount == 1) {
            resources.getQuantityString(
                R.plurals.educator_active_follower,
                followersCount,
                followersCount
            )
        } else {
            getString(R.string.educator_active_followers, followersCount.abbreviateNumber())
        }

    /**
     * Level data is built only when the level has a primary colour; without it the avatar shows no
     * badge.
     */
    fun setEducatorAvatar(level: LevelData?, topperAvatar: String?) {
        var educatorLevelData: EducatorLevelData? = null
        val primary = level?.color?.primary
        if (primary != null) {
            educatorLevelData = EducatorLevelData(
                ImageSource.UrlSource(level?.asset?.badge),
                primary
            )
        }
        binding?.apply {
            // Once the avatar loads, its view is captured into viewModel.profileImage, passing 1
            // without level data and the avatar's child count with it; setImage then copies the
            // bitmap to both avatars.
            avatar.setData(
                Data(
                    ImageSource.UrlSource(topperAvatar),
                    educatorLevelData
                ) { drawable ->
                    viewModel.profileImage = if (educatorLevelData == null) {
                        this@EducatorProfileTabFragment.binding?.avatar?.getBitmapFromView(1)
                    } else {
                        avatar.getBitmapFromView(avatar.childCount)
                    }
                    setImage()
                }
            )
        }
    }

    /**
     * Shows the stored bitmap in both the large and the small avatar.
     */
    fun setImage() {
        binding?.apply {
            avatarCircle.setImageBitmap(viewModel.profileImage)
            avatarSmall.setImageBitmap(viewModel.profileImage)
        }
    }

    /**
     * Navigation is attempted only while this fragment is the current destination; from another
     * destination the action would not be found.
     */
    fun navigateToEducatorLevelfragment(
        clearStack: Boolean,
        isSlideTransitionRemoved: Boolean
    ) {
        if (navController?.currentDestination?.id == R.id.educatorProfileTabFragment) {
            navController?.navigate(
                EducatorProfileTabFragmentDirections.actionEducatorProfileTabFragmentToEducatorLevels(),
                navOptions {
                    if (clearStack) {
                        // Removes this fragment from the back stack when clearStack is true.
                        popUpTo(R.id.educatorProfileTabFragment) { inclusive = true }
                    }
                    if (!isSlideTransitionRemoved) {
                        anim {
                            enter = android.R.anim.slide_in_left
                            exit = android.R.anim.slide_out_right
                        }
                    }
                }
            )
        }
    }

    /**
     * Loading shows the loader view and starts its animation; hideLoader reverses both.
     */
    fun showLoader() {
        binding?.loader?.show()
        binding?.loader?.playAnimation()
    }

    fun hideLoader() {
        binding?.loader?.hide()
        binding?.loader?.stopAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed before the binding is cleared, since removeListeners reaches the
        // pager through the binding.
        removeListeners()
        binding = null
    }
}
