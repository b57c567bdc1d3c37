/*
 * Runs the community onboarding flow, a set of slides from an intro through followed or enrolled
 * educators to top educators, or, in discover mode, a single browsable list of top educators.
 * onCreate reads the intent extras, builds the views and the list controller, registers view-model
 * observers and then starts the fetches. Results flow from the view model's LiveData into the
 * controller's fields, followed by a model rebuild. controller.currentSlide is the shared state
 * that the footer buttons, the scroll pager and the feed loader all read. Onboarding ends when the
 * view model reports onboardDone with data true, which sets RESULT_OK and finishes.
 */
package com.quadator.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.quadator.community.R
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.data.Educator
import com.quadator.community.databinding.ActivityCommunityOnboardBinding
import com.quadator.community.epoxy.controller.CommunityOnboardController
import com.quadator.community.viewmodel.CommunityOnboardViewModel
import com.quadator.community.viewmodel.PaginatedResource
import com.quadator.community.viewmodel.Resource
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class CommunityOnboardActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var communityOnboardViewModel: CommunityOnboardViewModel

    private lateinit var binding: ActivityCommunityOnboardBinding

    /**
     * Goal id from the "goal_uid" extra, or empty when absent. It is passed to every fetch, to the
     * paging call and to markCommunityOnboardingAsDone.
     */
    var goalUid: String = ""

    /**
     * Created in setupUi and then never replaced. Observers use safe calls on it, and code after
     * setupUi uses !!.
     */
    var controller: CommunityOnboardController? = null
        private set

    @Inject
    lateinit var events: CommunityEvents

    /**
     * When false, the followed/enrolled slide is skipped no matter what the data holds. See
     * isFollowingEducatorsSlideVisible.
     */
    private var includeFollowedEducatorsSlide = false

    /**
     * Discover mode shows only the top educators list with a header and back button, and no footer
     * or story progress.
     */
    private var isDiscoverMode: Boolean = false

    /**
     * Community opened after onboarding succeeds, just before this screen finishes. It is null
     * when the extra is missing.
     */
    private var redirectCommunityUid: String? = null

    /**
     * Set for the "all educators" entry. It drives the header title and whether the search menu
     * may appear.
     */
    private var isTopEducatorSeeAllClick: Boolean = false

    /**
     * Variable is used as a timestamp to block double click for the Follow / Unfollow action
     */
    private var lastFollowActionClickTimestamp = 0L

    /**
     * The extras must be read before setupUi, which branches on them and creates the controller.
     * Observers are registered before fetchData so the first results reach that controller.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        goalUid = intent.getStringExtra("goal_uid") ?: ""
        includeFollowedEducatorsSlide =
            intent.getBooleanExtra("include_followed_educators_slide", false)
        redirectCommunityUid = intent.getStringExtra("redirect_community_uid")
        isDiscoverMode = intent.getBooleanExtra("is_discover_mode", false)
        isTopEducatorSeeAllClick = intent.getBooleanExtra("is_top_educator_see_all", false)

        setupUi()

        setupViewModel()

        fetchData()
    }

    private fun setupUi() {
        if (isDiscoverMode) {

            // The search menu appears only on the "all educators" entry, and only when search is
            // confirmed enabled. The isSearchEnabled observer adds it once that is known.
            if (isTopEducatorSeeAllClick) {
                binding.header.setTitle(getString(R.string.all_educators))
                if (communityOnboardViewModel.isSearchEnabled.value == true) {
                    binding.header.prepareMenu(
                        ImageSource.DrawableSource(
                            R.drawable.ic_search_24,
                            getColorFromAttr(R.attr.colorIconPrimary)
                        ), primaryClick = ::handleSearchMenuClick
                    )
                }
            }

            binding.header.show()

            binding.header.setOnBackPress {
                finish()
            }
            // Pull-to-refresh starts enabled only in discover mode. In onboarding,
            // gotoTopEducatorsSlide enables it later.
            binding.swipeRefresh.isEnabled = true

        } else {
            binding.swipeRefresh.isEnabled = false

            binding.btnFooter.setStartButtonClickListener(::handlePreviousClick)

            binding.btnFooter.setEndButtonClickListener(::handleContinueClick)

        }

        // Intro, list and footer all start hidden. handleInitialDataLoading reveals the right ones
        // once the first load finishes.
        showIntroSlide(false)

        binding.swipeRefresh.hide()

        binding.viewFooter.hide()

        binding.swipeRefresh.setOnRefreshListener {
            fetchData()
            // The refresh spinner is dismissed right away, and fetchData restarts all three
            // requests.
            binding.swipeRefresh.isRefreshing = false
        }

        controller = CommunityOnboardController(
            context = this,
            onCommunityItemClick = ::handleCommunityItemClick,
            onCommunityFollowClick = ::handleCommunityFollowClick,
            onCommunityUnFollowClick = ::handleCommunityUnFollowClick
        )
        binding.rvList.setController(controller!!)

        if (isDiscoverMode) {
            // Discover mode goes straight to the top educators slide and builds models now.
            // Onboarding starts on INTRO, which is shown by the intro overlay rather than the
            // list.
            controller!!.currentSlide = Slide.TOP_EDUCATORS
            controller!!.isDiscoverMode = true
            controller!!.requestModelBuild()
        } else {
            controller!!.currentSlide = Slide.INTRO
        }

        initScrollListener()
    }

    private fun handleSearchMenuClick() {
        gotoTopEducatorSearchActivity()
    }

    private fun gotoTopEducatorSearchActivity() {
        startActivity(Intent(this, CommunityTopEducatorSearchActivity::class.java))
    }

    /**
     * Most observers copy a value into the controller and request a rebuild. The loading, error,
     * feed and onboarding observers delegate to handlers that also change the surrounding views.
     */
    private fun setupViewModel() {
        communityOnboardViewModel.educatorLevelsMap.observe(this) {
            controller?.levelsMap = it
            controller?.requestModelBuild()
        }

        communityOnboardViewModel.isSearchEnabled.observe(this) {
            // Adds the search menu once search is confirmed enabled, covering the case where the
            // value was not yet known during setupUi.
            if (it == true && isTopEducatorSeeAllClick){
                binding.header.prepareMenu(
                    ImageSource.DrawableSource(
                        R.drawable.ic_search_24,
                        getColorFromAttr(R.attr.colorIconPrimary)
                    ), primaryClick = ::handleSearchMenuClick
                )
            }
        }

        communityOnboardViewModel.initialDataLoading.observe(this) {
            handleInitialDataLoading()
        }

        communityOnboardViewModel.initialDataError.observe(this) {
            handleInitialDataError()
        }

        communityOnboardViewModel.followedAndEnrolledEducators.observe(this) {
            controller?.followedAndEnrolledEducators = it.data
            controller?.requestModelBuild()
        }

        communityOnboardViewModel.educatorsFeed.observe(this) {
            handleEducatorsFeedChange(it!!)
        }

        communityOnboardViewModel.onboardDone.observe(this) {
            handleOnboardStatusChange(it!!)
        }

        communityOnboardViewModel.goalDetails.observe(this) {
            controller?.goalDetails = it
            controller?.requestModelBuild()
        }

        communityOnboardViewModel.educatorFollowUnFollowError.observe(this) {
            handleEducatorFollowUnFollowError(it)
        }
    }

    /**
     * Also runs on pull-to-refresh. Followed and enrolled educators are fetched unless the screen
     * is in discover mode without the followed slide. For example, with isDiscoverMode true and
     * includeFollowedEducatorsSlide false, the flag passed is false.
     */
    private fun fetchData() {
        communityOnboardViewModel.getEducatorLevelsConfig()
        communityOnboardViewModel.fetchCmsSearchFeatureData()
        val fetchFollowedAndEnrolledEducatorsApi =
            if (includeFollowedEducatorsSlide || !isDiscoverMode) true else false
        communityOnboardViewModel.fetchInitialData(goalUid, fetchFollowedAndEnrolledEducatorsApi)
    }

    /**
     * True only when the flag is set and at least one of the two lists is non-empty. Before that
     * response arrives, both are null and the result is false.
     */
    private fun isFollowingEducatorsSlideVisible(): Boolean {
        val followedAndEnrolledResponse =
            communityOnboardViewModel.followedAndEnrolledEducators.value?.data
        val followedEducators = followedAndEnrolledResponse?.followedEducators
        val enrolledCoursesEducators = followedAndEnrolledResponse?.enrolledCoursesEducators

        return includeFollowedEducatorsSlide && (
            !followedEducators.isNullOrEmpty()
                || !enrolledCoursesEducators.isNullOrEmpty()
            )
    }

    /**
     * Reads the current LiveData values instead of the emitted one, so both the loading flag and
     * the existing feed are taken into account.
     */
    private fun handleInitialDataLoading() {
        val isLoading = communityOnboardViewModel.initialDataLoading.value ?: false
        val educatorFeedData = communityOnboardViewModel.educatorsFeed.value

        if (isLoading) {
            binding.loaderHeader.playAnimation()
            binding.loaderHeader.show()

            // Views are blanked only when no feed data exists yet. On a refresh after the feed has
            // loaded, the list stays visible under the header loader.
            if (educatorFeedData?.data == null) {
                showIntroSlide(false)
                binding.swipeRefresh.hide()
                binding.viewFooter.hide()
            }
        } else {
            binding.loaderHeader.stopAnimation()
            binding.loaderHeader.hide()

            // Story progress and footer belong to onboarding only.
            if (isDiscoverMode) {
                binding.viewStoriesProgress.root.hide()
                binding.viewFooter.hide()
            } else {
                binding.viewStoriesProgress.root.show()
                binding.viewFooter.show()
            }

            // Once loading finishes, onboarding still on INTRO shows the intro overlay. Discover
            // mode, or a reload after leaving the intro, shows the list instead.
            if (!isDiscoverMode && controller!!.currentSlide == Slide.INTRO) {
                showIntroSlide(true)
                binding.swipeRefresh.hide()
            } else {
                showIntroSlide(false)
                binding.swipeRefresh.show()
            }

            // Re-run after every completed load, because the following-slide indicator depends on
            // the followed/enrolled data that may just have arrived.
            setupStoriesProgressUi()
        }
    }

    /**
     * The error value is a pair: first holds the message data and second an optional retry action.
     * Dismissing the sheet finishes the activity, so this error cannot be ignored.
     */
    private fun handleInitialDataError() {
        val initialDataError = communityOnboardViewModel.initialDataError.value

        if (initialDataError != null) {
            ErrorBottomSheet.show(
                fm = supportFragmentManager,
                title = initialDataError.first!!.errorMessage,
                subTitle = initialDataError.first!!.errorMessageDesc,
                buttonText = getString(R.string.try_again),
                tryAgainClickAction = {
                    initialDataError.second?.invoke()
                },
                icon = R.drawable.ic_spot_bs_something_went_wrong,
                onDialogDismissListener = {
                    finish()
                }
            )

            //Error dialog is already showing the same error so clear the error as it is handled
            communityOnboardViewModel.clearInitialDataError()
        }
    }

    /**
     * Follow and unfollow failures only inform the user. The button closes the sheet, and there is
     * no retry or finish.
     */
    private fun handleEducatorFollowUnFollowError(errorMessage: NetworkResponse.ErrorData?) {
        if (errorMessage != null) {
            ErrorBottomSheet.show(
                fm = supportFragmentManager,
                title = errorMessage.errorMessage,
                subTitle = errorMessage.errorMessageDesc,
                buttonText = getString(R.string.got_it),
                tryAgainClickAction = {},
                icon = R.drawable.ic_spot_bs_something_went_wrong
            )

            //Error dialog is already showing the same error so clear the error as it is handled
            communityOnboardViewModel.clearEducatorFollowUnFollowError()
        }
    }

    private fun initScrollListener() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isDiscoverMode) {
                    // Toggles the header divider from canVerticallyScrollDown on each scroll, only
                    // in discover mode where the header is shown.
                    binding.header.showDividerIf(recyclerView.canVerticallyScrollDown())
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires when the list settles and cannot scroll further down, meaning the user
                // reached the end.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    controller?.let {
                        // The next page is requested only on the top educators slide, when no page
                        // is loading and more exist. Both checks read educatorsFeed.value with !!,
                        // so a feed value must already exist by this point.
                        if (it.currentSlide == Slide.TOP_EDUCATORS
                            && !communityOnboardViewModel.educatorsFeed.value!!.isLoading
                            && communityOnboardViewModel.educatorsFeed.value!!.hasMoreItems
                        ) {
                            communityOnboardViewModel.viewModelScope.launch(Dispatchers.IO) {
                                communityOnboardViewModel.fetchEducatorsFeed(goalUid)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The close icon leaves the flow from any slide. The following-educators segment appears only
     * when that slide will actually be shown.
     */
    private fun setupStoriesProgressUi() {
        binding.viewStoriesProgress.imgCloseIcon.addTapEffect()

        binding.viewStoriesProgress.imgCloseIcon.setOnClickListener {
            finish()
        }

        if (isFollowingEducatorsSlideVisible()) {
            binding.viewStoriesProgress.viewIndicatorFollowingEducators.show()
        } else {
            binding.viewStoriesProgress.viewIndicatorFollowingEducators.hide()
        }
    }

    /**
     * The footer loader marks loading of later pages only. For example, a TOP_EDUCATORS feed with
     * isLoading true and page 2 shows it, while page 0 hides it.
     */
    private fun handleEducatorsFeedChange(resource: PaginatedResource<Educator>) {
        controller?.educatorsFeed = resource
        controller?.requestModelBuild()

        val isEducatorsFeedLoadingAPage = controller?.let { controller ->
            controller.currentSlide == Slide.TOP_EDUCATORS
                && resource.isLoading
                && resource.page != 0
        } ?: false

        if (isEducatorsFeedLoadingAPage) {
            binding.loaderFooter.playAnimation()
            binding.loaderFooter.show()
        } else {
            binding.loaderFooter.stopAnimation()
            binding.loaderFooter.hide()
        }
    }

    /**
     * data true means onboarding was saved. Otherwise the footer labels are refreshed, the end
     * button mirrors the loading state, and any error offers its retry action.
     */
    private fun handleOnboardStatusChange(onboardResponse: Resource<Boolean>) {
        if (onboardResponse.data == true) {
            setResult(Activity.RESULT_OK, Intent())

            redirectCommunityUid?.let {
                gotoCommunityPostsActivity(it)
            }

            finish()
        } else {
            setFooterButtonLabels(controller?.currentSlide == Slide.TOP_EDUCATORS)

            binding.btnFooter.setEndButtonLoading(onboardResponse.isLoading)

            onboardResponse.error?.let { error ->
                ErrorBottomSheet.show(
                    fm = supportFragmentManager,
                    title = error.first?.errorMessage,
                    subTitle = error.first?.errorMessageDesc,
                    tryAgainClickAction = {
                        error.second.invoke()
                    },
                    icon = if (error.first?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong
                )
            }
        }
    }

    /**
     * The Lottie animation plays only while the intro is visible and is cancelled when it hides.
     */
    private fun showIntroSlide(value: Boolean) {
        if (value) {
            binding.incIntroSlide.lottieOnboarding.playAnimation()
            binding.incIntroSlide.root.show()
        } else {
            binding.incIntroSlide.root.hide()
            binding.incIntroSlide.lottieOnboarding.cancelAnimation()
        }
    }

    /**
     * The slide transitions share one pattern: set swipe refresh, set the indicator colours,
     * toggle the intro, set currentSlide and set the footer labels. Intro leaves both indicators
     * inactive, the following slide activates the first, and top educators activates both.
     */
    private fun gotoIntroSlide() {
        binding.swipeRefresh.isEnabled = false
        setColorForIndicator(binding.viewStoriesProgress.viewIndicatorFollowingEducators, false)
        setColorForIndicator(binding.viewStoriesProgress.viewIndicatorTopEducators, false)
        showIntroSlide(true)
        binding.swipeRefresh.hide()
        controller?.currentSlide = Slide.INTRO
        setFooterButtonLabels(false)
    }

    private fun gotoFollowingEducatorsSlide() {
        binding.swipeRefresh.isEnabled = false
        setColorForIndicator(binding.viewStoriesProgress.viewIndicatorFollowingEducators, true)
        setColorForIndicator(binding.viewStoriesProgress.viewIndicatorTopEducators, false)
        showIntroSlide(false)
        // The rebuild makes the controller render the newly selected slide's educators.
        binding.swipeRefresh.show()
        controller?.currentSlide = Slide.FOLLOWING_ENROLLED_EDUCATORS
        controller?.requestModelBuild()
        setFooterButtonLabels(false)
    }

    private fun gotoTopEducatorsSlide() {
        // Top educators is the only onboarding slide with pull-to-refresh and the "Done" label,
        // since its Continue finishes onboarding.
        binding.swipeRefresh.isEnabled = true
        setColorForIndicator(binding.viewStoriesProgress.viewIndicatorFollowingEducators, true)
        setColorForIndicator(binding.viewStoriesProgress.viewIndicatorTopEducators, true)
        showIntroSlide(false)
        binding.swipeRefresh.show()
        controller?.currentSlide = Slide.TOP_EDUCATORS
        controller?.requestModelBuild()
        setFooterButtonLabels(true)
    }

    private fun setColorForIndicator(view: CardView, isActive: Boolean) {
        view.setCardBackgroundColor(
            getThemeColor(
                activity = this,
                themeColor = if (isActive) R.attr.colorIconPrimary else R.attr.colorDivider
            )
        )
    }

    /**
     * The start button always reads "Previous". The end button reads "Done" on the last slide and
     * "Continue" on the others.
     */
    private fun setFooterButtonLabels(isLastSlide: Boolean) {
        binding.btnFooter.setData(
            UnComboButtonData.Double(
                UnButtonData(
                    text = getString(R.string.previous),
                    type = UnButtonNew.ButtonType.SECONDARY
                ),
                UnButtonData(
                    text = if (isLastSlide) getString(R.string.done) else getString(R.string.continue_text),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
    }

    /**
     * Only discover mode opens a community. InitialUiData passes the details already known so the
     * next screen can show them. levelData is null when the levels map or that level id is
     * missing.
     */
    private fun handleCommunityItemClick(educator: Educator) {
        if (isDiscoverMode) {
            val levelsMap = communityOnboardViewModel.educatorLevelsMap.value

            val levelData = levelsMap?.get(educator.levelId)

            val goalDetails = communityOnboardViewModel.goalDetails.value

            val initialUiData = CommunityPostsActivity.InitialUiData(
                educator.avatar,
                educator.levelId,
                levelData,
                educator.getName(),
                educator.communityInfo?.activeFollowersCount,
                goalDetails?.name
            )

            // Without a community uid there is nothing to open, so the click does nothing.
            educator.communityInfo?.uid?.let { communityUid ->
                gotoCommunityPostsActivity(communityUid, initialUiData)
            }
        }
    }

    /**
     * initialUiData is null when coming from the onboarding redirect, where no educator details
     * are at hand.
     */
    private fun gotoCommunityPostsActivity(communityUid: String, initialUiData: CommunityPostsActivity.InitialUiData? = null) {
        val intent = Intent(this, CommunityPostsActivity::class.java)
        intent.putExtra("community_uid", communityUid)
        intent.putExtra("initial_ui_data", initialUiData)
        startActivity(intent)
    }

    private fun showAtLeastOneTopEducatorFollowError(show: Boolean) {
        if (show) {
            binding.btnFooter.showError(getString(R.string.follow_atleast_one))
        } else {
            binding.btnFooter.hideError()
        }
    }

    /**
     * Follow and unfollow share one timestamp, so any second action within 1000 ms is dropped. For
     * example, a click at t=5000 blocks another at 5800 (5800 <= 6000) but allows one at 6001.
     * Zero means no click yet.
     */
    private fun handleCommunityFollowClick(communityItem: Educator) {
        val now = System.currentTimeMillis()

        if (lastFollowActionClickTimestamp != 0L && now <= lastFollowActionClickTimestamp + 1000) {
            return
        }

        lastFollowActionClickTimestamp = now

        events.sendEducatorFollowedEvent(
            goalUid = communityOnboardViewModel.goalDetails.value?.uid,
            goalName = communityOnboardViewModel.goalDetails.value?.name,
            educatorUid = communityItem.uid,
            educatorName = communityItem.getName(),
            educatorUserName = communityItem.username,
            lpss = "Community"
        )

        communityOnboardViewModel.followOrUnFollowEducator(communityItem, true)
    }

    /**
     * The timestamp is set when the confirmation opens, so the 1000 ms block starts before the
     * user confirms. The analytics event and the unfollow request run only from the sheet's
     * Unfollow button, and Cancel does nothing.
     */
    private fun handleCommunityUnFollowClick(communityItem: Educator) {
        val now = System.currentTimeMillis()

        if (lastFollowActionClickTimestamp != 0L && now <= lastFollowActionClickTimestamp + 1000) {
            return
        }

        lastFollowActionClickTimestamp = now

        val infoBottomSheetFragment = InfoBottomSheetFragment.make(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.you_ll_leave_their_community_too),
                subTitle = getString(R.string.you_ll_stop_receiving_messages_updates_from_this_educator),
                iconImage = ImageSource.DrawableSource(R.drawable.unfollow_educator),
                comboButtonData = UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    buttonEnd = UnButtonData(
                        text = getString(R.string.unfollow),
                        type = UnButtonNew.ButtonType.DANGER
                    )
                )
            )
        )

        infoBottomSheetFragment.setEndButtonClickListener {
            events.sendEducatorUnfollowedEvent(
                goalUid = communityOnboardViewModel.goalDetails.value?.uid,
                goalName = communityOnboardViewModel.goalDetails.value?.name,
                educatorUid = communityItem.uid,
                educatorName = communityItem.getName(),
                educatorUserName = communityItem.username,
                lpss = "Community"
            )

            communityOnboardViewModel.followOrUnFollowEducator(communityItem, false)
        }

        infoBottomSheetFragment.show(supportFragmentManager, "InfoBottomSheetFragment")
    }

    /**
     * True once onboarding was saved. Footer clicks are then ignored while the activity is
     * finishing.
     */
    private fun isMarkingOnboardStatusAsDone(): Boolean {
        return communityOnboardViewModel.onboardDone.value?.data == true
    }

    /**
     * Goes back one slide. From INTRO it leaves the screen. From top educators it returns to the
     * followed slide if that slide is visible, and to the intro otherwise. Any "follow at least
     * one" error is cleared first.
     */
    private fun handlePreviousClick(button: UnButtonNew) {
        if (isMarkingOnboardStatusAsDone()) return

        showAtLeastOneTopEducatorFollowError(false)

        when (controller?.currentSlide) {
            Slide.INTRO -> {
                finish()
            }

            Slide.FOLLOWING_ENROLLED_EDUCATORS -> {
                gotoIntroSlide()
            }

            null -> {}

            else -> {
                if (isFollowingEducatorsSlideVisible()) {
                    gotoFollowingEducatorsSlide()
                } else {
                    gotoIntroSlide()
                }
            }
        }
    }

    private fun handleContinueClick(button: UnButtonNew) {
        if (isMarkingOnboardStatusAsDone()) return

        // Forward mirrors Previous: INTRO skips the followed slide when it has nothing to show,
        // and top educators ends the flow after validation. null means no controller, so nothing
        // happens.
        when (controller?.currentSlide) {
            Slide.INTRO -> {
                if (isFollowingEducatorsSlideVisible()) {
                    gotoFollowingEducatorsSlide()
                } else {
                    gotoTopEducatorsSlide()
                }
            }

            Slide.FOLLOWING_ENROLLED_EDUCATORS -> {
                gotoTopEducatorsSlide()
            }

            null -> {}

            else -> {
                checkAndProceedTopEducatorsSlideContinueClick()
            }
        }
    }

    /**
     * Onboarding completes only if at least one educator in any of the three lists is followed. A
     * null isFollowing counts as not followed, and missing lists count as empty. For example, no
     * follows anywhere shows the footer error and nothing is saved.
     */
    private fun checkAndProceedTopEducatorsSlideContinueClick() {
        val followedAndEnrolledResponse =
            communityOnboardViewModel.followedAndEnrolledEducators.value?.data
        val followedEducators = followedAndEnrolledResponse?.followedEducators.orEmpty()
        val enrolledCoursesEducators =
            followedAndEnrolledResponse?.enrolledCoursesEducators.orEmpty()
        val topEducators = communityOnboardViewModel.educatorsFeed.value?.data.orEmpty()

        val isFollowingAtLeastOneFromFollowingAndEnrolledEducators =
            followedEducators.any { it.isFollowing == true } || enrolledCoursesEducators.any { it.isFollowing == true }
        val isFollowingAtLeastOneFromTopEducator = topEducators.any { it.isFollowing == true }

        if (isFollowingAtLeastOneFromTopEducator || isFollowingAtLeastOneFromFollowingAndEnrolledEducators) {
            showAtLeastOneTopEducatorFollowError(false)
            // The result arrives through the onboardDone observer, which finishes the screen on
            // success.
            communityOnboardViewModel.markCommunityOnboardingAsDone(goalUid)
        } else {
            showAtLeastOneTopEducatorFollowError(true)
        }
    }

    /**
     * The analytics screen name follows the mode: "Community Discovery" or "Community Onboarding".
     */
    override fun getScreenNameForActivity(): String {
        return if (isDiscoverMode) {
            "Community Discovery"
        } else {
            "Community Onboarding"
        }
    }

    override fun getLPSForActivity(): String {
        return "Community"
    }
}
