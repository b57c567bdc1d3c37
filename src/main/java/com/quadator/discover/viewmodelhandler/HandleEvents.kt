/*
 * Turns visibility and click signals from the discovery home tab into analytics calls through
 * extension functions on DiscoveryHomeTabViewModel. These functions use the model's event senders,
 * currentGoalFlow and privateUser. The main entry, onVisibilityChanged, picks a branch by the
 * runtime type of the visible item and builds a key for it. It then hands that key, the item
 * position and a sending block to a helper, along with one of two shared sets on the view model:
 * visibilityEventSet for plain viewed events and impressionVisibilitySet for impression tracking.
 * The remaining functions are thin wrappers that forward one click, view or submission to events,
 * centreEvents or preSubEvents with the current goal, and one of them launches a planner API call
 * in viewModelScope. Every call reads currentGoalFlow.value at the moment the event is sent, so
 * the goal attached is whatever is current then.
 */
package com.quadator.discover.viewmodelhandler

import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.core.util.orZero
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.data.local.ClassTypeItem
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.local.StaticFeatureData
import com.quadator.discover.data.remote.AchieversCardResponse
import com.quadator.discover.data.remote.BatchItem
import com.quadator.discover.data.remote.BrowseMoreResponse
import com.quadator.discover.data.remote.CentresResponse
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.data.remote.CourseRecommendationResponse
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import com.quadator.discover.data.remote.FeatureIntroResponse
import com.quadator.discover.data.remote.FeatureRecommendationResponse
import com.quadator.discover.data.remote.FeaturedEducatorResponse
import com.quadator.discover.data.remote.FeedbackCardResponse
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.data.remote.GenericBannerResponse
import com.quadator.discover.data.remote.HowItWorksCardResponse
import com.quadator.discover.data.remote.HowItWorksResponse
import com.quadator.discover.data.remote.JoinBatchNudgeResponse
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.data.remote.NotificationNudgeBlockResponse
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.data.remote.RatingCardResponse
import com.quadator.discover.data.remote.ReferralCardResponse
import com.quadator.discover.data.remote.RenewalCardResponse
import com.quadator.discover.data.remote.SubjectWiseEducatorResponse
import com.quadator.discover.data.remote.TopicLevelBrowseResponse
import com.quadator.discover.data.remote.UpcomingCoursesResponse
import com.quadator.discover.data.remote.mapToImpressionData
import com.quadator.discover.epoxy.model.CompeteDiscoverHomeCard
import com.quadator.discover.helper.getSeeAllButtonImpressionData
import com.quadator.discover.helper.mapToAuthorImpressionData
import com.quadator.discover.helper.mapToImpressionData
import com.quadator.discover.helper.mapToSeeAllButtonImpressionData
import com.quadator.discover.helper.mapToSubjectFilterButtonImpressionData
import com.quadator.discover.helper.triggerImpressionViewedEvent
import com.quadator.discover.helper.triggerImpressionViewedEventOnce
import com.quadator.discover.helper.triggerViewedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Receives a visibility report for one item and routes it by type. item is an unconstrained
 * generic, so any type may arrive, and a type with no branch below falls through the when without
 * sending anything. position is passed to each helper alongside the key, while pagePosition,
 * carouselPosition and blockNumber only feed the payload builders. Several branches drop
 * carouselPosition because their mapper takes fewer arguments. sectionLabel serves as the key in
 * some branches and as the prefix of getItemTag in others.
 */
fun <T> DiscoveryHomeTabViewModel.onVisibilityChanged(
    item: T,
    position: Int,
    pagePosition: Int?,
    carouselPosition: Int?,
    sectionLabel: String?,
    blockNumber: Int?
) {
    // Builds a composite key so the same uid in two sections yields two keys; a null part is
    // replaced, so sectionLabel "Popular" with uid "b1" gives "Popular_b1", and a null label with
    // uid "b1" gives "_b1". Only the branches calling triggerImpressionViewedEventOnce use it; the
    // others key on a single field.
    fun getItemTag(blockKey: String?, itemUid: String?) = "${blockKey ?: ""}_${itemUid ?: ""}"

    // Kotlin checks these branches top to bottom and runs only the first is-match, so if one
    // listed type ever extends another, moving a branch changes which events fire.
    when (item) {
        is AchieversCardResponse -> {
            // Keyed on blockType alone, so every achievers card with the same blockType maps to
            // the same key in impressionVisibilitySet.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.blockType, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is BatchItem -> {
            // Batches send two events: a viewed event keyed by sectionLabel in visibilityEventSet,
            // and an impression keyed by section plus uid in impressionVisibilitySet. The view
            // path passes null as the third argument to batchViewedEvent, whereas
            // sendBatchClickedEvent passes the click position there.
            triggerViewedEvent(visibilityEventSet, sectionLabel, position) {
                events.batchViewedEvent(currentGoalFlow.value, item, null)
            }

            // Uses the Once variant with a section-and-uid tag, so the same batch shown in two
            // sections gives two distinct tags, e.g. "Live_b7" and "Upcoming_b7".
            triggerImpressionViewedEventOnce(
                impressionVisibilitySet,
                getItemTag(sectionLabel, item.uid),
                position
            ) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is PrimaryBatchResponse -> {
            // Unlike the BatchItem branch, the viewed event here keys on item.blockType rather
            // than sectionLabel, and batchViewedEvent is called with two arguments instead of
            // three.
            triggerViewedEvent(visibilityEventSet, item.blockType, position) {
                events.batchViewedEvent(currentGoalFlow.value, item)
            }

            triggerImpressionViewedEventOnce(
                impressionVisibilitySet,
                getItemTag(sectionLabel, item.uid),
                position
            ) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is CentresResponse -> {
            // Both keys are cardType, but each sits in its own set, so the viewed event and the
            // impression for one card are tracked independently; the impression mapper here takes
            // no carousel position.
            triggerViewedEvent(visibilityEventSet, item.cardType, position) {
                sendOfflineCentreCardViewedEvent(item)
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, item.cardType, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is DailyScholarshipTestResponse.DstResponseItem -> {
            // state is read once into a local so the key, the viewed-event choice and the
            // impression payload all use the same value.
            val state = item.state
            // The key includes the state, so a card whose state changes from 0 to 1 presents the
            // new key "DST_1" rather than reusing "DST_0".
            triggerViewedEvent(visibilityEventSet, "DST_$state", position) {
                // Maps state to the (testLive, showResult) flags: 0 gives (false, false), 1 gives
                // (true, false), 3 gives (false, true). Any other value, such as 2, matches no
                // branch, so the block runs but sends no viewed event, while the impression block
                // below is still handed over.
                when (state) {
                    0 -> {
                        sendScholarshipTestCardViewedEvent(false, false)
                    }
                    1 -> {
                        sendScholarshipTestCardViewedEvent(true, false)
                    }
                    3 -> {
                        sendScholarshipTestCardViewedEvent(false, true)
                    }
                }
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, "DST_$state", position) {
                // The mapper receives state as its second argument, so the tracked payload differs
                // between states as well as the key.
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        state,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is RatingCardResponse -> {
            // The viewed event goes through sendRatingCardViewedEvent in this file, which adds the
            // current goal and a null second argument.
            triggerViewedEvent(visibilityEventSet, item.blockType, position) {
                sendRatingCardViewedEvent()
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, item.blockType, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is RenewalCardResponse -> {
            // Renewal and referral cards send only an impression, with nothing recorded in
            // visibilityEventSet.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.blockType, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is ReferralCardResponse -> {
            triggerImpressionViewedEvent(impressionVisibilitySet, item.blockType, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is BrowseMoreResponse.Item -> {
            // Browse-more items key on item.type, so all items of one type share one key and only
            // position tells them apart at the helper.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.type, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is StaticFeatureData -> {
            // Static features key on eventEntityName, and the mapper takes no carousel position.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.eventEntityName, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is FeatureRecommendationResponse.FeatureRecommendationItem -> {
            // Recommendation and continue-watching items key on uid, so each distinct item
            // presents its own key in impressionVisibilitySet.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.uid, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is ContinueWatchingResponse.ContinueWatchingResponseItem -> {
            triggerImpressionViewedEvent(impressionVisibilitySet, item.uid, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is ContinueWatchingResponse -> {
            // The see-all button impression is only sent when the list holds more than five items:
            // 6 items passes the check, 5 does not. A null data list goes through orZero before
            // the comparison rather than failing on the null size.
            if (item.data?.size.orZero() > 5) {
                triggerImpressionViewedEvent(impressionVisibilitySet, item.blockType, position) {
                    events.trackImpressionViewed(
                        impressionTrackingData = item.mapToSeeAllButtonImpressionData(
                            pagePosition,
                            carouselPosition,
                            blockNumber
                        ),
                        currentGoal = currentGoalFlow.value
                    )
                }
            }
        }

        is HowItWorksCardResponse -> {
            // Keyed on header, a display field, so two cards with equal headers map to the same
            // key.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.header, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is LmpFreeSessionResponse -> {
            // Only cardType 1 is tracked; any other cardType sends nothing from this branch. The
            // key is a fixed string, so every type-1 card maps to the same key.
            if (item.cardType == 1) {
                triggerImpressionViewedEvent(
                    impressionVisibilitySet,
                    "lmp_free_book_session",
                    position
                ) {
                    events.trackImpressionViewed(
                        impressionTrackingData = item.mapToImpressionData(pagePosition, carouselPosition, blockNumber),
                        currentGoal = currentGoalFlow.value
                    )
                }
            }
        }

        is JoinBatchNudgeResponse -> {
            // The join-batch nudge only sends a viewed event, keyed by blockType, with no
            // impression.
            triggerViewedEvent(visibilityEventSet, item.blockType, position) {
                events.joinBatchNudgeViewed(currentGoalFlow.value)
            }
        }

        is NotificationNudgeBlockResponse -> {
            // Sent directly with no helper or set, so this call happens on every
            // onVisibilityChanged call for this item rather than being checked against a key
            // first.
            events.sendPushNotificationPopUpViewedEvent("Batch Notification")
        }

        is CompeteDiscoverHomeCard.CompeteHomeCardData -> {
            // Both the viewed event and the impression use the fixed key "compete_banner", one in
            // each set, so all compete cards map to the same key.
            triggerViewedEvent(visibilityEventSet, "compete_banner", position) {
                events.sendCompeteBannerViewedEvent(currentGoalFlow.value, item)
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, "compete_banner", position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is FeedbackCardResponse -> {
            // The feedback card sends a viewed event only, carrying item.itemInfo, keyed by
            // blockType.
            triggerViewedEvent(visibilityEventSet, item.blockType, position) {
                events.feedbackCardViewed(currentGoalFlow.value, item.itemInfo)
            }
        }

        is FeatureIntroResponse -> {
            // The feature intro sends a viewed event only, keyed by blockType and sent through
            // videoCardViewed with the fixed name "Feature Introduction".
            triggerViewedEvent(visibilityEventSet, item.blockType, position) {
                events.videoCardViewed(
                    currentGoal = currentGoalFlow.value,
                    videoLink = item.title,
                    videoName = "Feature Introduction",
                    objectUid = item.objectUid,
                    uid = item.objectUid
                )
            }
        }

        is DiscoveryApiBlocks.SeeAllFreeClassesClicked -> {
            // The see-all entry keys on item.type; getSeeAllButtonImpressionData builds the
            // payload without a carousel position.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.type, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.getSeeAllButtonImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is CourseRecommendationResponse -> {
            // Course recommendations send only an impression, keyed by blockType, with no carousel
            // position in the payload.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.blockType, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is HowItWorksResponse.HowItWorksData -> {
            // How-it-works data uses header both as the key and as the second argument of
            // videoCardViewed, with the fixed label "How it works?"; no impression is sent.
            triggerViewedEvent(visibilityEventSet, item.header, position) {
                events.videoCardViewed(currentGoalFlow.value, item.header, "How it works?")
            }
        }

        is GenericBannerResponse.BannerData -> {
            // Both events key on sectionLabel, so two banners in the same section map to one key.
            // The view goes through this file's sendGenericBannerViewedEvent, which uses
            // preSubEvents and privateUser, and orEmpty replaces a null heading or bannerUid
            // before the call.
            triggerViewedEvent(visibilityEventSet, sectionLabel, position) {
                sendGenericBannerViewedEvent(
                    title = item.templateValues?.heading.orEmpty(),
                    uid = item.bannerUid.orEmpty()
                )
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, sectionLabel, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is GenericBannerItem -> {
            // GenericBannerItem and the five banner types after it run identical code. Both events
            // are keyed by uid, and the viewed event is sent on events, not preSubEvents, with
            // title, uid and carouselPosition. A change made to one of these six branches has to
            // be repeated in the others if they are to stay alike.
            triggerViewedEvent(visibilityEventSet, item.uid, position) {
                events.sendGenericBannerViewedEvent(
                    currentGoalFlow.value,
                    item.title,
                    item.uid,
                    carouselPosition
                )
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, item.uid, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is CombatBannerItem -> {
            triggerViewedEvent(visibilityEventSet, item.uid, position) {
                events.sendGenericBannerViewedEvent(
                    currentGoalFlow.value,
                    item.title,
                    item.uid,
                    carouselPosition
                )
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, item.uid, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is AwarenessBannerItem -> {
            triggerViewedEvent(visibilityEventSet, item.uid, position) {
                events.sendGenericBannerViewedEvent(
                    currentGoalFlow.value,
                    item.title,
                    item.uid,
                    carouselPosition
                )
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, item.uid, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is TestSeriesBannerItem -> {
            triggerViewedEvent(visibilityEventSet, item.uid, position) {
                events.sendGenericBannerViewedEvent(
                    currentGoalFlow.value,
                    item.title,
                    item.uid,
                    carouselPosition
                )
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, item.uid, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is LessonBannerItem -> {
            triggerViewedEvent(visibilityEventSet, item.uid, position) {
                events.sendGenericBannerViewedEvent(
                    currentGoalFlow.value,
                    item.title,
                    item.uid,
                    carouselPosition
                )
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, item.uid, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is LegendsBannerItem -> {
            triggerViewedEvent(visibilityEventSet, item.uid, position) {
                events.sendGenericBannerViewedEvent(
                    currentGoalFlow.value,
                    item.title,
                    item.uid,
                    carouselPosition
                )
            }
            triggerImpressionViewedEvent(impressionVisibilitySet, item.uid, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is PrimaryBatchResponse.Author -> {
            // Authors use the Once variant with the section-and-uid tag, and
            // mapToAuthorImpressionData builds the payload instead of the plain item mapper.
            triggerImpressionViewedEventOnce(
                impressionVisibilitySet,
                getItemTag(sectionLabel, item.uid),
                position
            ) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToAuthorImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is DiscoveryApiBlocks.PrimaryBatch -> {
            // The PrimaryBatch block entry only sends the see-all button impression, keyed by
            // type.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.type, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToSeeAllButtonImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is ClassTypeItem -> {
            // Class type items also use the section-and-uid tag, so the same uid under two labels
            // yields two tags.
            triggerImpressionViewedEventOnce(
                impressionVisibilitySet,
                getItemTag(sectionLabel, item.uid),
                position
            ) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is DiscoveryApiBlocks.SubjectWiseEducators -> {
            triggerImpressionViewedEvent(impressionVisibilitySet, item.type, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToSeeAllButtonImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is SubjectWiseEducatorResponse -> {
            // The subject filter payload receives educatorBlock?.topology?.name, which is null
            // when the block, its topology or the name is missing; the key is the response's
            // blockType.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.blockType, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToSubjectFilterButtonImpressionData(
                        pagePosition,
                        carouselPosition,
                        item.educatorBlock?.topology?.name,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is SubjectWiseEducatorResponse.Educator -> {
            // Individual educators key on uid alone, so the same educator in two sections presents
            // one key.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.uid, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is UpcomingCoursesResponse.UpcomingCourseResponseItem -> {
            // Keyed on extraInfo?.blockHeader, which is null when extraInfo is missing, so all
            // such items then present the same null key. The see-all mapper here takes no carousel
            // position.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.extraInfo?.blockHeader, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToSeeAllButtonImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }

        is UpcomingCoursesResponse.UpcomingCourseItemData -> {
            // Upcoming course items use the section-and-uid tag with the Once variant, unlike the
            // block-level branch above, which keys on the header.
            triggerImpressionViewedEventOnce(
                impressionVisibilitySet,
                getItemTag(sectionLabel, item.uid),
                position
            ) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is DiscoveryApiBlocks.FeaturedEducators -> {
            // The featured educators block sends only its see-all impression, keyed by type and
            // without a carousel position.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.type, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToSeeAllButtonImpressionData(
                        pagePosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is TopicLevelBrowseResponse.TopicLevelBrowseResponseItem -> {
            // Topic-level items key on the nullable blockHeader, so every item with the same
            // header, or with no extraInfo, maps to the same key.
            triggerImpressionViewedEvent(impressionVisibilitySet, item.extraInfo?.blockHeader, position) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
        is FeaturedEducatorResponse.Educator -> {
            // Featured educators use the section-and-uid tag, so one educator shown in two
            // sections gives two tags.
            triggerImpressionViewedEventOnce(
                impressionVisibilitySet,
                getItemTag(sectionLabel, item.uid),
                position
            ) {
                events.trackImpressionViewed(
                    impressionTrackingData = item.mapToImpressionData(
                        pagePosition,
                        carouselPosition,
                        blockNumber
                    ),
                    currentGoal = currentGoalFlow.value
                )
            }
        }
    }
}

/**
 * Called from the CentresResponse branch of onVisibilityChanged, inside the block keyed by
 * cardType; it forwards four fields of the response with the current goal and privateUser read at
 * that moment.
 */
fun DiscoveryHomeTabViewModel.sendOfflineCentreCardViewedEvent(item: CentresResponse) {
    centreEvents.offlineCardViewed(
        cardTitle = item.cardType,
        cardSubtitle = item.promotionOfferString,
        ctaLabel = item.ctaLink,
        source = item.bottomLeftText,
        currentGoal = currentGoalFlow.value,
        privateUser = privateUser
    )
}

fun DiscoveryHomeTabViewModel.sendOfflineCentreCardClickedEvent(item: CentresResponse) {
    // Only a cardType exactly equal to "simple" (a case-sensitive match) goes to the know-more
    // event; every other value falls to the generic card click. Both calls pass the same response
    // fields, but the know-more call names the bottomLeftText argument status where the other
    // names it source.
    when (item.cardType) {
        "simple" -> {
            centreEvents.offlineCentresKnowMoreClicked(
                cardTitle = item.cardType,
                cardSubtitle = item.promotionOfferString,
                ctaLabel = item.ctaLink,
                status = item.bottomLeftText,
                currentGoal = currentGoalFlow.value,
                privateUser = privateUser
            )
        }

        else -> {
            centreEvents.offlineCardClicked(
                cardTitle = item.cardType,
                cardSubtitle = item.promotionOfferString,
                ctaLabel = item.ctaLink,
                source = item.bottomLeftText,
                currentGoal = currentGoalFlow.value,
                privateUser = privateUser
            )
        }
    }
}

/**
 * Forwards an already-built ImpressionTrackingData for a click, adding only the current goal;
 * building the payload is left to the caller.
 */
fun DiscoveryHomeTabViewModel.trackComponentClick(trackingData: ImpressionTrackingData) {
    events.trackComponentClicked(trackingData, currentGoalFlow.value)
}

/**
 * Returns the Job so a caller can join or cancel it. The work runs on Dispatchers.IO inside
 * viewModelScope, so it is cancelled when the view model is cleared. A null cardUid still launches
 * a coroutine, which finishes without calling the API. Otherwise the uid is sent as a one-entry
 * map under "card_uid". Exceptions from plannerApi are not caught here.
 */
fun DiscoveryHomeTabViewModel.registerCardAction(cardUid: String?): Job =
    viewModelScope.launch(Dispatchers.IO){
        if (cardUid != null) {
            plannerApi.registerIntroCardAction(
                mapOf(
                    "card_uid" to cardUid
                )
            )
        }
    }

/**
 * Sends the rating view with a fixed null second argument; onVisibilityChanged calls it from the
 * RatingCardResponse branch.
 */
fun DiscoveryHomeTabViewModel.sendRatingCardViewedEvent() {
    events.sendRatingCardViewedEvent(currentGoalFlow.value, null)
}

fun DiscoveryHomeTabViewModel.sendScholarshipTestCardViewedEvent(
    testLive: Boolean,
    showResult: Boolean
) {
    // The second argument is null here; the two flags come from the state mapping in the
    // DstResponseItem branch of onVisibilityChanged.
    events.sendScholarshipTestCardViewedEvent(
        currentGoalFlow.value,
        null,
        testLive,
        showResult
    )
}

fun DiscoveryHomeTabViewModel.triggerBrowseClickedEvent(code: String?) {
    // Passes code through unchanged, null included.
    events.browseClicked(currentGoalFlow.value, code)
}

fun DiscoveryHomeTabViewModel.trackJoinBatchNudgeSubmission(isAccept: Boolean) {
    // Turns the boolean into a label: true gives "Interested", false gives "Not interested". Here
    // the goal is the second argument, while most calls in this file pass it first.
    events.joinBatchNudgeSubmit(if (isAccept) "Interested" else "Not interested", currentGoalFlow.value)
}

fun DiscoveryHomeTabViewModel.sendPlaystoreRatingNudge() {
    // Forwards the nudge with the current goal only.
    events.sendPlaystoreRatingNudge(currentGoalFlow.value)
}

fun DiscoveryHomeTabViewModel.sendRatingCardCLicked() {
    // Passes the fixed values -1 and null after the goal.
    events.sendRatingCardCLicked(currentGoalFlow.value, -1, null)
}

fun DiscoveryHomeTabViewModel.sendBatchClickedEvent(item: BatchItem, position: Int?) {
    // The click path reuses batchViewedEvent, passing the click position as its third argument
    // where the visibility path passes null.
    events.batchViewedEvent(currentGoalFlow.value, item, position)
}

fun DiscoveryHomeTabViewModel.sendGenericBannerClickedEvent(title: String) {
    // The click goes to preSubEvents with privateUser, like the viewed counterpart below, but
    // without a uid.
    preSubEvents.sendGenericBannerClickedEvent(currentGoalFlow.value, privateUser, title)
}

fun DiscoveryHomeTabViewModel.sendGenericBannerViewedEvent(title: String?, uid: String?) {
    // Nullable title and uid pass straight through; the BannerData branch hands it orEmpty values.
    preSubEvents.sendGenericBannerViewedEvent(currentGoalFlow.value, privateUser, title, uid)
}

fun DiscoveryHomeTabViewModel.sendSubjectsChipFilterClickedEvent(filterName: String?) {
    // The section name is fixed as "Subject wise classes"; only the chip name varies, null
    // included.
    events.sendSubjectsChipFilterClickedEvent(
        currentGoalFlow.value,
        "Subject wise classes",
        filterName
    )
}

fun DiscoveryHomeTabViewModel.seeTopicGroupLevelBrowsingClicked(
    topicName: String?,
    topicGroupName: String?
) {
    // Both names may be null and are forwarded as given.
    events.seeTopicGroupLevelBrowsingClicked(
        currentGoalFlow.value,
        topicName,
        topicGroupName
    )
}

fun DiscoveryHomeTabViewModel.sendFlashCardClicked(flashcard: Flashcard){
    // Named arguments come first and the fixed "Revision" label is passed positionally last, which
    // Kotlin accepts only while the named ones stay in their own parameter positions.
    events.sendFlashCardClickedEvent(
        flashCard = flashcard,
        currentGoal = currentGoalFlow.value,
        "Revision"
    )
}

fun DiscoveryHomeTabViewModel.sendFlashCardSectionViewed(){
    // Sends the section view with only the current goal.
    events.sendFlashCardSectionViewed(currentGoal = currentGoalFlow.value)
}
