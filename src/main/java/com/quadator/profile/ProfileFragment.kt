/*
 * Shows the profile tab as an Epoxy-driven list: the view model's LiveData and flows are observed
 * here and pushed into ProfileController properties and setters, and the controller's click
 * lambdas call back into this fragment's navigation, filter and sharing methods. The call order
 * matters: onCreate registers for EventBus and clears the view model's LiveData; onViewCreated
 * wires the header, divider, broadcast and referral observers; loadData, inherited from
 * LazyLoadFragment, starts the first fetch and attaches the controller; onDestroyView nulls the
 * controller callbacks and the binding. State shared across callbacks is small: refreshUserData
 * and isResumed gate refetching in onResume, and unToolTip keeps at most one streak tooltip alive.
 * Referral sharing fills placeholders in a share message, using a generated tracking link or a
 * fixed fallback link.
 */
package com.quadator.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mibezo.api.OpenHouseSessionManagerApi
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.app.legacy.api.SingularUtilsHelper
import com.quadator.compete.api.CompeteNavigation
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.animations.FadeInAnimator
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeType
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.openHouse.OpenHouseExitConfirmBs
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.userModel.UserAvatarEvent
import com.quadator.consumption.entitiesModule.commonEventsModel.CreditsRedeemedEvent
import com.quadator.consumption.entitiesModule.userModel.getActiveSubscription
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.profile.achievements.AchievementDescriptionBottomSheet
import com.quadator.profile.achievements.data.local.toUiObj
import com.quadator.profile.analytics.ProfileEvents
import com.quadator.profile.api.data.local.ProfileItem
import com.quadator.profile.api.data.local.RefreshReferralDataEvent
import com.quadator.profile.data.local.ProfileItems
import com.quadator.profile.databinding.ProfileFragmentBinding
import com.quadator.profile.epoxy.listeners.ItemClickListener
import com.quadator.profile.epoxy.models.ProfileDailyActivityLockedModel_
import com.quadator.profile.epoxy.models.ProfileDailyActivityModel_
import com.quadator.profile.helper.mapToSettingsGoal
import com.quadator.profile.helper.showTooltip
import com.quadator.referral.api.ReferralNavigation
import com.quadator.settings.api.SettingsNavigation
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.setup.api.glo.getExpiryText
import com.quadator.setup.api.glo.getStoreAccessText
import com.quadator.setup.api.glo.hasValidStoreAccessId
import com.quadator.store.api.StoreNavigation
import java.io.UnsupportedEncodingException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProfileFragment : LazyLoadFragment(), ItemClickListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter
     * throws outside that window, so code that may run later (posted runnables, coroutines,
     * onResume) goes through _binding?. instead.
     */
    private var _binding: ProfileFragmentBinding? = null
    val binding: ProfileFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var competeNavigation: CompeteNavigation

    @Inject
    lateinit var crashlytics: FirebaseCrashlyticsInterface

    /**
     * Every section's data is pushed into this controller and its click lambdas are set here. It
     * lives as long as the fragment, not the view, so onDestroyView sets the lambdas back to null.
     */
    @Inject
    lateinit var epoxyController: ProfileController

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var openHouseSessionManager: OpenHouseSessionManagerApi

    @Inject
    lateinit var profileEvent: ProfileEvents

    @Inject
    lateinit var referralNavigation: ReferralNavigation

    @Inject
    lateinit var settingsNavigation: SettingsNavigation

    @Inject
    lateinit var singularUtilsHelper: SingularUtilsHelper

    @Inject
    lateinit var storeNavigation: StoreNavigation

    /**
     * Source of every LiveData and flow observed here and target of user actions. Several click
     * handlers read its current values at click time rather than when the handler is built.
     */
    @Inject
    lateinit var viewModel: ProfileViewModel

    /**
     * Becomes true once the first loading cycle ends (loadingLiveData emits false). Before that,
     * onResume skips its refetch, so the first resume does not duplicate the initial load.
     */
    private var refreshUserData = false
    /**
     * The streak tooltip currently shown, or null. showStreakToolTip only creates one while this
     * is null, and the tooltip's dismiss callback resets it, so at most one exists at a time.
     */
    private var unToolTip: UnToolTipView? = null
    /**
     * True between onResume and onPause. onResume checks it before setting it, so its refetch runs
     * at most once per resume.
     */
    private var isResumed = false

    /**
     * A model counts as partially visible once at least half of its area is on screen. For
     * example, a 400px item with 200px showing crosses the threshold.
     */
    private val epoxyVisibilityTracker = EpoxyVisibilityTracker().apply {
        partialImpressionThresholdPercentage = 50
    }

    companion object {
        /**
         * Takes no arguments; every dependency arrives through field injection.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before any view exists, so subscriber methods can receive events early. The
        // isRegistered guard makes the second call in onViewCreated a no-op when nothing
        // unregistered in between.
        registerToEventBus()
        // Runs before any observer is attached in onViewCreated or loadData.
        viewModel.clearLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        _binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.profileRecyclerview.layoutManager as LinearLayoutManager).apply {
            this.recycleChildrenOnDetach = true
        }

        // Detached again in onDestroyView while the binding is still valid.
        epoxyVisibilityTracker.attach(binding.profileRecyclerview)
        binding.profileRecyclerview.showAndEnable()
        // onDestroyView unregisters. When the view is recreated (for example, returning from the
        // back stack) onCreate does not run again, so registration must be restored here.
        registerToEventBus()

        // Both fetches start on every view creation, before the observers below attach.
        viewModel.fetchAndSetLowestPrice()
        viewModel.fetchSingularReferralLinkStatus()

        // All four helpers observe with viewLifecycleOwner, so their observers stop when the view
        // is destroyed and are added fresh on the next creation.
        addObserverForHeader()
        setDividerVisibility()
        subscribeToObservers()
        addObserverForReferralCard()

        // Collects only while the view lifecycle scope is alive. A true emission is also passed as
        // removeObserver, so snapActivityOnTop additionally detaches observer from
        // profileShowActivityBlock.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openActivityInProfileTab().collect {
                if (it) snapActivityOnTop(it)
            }
        }
    }

    /**
     * Idempotent: repeated calls register the fragment once.
     */
    fun registerToEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Safe to call repeatedly; it only unregisters when currently registered.
     */
    fun unregisterFromEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Stores the profile-tab dot data on the controller. handleNavigationForActions later searches
     * it to decide whether a click should report a dot as acknowledged.
     */
    fun subscribeToObservers() {
        viewModel.featureBroadcastData.observeFreshly(viewLifecycleOwner, {
            epoxyController.notificationDotData = it?.notificationDotData?.profileTabData
        })
    }

    /**
     * Hides the divider only while item 0 is fully visible, meaning the list sits at the top.
     * findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) when no item is fully on
     * screen, which also yields VISIBLE.
     */
    fun setDividerVisibility() {
        binding.profileRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                binding.dividerProfile.visibility =
                    if (firstVisibleItemPosition == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    fun addObserverForHeader() {
        viewModel.currentSubscriptionLiveData.observe(viewLifecycleOwner) {
            // When the view model asks for a redirect for this goal, the icons screen opens and
            // the header is not updated for this emission.
            if (viewModel.shouldRedirectToIcons(it?.goalUid)) {
                navigation.iconsNavigation.gotoIcons(requireActivity(), true)
                return@observe
            }
            // A null subscription clears the goal name and gives the toolbar an empty icon and
            // title.
            epoxyController.profileGoalName = it?.goalName

            binding.profileToolbar.apply {
                iconUrl = it?.icon ?: ""
                subTitle = resolveToolbarSubTitle(it)
                title = it?.goalName ?: ""

                // Both the header tap and the manage button open the same goal sheet, hosted by
                // childFragmentManager so it is tied to this fragment.
                onHeaderClick = {
                    viewModel.showGoalBottomSheet(childFragmentManager)
                }

                onMangeButtonClick = {
                    viewModel.showGoalBottomSheet(childFragmentManager)
                }
            }
        }


        // Leaderboard filter callbacks are installed with the header rather than in
        // setSeeAllClickHandlers. onDestroyView clears them with the rest.
        epoxyController.leaderBoardStateFilterClick = { states, selectedStateId ->
            showStateListFilter(states, selectedStateId)
        }
        epoxyController.leaderBoardExamPrefFilterClick = { exams, selectedExamPrefId ->
            showExamPreferenceFilter(exams, selectedExamPrefId)
        }
    }

    /**
     * Picks the subtitle by priority: platform goal, then a plus subscription, then store access,
     * then core learner, then plain expiry text. Example: a platform goal with two active
     * purchases for its goalUid gives the batches string, one gives the batch string, none gives
     * the free-plan string.
     */
    fun resolveToolbarSubTitle(it: SubscriptionForUI?): String? =
        when {

            it != null && it.isPlatformGoal == true -> {
                // Keeps only purchases active for this goal; missing purchaseItems become an empty
                // list, which leads to the free-plan text.
                val activeSubscription =
                    it.purchaseItems?.let { list -> list.getActiveSubscription(it.goalUid) }
                        ?: listOf()
                when {
                    activeSubscription.size > 1 -> {
                        getString(R.string.enrolled_in_batches)
                    }
                    activeSubscription.size == 1 -> {
                        getString(R.string.enrolled_in_batch)
                    }
                    else -> {
                        getString(R.string.free_plan_text)
                    }
                }
            }
            // Only reached for non-platform goals. Example: timeRemaining 5000 gives expiry text
            // with the offline-centre flag; timeRemaining 0 with a valid store access id gives
            // store access text; otherwise expiry text without the flag.
            it?.plusSubscription != null -> {
                when {
                    (it.plusSubscription?.timeRemaining ?: 0L) > 0L -> {
                        it.plusSubscription.getExpiryText(it.isOfflineCentreUser)
                    }
                    it.hasValidStoreAccessId() -> {
                        it.getStoreAccessText()
                    }
                    else -> {
                        it.plusSubscription.getExpiryText()
                    }
                }
            }
            // Reached when there is no plus subscription, so store access is the only remaining
            // source of text before the fallback.
            it.hasValidStoreAccessId() -> {
                it.getStoreAccessText()
            }
            else -> {
                // Core learners get the centre subscription text
                if (viewModel.isCoreLearner) getString(R.string.profile_centre_subscription)
                else it?.plusSubscription.getExpiryText()
            }
        }

    /**
     * Reports the click for any notification dot that matches this item's notificationIndex and is
     * showing, then routes by item, then sends the analytics event. The event is sent for every
     * item, even when the route opens nothing.
     */
    fun handleNavigationForActions(item: ProfileItem) {
        epoxyController.notificationDotData?.find { tabData ->
            tabData.feature == item.notificationIndex && tabData.showDot == true
        }?.let { tabData ->
            tabData.uid?.let {
                viewModel.postFeatureBroadcastPositiveClick(2, it)
            }
        }

        // Any item not listed below opens a web screen whose address ends with item.path.
        when (item) {
            ProfileItems.MY_PURCHASES -> {
                // With no purchase data loaded, the click opens nothing.
                viewModel.storeMyPurchaseData?.let {
                    storeNavigation.goToStoreMyPurchase(requireContext(), it)
                }
            }
            ProfileItems.SETTINGS -> settingsNavigation.goToSettingsScreen(requireContext())
            ProfileItems.ENROLLMENTS -> {
                viewModel.navigateToEnrollmentScreen(context = requireContext(), navigation)
            }
            ProfileItems.SAVED -> {
                viewModel.navigateToSavedScreen(context = requireContext())
            }
            ProfileItems.UPDATES -> {
                navigation.reactNativeNavigation.goToUpdatesScreen(
                    requireContext(),
                    viewModel.goalUid,
                    "slug",
                )
            }
            ProfileItems.FOLLOWING -> viewModel.navigateToMyEducatorScreen(
                context = requireContext(),
                navigation = navigation
            )
            ProfileItems.DOWNLOAD -> navigation.appNavigation.gotoDownloadActivity(requireContext())
            // FAQs and help-and-support share one destination.
            ProfileItems.FAQS,
            ProfileItems.HELP_AND_SUPPORT,
            -> {
                viewModel.navigateToHelpAndSupport(
                    context = requireContext(),
                    navigation = navigation
                )
            }
            else -> navigation.reactNativeNavigation
                .gotoReactNativeScreenWithUrl(
                    requireContext(),
                    "https://learning.example/" + item.path,
                )
        }

        profileEvent.sendActionsEvents(item, viewModel.currentGoal)
    }

    /**
     * Everything that touches the binding runs before _binding is nulled. Unregistering stops
     * events from reaching a fragment without a view, and nulling the controller lambdas drops
     * their captures of this fragment, since the controller outlives the view.
     */
    override fun onDestroyView() {
        epoxyVisibilityTracker.detach(binding.profileRecyclerview)
        binding.profileRecyclerview.clear()
        unregisterFromEventBus()
        binding.profileProgressBar.stopAnimation()
        binding.profileRecyclerview.clear()

        epoxyController.apply {
            onHatClicked = null
            onMileStoneClicked = null
            onProfileActionClick = null
            onSettingItemClick = null
            onRenewSubscriptionClick = null
            seeAllAchievementsClick = null
            seeAllCombatRatingsClick = null
            seeAllLeaderBoardClick = null
            viewLeaderBoardClick = null
            seeAllWeeklySummaryClick = null
            seeAllCredits = null
            onGetSubscriptionClick = null
            leaderBoardStateFilterClick = null
            leaderBoardExamPrefFilterClick = null
        }
        // Disables swipe refresh and drops its listener; loadData enables it again.
        binding.profileSwipeReferesh.apply {
            isEnabled = false
            setOnRefreshListener(null)
        }
        binding.profileRecyclerview.apply {
            itemAnimator = null
        }
        // Nulled last so every earlier step can still use binding.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Called by LazyLoadFragment at a time this class does not control. It needs a live view,
     * because it uses binding and viewLifecycleOwner. Steps run in order: initial fetch, list
     * setup and observers, click handlers, then swipe refresh.
     */
    override fun loadData() {
        viewModel.makeInitialCallInternal()
        observeDataForUI()
        setSeeAllClickHandlers()
        binding.profileSwipeReferesh.apply {
            isEnabled = true
            setOnRefreshListener {
                // The forced refetch runs, and isRefreshing is cleared at once; loading progress
                // is shown by profileProgressBar through loadingLiveData instead of the swipe
                // spinner.
                viewModel.makeInitialCallInternal(true)
                this.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches only after the first load has finished. The list is scrolled to the top so the
        // refreshed streak and activity sections come into view.
        if (refreshUserData && !isResumed) {
            _binding?.profileRecyclerview?.scrollToPosition(0)
            viewModel.fetchUserStreaks()
            viewModel.fetchUserActivity()
        }
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    /**
     * A remote config flag decides whether this screen's load is traced.
     */
    override fun shouldAutoTrace() = firebaseRemoteConfig.getBoolean("profile_screen_load_trace")

    override fun getLPSForFragment(): String = "Profile"

    override fun getScreenNameForFragment(): String = "Profile"

    /**
     * Replaces the layout's manager with a two-column grid. The scroll listener's cast to
     * LinearLayoutManager still holds because GridLayoutManager extends it.
     */
    fun setLayoutManager() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.profileRecyclerview.layoutManager = gridLayoutManager
    }

    fun observeDataForUI() {
        // Global setting: a null factory makes Carousels created afterwards, anywhere in the
        // process, use no snap helper.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        // When loading ends, the screen is reported loaded only after a completed layout pass, so
        // the trace covers laid-out content.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.profileProgressBar.playAnimation()
            } else {
                with(binding.profileRecyclerview) {
                    // Already laid out with no pending layout: report now. Otherwise a one-shot
                    // listener reports on the next layout change and removes itself, so the report
                    // fires once.
                    if (isLaidOut && !isLayoutRequested) {
                        trackScreenAsLoaded()
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                trackScreenAsLoaded()
                                removeOnLayoutChangeListener(this)
                            }
                        })
                    }
                }
                binding.profileProgressBar.stopAnimation()
                // From here on, onResume may refetch streaks and activity.
                refreshUserData = true
            }
        }

        // The grid manager must be in place before setController attaches the adapter.
        setLayoutManager()

        // A GTP goal takes precedence; only platform goals also wire the settings section. Neither
        // flag is set back to false here.
        if (viewModel.currentGoal?.isGtpGoal == true) {
            epoxyController.isGtpGoal = true
        } else if (viewModel.currentGoal?.isPlatformGoal == true) {
            epoxyController.isPlatformGoal = true
            setupSettingsForPlatformGoal()
        }
        epoxyController.isOfflineCentreLearner = viewModel.isOfflineCentreLearner
        epoxyController.isCompeteGoal = viewModel.isCompeteGoal()

        // Attaches the controller's adapter to the list; model updates made through the setters
        // below then reach the screen.
        binding.profileRecyclerview.setController(epoxyController)

        // Fade-in item animation with a decelerating curve; onDestroyView resets the animator to
        // null.
        binding.profileRecyclerview.itemAnimator = FadeInAnimator(DecelerateInterpolator())

        setBottomItems()

        // Each observer below copies one flag into the controller. seeAllCredits reads the credits
        // experiment flag again at click time.
        viewModel.isCreditsExperimentEnabled.observe(viewLifecycleOwner) {
            epoxyController.isCreditExpEnabled = it.isTrue()
        }
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            epoxyController.isPlusAvailable = it?.isPlusAvailable
        }
        viewModel.isPaidUserLiveData.observe(viewLifecycleOwner) {
            epoxyController.isPaidUser = it
        }
        viewModel.isCreditsDisabledOnPlatform.observe(viewLifecycleOwner) { areCreditsDisabled ->
            epoxyController.shouldDisableCredits = areCreditsDisabled
        }
        viewModel.isPaidUserWithPlatformLiveData.observe(viewLifecycleOwner) {
            epoxyController.isPaidUserWithPlatform = it
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, so it can outlive the view. That is why the list is
     * reached through _binding?. after the one-second delay. Posting to the list lets the lookup
     * see the current model positions.
     */
    fun snapActivityOnTop(removeObserver: Boolean = false) {
        lifecycleScope.launch {
            delay(1000)
            _binding?.profileRecyclerview?.post {
                var finalPosition = epoxyController.adapter.getModelPosition(
                    ProfileDailyActivityModel_().id("activity"),
                )
                // getModelPosition gives -1 for a missing model, so the locked activity block is
                // tried next. Example: activity at 4 snaps to 4; activity missing and locked block
                // at 3 snaps to 3; both missing snaps nowhere.
                if (finalPosition <= 0) {
                    finalPosition = epoxyController.adapter
                        .getModelPosition(ProfileDailyActivityLockedModel_().id("addActivityBlock"))
                }
                // Position 0 is not snapped, because the item is already at the top.
                if (finalPosition > 0) {
                    profileEvent.streakGoalHistory(
                        viewModel.currentGoal,
                        viewModel.profileActivityLiveData.value?.experimentBucket?.streakNewDefinition,
                    )
                    _binding?.profileRecyclerview?.smoothSnapToPosition(finalPosition)
                    showStreakToolTip()
                }
                // Observer removal happens whether or not a snap took place.
                if (removeObserver) viewModel.profileShowActivityBlock.removeObserver(observer)
            }
        }
    }

    /**
     * Any non-null value snaps with removal on, so this observer detaches itself after its first
     * run.
     */
    private val observer: Observer<Boolean> = Observer {
        if (it != null) snapActivityOnTop(true)
    }

    /**
     * launchWhenResumed suspends the body while the fragment is below RESUMED. Nothing shows if
     * the flag is false after the one-second delay or if the streak row's monday view is not
     * bound.
     */
    fun showStreakToolTip(): Job = lifecycleScope.launchWhenResumed {
        delay(1000)
        if (viewModel.shouldShowProfileStreakTooltip()) {
            val target = epoxyController.streakBinding?.monday
            target?.let {
                unToolTip ?: run {
                    unToolTip = it.showTooltip(
                        shouldShow = viewModel.shouldShowProfileStreakTooltip(),
                        lifecycle = lifecycle,
                        tooltipStr = getString(R.string.profile_streak_tool_tip),
                        horizontalGravity = UnToolTipView.HorizontalGravity.CENTER,
                        verticalGravity = UnToolTipView.VerticalGravity.TOP,
                    ) {
                        // Dismissing marks the tooltip as shown and clears the field so a later
                        // call may create another.
                        viewModel.saveProfileStreakTooltipAlreadyShown()
                        unToolTip = null
                    }
                }
            }
        }
    }

    /**
     * EventBus delivers this on the posting thread by default. The event's contents are not read;
     * any avatar change refetches the profile leaderboard.
     */
    @Suppress("unused")
    @Subscribe
    fun updateUserAvatar(userEvent: UserAvatarEvent) {
        viewModel.fetchProfileLeaderBoard()
    }

    /**
     * Each observer forwards one section to the controller. Null renewal, milestone and credit
     * values are ignored, so the controller keeps its previous data.
     */
    fun setBottomItems() {
        viewModel.profileActionsLiveData.observe(viewLifecycleOwner) {
            epoxyController.setProfileActions(it)
        }
        viewModel.profileStreakLiveData.observe(viewLifecycleOwner) {
            // A null pair or a null second value passes false.
            epoxyController.setProfileStreak(it?.first, it?.second ?: false)
        }
        viewModel.renewalCardLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                epoxyController.setRenewalData(it)
            }
        }
        viewModel.profileShowActivityBlock.observe(viewLifecycleOwner) { show ->
            if (show != null) {
                // Inverse mapping: show false locks the block, show true unlocks it, and null
                // leaves it unchanged.
                epoxyController.lockActivityBlock = !show
            }
        }
        viewModel.profileActivityLiveData.observe(viewLifecycleOwner) {
            // Every activity emission may also snap to the activity block, but only while the
            // streak tooltip is eligible.
            epoxyController.setProfileDailyActivity(it)
            snapActivityAndInvokeToolTip()
        }
        viewModel.profileUserStats.observe(viewLifecycleOwner) {
            epoxyController.userStats = it
        }
        viewModel.profileRatingLiveData.observe(viewLifecycleOwner) {
            epoxyController.setProfileRatingData(it)
        }
        viewModel.profileCompeteLeaderBoardData.observe(viewLifecycleOwner) {
            // The current user's uid is passed alongside the data, or an empty string when there
            // is no user.
            epoxyController.setCompeteLeaderBoardData(it, viewModel.privateUser?.uid.orEmpty())
        }
        viewModel.profileRecentCombat.observe(viewLifecycleOwner) {
            epoxyController.profileRecentCombat = it
        }
        viewModel.profileMilestoneLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                epoxyController.setMileStone(it)
            }
        }
        viewModel.profileProfileLeaderBoard.observe(viewLifecycleOwner) {
            epoxyController.setLeaderBoardData(it)
        }
        viewModel.profileCreditLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                epoxyController.setCredits(it)
            }
        }
        viewModel.profileCreditHistory.observe(viewLifecycleOwner) {
            epoxyController.setCreditHistory(it)
        }
        viewModel.bottomSpaceLiveData.observe(viewLifecycleOwner) {
            epoxyController.bottomSpace = it
        }
        epoxyController.onProfileActionClick = { action ->
            handleNavigationForActions(action)
        }
        // Hats and milestones open the same description sheet under the same tag.
        epoxyController.onHatClicked = { hat ->
            AchievementDescriptionBottomSheet.getInstance(
                hat.toUiObj(),
            ).show(childFragmentManager, "achievement_frag_tag")
        }
        epoxyController.onMileStoneClicked = { model ->
            AchievementDescriptionBottomSheet.getInstance(
                model.toUiObj(),
            ).show(childFragmentManager, "achievement_frag_tag")
        }
    }

    /**
     * Installs the see-all and subscription click lambdas. They resolve goal and filter values
     * when clicked, not when installed.
     */
    fun setSeeAllClickHandlers() {
        epoxyController.seeAllCombatRatingsClick = {
            competeNavigation.openCompeteRatingScreen(
                requireContext(), viewModel.goalUid, "Profile Tab"
            )
        }
        epoxyController.seeAllLeaderBoardClick = {
            navigation.reactNativeNavigation.goToLeaderBoardScreen(
                requireContext(), viewModel.goalUid
            )
        }
        // Reads the state and exam currently selected in the leaderboard data, so choices made in
        // the filter sheets carry into the ranking screen.
        epoxyController.viewLeaderBoardClick = {
            competeNavigation.openCompeteLeaderBoardRankingScreen(requireContext(),
                viewModel.goalUid,
                viewModel.profileCompeteLeaderBoardData.value?.selectedState?.code,
                viewModel.profileCompeteLeaderBoardData.value?.selectedExamPref?.id,
            )
        }
        epoxyController.seeAllCredits = {
            if (viewModel.isCreditsExperimentEnabled.value.isTrue()) {
                viewModel.goToCreditsHomeScreen(requireContext())
            } else {
                navigation.reactNativeNavigation
                    .goToCreditHistoryScreen(context = requireContext())
            }
        }
        // Opens plan selection with an empty goal uid when no goal is set.
        epoxyController.onGetSubscriptionClick = {
            val goal = viewModel.currentGoal
            navigation.reactNativeNavigation
                .goToPlanSelectionScreen(requireContext(), goal?.uid ?: "")
        }
        // Does nothing when there is no current goal; a null renewal code becomes an empty string.
        epoxyController.onRenewSubscriptionClick = { renewalItem ->
            val goal = viewModel.currentGoal
            if (goal != null) {
                navigation.reactNativeNavigation.goToSubscriptionPricingScreenWithCode(
                    requireContext(),
                    goal.name ?: "",
                    goal.uid ?: "",
                    renewalItem.code.orEmpty(),
                )
            }
        }
        epoxyController.seeAllAchievementsClick = {
            viewModel.gotoAchievementsActivity(requireContext())
        }
        epoxyController.seeAllWeeklySummaryClick = {
            onWeeklySummaryClicked()
        }
    }

    /**
     * States without a code are dropped. A state is preselected only when its code equals
     * selectedStateId. The first selected item's id (a state code) is sent, or null when nothing
     * is selected.
     */
    fun showStateListFilter(states: List<CompeteLeaderBoardFilterResponse.State>?, selectedStateId: String) {
        SelectionBottomSheetDialogFragment.make(
            SelectionBottomSheetDialogFragment.Data.Single(
                title = getString(R.string.compete_api_target_state),
                items = states?.mapNotNull { state -> state.code?.let { code -> SelectionItem.Small(id = "$code", title = state.name ?: "") } }
                    ?: emptyList(),
                preSelection = states?.find {
                    (it.code != null) && (it.code == selectedStateId)
                }?.let { SelectionItem.Small(id = "${it.code}", title = it.name ?: "") }),
        ).apply {
            setEndButtonClickListener { selectedItems ->
                selectedItems.getOrNull(0).also {
                    viewModel.updateCompeteLeaderBoardData(stateCode = it?.id)
                }
            }
        }.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    /**
     * Exam ids travel as strings in the sheet and are parsed back. A missing selection or a
     * non-numeric id sends null as examPrefId.
     */
    fun showExamPreferenceFilter(exams: List<CompeteLeaderBoardFilterResponse.Exam>?, selectedExamPrefId: Int) {
        SelectionBottomSheetDialogFragment.make(
            SelectionBottomSheetDialogFragment.Data.Single(
                title = getString(R.string.compete_api_target_exam),
                items = exams?.map {
                    SelectionItem.Small(
                        id = "${it.id!!}",
                        title = it.name!!,
                    )
                } ?: emptyList(),
                preSelection = exams?.find {
                    (it.id != null) && (it.id == selectedExamPrefId)
                }?.let { SelectionItem.Small(id = "${it.id}", title = it.name!!) }),
        ).apply {
            setEndButtonClickListener { selectedItems ->
                viewModel.updateCompeteLeaderBoardData(
                    examPrefId = selectedItems.getOrNull(0)?.id?.toIntOrNull()
                )
            }
        }.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }


    fun onWeeklySummaryClicked() {
        viewModel.gotoWeeklySummaryActivity(context = requireContext())
    }

    /**
     * Only called for platform goals from observeDataForUI. launchIn on the view lifecycle scope
     * ends theme collection when the view is destroyed.
     */
    fun setupSettingsForPlatformGoal() {
        viewModel.selectedThemeStateFlow
            .onEach {
                initDarkModeInController(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.versionNameLiveData.observe(viewLifecycleOwner) {
            epoxyController.versionCode = it
        }
        viewModel.settingsItemsLiveData.observe(viewLifecycleOwner) { settingsData ->
            epoxyController.settingsData = settingsData
        }
        epoxyController.onSettingItemClick = { menuSetting ->
            handleNavigationForItems(menuSetting)
        }
    }

    /**
     * Routes a settings code from the controller. Codes outside 1 to 8 do nothing.
     */
    fun handleNavigationForItems(item: Int) {
        when (item) {
            1 -> {
                // Reports that the profile was viewed before opening the edit screen.
                viewModel.sendEventOnProfileViewed(viewModel.currentGoal?.mapToSettingsGoal())
                viewModel.goToEditProfileScreen(requireContext())
            }
            2 -> {
                navigation.reactNativeNavigation.gotoManageUpdateScreen(requireContext())
            }
            3 -> {
                referralNavigation.goToReferralScreen(requireContext())
            }
            4 -> {
                viewModel.openThemeBottomSheet(requireContext(), childFragmentManager)
            }
            5 -> {
                // When the package name cannot be read, the store page is not opened.
                activity?.application?.packageName?.let {
                    CommonUtils.openPlayStore(requireActivity(), it)
                }
            }
            6 -> {
                navigation.appNavigation.goToTermsConditionsScreen(requireContext())
            }
            7 -> {
                navigation.appNavigation.goToPrivacyPolicyScreen(requireContext())
            }
            8 -> {
                // During an open house session, the exit confirmation comes first and the logout
                // sheet opens only from its callback. The return stops the logout sheet from also
                // opening directly.
                if (OpenHouseSessionManager.currentSession() != null) {
                    OpenHouseExitConfirmBs.show(
                        requireActivity().supportFragmentManager,
                        openHouseSessionManager,
                    ) {
                        viewModel.showLogoutConfirmationBottomSheet(
                            requireActivity(),
                            childFragmentManager,
                        )
                    }
                    return
                }
                viewModel.showLogoutConfirmationBottomSheet(
                    requireActivity(),
                    childFragmentManager,
                )
            }
        }
    }

    /**
     * The refer lambdas are rebuilt on each emission so they capture the latest userType, or an
     * empty string. Both pass true, so sharing from here goes through generateSingularLink.
     */
    fun addObserverForReferralCard() {
        viewModel.referralDetailLiveData.observe(viewLifecycleOwner) {
            val userType = it?.userType
            epoxyController.onReferNowClick = { referralCode ->
                setUpShareBottomSheet(referralCode, userType.orEmpty(), true)
            }
            epoxyController.onReferYourFriendClick = { referralCode ->
                setUpShareBottomSheet(referralCode, userType.orEmpty(), true)
            }
            epoxyController.referralCardData = it
        }
    }

    /**
     * Logs the share, then fills the referral code placeholder. A message with the link
     * placeholder gets a generated link. Any exception thrown while starting that generation falls
     * back to the fixed link. A message without it, or a null message, goes straight to the
     * fallback using the referral-link placeholder.
     */
    fun setUpShareBottomSheet(
        userReferralCode: String,
        referralType: String,
        isProfileScreen: Boolean,
    ) {
        profileEvent.referralCodeShared(
            viewModel.currentGoal,
            viewModel.privateUser,
            userReferralCode,
            referralType,
        )
        val shareMessage =
            viewModel.getReferralShareMessage()?.replace("<referral_code>", userReferralCode)
        if (shareMessage?.contains("<appsflyer_link>") == true) {
            try {
                if (isProfileScreen) {
                    generateSingularLink(userReferralCode, shareMessage, referralType)
                } else {
                    generateAppsflyerLink(userReferralCode, shareMessage, referralType)
                }
            } catch (exception: Exception) {
                crashlytics.logException(exception)
                fallbackReferralLink("<appsflyer_link>", shareMessage, userReferralCode)
            }
        } else {
            fallbackReferralLink("<referral_link>", shareMessage, userReferralCode)
        }
    }

    /**
     * Builds the fixed subscribe link from the goal and shares the message with the given
     * placeholder replaced. A message lacking that placeholder is shared unchanged.
     */
    fun fallbackReferralLink(
        linkToBeReplaced: String,
        shareMessage: String?,
        userReferralCode: String,
    ) {
        // lowercase() is locale-independent, and each single whitespace character becomes a
        // hyphen: "Bank Exams" gives bank-exams, and two spaces give two hyphens. Without a goal,
        // the path uses plus and an empty uid.
        val link = "https://learning.example/goal/${
        viewModel.currentGoal?.name?.lowercase()?.replace("\\s".toRegex(), "-") ?: "plus"
        }/${viewModel.currentGoal?.uid ?: ""}/subscribe?referral_code=${userReferralCode}"
        ShareCompat.IntentBuilder.from(requireActivity()).setType("text/plain")
            .setChooserTitle("Share")
            .setText(shareMessage?.replace(linkToBeReplaced, link)).startChooser()
    }

    /**
     * Builds an AppsFlyer invite link with the same goal path as the fallback plus campaign and
     * referrer parameters. Generation is asynchronous: success shares the message with the link
     * placeholder filled, while an error is only logged and opens no share sheet.
     */
    fun generateAppsflyerLink(userReferralCode: String, shareMessage: String?, type: String) {
        AppsFlyerLib.getInstance().setAppInviteOneLink("YOUR_ONELINK_ID")
        val linkGenerator =
            ShareInviteHelper.generateInviteUrl(context)
        linkGenerator.addParameter(
            "deep_link_value",
            "goal/${
                viewModel.currentGoal?.name?.lowercase()?.replace("\\s".toRegex(), "-")
                    ?: "plus"
            }/${viewModel.currentGoal?.uid ?: ""}/subscribe?referral_code=$userReferralCode",
        )
        linkGenerator.addParameter("utm_source", "app")
        linkGenerator.addParameter("utm_campaign", "referral_programme")
        linkGenerator.addParameter("utm_medium", "link_sharing")
        linkGenerator.addParameter("deep_link_sub1", "app_deeplink")
        linkGenerator.addParameter("referrer_code", userReferralCode)
        linkGenerator.addParameter("referrer_goal_uid", viewModel.currentGoal?.uid ?: "")
        // Null goal name or user uid values are passed to addParameter as they are.
        linkGenerator.addParameter("referrer_goal_name", viewModel.currentGoal?.name)
        linkGenerator.addParameter("referrer_uid", viewModel.privateUser?.uid)
        linkGenerator.addParameter("referral_type", type)
        linkGenerator.addParameter(
            "referrer_name",
            viewModel.privateUser?.firstName + " " + viewModel.privateUser?.lastName,
        )
        linkGenerator.addParameter("af_dp", "learningapp://")
        linkGenerator.setCampaign("Referral_programme")
        linkGenerator.generateLink(context, object : LinkGenerator.ResponseListener {
            override fun onResponse(link: String?) {
                ShareCompat.IntentBuilder.from(requireActivity()).setType("text/plain")
                    .setChooserTitle("Share")
                    .setText(shareMessage?.replace("<appsflyer_link>", link.orEmpty())).startChooser()
            }

            override fun onResponseError(error: String?) {
                crashlytics.logException(Exception(error))
            }
        })
    }

    /**
     * Passes the referral data into the helper's named parameters. On success, only the returned
     * link is shared, not the share message. On failure, it falls back to the fixed link in place
     * of the link placeholder.
     */
    @Throws(UnsupportedEncodingException::class)
    fun generateSingularLink(userReferralCode: String, shareMessage: String?, type: String) {
        // Uses the same hyphenated, lowercased goal name as the fallback link, with plus when
        // there is no goal.
        val goalName =
            viewModel.currentGoal?.name?.lowercase(Locale.ROOT)?.replace("\\s".toRegex(), "-")
                ?: "plus"
        val senderName =
            viewModel.privateUser?.firstName + " " + viewModel.privateUser?.lastName
        singularUtilsHelper.generateSingularLinks(
            singlurToken = userReferralCode,
            medium = shareMessage,
            source = type,
            utm_campaign = goalName,
            utm_content = viewModel.currentGoal?.uid.orEmpty(),
            title = viewModel.currentGoal?.name.orEmpty(),
            description = senderName,
            previewUrl = viewModel.privateUser?.uid.toString(),
            entity_type = "link_sharing",
        ) { isSuccess, referLink ->
            if (isSuccess) {
                ShareCompat.IntentBuilder.from(requireActivity()).setType("text/plain")
                    .setChooserTitle("Share")
                    .setText(referLink).startChooser()
            } else {
                fallbackReferralLink("<appsflyer_link>", shareMessage, userReferralCode)
            }
        }
    }

    /**
     * The controller's theme comes from the selected theme flow in setupSettingsForPlatformGoal.
     */
    fun initDarkModeInController(type: ThemeType) {
        epoxyController.theme = type
    }

    /**
     * Any redeemed-credits event triggers a full data refresh; the event's contents are not read.
     */
    @Suppress("unused")
    @Subscribe
    fun onEvent(creditsRedeemedEvent: CreditsRedeemedEvent) {
        viewModel.refreshData()
    }

    /**
     * Events without isForcedRefresh are ignored.
     */
    @Suppress("unused")
    @Subscribe
    fun updateReferralDetail(data: RefreshReferralDataEvent) {
        if (data.isForcedRefresh) viewModel.refreshReferralData(data.isForcedRefresh)
    }

    /**
     * Visibility and click callbacks are forwarded unchanged to the view model.
     */
    override fun <T> onVisibilityStateChanged(
        model: T,
        visibilityState: Int,
        position: Int,
        index: Int?,
    ) {
        viewModel.onVisibilityChanged(model, visibilityState, position, index)
    }

    override fun <T> onClicked(model: T, position: Int, index: Int?) {
        viewModel.onClicked(model, position, index)
    }

    /**
     * Snaps without removing observer, and only while the streak tooltip is eligible; a successful
     * snap then shows the tooltip.
     */
    fun snapActivityAndInvokeToolTip() {
        if (viewModel.shouldShowProfileStreakTooltip()) {
            snapActivityOnTop()
        }
    }
}
