/*
 * Routes a click on any discovery-home card, banner, chip or button to the matching navigation or
 * action on the fragment's viewModel. Many branches then report the click through
 * trackComponentClick, using an impression object built by the item's own mapping function from
 * pageIndex, tabIndex and cardIndex. The generic handleItemClick picks a branch by the item's
 * runtime type in one `when`. The three bottom-sheet helpers at the end turn a response into
 * selection-sheet data and send the chosen topic back to the viewModel. Branches that call
 * requireContext() or requireActivity() need the fragment to be attached when the click arrives.
 */
package com.quadator.discover.uihandler

import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.R
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.discover.data.local.ClassTypeItem
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.local.StaticFeatureData
import com.quadator.discover.data.remote.ActiveTopologies
import com.quadator.discover.data.remote.BatchItem
import com.quadator.discover.data.remote.CentresResponse
import com.quadator.discover.data.remote.CentresVisitResponse
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.data.remote.CourseRecommendationResponse
import com.quadator.discover.data.remote.Courses
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import com.quadator.discover.data.remote.DiscoveryBatchResponse
import com.quadator.discover.data.remote.FeatureIntroResponse
import com.quadator.discover.data.remote.FeaturedEducatorResponse
import com.quadator.discover.data.remote.FeedbackCardResponse
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.data.remote.FreeTrialCardResponse
import com.quadator.discover.data.remote.HowItWorksResponse
import com.quadator.discover.data.remote.NotificationNudgeBlockResponse
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.data.remote.ReferralCardResponse
import com.quadator.discover.data.remote.RenewalCardResponse
import com.quadator.discover.data.remote.StoreContinueWatchingResponse
import com.quadator.discover.data.remote.StorePhysicalNotesResponse
import com.quadator.discover.data.remote.StorePurchaseOngoingResponse
import com.quadator.discover.data.remote.StorePurchaseUpcomingResponse
import com.quadator.discover.data.remote.SubjectWiseEducatorResponse
import com.quadator.discover.data.remote.TopicLevelBrowseResponse
import com.quadator.discover.data.remote.TtuResponse
import com.quadator.discover.data.remote.UpcomingCoursesResponse
import com.quadator.discover.data.remote.YourBatchResponse
import com.quadator.discover.flashcards.FlashCardActivity
import com.quadator.discover.helper.*
import com.quadator.discover.viewmodelhandler.*
import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.presubscription.api.data.GenericBannerClickType
import com.quadator.presubscription.api.data.ScholarshipResultType
import com.quadator.presubscription.api.data.TakeScholarShipTestType

/**
 * T has no bound, so any value can be passed in and the dispatch relies only on `is` checks.
 * Branches are tested from top to bottom and only the first match runs, so a value that is an
 * instance of two listed types takes the earlier branch. The three index arguments may be null;
 * they are handed to the mapping functions as they are. lmEventDataPointApi is used only by the
 * LmpFreeSessionDetails branch.
 */
fun <T> DiscoveryTabHomeFragment.handleItemClick(
    item: T,
    pageIndex: Int?,
    tabIndex: Int?,
    cardIndex: Int?,
    lmEventDataPointApi: LmEventDataPointApi
) {
    // This is a statement `when` with no else branch, so an item whose type is not listed causes
    // no navigation and no tracking.
    when (item) {
        is DiscoveryApiBlocks.SubjectWiseEducators -> {
            // Opens the educator list with the "topic_group" source, scoped to the topology
            // carried by the block.
            viewModel.gotoEducatorListScreen(requireContext(), "topic_group", item.topology)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is SubjectWiseEducatorResponse.Educator -> {
            // Opens the profile by username, labelled with this section's name as the source.
            viewModel.gotoEducatorProfileScreen(
                requireContext(),
                item.username,
                "Subject Wise Educators"
            )
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is SubjectWiseEducatorResponse -> {
            // The sheet is shown and the click is tracked straight away, before the user picks
            // anything; the topic choice itself comes back later through the sheet's listeners.
            gotoSubjectWiseEducatorBottomSheet(item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.FeaturedEducators -> {
            // isFreeUser is nullable: it is null when privateUser is null, and otherwise comes
            // from isFreeLearner for the current goal's uid, which may itself be null.
            val isFreeUser =
                viewModel.privateUser?.isFreeLearner(viewModel.currentGoalFlow.value?.uid)
            // The source depends on the learner type: a free learner for the current goal gets
            // "goal", and any other result, including a null one, goes through isTrue() and leads
            // to "featured".
            val source = if (isFreeUser.isTrue()) "goal" else "featured"
            viewModel.gotoEducatorListScreen(requireContext(), source)
            // The see-all impression for this block is built from pageIndex and cardIndex only;
            // tabIndex is not passed on.
            viewModel.trackComponentClick(
                item.mapToSeeAllButtonImpressionData(
                    pageIndex,
                    cardIndex
                )
            )
        }
        is FeaturedEducatorResponse.Educator -> {
            viewModel.gotoEducatorProfileScreen(
                requireContext(),
                item.username,
                "Featured Educator"
            )
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Syllabus -> {
            // The static feature tiles from here on build their impression from pageIndex and
            // cardIndex alone, because these tiles take no tab index.
            viewModel.goToSyllabusScreen(requireContext())
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Practice -> {
            viewModel.goToPracticeScreen(requireContext())
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Test -> {
            viewModel.goToTestsScreen(requireContext())
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Notes -> {
            viewModel.goToNotesScreen(requireContext())
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Mentor -> {
            // hasPreferencesSet is passed on so the mentoring flow can use the user's saved
            // preferences.
            viewModel.goToLiveMentoringScreen(requireContext(), item.hasPreferencesSet)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Doubts -> {
            // Both doubt feature flags are passed, and the fragment itself is supplied for two
            // separate parameters of handleDoubtsClick.
            viewModel.handleDoubtsClick(
                requireContext(),
                item.isAskADoubtEnabled,
                item.isDoubtsBrowseEnabled,
                this,
                this
            )
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Compete -> {
            viewModel.startCompete(requireContext())
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Community -> {
            // Unlike most branches, this one reads the nullable activity. If the fragment is
            // detached, the community screen is skipped without an exception, but the click below
            // is still tracked.
            activity?.let { viewModel.startCommunity(it, getLPSForFragment()) }
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Flashcard -> {
            // This branch records the click before it opens the screen, which is the reverse of
            // the usual order.
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
            FlashCardActivity.openFlashCardSeeAll(requireContext())
        }
        is StaticFeatureData.Batches -> {
            // Passes false as the second argument; the PrimaryBatch and DiscoveryBatchResponse
            // branches call the same screen with the default value instead.
            viewModel.gotoBrowseBatchSeeAllScreen(requireContext(), false)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Courses -> {
            // The fragment's getLPSForFragment() value is passed along to the courses screen.
            viewModel.goToCoursesScreen(requireContext(), getLPSForFragment())
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StaticFeatureData.Educators -> {
            // Uses the same "topic_group" source as the SubjectWiseEducators block, but with no
            // topology and with false as the last argument.
            viewModel.gotoEducatorListScreen(requireContext(), "topic_group", null, false)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.ContinueWatchingSeeAll -> {
            viewModel.goToContinueWatchingSeeAll(requireContext())
            // The continue-watching see-all impression is built from pageIndex and tabIndex;
            // cardIndex is not used.
            viewModel.trackComponentClick(
                item.mapToSeeAllButtonImpressionData(
                    pageIndex,
                    tabIndex,
                )
            )
        }
        is ContinueWatchingResponse.ContinueWatchingResponseItem -> {
            // The tapped item goes straight to the live-class flow, together with the fragment's
            // LPS value and a fixed tab name.
            viewModel.goToLiveClass(
                requireContext(),
                getLPSForFragment(),
                screenTabName = "Continue Watching",
                item
            )
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is HowItWorksResponse.HowItWorksData -> {
            // The video URL may be null and is passed on without a check. This branch does not
            // report the click.
            viewModel.openYoutubeVideoScreen(
                requireContext(),
                item.cta?.url,
                null,
                null,
                item.header,
                "How it works?"
            )
        }
        is GenericBannerItem -> {
            // tabIndex is passed both to the banner navigation and to the impression. The five
            // banner branches that follow use the same pattern with their own screens.
            viewModel.goToGenericBanner(requireContext(), item, tabIndex)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is LegendsBannerItem -> {
            viewModel.goToLegendsBanner(requireContext(), item, tabIndex)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is CombatBannerItem -> {
            viewModel.goToCombatBanner(requireContext(), item, tabIndex)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is TestSeriesBannerItem -> {
            viewModel.goToTestSeriesScreen(requireContext(), item, tabIndex)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is LessonBannerItem -> {
            viewModel.goToLessonScreen(requireContext(), item, tabIndex)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is AwarenessBannerItem -> {
            // This branch needs the activity itself rather than a context, so it calls
            // requireActivity(), which throws if the fragment is not attached.
            viewModel.gotoParentPlayStore(requireActivity(), item, tabIndex)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.RecommendedPractice -> {
            // The impression is built first because its lpss value is also needed for navigation;
            // the same object is then tracked, so both calls carry the same value.
            val clickImpressionObj = item.mapToImpressionData(
                pageIndex,
                tabIndex,
                cardIndex,
            )
            viewModel.goToRecommendedPractice(requireContext(), item, clickImpressionObj.lpss)
            viewModel.trackComponentClick(clickImpressionObj)
        }
        is FeedbackCardResponse.ItemInfo -> {
            // Feedback opened from the card has no rating yet; the star-click branch below passes
            // the chosen rating along with the same data.
            viewModel.goToNoRatingScreen(requireContext(), item)
        }
        is DiscoveryApiBlocks.FeedbackStarClicked -> {
            viewModel.goToNoRatingScreen(requireContext(), item.data, item.rating)
        }
        is RenewalCardResponse.ItemInfo -> {
            // Renewal cards go to subscription pricing using the code the item carries. No click
            // is tracked here.
            viewModel.goToSubscriptionPricingScreenWithCode(requireContext(), item)
        }
        is DiscoveryApiBlocks.JoinBatchNudge -> {
            viewModel.submitJoinBatchNudgeAction(requireContext(), item.value.orZero())
        }
        is FeatureIntroResponse -> {
            // The card action is registered under the item's objectUid before the redirect, and
            // the click is tracked after it.
            viewModel.registerCardAction(item.objectUid)
            viewModel.handleFeatureIntroRedirection(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.PrimaryBatch -> {
            // The see-all for primary batches builds its impression with all three indices.
            viewModel.gotoBrowseBatchSeeAllScreen(requireContext())
            viewModel.trackComponentClick(
                item.mapToSeeAllButtonImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is PrimaryBatchResponse -> {
            viewModel.gotoBatchDetailScreen(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.PrimaryBatchJoin -> {
            // Enrols into the batch in item.data right away, from the card itself, with no detail
            // screen in between.
            viewModel.enrollIntoBatch(item.data)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is ReferralCardResponse -> {
            viewModel.goToReferralScreen(requireContext(), item, "Referral Card")
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is StorePurchaseUpcomingResponse.Datum -> {
            // Only the type "post" gets the class-not-live toast. Any other type, including null,
            // gets the test-not-live toast. Upcoming items open nothing.
            if (item.type == "post") {
                CommonUtils.showToast(
                    requireContext(),
                    requireContext().getString(R.string.discovery_class_not_live_yet)
                )
            } else {
                CommonUtils.showToast(
                    requireContext(),
                    requireContext().getString(R.string.discovery_test_not_live_yet)
                )
            }
        }
        is StorePurchaseOngoingResponse.Datum -> {
            // Same split as upcoming items: "post" opens the live class and anything else opens
            // the test instructions. A null properties or uid becomes an empty string through
            // orEmpty() before it is passed on.
            if (item.type == "post") {
                viewModel.goToStorePurchaseLiveClass(
                    requireContext(),
                    item.properties?.uid.orEmpty(),
                    "Ongoing"
                )
            } else {
                viewModel.goToTestInstructionScreen(
                    requireContext(),
                    item.properties?.uid.orEmpty()
                )
            }
        }
        is StoreContinueWatchingResponse.Property -> {
            // A missing uid becomes an empty string, and the source label is "Continue learning".
            viewModel.goToStorePurchaseLiveClass(
                requireContext(),
                item.uid.orEmpty(),
                "Continue learning"
            )
        }
        is StorePhysicalNotesResponse -> {
            // Only the item's data payload goes to the physical-notes delivery flow.
            viewModel.handlePhysicalNotesDeliveryNavigation(requireContext(), item.data)
        }
        is DiscoveryApiBlocks.GotoStorePdpPage -> {
            viewModel.gotoStorePdpPage(requireContext(), item.data)
        }
        is DiscoveryApiBlocks.GotoStoreMyPurchaseScreen -> {
            viewModel.gotoStoreMyPurchaseScreen(requireContext())
        }
        is DiscoveryApiBlocks.GotoStoreSchedulePage -> {
            viewModel.gotoStoreSchedulePage(requireContext(), item.data)
        }
        is DiscoveryApiBlocks.CompeteNow -> {
            // The data carried by the block is passed to startCompete, unlike the static Compete
            // tile, which passes only a context.
            viewModel.startCompete(requireContext(), item.data)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.StartCompete -> {
            // This path starts compete from the dummy scholarship card and reports no click.
            viewModel.startCompeteFromDummyScholarship(requireContext())
        }
        is DiscoveryApiBlocks.CompeteMoreDetails -> {
            viewModel.goToCompeteLandingPage(requireContext(), item.data)
        }
        is DiscoveryApiBlocks.OpenBrowseMore -> {
            // The block's data comes first, then the context, and the fragment's LPS value is
            // added.
            viewModel.goToBrowseMoreScreen(item.data, requireContext(), getLPSForFragment())
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is YourBatchResponse -> {
            // A null uid is passed on as an empty string. No tracking is done.
            viewModel.goToBatchDetailScreen(
                requireContext(),
                item.uid.orEmpty()
            )
        }
        is DiscoveryApiBlocks.LmpPersonalMentorDetails -> {
            // Mentor cards hand only their data to the viewModel, which decides where to redirect.
            viewModel.handleLmpCardsRedirection(
                requireContext(),
                item.data
            )
        }
        is DiscoveryApiBlocks.LmpFreeSessionDetails -> {
            // The activity's supportFragmentManager is passed, rather than childFragmentManager,
            // together with lmEventDataPointApi, which is used nowhere else in this function.
            viewModel.handleLmpFreeSessionCardsRedirection(
                requireContext(),
                item.data,
                requireActivity().supportFragmentManager,
                lmEventDataPointApi
            )
            // only card type 1 is tracked as a click
            if (item.data.cardType == 1) {
                // The impression here comes from the card's data object through
                // mapToClickImpressionData, not from the block wrapper.
                viewModel.trackComponentClick(
                    item.data.mapToClickImpressionData(
                        pageIndex,
                        tabIndex,
                        cardIndex
                    )
                )
            }
        }
        is TopicLevelBrowseResponse.TopicLevelBrowseResponseItem -> {
            // Only the first data entry of the list is used. If the list is null or empty, uid
            // becomes "", and if blockHeader is missing, topicName becomes "".
            val data = item.topicLevelBrowseResponseItemDataList?.firstOrNull()
            val uid: String = data?.uid ?: ""
            val topicName = item.extraInfo?.blockHeader ?: ""
            // The same uid and topicName go to both the navigation and the event call, so the two
            // always agree, including when both are empty.
            viewModel.goToTopicGroupHomeFeedActivity(
                requireContext(),
                uid,
                topicName
            )
            viewModel.seeTopicGroupLevelBrowsingClicked(
                uid,
                topicName
            )
        }
        is TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData -> {
            // A tap on a single topic inside the block navigates with its own uid and title, each
            // empty if null. It sends no seeTopicGroupLevelBrowsingClicked event.
            viewModel.goToTopicGroupHomeFeedActivity(requireContext(), item.uid.orEmpty(), item.title.orEmpty())
        }
        is DiscoveryApiBlocks.OnGetSubscriptionClick -> {
            // Opens the payments screen directly and reports no click.
            viewModel.goToPaymentsScreen(requireContext())
        }
        is DiscoveryApiBlocks.AchieversCard -> {
            // The whole achiever card item goes to the CTA handler, and the same item is mapped
            // for tracking.
            viewModel.handleAchieverCardsCtaClick(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is TakeScholarShipTestType -> {
            // The scholarship-type value itself is both the navigation argument and the source of
            // its impression.
            viewModel.handleTakeScholarshipTest(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is DailyScholarshipTestResponse.DstResponseItem -> {
            // Tapping a daily scholarship test item reloads that data and does not navigate
            // anywhere.
            viewModel.refreshDailyScholarShipTest()
            // The item's state is passed in the middle slot, where other branches pass tabIndex,
            // so the impression records the test state in place of a tab.
            viewModel.trackComponentClick(item.mapToImpressionData(pageIndex, item.state, cardIndex))
        }
        is ScholarshipResultType -> {
            viewModel.handleViewScholarshipTestSummary(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.GetScholarshipNow -> {
            // Reattempting goes through the viewModel with the whole block, then the click is
            // tracked with all three indices.
            viewModel.handleReattemptScholashipTest(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.CopyToClipBoard -> {
            viewModel.handleCopyToClipBoard(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.ViewSchloarshipLeaderboard -> {
            // The leaderboard gets childFragmentManager, so anything it shows is owned by this
            // fragment.
            viewModel.handleViewSchloarshipLeaderboard(childFragmentManager, item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is TtuResponse -> {
            // The tapped item is not used here; the handler gets the fragment's own ttuStatusData.
            viewModel.handleOnTtuClick(requireContext(), ttuStatusData)
        }
        is UpcomingCoursesResponse.UpcomingCourseItemData -> {
            viewModel.handlePlusCourseLandingClick(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is UpcomingCoursesResponse.UpcomingCourseResponseItem -> {
            // The see-all impression for upcoming courses uses pageIndex and cardIndex only.
            viewModel.handleSeeAllCourseClick(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToSeeAllButtonImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.OnPlanSelectionClick -> {
            viewModel.handlePlanSelectionClick(requireContext(), item)
        }
        is DiscoveryApiBlocks.OnSeeHowSubWorkClick -> {
            viewModel.handleOnSeeHowSubWorkClick(requireContext())
        }
        is DiscoveryApiBlocks.SeeAllFreeClassesClicked -> {
            viewModel.handleSeeAllFreeClassesClicked(requireContext())
            // This block builds its see-all impression with getSeeAllButtonImpressionData, not a
            // mapTo function.
            viewModel.trackComponentClick(
                item.getSeeAllButtonImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is ClassTypeItem -> {
            // Free-class items are handled by handleOnFreeClassClick, and all three indices are
            // tracked.
            viewModel.handleOnFreeClassClick(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.OnBatchVideoPreviewClick -> {
            // Only the batch data wrapped in the click object goes to the preview handler.
            viewModel.handleOnBatchVideoPreviewClick(requireContext(), item.batchData)
        }
        is CentresResponse -> {
            // Centre cards open the centre flow with the whole response, and the click is tracked
            // without tabIndex.
            viewModel.goToCentreFlowFromLink(requireContext(), item)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is CentresVisitResponse -> {
            // The visit flow takes no data from the item and reports no click.
            viewModel.goToCentreVisitFlow(requireContext())
        }
        is DiscoveryApiBlocks.OpenPostPositiveFeedbackScreen -> {
            viewModel.goToPostPositiveFeedbackActivity(requireContext())
        }
        is DiscoveryApiBlocks.RatingChangeClick -> {
            viewModel.handleRatingChangeClick(requireContext(), item)
            // After the rating change is handled, the controller's Play Store ratings banner flag
            // is cleared, and only then is the click tracked.
            controller.shouldShowPlaystoreRatingsBanner = false
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }
        is DiscoveryApiBlocks.SalesConnectForFreeClicked -> {
            // Only the lpss carried by the block is sent, and no navigation happens.
            viewModel.sendSalesConnectForFreeClicked(item.lpss)
        }
        is DiscoveryApiBlocks.OpenCheckoutWithCode -> {
            // Checkout gets the block's data, and no click is tracked.
            viewModel.goToCheckoutScreenWithCode(requireContext(), item.data)
        }
        is DiscoveryApiBlocks.UpdateAnimationState -> {
            // Only the compete animation state is updated; nothing is opened or tracked.
            viewModel.updateCompeteAnimationState()
        }
        is DiscoveryApiBlocks.RecommendedFeatureTutorial -> {
            // Action 2 opens the tutorial video, and only when data, cta and url are all non-null
            // and doOnValidContent runs its block. Every other action value goes to
            // triggerTutorialWatched with the action unchanged.
            when (item.action) {
                //open tutorial as youtube
                2 -> item.data?.cta?.url?.let { url ->
                    doOnValidContent(url) {
                        // `it` is the value that doOnValidContent hands to its block, and it is
                        // used as the video URL.
                        viewModel.openYoutubeVideoScreen(
                            requireContext(),
                            it,
                            null,
                            null,
                            item.data?.header,
                            "How it works?"
                        )
                    }
                }
                else -> viewModel.triggerTutorialWatched(item.action)
            }
        }

        is CourseRecommendationResponse -> {
            // The topic-wise course sheet opens first and the click is tracked after it; the
            // sheet's chosen topic is handled by the listener in
            // goToTopicWiseCourseBottomSheet.
            goToTopicWiseCourseBottomSheet(item)
            // This impression uses mapToClickImpressionData with pageIndex and cardIndex; tabIndex
            // is not passed.
            viewModel.trackComponentClick(
                item.mapToClickImpressionData(
                    pageIndex,
                    cardIndex,
                )
            )
        }

        is Courses.Result -> {
            // The fixed source label identifies the course recommendation carousel to the
            // course-card handler.
            viewModel.onCourseCardClick(
                requireContext(),
                item,
                "course_recommendation_carousel"
            )
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex
                )
            )
        }

        is GenericBannerClickType -> {
            // Three separate reports follow one another: the navigation, a title-based banner
            // event and the generic component click.
            viewModel.handleGenericBannerNavigation(requireContext(), item)
            viewModel.sendGenericBannerClickedEvent(item.title)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    cardIndex
                )
            )
        }

        is DiscoveryApiBlocks.GenericBannerRefresh -> {
            // The generic banner data is reloaded; nothing is opened or tracked.
            viewModel.refreshGenericBanner()
        }

        is DiscoveryApiBlocks.TopicWiseClassRender -> {
            // The selected chip's index drives the class list update, and the topology name goes
            // to the chip filter event.
            viewModel.updateClassesForSelectedTopic(item.selectedIndex)
            viewModel.sendSubjectsChipFilterClickedEvent(item.topologyName)
        }

        is FreeTrialCardResponse -> {
            // The whole free-trial card is passed to unlockFreeTrialV2. No navigation or tracking
            // happens here.
            viewModel.unlockFreeTrialV2(item)
        }

        is Flashcard -> {
            // Both the details screen and the click event sit inside the block, so if
            // doOnValidContent does not run it for this flashcardUid, neither happens.
            doOnValidContent(item.flashcardUid) {
                FlashCardActivity.openFlashCardDetails(requireContext(), it, item)
                viewModel.sendFlashCardClicked(item)
            }
        }

        is DiscoveryApiBlocks.FlashCardSeeAll -> {
            // A see-all tap sends the section-viewed event and then opens the flashcard list.
            viewModel.sendFlashCardSectionViewed()
            FlashCardActivity.openFlashCardSeeAll(requireContext())
        }

        is DiscoveryBatchResponse -> {
            viewModel.gotoBrowseBatchSeeAllScreen(requireContext())
            viewModel.trackComponentClick(
                item.mapToSeeAllButtonImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex
                )
            )
        }
        is BatchItem -> {
            // A batch card opens its detail screen, then sends a batch-specific event with
            // pageIndex and then the generic component click, so two reports are made for one tap.
            viewModel.gotoBatchDetailScreen(requireContext(), item)
            viewModel.sendBatchClickedEvent(item, pageIndex)
            viewModel.trackComponentClick(
                item.mapToImpressionData(
                    pageIndex,
                    tabIndex,
                    cardIndex
                )
            )
        }

        is DiscoveryBatchCardV2Model.TTUClickData -> {
            // batchData must be a BatchItem here: the `as` cast throws ClassCastException for any
            // other type.
            val data = item.batchData as BatchItem
            // A null tabIndex is passed through orZero(). The fragment itself and
            // childFragmentManager are passed, so the TTU sheet belongs to this fragment.
            viewModel.openTtuBs(childFragmentManager, this, data, true, tabIndex.orZero())
        }

        is NotificationNudgeBlockResponse -> {
            // The notification nudge only asks for permission; no viewModel call or tracking
            // happens.
            this.askNotificationPermission()
        }

    }
}

/**
 * The start (Apply) and end buttons both call the same topic-change handler; the sheet reports the
 * chosen topic only when a button is pressed.
 */
fun DiscoveryTabHomeFragment.gotoSubjectWiseEducatorBottomSheet(item: SubjectWiseEducatorResponse): SelectionBottomSheetDialogFragment =
    showSelectionBottomSheet(
        data = item.mapToSelectionBottomSheetData(requireContext()),
        startButtonClickListener = { topicChangeData ->
            viewModel.onSubjectWiseEducatorTopicChange(topicChangeData)
        },
        endButtonClickListener = { topicChangeData ->
            viewModel.onSubjectWiseEducatorTopicChange(topicChangeData)
        },
    )

/**
 * Only the primary Submit button (the end one) reports a change here; moving the selection alone
 * updates nothing until the button is pressed, and Cancel only closes the sheet.
 */
fun DiscoveryTabHomeFragment.goToActiveTopicGroupBottomSheet(item: ActiveTopologies): SelectionBottomSheetDialogFragment =
    showSelectionBottomSheet(
        data = item.mapToSelectionBottomSheetData(requireContext()),
        endButtonClickListener = { topicChangeData ->
            viewModel.onActiveTopicChange(topicChangeData)
        },
    )

/**
 * The chosen topic is handled when Apply, the sheet's only (start) button, is pressed.
 */
fun DiscoveryTabHomeFragment.goToTopicWiseCourseBottomSheet(item: CourseRecommendationResponse): SelectionBottomSheetDialogFragment =
    showSelectionBottomSheet(
        data = item.mapToSelectionBottomSheetData(requireContext()),
        startButtonClickListener = { topicChangeData ->
            viewModel.onTopicWiseCourseTopicChange(topicChangeData)
        },
    )
