package com.quadator.presubscription.ui

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.PreSubscriptionHomeBinding
import com.quadator.presubscription.interfaces.AskADoubtType
import com.quadator.presubscription.interfaces.ClassTypeItem
import com.quadator.presubscription.interfaces.ClickTypes
import com.quadator.presubscription.interfaces.FeatureTasterClickListener
import com.quadator.presubscription.interfaces.LiveQuizType
import com.quadator.presubscription.interfaces.MockTestType
import com.quadator.presubscription.interfaces.PlanSelectionType
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.interfaces.WatchFreeClassType
import com.quadator.presubscription.model.FeatureTasterDataModel

class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(),
    TtuLmpBsFragment.TtuClickHandler, UnlockEventsInterface, PreSubVisibilityChangeListener,
    PreSubClickListener, PreSubscriptionViewImpressionListener {

    private var _binding: PreSubscriptionHomeBinding? = null
    lateinit var paymentNavigation: PaymentNavigation

    private var lastShownFeedbackTime: Long? = null
    private var comingFromNormalFlow = false
    private var searchBarExperimentEnabled: Boolean = false
    var currentGoal: CurrentGoal? = null
    var userData: PrivateUser? = null
    /**
     * Stays 0 until the root view has finished its first layout.
     */
    private var topContentOffset = 0

    companion object {
        fun newInstance(): PreSubscriptionHomeFragment = PreSubscriptionHomeFragment()
    }

    fun onFollowNewGoalPress(goalUid: String?) {
        viewModel.onFollowNewGoalPress(goalUid)
        // Read after the view model is told about the follow, and also used for the hide check
        // below.
        val nudgeData = viewModel.multiGoalFollowNudgeData.value
        // The goal name falls back to an empty string when goalUid is not among the suggested
        // goals.
        preSubEvents.sendMultiGoalNudgeGoalFollowed(
            currentGoal,
            userData,
            nudgeData,
            goalUid,
            nudgeData?.suggestedGoals?.firstOrNull { it.goalUid == goalUid }?.goalName ?: ""
        )
        // Hide the nudge once no other unfollowed goal is left to suggest
        if (nudgeData?.suggestedGoals?.firstOrNull { !it.isFollowed && it.goalUid != goalUid } == null) {
            hideMultiGoalPopup()
        }
        viewModel.resetProfileSubscriptionItemsFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, before any observer is registered.
        comingFromNormalFlow = viewModel.isComingFromNormalFlow()
        lastShownFeedbackTime = preSubSharedPref?.lastShownFeedbackTimestamp
        // The controller receives the stored timestamp before the first feed is built.
        controller.lastShownFeedbackTime = lastShownFeedbackTime

        registerOHOnboardingBroadcast()
        registerOpenHouseSessionUpdateBroadcast()
        addLifecycleScopeObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so the root's own layout params apply.
        _binding = PreSubscriptionHomeBinding.inflate(layoutInflater)

        // Vertical distance between the header container and the toolbar separator, measured once laid out
        binding.root.doAfterLayout {
            // getLocationOnScreen fills a two-element array as [x, y], so each array must hold
            // exactly two ints.
            val searchBarLoc = IntArray(2)
            val toolBarLoc = IntArray(2)
            // The header pair is chosen from the flag's value when layout completes, so it must
            // match the header that initSearchBarUi made visible.
            if (searchBarExperimentEnabled) {
                binding.headerCollapse.toolbarSeparator.getLocationOnScreen(searchBarLoc)
                binding.headerCollapse.headerContainer.getLocationOnScreen(toolBarLoc)
            } else {
                binding.header.toolbarSeparator.getLocationOnScreen(searchBarLoc)
                binding.header.headerContainer.getLocationOnScreen(toolBarLoc)
            }
            // Vertical offset in pixels, using index 1 (y) of each location; for example, a
            // separator at y=300 and a header container at y=120 give 180.
            topContentOffset = searchBarLoc[1] - toolBarLoc[1]
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        startTrackingScreenLoad()
        // Started in onAttach so that the trace also covers view creation and the first feed
        // fetch.
        appPerformanceTraces.startTrace("Presub home feed load")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? HomeCallback)?.killOnboarding()

        controller.apply {
            featureTasterClickListener = object : FeatureTasterClickListener {
                override fun <T : FeatureTasterDataModel> onItemClicked(item: T?) {
                    // A null item or an unrecognised type does nothing.
                    when (item?.type) {
                        "special_class" -> {
                            val classUid = item.classUid
                            val lessonUid = item.lessonUid
                            // A special class click is sent only when both the class uid and the
                            // lesson uid are present; otherwise the click is ignored.
                            if (!classUid.isNullOrEmpty() && !lessonUid.isNullOrEmpty()) {
                                onClicked(ClickTypes.ON_CLASS_CLICK, ClassTypeItem("special-class", classUid, lessonUid, "Home Live Carousel", null))
                            }
                        }
                        "special_class_list" ->
                                onClicked(
                                        ClickTypes.WATCH_FREE_CLASS_CLICK,
                                        WatchFreeClassType(
                                                1,
                                                "Focused Activation Section",
                                                "Focused Activation"
                                        )
                                )
                        "ask_a_doubt" ->
                                onClicked(
                                        ClickTypes.ON_ASK_A_DOUBT_CLICK,
                                        AskADoubtType(
                                                "Focused Activation Section",
                                                "Focused Activation"
                                        )
                                )
                        "live_quiz" ->
                                onClicked(
                                        ClickTypes.ON_TAKE_LIVE_QUIZ_CLICK,
                                        LiveQuizType(
                                                "Focused Activation Section",
                                                "Focused Activation"
                                        )
                                )
                        "mock_test" ->
                                onClicked(
                                        ClickTypes.ON_TRY_MOCK_TEST_CLICK,
                                        MockTestType(
                                                "Focused Activation Section",
                                                "Focused Activation"
                                        )
                                )
                    }
                }
            }

            // The lambda argument is used as the entity uid for plan selection.
            setOnFocusedActivationGetSubsClick {
                onClicked(
                        ClickTypes.ON_PLAN_SELECTION_CLICK,
                        PlanSelectionType(
                                entityUid = it,
                                screenName = "Focused Activation Section",
                                screenSection = "Focused Activation"
                        )
                )
            }

            bannerItemClickListener =
                    object : BannerItemClickListener {
                        override fun <T : BannerItem?> onItemClicked(
                            item: T?,
                            position: Int?,
                            sectionPosition: Int?
                        ) {
                            // The analytics event is sent before navigation, for every non-null
                            // banner type.
                            if (item != null) {
                                commonEvents.bannerClickHelper(
                                        item,
                                        position,
                                        currentGoal,
                                        user,
                                        "PreSubscriptionBanner"
                                )
                                when (item.type) {
                                    // The type check is trusted for the cast; a GENERIC item that
                                    // is not a GenericBannerItem would throw.
                                    BannerType.GENERIC -> {
                                        (item as GenericBannerItem).clickURL?.let { url ->
                                            if (YoutubePlayerActivity.isYoutubeUrl(url)) {
                                                navigator.openYoutubeVideoScreen(url)
                                            } else navigator.gotoGenericBanner(url)
                                        }
                                    }
                                    BannerType.LEGENDS ->
                                            (item as LegendsBannerItem).uid?.let {
                                                navigator.gotoLegendsBanner(it)
                                            }
                                    // Lesson, test series and combat banners navigate using the
                                    // current goal's uid, so nothing happens when no goal is set.
                                    BannerType.LESSON_BANNER ->
                                            currentGoal?.uid?.let {
                                                navigator.gotoLessonScreen("slug", it)
                                            }
                                    BannerType.TEST_SERIES ->
                                            currentGoal?.uid?.let {
                                                navigator.gotoTestSeriesScreen("slug", it)
                                            }
                                    BannerType.COMBAT ->
                                            currentGoal?.uid?.let {
                                                navigator.gotoCombatBanner(it)
                                            }
                                }
                            }
                        }
                    }
            // Epoxy drops models that repeat an id already in the build, so duplicate feed items
            // render only once.
            setFilterDuplicates(true)
        }

        binding.preSubRecycler.apply {
            layoutManager = LinearLayoutManager(this@PreSubscriptionHomeFragment.context)
            this.clear()
            // No item animator, so rebuilding the feed does not play change animations.
            this.itemAnimator = null
            setController(this@PreSubscriptionHomeFragment.controller)
        }

        // Lets Epoxy models receive visibility callbacks, which the impression listener depends
        // on.
        EpoxyVisibilityTracker().apply { attach(binding.preSubRecycler) }

        // This factory is global to Epoxy, so every Carousel built after this call snaps one page
        // at a time, not only those in this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(object : Carousel.SnapHelperFactory() {
            override fun buildSnapHelper(context: Context?): SnapHelper {
                return PagerSnapHelper()
            }
        })

        initSearchBarUi()
        getPreSubscriptionFeed()
        addObservers()
        setupSearchNavigation()
        registerEvent()
        addRecyclerViewScrollListener()
        with(binding.swipeRefreshPreSub) {
            // The spinner is cleared at once, and paging state goes back to an empty feed, offset
            // 0, no scroll and page 1 before the forced reload.
            setOnRefreshListener {
                isRefreshing = false
                viewModel.setPreSubscriptionFeed(null)
                viewModel.setNextOffset(0)
                viewModel.setTotalScrolledVertically(0)
                viewModel.setCurrentPageNumberLoaded(1)
                getPreSubscriptionFeed(true)
            }
        }

        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                customBackPress
        )

        attachVisibilityTracker()
        setupRatingOnClicks()
        setupPlatformBatchHeader()
    }

    fun initSearchBarUi() {
        if (searchBarExperimentEnabled) {
            val searchHint = getString(R.string.search_for_edu_courses_topic)
            val spannable: Spannable = SpannableString(searchHint).apply {
                // The colour span covers characters 0 to 10, with the end index exclusive, so the
                // hint string must be at least 11 characters long.
                setSpan(
                    context?.let { ctx -> ForegroundColorSpan(ctx.getColorFromAttr(R.attr.colorTextSecondary)) },
                    0,
                    11,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.searchLayout.searchHint.text = spannable
            binding.searchLayout.searchRoot.show()
            binding.collapseHeaderCl.show()
            binding.header.root.hide()
            // Padding is in raw pixels as left, top, right, bottom; the bottom is 0 when the
            // search bar is shown and 24 otherwise.
            binding.header.items.setPadding(16, 24, 16, 0)
            binding.searchLayout.searchRoot.setOnClickListener { onSearchClick() }
        } else {
            binding.searchLayout.searchRoot.hide()
            binding.collapseHeaderCl.hide()
            binding.header.root.show()
            binding.header.items.setPadding(16, 24, 16, 24)
        }
    }
}
