package com.quadator.discover.viewmodelhandler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.compete.api.ui.models.CompeteScholarshipCodeUIModel
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.continuewatching.ContinueWatchingActivity
import com.quadator.discover.data.local.ClassTypeItem
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.BatchItem
import com.quadator.discover.data.remote.Courses
import com.quadator.discover.data.remote.FeatureIntroResponse
import com.quadator.discover.data.remote.FeedbackCardResponse
import com.quadator.discover.data.remote.CentresResponse
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.data.remote.RenewalCardResponse
import com.quadator.discover.data.remote.Topology
import com.quadator.discover.data.remote.UpcomingCoursesResponse
import com.quadator.discover.epoxy.model.CompeteDiscoverHomeCard
import com.quadator.presubscription.api.data.GenericBannerClickType
import com.quadator.presubscription.api.data.ScholarshipResultType
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.discover.data.remote.BrowseMoreResponse
import com.quadator.discover.data.remote.LmpCardResponse
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.data.remote.StoreMyPurchaseResponse
import com.quadator.discover.data.remote.StorePhysicalNotesResponse
import com.quadator.discover.data.remote.containsStoreBatchFeature
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.notes.api.data.local.NoteOrderStatus
import com.quadator.notes.api.data.local.NotesIntentData
import com.quadator.notes.api.data.local.NotesStatusItemData
import com.quadator.presubscription.offlineCentre.util.OfflineCentreConstant
import com.quadator.recorded.util.goToLmClxScreen
import com.quadator.setup.api.data.local.StoreEventData
import com.quadator.store.api.data.StoreBatchType
import com.quadator.testfeature.util.TestSeriesDetailsPageType

/**
 * The screen openers of the home tab's item clicks (uihandler/HandleItemClick): each one opens
 * its screen through the navigation interface that the view model holds, for the current goal.
 */
private val DiscoveryHomeTabViewModel.currentGoalUid: String
    get() = currentGoalFlow.value?.uid.orEmpty()

internal fun DiscoveryHomeTabViewModel.goToSyllabusScreen(context: Context) {
    syllabusNavigation.goToSyllabusScreen(context)
}

internal fun DiscoveryHomeTabViewModel.goToPracticeScreen(context: Context) {
    practiceNavigation.goToPracticeScreen(context, currentGoalUid, false, "Discovery Home")
}

internal fun DiscoveryHomeTabViewModel.goToTestsScreen(context: Context) {
    navigationHelper.reactNativeNavigation.goToTestsScreen(context)
}

internal fun DiscoveryHomeTabViewModel.goToLiveMentoringScreen(context: Context, hasPreferencesSet: Boolean?) {
    livementorshipNavigation.gotoLm(context, currentGoalUid, hasPreferencesSet ?: false)
}

internal fun DiscoveryHomeTabViewModel.startCompete(context: Context) {
    competeNavigation.startCompete(context)
}

internal fun DiscoveryHomeTabViewModel.startCompeteFromDummyScholarship(context: Context) {
    competeNavigation.startCompete(context)
}

internal fun DiscoveryHomeTabViewModel.gotoEducatorProfileScreen(context: Context, userName: String?, source: String) {
    // With no user name there is no profile to open.
    userName?.let { educatorProfileNavigation.goToEducatorProfileScreen(context, it, lpss = source) }
}

internal fun DiscoveryHomeTabViewModel.gotoEducatorListScreen(
    context: Context,
    blockType: String,
    topology: Topology? = null,
    shouldShowTopicGroupFilterFirst: Boolean = true
) {
    browseNavigation.goToBrowseEducatorsListScreen(
        context, currentGoalUid, blockType, topology?.uid, shouldShowTopicGroupFilterFirst
    )
}

internal fun DiscoveryHomeTabViewModel.goToBatchDetailScreen(context: Context, batchUid: String) {
    navigationHelper.batchesNavigation
        .gotoBatchDetails(context, batchUid, null, false, null, "", false, false, "").let {
            context.startActivity(it)
        }
}

internal fun DiscoveryHomeTabViewModel.goToPaymentsScreen(context: Context) {
    navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(context, "Discovery Home")
}

internal fun DiscoveryHomeTabViewModel.goToContinueWatchingSeeAll(context: Context) {
    context.startActivity(Intent(context, ContinueWatchingActivity::class.java))
}

internal fun DiscoveryHomeTabViewModel.gotoBrowseBatchSeeAllScreen(context: Context, batchEnrolmentEnabled: Boolean = true) {
    // The browse screen's second tab lists the batches.
    browseNavigation.goToBrowseScreen(context, 1, batchEnrolmentEnabled)
}

internal fun DiscoveryHomeTabViewModel.goToCoursesScreen(context: Context, lpss: String) {
    // The browse screen opens on its first tab, the courses.
    browseNavigation.goToBrowseScreen(context, 0)
}

/**
 * The banners open as on the other home screens; tabIndex is the banner's place in its carousel.
 */
internal fun DiscoveryHomeTabViewModel.goToGenericBanner(context: Context, item: GenericBannerItem, tabIndex: Int?) {
    item.clickURL?.let { openBannerUrl(context, it) }
}

/**
 * YouTube links play in the in-app player, started at once in portrait and closed at the end;
 * every other url opens as a "banner" screen.
 */
private fun DiscoveryHomeTabViewModel.openBannerUrl(context: Context, url: String) {
    if (YoutubePlayerActivity.isYoutubeUrl(url)) {
        context.startActivity(Intent(context, YoutubePlayerActivity::class.java).apply {
            putExtra("video_url", url)
            putExtra("play_directly", true)
            putExtra("portrait_mode", true)
            putExtra("finish_on_end", true)
        })
    } else {
        navigationHelper.appNavigation.goToScreenWithURL(context, ScreenNavData(url, "banner"))
    }
}

internal fun DiscoveryHomeTabViewModel.handleGenericBannerNavigation(context: Context, item: GenericBannerClickType) {
    openBannerUrl(context, item.url)
}

internal fun DiscoveryHomeTabViewModel.goToLegendsBanner(context: Context, item: LegendsBannerItem, tabIndex: Int?) {
    item.uid?.let {
        navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(context, "Legends", it)
    }
}

internal fun DiscoveryHomeTabViewModel.goToCombatBanner(context: Context, item: CombatBannerItem, tabIndex: Int?) {
    currentGoalFlow.value?.uid?.let {
        navigationHelper.reactNativeNavigation.goToCombatBannerDetailsScreen(context, "combat", it)
    }
}

internal fun DiscoveryHomeTabViewModel.goToTestSeriesScreen(context: Context, item: TestSeriesBannerItem, tabIndex: Int?) {
    currentGoalFlow.value?.uid?.let {
        navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(context, "slug", it)
    }
}

internal fun DiscoveryHomeTabViewModel.goToLessonScreen(context: Context, item: LessonBannerItem, tabIndex: Int?) {
    currentGoalFlow.value?.uid?.let {
        navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(context, "slug", it)
    }
}

internal fun DiscoveryHomeTabViewModel.gotoParentPlayStore(activity: Activity, item: AwarenessBannerItem, tabIndex: Int?) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.clickURL ?: return)))
}

internal fun DiscoveryHomeTabViewModel.goToLiveClass(
    context: Context,
    lpss: String,
    screenTabName: String,
    item: ContinueWatchingResponse.ContinueWatchingResponseItem
) {
    GoToLiveClassAction(screenTabName, lpss, this, context, item.uid).run()
}

internal fun DiscoveryHomeTabViewModel.goToStorePurchaseLiveClass(context: Context, classUid: String, screenName: String) {
    GoToLiveClassAction(screenName, null, this, context, classUid).run()
}

internal fun DiscoveryHomeTabViewModel.goToTestInstructionScreen(context: Context, testId: String) {
    preSubscriptionNavigation.goToTestInstructionScreen(context, testId)
}

internal fun DiscoveryHomeTabViewModel.startCommunity(activity: Activity, source: String) {
    communityNavigation.startCommunityActivity(activity, source)
}

internal fun DiscoveryHomeTabViewModel.goToTopicGroupHomeFeedActivity(context: Context, topicGroupUid: String, topicGroupName: String) {
    preSubscriptionApi.goToTopicGroupHomeFeedActivity(context, topicGroupUid, topicGroupName)
}

internal fun DiscoveryHomeTabViewModel.gotoBatchDetailScreen(context: Context, item: PrimaryBatchResponse) {
    goToBatchDetailScreen(context, item.uid.orEmpty())
}

internal fun DiscoveryHomeTabViewModel.gotoBatchDetailScreen(context: Context, item: BatchItem) {
    goToBatchDetailScreen(context, item.uid.orEmpty())
}

internal fun DiscoveryHomeTabViewModel.gotoStoreMyPurchaseScreen(context: Context) {
    storeNavigation.goToStoreMyPurchase(context, null)
}

internal fun DiscoveryHomeTabViewModel.startCompete(context: Context, data: CompeteDiscoverHomeCard.CompeteHomeCardData) {
    competeNavigation.startCompete(context)
}

internal fun DiscoveryHomeTabViewModel.goToSubscriptionPricingScreenWithCode(context: Context, item: RenewalCardResponse.ItemInfo) {
    // Without a code the renewal card has no offer to open.
    item.code?.let {
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreenWithCode(
            context, "Discovery Home", "Renewal Card", it
        )
    }
}

internal fun DiscoveryHomeTabViewModel.goToNotesScreen(context: Context) {
    val goal = currentGoalFlow.value
    notesNavigation.goToNotesScreen(
        context, goal?.uid.orEmpty(), goal?.name.orEmpty(), hasExploredNotes = goal?.isK12Goal == true
    )
}

/**
 * A finished session opens its result page, any other its practice flow; the card's lpss goes with
 * the request.
 */
internal fun DiscoveryHomeTabViewModel.goToRecommendedPractice(
    context: Context,
    item: DiscoveryApiBlocks.RecommendedPractice,
    lpss: String?
) {
    val request = item.practiceSessionRequest?.copy(lpss = lpss)
    if (item.showResultPage == true) {
        practiceNavigation.startSessionResultPage(context, request)
    } else {
        request?.let { practiceNavigation.startPracticeSessionFlow(context, it) }
    }
}

internal fun DiscoveryHomeTabViewModel.goToNoRatingScreen(
    context: Context,
    item: FeedbackCardResponse.ItemInfo,
    rating: Int = 0
) {
    feedbackNavigation.goToNoRatingScreen(
        context,
        item.feedbackUid.orEmpty(),
        item.feedbackType,
        item.entityContentType,
        item.objectUid,
        item.entityTitle,
        item.objectUid,
        rating = rating
    )
}

internal fun DiscoveryHomeTabViewModel.goToCompeteLandingPage(context: Context, data: CompeteDiscoverHomeCard.CompeteHomeCardData) {
    competeNavigation.openCompeteLandingPage(context, currentGoalUid, false)
}

internal fun DiscoveryHomeTabViewModel.goToCheckoutScreenWithCode(context: Context, data: CompeteScholarshipCodeUIModel?) {
    // The scholarship's code opens the pricing screen with its discount; without one nothing opens.
    data?.scholarShipCode?.let {
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreenWithCode(
            context, "Discovery Home", "Scholarship", it
        )
    }
}

internal fun DiscoveryHomeTabViewModel.goToPostPositiveFeedbackActivity(context: Context) {
    homeFeedBackApi.goToPostPositiveFeedbackActivity(context)
}

/**
 * A like opens the positive feedback screen, a dislike the feedback form.
 */
internal fun DiscoveryHomeTabViewModel.handleRatingChangeClick(context: Context, item: DiscoveryApiBlocks.RatingChangeClick) {
    if (item.isLiked) {
        homeFeedBackApi.goToPostPositiveFeedbackActivity(context)
    } else {
        homeFeedBackApi.goToPreSubscriptionFeedBackActivity(context, true)
    }
}

internal fun DiscoveryHomeTabViewModel.handleTakeScholarshipTest(context: Context, item: TakeScholarShipTestType) {
    // The goal only gates the call; it is not passed to the scholarship test screen.
    currentGoalFlow.value?.uid?.let {
        navigationHelper.homeNavigation.gotoScholarshipTestScreen(context, item.classPref, item.quizId)
    }
}

internal fun DiscoveryHomeTabViewModel.handleViewScholarshipTestSummary(context: Context, item: ScholarshipResultType) {
    currentGoalFlow.value?.uid?.let {
        navigationHelper.reactNativeNavigation.gotoScholarshipResultScreen(context, it, item.sessionId, item.quizId)
    }
}

internal fun DiscoveryHomeTabViewModel.handlePlusCourseLandingClick(
    context: Context,
    item: UpcomingCoursesResponse.UpcomingCourseItemData
) {
    item.uid?.let {
        navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(context, "courses", it)
    }
}

internal fun DiscoveryHomeTabViewModel.handleSeeAllCourseClick(
    context: Context,
    item: UpcomingCoursesResponse.UpcomingCourseResponseItem
) {
    currentGoalFlow.value?.uid?.let {
        browseNavigation.goToBrowseCoursesListScreen(
            context, it, item.type.orEmpty(), item.extraInfo?.blockHeader.orEmpty()
        )
    }
}

internal fun DiscoveryHomeTabViewModel.handlePlanSelectionClick(context: Context, item: DiscoveryApiBlocks.OnPlanSelectionClick) {
    navigationHelper.reactNativeNavigation.goToPlanSelectionScreen(context, item.data)
}

internal fun DiscoveryHomeTabViewModel.handleOnSeeHowSubWorkClick(context: Context) {
    preSubscriptionNavigation.gotoWelcomeActivity(context, false)
}

internal fun DiscoveryHomeTabViewModel.goToCentreFlowFromLink(context: Context, item: CentresResponse) {
    // The centre card's CTA link opens as any app link does; a card without one opens nothing.
    item.ctaLink?.let { navigationHelper.appNavigation.goToScreenWithURL(context, ScreenNavData(it)) }
}

internal fun DiscoveryHomeTabViewModel.handleSeeAllFreeClassesClicked(context: Context) {
    specialClassNavigation.goToSpecialClassScreen(context, currentGoalUid)
}

/**
 * Opens a free class of the carousel through the class redirection screen, with the item's own
 * lpss and index in its metadata. Any exception is only printed.
 */
internal fun DiscoveryHomeTabViewModel.handleOnFreeClassClick(context: Context, item: ClassTypeItem) {
    try {
        val data = ClassMetaData(
            "discovery",
            null,
            lpss = item.lpss,
            cardType = "carousel",
            entityContentType = "class",
            carouselNumber = item.index
        )
        navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(
            context,
            item.lessonUid,
            null,
            openSolutionScreen = false,
            openLeaderboard = true,
            source = item.uid,
            redirectUrl = Uri.encode(moshi.adapter(ClassMetaData::class.java).toJson(data))
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A url with a distribution_key opens the in-app player with that key, any other non-empty url
 * the YouTube player; null or empty urls do nothing.
 */
private fun DiscoveryHomeTabViewModel.playVideo(context: Context, videoUrl: String?) {
    videoUrl?.let { url ->
        if (url.isNotEmpty()) {
            val startUid = Uri.parse(url).getQueryParameter("distribution_key")
            if (startUid.isNullOrEmpty()) {
                context.startActivity(Intent(context, YoutubePlayerActivity::class.java).apply {
                    putExtra("video_url", url)
                })
            } else {
                navigationHelper.appNavigation.gotoQuadatorPlayerActivity(context, startUid)
            }
        }
    }
}

/**
 * The comparison is case-sensitive: only "video" plays the link, anything else (null too) opens it
 * in the web view.
 */
internal fun DiscoveryHomeTabViewModel.handleAchieverCardsCtaClick(context: Context, item: DiscoveryApiBlocks.AchieversCard) {
    if (item.ctaType?.equals("video") == true) {
        playVideo(context, item.ctaLink)
    } else {
        item.ctaLink?.let { navigationHelper.appNavigation.goToWebView(context, it) }
    }
}

internal fun DiscoveryHomeTabViewModel.handleOnBatchVideoPreviewClick(context: Context, batchData: PrimaryBatchResponse) {
    playVideo(context, batchData.introVideo)
}

/**
 * The scholarship card's "get discount" action: the pricing screen opens with the referral code
 * that the test earned.
 */
internal fun DiscoveryHomeTabViewModel.handleReattemptScholashipTest(context: Context, item: DiscoveryApiBlocks.GetScholarshipNow) {
    navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreenWithCode(
        context, "Discovery Home", "Daily Scholarship Test", item.reffaralCode
    )
}

internal fun DiscoveryHomeTabViewModel.onCourseCardClick(context: Context, item: Courses.Result, source: String) {
    item.uid?.let {
        navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreenAlias(context, "courses", it, source, false)
    }
}

internal fun DiscoveryHomeTabViewModel.handleFeatureIntroRedirection(context: Context, item: FeatureIntroResponse) {
    // The card's deep link opens as any app link does; a card without one opens nothing.
    item.itemInfo?.deepLink?.let { navigationHelper.appNavigation.goToScreenWithURL(context, ScreenNavData(it)) }
}

/**
 * Doubts open as on the other home screens: behind the free plan's unlock sheet (entry point 8),
 * with both features on when the tile does not say.
 */
internal fun DiscoveryHomeTabViewModel.handleDoubtsClick(
    context: Context,
    isAskADoubtEnabled: Boolean?,
    isDoubtsBrowseEnabled: Boolean?,
    fragment: Fragment,
    unlockEventsInterface: UnlockEventsInterface
) {
    checkUnlockStatusAndOpen(fragment, 8, "", unlockEventsInterface) {
        aadNavigationInterFace.gotoAad(context, currentGoalUid, isAskADoubtEnabled ?: true, isDoubtsBrowseEnabled ?: true)
    }
}

/**
 * Plays a card's video in the in-app YouTube player, started at once in portrait and closed at the
 * end; a null url opens nothing. The card's uids, title and section only describe the card.
 */
internal fun DiscoveryHomeTabViewModel.openYoutubeVideoScreen(
    context: Context,
    videoUrl: String?,
    cardTypeUid: String?,
    videoUid: String?,
    videoTitle: String?,
    lastPrimarySourceSection: String?
) {
    videoUrl?.let { preSubscriptionNavigation.openYoutubeVideoScreen(context, it) }
}

/**
 * The physical notes card opens by its status as the notes tracking screen does: an address still
 * to give opens the address form, a placed order its summary, and several deliveries the tracking
 * screen that lists them.
 */
internal fun DiscoveryHomeTabViewModel.handlePhysicalNotesDeliveryNavigation(
    context: Context,
    data: List<StorePhysicalNotesResponse.Item>?
) {
    val item = data?.firstOrNull() ?: return
    val goal = currentGoalFlow.value
    val goalUid = goal?.uid.orEmpty()
    val goalName = goal?.name.orEmpty()
    val delivery = item.purchasedItemsDeliveryData?.firstOrNull()
    val storeEventData = StoreEventData(
        isSellable = true,
        entityUid = delivery?.storeBundleUid,
        entityTitle = delivery?.title,
        goalName = goalName,
        goalUid = goalUid
    )
    when (item.status) {
        NoteOrderStatus.MultipleDeliveries.value -> notesNavigation.gotoNotesTrackingStatusScreen(
            context,
            goalUid,
            goalName,
            NotesIntentData(item.purchasedItemsDeliveryData.orEmpty().map {
                NotesStatusItemData(
                    it.title.orEmpty(),
                    it.deliveryStatusDetails?.title.orEmpty(),
                    it.portraitThumbnail.orEmpty(),
                    it.deliveryStatusDetails?.value ?: NoteOrderStatus.Invalid.value,
                    it.deliveryStatusDetails?.ctaLabel.orEmpty(),
                    it.physicalNotesUid.orEmpty(),
                    it.storeBundleUid.orEmpty()
                )
            })
        )
        NoteOrderStatus.AddressPending.value -> addressNavigation.goToAddressFormInputScreen(
            context,
            goalUid,
            delivery?.storeBundleUid,
            delivery?.physicalNotesUid,
            true,
            storeEventData
        )
        NoteOrderStatus.DispatchPending.value, NoteOrderStatus.Dispatched.value, NoteOrderStatus.Delivered.value ->
            addressNavigation.gotoAddressCollectionSummaryScreen(
                context,
                goalUid,
                delivery?.storeBundleUid,
                delivery?.physicalNotesUid,
                storeEventData
            )
    }
}

/**
 * Content id type 500 is a batch, 501 a test series, anything else notes, as on the store card.
 */
private val StoreMyPurchaseResponse.StoreMyPurchase.storeCardType: UnStoreCard.StoreCardType
    get() = when (subscription?.contentIdType) {
        500 -> UnStoreCard.StoreCardType.BATCH_PURCHASE
        501 -> UnStoreCard.StoreCardType.TEST_PURCHASE
        else -> UnStoreCard.StoreCardType.NOTES_PURCHASE
    }

private fun DiscoveryHomeTabViewModel.gotoStoreNotes(context: Context, uid: String) {
    navigationHelper.appNavigation.goToScreenWithURL(
        context,
        ScreenNavData("https://store.example/store/notes/-/$uid")
    )
}

/**
 * A purchased item opens its product page as on the store's purchases screen: a batch its details,
 * a test series its details page, notes their store page.
 */
internal fun DiscoveryHomeTabViewModel.gotoStorePdpPage(context: Context, item: StoreMyPurchaseResponse.StoreMyPurchase) {
    val uid = item.productMetaInfo?.uid.orEmpty()
    when (item.storeCardType) {
        UnStoreCard.StoreCardType.BATCH_PURCHASE -> context.startActivity(
            batchNavigation.gotoBatchDetails(context, uid, null, false, null, "My purchase")
        )
        UnStoreCard.StoreCardType.TEST_PURCHASE -> testFeatureNavigation.openTestSeriesDetail(
            context,
            uid,
            TestSeriesDetailsPageType.STORE_TEST_SERIES_DETAILS_PAGE,
            "My purchase"
        )
        else -> gotoStoreNotes(context, uid)
    }
}

/**
 * The card's "view schedule" button, as on the store's purchases screen: a batch or test series
 * opens its full schedule, notes their store page.
 */
internal fun DiscoveryHomeTabViewModel.gotoStoreSchedulePage(context: Context, item: StoreMyPurchaseResponse.StoreMyPurchase) {
    val info = item.productMetaInfo
    val uid = info?.uid.orEmpty()
    when (item.storeCardType) {
        UnStoreCard.StoreCardType.BATCH_PURCHASE -> batchNavigation.gotoBatchSchedule(
            context,
            uid,
            info?.goalUid.orEmpty(),
            info?.additionalFeatures?.containsStoreBatchFeature(StoreBatchType.ModuleBatchType).orFalse(),
            "My purchase"
        )
        UnStoreCard.StoreCardType.TEST_PURCHASE -> testFeatureNavigation.openTestSeriesFullSchedule(
            context,
            uid,
            TestSeriesDetailsPageType.STORE_TEST_SERIES_DETAILS_PAGE,
            "My purchase"
        )
        else -> gotoStoreNotes(context, uid)
    }
}

/**
 * A "browse more" card is a menu item of the goal and opens its feature as the self study menu
 * does; lpss is the source the open house is opened with.
 */
internal fun DiscoveryHomeTabViewModel.goToBrowseMoreScreen(item: BrowseMoreResponse.Item, context: Context, lpss: String?) {
    when (item.type) {
        MenuListItemTypes.Notes.type -> goToNotesScreen(context)
        MenuListItemTypes.LiveMentoring.type -> goToLiveMentoringScreen(context, false)
        MenuListItemTypes.FreeLiveClass.type -> specialClassNavigation.goToSpecialClassScreen(context, currentGoalUid)
        MenuListItemTypes.OtherCourses.type -> navigationHelper.reactNativeNavigation.goToFreeCourses(context, currentGoalUid)
        MenuListItemTypes.OpenHouse.type -> openHouseNavigation.goToOpenHouse(
            context,
            currentGoalUid,
            item.isOnboardingDone ?: false,
            lpss
        )
        MenuListItemTypes.PrintedNotes.type -> if (item.isNew.orFalse()) {
            addressNavigation.goToAddressFormInputScreen(context, currentGoalUid)
        } else {
            addressNavigation.gotoAddressCollectionSummaryScreen(context, currentGoalUid)
        }
    }
}

/**
 * The personal mentor and welcome session cards open the live mentorship home of the goal; a card
 * that names a mentor has the learner's preferences set.
 */
internal fun DiscoveryHomeTabViewModel.handleLmpCardsRedirection(context: Context, item: LmpCardResponse) {
    livementorshipNavigation.gotoLm(context, currentGoalUid, item.personalMentorDetails != null)
}

/**
 * The free session cards: 1 books a slot; 2, an upcoming session, joins it once live and shows its
 * details before; 3, a completed session, shows its details and study plan; 4 and 5, a missed
 * session, book again (5 on the vertical already chosen).
 */
internal fun DiscoveryHomeTabViewModel.handleLmpFreeSessionCardsRedirection(
    context: Context,
    item: LmpFreeSessionResponse,
    fragmentManager: FragmentManager,
    lmEventDataPointApi: LmEventDataPointApi
) {
    val session = item.cardData?.session
    when (item.cardType) {
        1, 4, 5 -> item.cardData?.vertical?.let {
            goToLmpFreeSessionBookingBs(it, fragmentManager, item.cardType == 5)
        }
        2 -> session?.let {
            if (it.isLive(miscHelper.getServerTimeDifference())) {
                context.goToLmClxScreen(
                    it.uid.orEmpty(), it, navigationHelper, currentGoalFlow.value, moshi, lmEventDataPointApi
                )
            } else {
                navigationHelper.homeNavigation.goToLmFreeSessionActivity(context, true, it)
            }
        }
        3 -> session?.let { navigationHelper.homeNavigation.goToLmFreeSessionActivity(context, true, it) }
    }
}

/**
 * The centre visit card opens the offline centre's book-a-visit flow for the current goal through
 * its app link.
 */
internal fun DiscoveryHomeTabViewModel.goToCentreVisitFlow(context: Context) {
    val url = Uri.parse("https://learning-portal.example/centre/book_visit").buildUpon()
        .appendQueryParameter(OfflineCentreConstant.CENTRE_GOAL_UID_QUERY_PARAM, currentGoalUid)
        .appendQueryParameter(OfflineCentreConstant.CENTRE_DEEPLINK_SOURCE_QUERY_PARAM, "Discovery Home")
        .build()
        .toString()
    navigationHelper.appNavigation.goToScreenWithURL(context, ScreenNavData(url))
}
