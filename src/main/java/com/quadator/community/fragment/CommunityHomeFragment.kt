/*
 * Drives the community home screen: it inflates the layout, wires the list controller's click
 * callbacks, observes the view model's LiveData, and launches other activities or sheets from user
 * actions. Data flows one way, from CommunityViewModel.fetchData to observers that set fields on
 * CommunityHomeController, which rebuilds the list. Refetches happen on swipe-to-refresh and on
 * every resume after the first. A CommunityHomeForceUpdateEvent received over EventBus only sets a
 * flag, and the next refetch reads that flag. EventBus registration happens in loadData and is
 * undone in onDestroyView, so the subscriber lives as long as the view.
 */
package com.quadator.community.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quadator.community.R
import com.quadator.community.activity.CommunityExclusiveGroupActivity
import com.quadator.community.activity.CommunityFeedbackActivity
import com.quadator.community.activity.CommunityGuidelinesActivity
import com.quadator.community.activity.CommunityOnboardActivity
import com.quadator.community.activity.CommunityPostsActivity
import com.quadator.community.activity.CommunityTopEducatorSearchActivity
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.data.Community
import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.community.api.data.CommunityHomeLiveBannerSeenEvent
import com.quadator.community.api.data.CommunityHomeResumeEvent
import com.quadator.community.api.data.Educator
import com.quadator.community.api.data.ExclusiveGroup
import com.quadator.community.api.data.Goal
import com.quadator.community.api.data.LiveEvent
import com.quadator.community.api.data.LivePracticeLiveEvent
import com.quadator.community.api.data.OpenHouseLiveEvent
import com.quadator.community.databinding.FragmentCommunityHomeBinding
import com.quadator.community.epoxy.controller.CommunityHomeController
import com.quadator.community.helper.isNotNullButEmpty
import com.quadator.community.helper.showWithAutoDismiss
import com.quadator.community.utils.DiscoverCtaUiSource
import com.quadator.community.utils.mapOpenHouseLiveEventData
import com.quadator.community.viewmodel.CommunityViewModel
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout
import com.quadator.openhouse.api.mapUserData
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Also serves as the empty-state view's listener, so the empty state's retry button lands in
 * onRetryClicked.
 */
class CommunityHomeFragment : LazyLoadFragment(),
    UnEmptyStateView.EmptyStateViewListener {
    
    private var _binding: FragmentCommunityHomeBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var controller: CommunityHomeController

    @Inject
    lateinit var communityViewModel: CommunityViewModel

    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton

    @Inject
    lateinit var event: CommunityEvents

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var urlConstants: URLConstantsInterface

    /**
     * False until the first onResume, so that resume skips the refetch and later resumes do it.
     */
    private var isFragmentShown: Boolean = false
    /**
     * Set by the EventBus subscriber and consumed, then reset, by the next onResume refetch.
     */
    private var isHomeDataForceEvicted: Boolean = false
    /**
     * Kept so the guidelines handler can dismiss the sheet it was opened from.
     */
    private var settingsBottomSheet: CommunityHomeSettingsBSFragment? = null
    private var unToolTipView : UnToolTipView? = null
    /**
     * Held so each new home-data emission can cancel the previous hide-loading coroutine before
     * starting another.
     */
    private var hideLoadingJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate does not attach the view to the parent; the fragment
        // framework adds the returned root itself.
        _binding = FragmentCommunityHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Sets up the UI and observers before the first fetch. With no current goal, the fetch is made
     * with an empty uid.
     */
    override fun loadData() {
        setupUi()
        setupViewModel()
        registerToEventBus()
        communityViewModel.fetchData(communityViewModel.currentGoal.value?.uid ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Shows the search educator tooltip once the user qualifies for it
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, and a missing private user ends the coroutine before any
            // tooltip checks.
            val user = communityViewModel.getPrivateUser() ?: return@launch
            if (sharedPreferenceSingleton.didShowSearchEducatorTooltip() &&
                communityViewModel.getIsNotFirstTime(user) &&
                communityViewModel.isSearchEnabled.value == true
            ) {
                // The tooltip is a view, so it is built from the main thread; the preference write
                // that follows goes back to the IO dispatcher.
                withContext(Dispatchers.Main) {
                    showToolTip(
                        getString(R.string.search_educator_tooltip),
                        R.drawable.ic_search_24
                    )
                }
                sharedPreferenceSingleton.setNeedToShowSearchEducatorTooltip(false)
            }
        }

        // The tooltip coroutine above is launched before this early return, so it runs on every
        // resume, including the first.
        if (!isFragmentShown) {
            isFragmentShown = true
            return
        }
        // The second argument passes the force-evict flag. For example, after a
        // CommunityHomeForceUpdateEvent this call passes true, and the next resume passes false.
        communityViewModel.fetchData(
            communityViewModel.currentGoal.value?.uid ?: "",
            isHomeDataForceEvicted
        )
        isHomeDataForceEvicted = false
        // Other subscribers are told the home screen resumed only when a refetch happened, never
        // on the first resume.
        EventBus.getDefault().post(CommunityHomeResumeEvent())
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            // The pull indicator is cleared at once; the header's loading state, driven by
            // communityHomeData, shows the fetch progress instead.
            binding.swipeRefresh.isRefreshing = false
            communityViewModel.fetchData(
                communityViewModel.currentGoal.value?.uid ?: ""
            )
        }
        // Method references bind each controller callback to this fragment, so the controller
        // raises events and the fragment handles navigation and view-model calls.
        with(controller) {
            onTopEducatorsSeeAllClick = ::handleTopEducatorsSeeAllClick
            onInstantNotificationBannerSeen = ::handleInstantNotificationBannerSeen
            onFeedbackActionClick = ::handleFeedbackCardActionClick
            onLiveBannerActionClick = ::handleLiveBannerActionClick
            onLiveBannerSeen = ::handleLiveBannerSeen
            onItemClick = ::handleConversationItemClick
            onDirectMessageItemClick = ::handleDirectConversationItemClick
            onTopEducatorItemClick = ::handleConversationTopEducatorItemClick
            onFollowUnFollowClick = ::followOrUnFollowEducator
            onRecommendatedEducatorClick = ::onRecommendatedEducatorClick
        }

        binding.rvConversations.setControllerAndBuildModels(controller)

        binding.emptyStateView.setListener(this)
    }

    private fun setupViewModel() {
        // A new levels map makes the controller rebuild its models, because the rows look up
        // educator levels in it.
        communityViewModel.educatorLevelsMap.observe(viewLifecycleOwner) {
            controller.levelsMap = it
            controller.requestModelBuild()
        }

        with(communityViewModel) {
            // Rebuilds the header menu whenever the flag changes. The search icon appears only
            // when the value is exactly true, so null is treated like false.
            isSearchEnabled.observe(viewLifecycleOwner) {
                if (it == true) {
                    binding.container.prepareMenu(
                        primaryIcon = ImageSource.DrawableSource(
                            drawable = R.drawable.ic_menu_dots_24,
                            tintColor = context?.getColorFromAttr(R.attr.colorIconPrimary)
                        ),
                        secondaryIcon = ImageSource.DrawableSource(
                            drawable = R.drawable.ic_search_24,
                            tintColor = context?.getColorFromAttr(R.attr.colorIconPrimary)
                        ),
                        primaryClick = ::handleMoreMenuClick,
                        secondaryClick = ::handleSearchMenuClick
                    )
                } else {
                    // Without search, only the overflow menu is set, and showToolTip anchors to
                    // the secondary icon, which is absent in this case.
                    binding.container.prepareMenu(
                        primaryIcon = ImageSource.DrawableSource(
                            drawable = R.drawable.ic_menu_dots_24,
                            tintColor = context?.getColorFromAttr(R.attr.colorIconPrimary)
                        ),
                        primaryClick = {
                            handleMoreMenuClick()
                        }
                    )
                }
            }

            communityGoalMetaInfoResponse.observe(viewLifecycleOwner) {
                val communityMetaInfo = it.data
                // A response with null data is ignored, so the controller keeps its previous
                // flags.
                if (communityMetaInfo != null) {
                    if (it.data?.isCommunityEnabled == false) {
                        navigateToCommunityDisabledScreen()
                    } else {
                        (communityMetaInfo.isCommunityOnboardingDone?.not() ?: true).let { isVisible ->
                            if (isVisible != controller.bannerVisible) {
                                controller.bannerVisible = isVisible
                                communityViewModel.markCommunityOnboardingAsDone(
                                    communityViewModel.currentGoal.value?.uid ?: ""
                                )
                            }
                        }

                        (communityMetaInfo.isCommunityFeedbackVisible ?: false).let { isVisible ->
                            if (isVisible != controller.isFeedbackCardVisible) {
                                controller.isFeedbackCardVisible = isVisible
                            }
                        }
                        // A missing flags object or a null flag is treated as false through
                        // orFalse.
                        communityMetaInfo.flags?.showInstantNotificationBanner.orFalse().let { isVisible ->
                            if (isVisible != controller.isInstantNotificationCardVisible) {
                                controller.isInstantNotificationCardVisible = isVisible
                            }
                        }
                    }

                }
            }

            communityHomeData.observe(viewLifecycleOwner) {
                with(binding) {
                    // Posting defers the header loading update to the header view's message queue
                    // instead of applying it during the observer call.
                    container.post {
                        container.setLoading(it.isLoading)
                    }
                    // Pull-to-refresh is disabled while a fetch is loading, so a swipe cannot
                    // start a second fetch.
                    swipeRefresh.isEnabled = !it.isLoading
                    with(it.data?.results) {
                        // The empty state shows only when all three lists are present and empty.
                        // If any list is null or has items, the list view is shown; for example,
                        // empty active and muted lists with one top educator still show the list.
                        if (this?.activeCommunities.isNotNullButEmpty() && this?.topEducatorCommunities.isNotNullButEmpty() && this?.mutedCommunities.isNotNullButEmpty()) {
                            rvConversations.hide()
                            emptyStateView.show()

                            trackScreenAsLoaded()
                        } else {
                            emptyStateView.hide()
                            // Only this branch passes the response to the controller, so with the
                            // empty state showing the controller keeps its previous data.
                            controller.communityHomeData = it.data
                            rvConversations.show()

                            trackScreenAsLoaded()
                        }
                    }
                    // This runs after every emission, loading or not, and sets the header loading
                    // state to false whenever the view is resumed.
                    hideLoadingBar(container)
                }
            }

            communityHomeRecommendationData.observe(viewLifecycleOwner) {
                // Null data or results clears the recommendations in the controller.
                controller.recommendedEducatorCommunities = it.data?.results?.recommendations
            }

            communityExclusiveGroupData.observe(viewLifecycleOwner) {
                // Null data or results clears the exclusive groups in the controller.
                controller.exclusiveEducatorCommunities = it.data?.results?.exclusiveGroup
            }

            educatorFollowUnFollowError.observe(viewLifecycleOwner) {
                handleEducatorFollowUnFollowError(it)
            }
        }
    }

    /**
     * This is launched on the view's lifecycleScope. It clears the header loading state now if
     * the view is resumed, and again every time it returns to RESUMED, until the view is
     * destroyed. Each communityHomeData emission replaces the previous such coroutine.
     */
    private fun hideLoadingBar(container: UnHeaderLayout) {
        val owner = viewLifecycleOwner
        hideLoadingJob?.cancel()
        hideLoadingJob = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                container.setLoading(false)
            }
        }
    }

    /**
     * Shows the error once and then clears it in the view model; the clear emits null, and the
     * null check here ignores that emission.
     */
    private fun handleEducatorFollowUnFollowError(error: NetworkResponse.ErrorData?) {
        if (error != null) {
            ErrorBottomSheet.show(
                fm = childFragmentManager,
                title = error.errorMessage,
                subTitle = error.errorMessageDesc,
                buttonText = getString(R.string.got_it),
                tryAgainClickAction = {},
                icon = R.drawable.ic_spot_bs_something_went_wrong
            )
            communityViewModel.clearEducatorFollowUnFollowError()
        }
    }

    /**
     * safeNavigate is called with the generated action to the community-disabled destination.
     */
    private fun navigateToCommunityDisabledScreen() {
        findNavController().safeNavigate(
            CommunityHomeFragmentDirections.actionCommunityHomeFragmentToCommunityDisabledFragment()
        )
    }

    /**
     * This opens the exclusive group only when the author has a username. Otherwise the click
     * does nothing.
     */
    internal fun handleDirectConversationItemClick(group: ExclusiveGroup) {
        // The intent carries the group uid, the header fields shown before loading, and an lpss
        // value of "NA".
        if (group.author?.username != null) {
            val data = CommunityExclusiveGroupActivity.InitialUiData(
                group.author?.avatar,
                group.author?.levelId,
                communityViewModel.educatorLevelsMap.value?.get(group.author?.levelId),
                group.author?.getName(),
                group.activeFollowersCount,
                group.goal?.name
            )
            val intent = Intent(requireActivity(), CommunityExclusiveGroupActivity::class.java)
            intent.putExtra("group_uid", group.uid)
            intent.putExtra("initial_ui_data", data)
            intent.putExtra("lpss", "NA")
            startActivity(intent)
        }
    }

    /**
     * Opens the posts screen only for communities whose author has a username; other clicks are
     * ignored. The lpss extra is "NA".
     */
    internal fun handleConversationItemClick(community: Community) {
        if (community.author?.username != null) {
            val data = CommunityPostsActivity.InitialUiData(
                community.author?.avatar,
                community.author?.levelId,
                communityViewModel.educatorLevelsMap.value?.get(community.author?.levelId),
                community.author?.getName(),
                community.activeFollowersCount,
                community.goal?.name
            )
            val intent = Intent(requireActivity(), CommunityPostsActivity::class.java)
            intent.putExtra("community_uid", community.uid)
            intent.putExtra("initial_ui_data", data)
            intent.putExtra("lpss", "NA")
            startActivity(intent)
        }
    }

    /**
     * Same as the conversation click, but the lpss extra is "Top Educators".
     */
    internal fun handleConversationTopEducatorItemClick(community: Community) {
        if (community.author?.username != null) {
            val data = CommunityPostsActivity.InitialUiData(
                community.author?.avatar,
                community.author?.levelId,
                communityViewModel.educatorLevelsMap.value?.get(community.author?.levelId),
                community.author?.getName(),
                community.activeFollowersCount,
                community.goal?.name
            )
            val intent = Intent(requireActivity(), CommunityPostsActivity::class.java)
            intent.putExtra("community_uid", community.uid)
            intent.putExtra("initial_ui_data", data)
            intent.putExtra(
                "lpss",
                "Top Educators"
            )
            startActivity(intent)
        }
    }

    /**
     * An unfollow asks for confirmation in a bottom sheet, while a follow calls the view model
     * straight away. A null educator is ignored on both paths.
     */
    internal fun followOrUnFollowEducator(educator: Educator?, isFollow: Boolean) {
        if (!isFollow) {
            val heading = getString(R.string.you_ll_leave_their_community_too)
            val description =
                getString(R.string.you_ll_stop_receiving_messages_updates_from_this_educator)
            InfoBottomSheetFragment.make(
                InfoBottomSheetFragment.Data(
                    title = heading,
                    subTitle = description,
                    iconImage = ImageSource.DrawableSource(R.drawable.unfollow_educator),
                    comboButtonData = UnComboButtonData.Double(
                        buttonStart = UnButtonData(
                            text = getString(R.string.cancel),
                            type = UnButtonNew.ButtonType.SECONDARY
                        ),
                        buttonEnd = UnButtonData(
                            text = getString(R.string.unfollow),
                            type = UnButtonNew.ButtonType.DANGER
                        ),
                    )
                )
            ).apply {
                // Only the end (Unfollow) button gets a listener here; the start button's
                // behaviour is whatever the sheet does by default.
                setEndButtonClickListener {
                    educator?.let {
                        // isFollow is false on this path, so the view model is asked to unfollow.
                        communityViewModel.followOrUnFollowEducator(it, isFollow)
                    }
                    dismiss()
                }
            }.show(childFragmentManager, "InfoBottomSheetFragment")
        } else {
            if (educator != null) {
                communityViewModel.followOrUnFollowEducator(educator, isFollow)
            }
        }
    }

    /**
     * Same as the conversation click, but the lpss extra is "Recommendations for you".
     */
    fun onRecommendatedEducatorClick(community: Community) {
        if (community.author?.username != null) {
            val data = CommunityPostsActivity.InitialUiData(
                community.author?.avatar,
                community.author?.levelId,
                communityViewModel.educatorLevelsMap.value?.get(community.author?.levelId),
                community.author?.getName(),
                community.activeFollowersCount,
                community.goal?.name
            )
            val intent = Intent(requireActivity(), CommunityPostsActivity::class.java)
            intent.putExtra("community_uid", community.uid)
            intent.putExtra("initial_ui_data", data)
            intent.putExtra(
                "lpss",
                "Recommendations for you"
            )
            startActivity(intent)
        }
    }

    private fun gotoOnboardActivityWithDiscoverMode(
        ctaType: DiscoverCtaUiSource
    ) {
        val intent = Intent(requireActivity(), CommunityOnboardActivity::class.java)
        // The goal uid extra is null when no goal is loaded.
        intent.putExtra("goal_uid", communityViewModel.currentGoal.value?.uid)
        intent.putExtra("is_discover_mode", true)
        // Only the top-educators "see all" source adds this flag; the empty-state source opens
        // discover mode without it.
        if (ctaType == DiscoverCtaUiSource.TOP_EDUCATORS_SEE_ALL) {
            intent.putExtra("is_top_educator_see_all", true)
        }
        startActivity(intent)
    }

    private fun gotoTopEducatorSearchActivity() {
        val intent = Intent(requireActivity(), CommunityTopEducatorSearchActivity::class.java)
        startActivity(intent)
    }

    private fun gotoCommunityFeedback(rating: Int) {
        val intent = Intent(requireActivity(), CommunityFeedbackActivity::class.java)
        // Passes the rating chosen on the feedback card on to the feedback screen.
        intent.putExtra("rating_given", rating)
        startActivity(intent)
    }

    internal fun handleGuidelinesClick() {
        // Dismisses and forgets the settings sheet before opening the guidelines, so the sheet
        // does not remain on return.
        settingsBottomSheet?.dismiss()
        settingsBottomSheet = null
        startActivity(Intent(requireActivity(), CommunityGuidelinesActivity::class.java))
    }

    internal fun handleMoreMenuClick() {
        // Creates a new sheet on each click and stores it so handleGuidelinesClick can dismiss
        // that same instance.
        settingsBottomSheet = CommunityHomeSettingsBSFragment.make()
        settingsBottomSheet!!.setOnGuidelinesClick(::handleGuidelinesClick)
        settingsBottomSheet!!.show(childFragmentManager, "CommunityHomeSettingsBSFragment")
    }

    private fun showToolTip(text: String, focusedItem: Int) {
        // Runs on the view's lifecycle scope, so leaving the view during the delay cancels the
        // tooltip.
        viewLifecycleOwner.lifecycleScope.launch {
            val toolTipView = UnToolTipView(
                requireContext(),
                UnToolTipView.Data(
                    text,
                    UnToolTipView.VerticalGravity.BOTTOM,
                    UnToolTipView.HorizontalGravity.END
                ),
                lifecycle
            )
            // The tooltip observes the fragment's lifecycle and is also given that lifecycle in
            // its constructor.
            lifecycle.addObserver(toolTipView)
            toolTipView.setOutsideTouchable(true)
            // Waits two seconds before deciding to show the tooltip.
            delay(TimeUnit.SECONDS.toMillis(2L))
            // Shows only if the fragment is still visible after the delay, anchored to the
            // header's secondary (search) icon.
            if (isVisible) {
                toolTipView.showWithAutoDismiss(
                    binding.container.toolbarBinding?.menuIconSecondary,
                    lifecycleOwner = viewLifecycleOwner
                )
                toolTipView.setOnDismissListener {
                    unToolTipView = null
                }
            }
            // The reference is kept even when the tooltip was not shown; the dismiss listener
            // clears it only after a shown tooltip is dismissed.
            unToolTipView = toolTipView
        }
    }

    internal fun handleSearchMenuClick() {
        gotoTopEducatorSearchActivity()
    }

    internal fun handleTopEducatorsSeeAllClick() {
        gotoOnboardActivityWithDiscoverMode(
            ctaType = DiscoverCtaUiSource.TOP_EDUCATORS_SEE_ALL
        )
    }

    internal fun handleInstantNotificationBannerSeen() {
        // Records the instant-notification banner as seen under a fixed key.
        communityViewModel.markScreenVisited("INSTANT_NOTIFICATIONS_BANNER")
    }

    /**
     * The empty state's retry button opens discovery instead of refetching.
     */
    override fun onRetryClicked() {
        gotoOnboardActivityWithDiscoverMode(
            ctaType = DiscoverCtaUiSource.EMPTY_STATE_VIEW
        )
    }

    internal fun handleFeedbackCardActionClick(rating: Int) {
        gotoCommunityFeedback(rating)
    }

    internal fun handleLiveBannerActionClick(
        groupId: String?,
        event: LiveEvent?
    ) {
        // The when has no else branch, so a null event or any other LiveEvent subtype does
        // nothing.
        when (event) {
            is LivePracticeLiveEvent -> {
                // A live practice needs a group id. With no current goal, an empty goal uid is
                // passed, along with the literal "slug".
                groupId?.let {
                    navigationInterface.reactNativeNavigation.goToLiveQuizSetupScreen(
                        requireContext(),
                        "slug",
                        communityViewModel.currentGoal.value?.uid ?: "",
                        groupId
                    )
                }
            }
            is OpenHouseLiveEvent -> {
                // An open-house event with null eventData is ignored.
                event.eventData?.let {
                    checkAndStartOpenHouseSession(it)
                }
            }
        }
    }

    private fun checkAndStartOpenHouseSession(event: OpenHouseLiveEvent.OpenHouseEventData) {
        // Each required value is checked in order, and the first missing one (token, goal, user,
        // subscription type) ends the coroutine with no feedback. A null purchase list is allowed,
        // and null entries are filtered out.
        lifecycleScope.launch(Dispatchers.IO) {
            val accessToken = sharedPreferenceSingleton.getAccessToken() ?: return@launch
            val currentGoal = communityViewModel.currentGoal.value ?: return@launch
            val privateUser = communityViewModel.getPrivateUser() ?: return@launch
            val purchaseItems = communityViewModel.fetchUserPurchaseItemsLocal()?.filterNotNull()
            val subscriptionType = communityViewModel.fetchCommunityGoalSubscriptionType(
                privateUser,
                communityViewModel.currentGoal.value?.uid
            ) ?: return@launch
            // The lesson data gets a Goal built from the current goal's uid and name, with a null
            // third field.
            val lessonData = mapOpenHouseLiveEventData(
                Goal(currentGoal.uid, currentGoal.name, null),
                event
            )
            val userModel = mapUserData(
                privateUser,
                currentGoal.uid ?: "",
                purchaseItems,
                subscriptionType,
                false
            )
            // Called from the IO coroutine; requireActivity throws if the fragment has been
            // detached by then.
            navigationInterface.appNavigation.checkAndStartOpenHouseSession(
                requireActivity(),
                accessToken.accessToken.orEmpty(),
                lessonData,
                userModel,
                urlConstants.baseApiUrl
            )
        }
    }

    internal fun handleLiveBannerSeen(groupId: String, eventId: String) {
        // Marks the event viewed for its group and posts a banner-seen event to other EventBus
        // subscribers.
        communityViewModel.markLiveEventsViewed(groupId, eventId)
        EventBus.getDefault().post(CommunityHomeLiveBannerSeenEvent())
    }

    /**
     * Runs on the posting thread (EventBus's default mode) and only sets a flag; no fetch happens
     * until the next onResume.
     */
    @Subscribe
    fun onEvent(communityHomeForceUpdateEvent: CommunityHomeForceUpdateEvent) {
        isHomeDataForceEvicted = true
    }

    private fun registerToEventBus() {
        // The guard matters because EventBus throws if the same subscriber registers twice, for
        // example if loadData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterFromEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        // Unregisters before the binding is cleared, so an event delivered later cannot reach a
        // fragment without a view.
        unregisterFromEventBus()
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String = "Community Home"
}
