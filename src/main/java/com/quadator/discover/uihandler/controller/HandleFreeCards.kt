/*
 * Turns single discovery-feed response blocks into Epoxy models on DiscoveryHomeTabController,
 * with one extension function per block type, each adding its models to the controller with addTo
 * or addIf, so they are meant to run while the controller builds models. Each function reads its
 * response and controller state (listener, context, helper objects and flags such as
 * selectedTopicIndex, isSyllabusWithTopicExpanded, showScholarshipWonCard and
 * progressTrackerStates). It maps the response through helper mappers and sends clicks and
 * visibility changes back to the listener, often with a page or screen position. Some callbacks
 * change a controller flag and call requestModelBuild, so the next build draws the block
 * differently. Model ids come from blockType plus indices or uids, which keeps them apart for
 * Epoxy's diffing across builds.
 */
package com.quadator.discover.uihandler.controller

import android.graphics.Color
import com.airbnb.epoxy.Carousel
import com.google.android.material.color.MaterialColors
import com.quadator.batchescommon.epoxy.model.InstantConnectModel_
import com.quadator.batchescommon.epoxy.model.TTUModelV2_
import com.quadator.compete.api.ui.epoxy.models.CompeteDiscoverScholarshipEpoxyModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteScholarshipCodeCardEpoxyModel_
import com.quadator.compete.api.views.CompeteScholarshipProgressTrackerView
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.LoaderModel_
import com.quadator.consumption.basestylemodule.epoxy.models.ReferralCardEpoxyModel_
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.DiscoveryHomeTabController
import com.quadator.discover.R
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.AchieversCardResponse
import com.quadator.discover.data.remote.CarouselClassResponse
import com.quadator.discover.data.remote.CentresResponse
import com.quadator.discover.data.remote.CentresVisitResponse
import com.quadator.discover.data.remote.CompeteFeatureCardResponse
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import com.quadator.discover.data.remote.FeatureIntroResponse
import com.quadator.discover.data.remote.FreeTrialCardResponse
import com.quadator.discover.data.remote.GenericBannerResponse
import com.quadator.discover.data.remote.RatingCardResponse
import com.quadator.discover.data.remote.ReferralCardResponse
import com.quadator.discover.data.remote.RenewalCardResponse
import com.quadator.discover.data.remote.ScholarshipCodeCardResponse
import com.quadator.discover.data.remote.StoreContinueWatchingResponse
import com.quadator.discover.data.remote.StoreMyPurchaseResponse
import com.quadator.discover.data.remote.StorePhysicalNotesResponse
import com.quadator.discover.data.remote.StorePurchaseOngoingResponse
import com.quadator.discover.data.remote.StorePurchaseUpcomingResponse
import com.quadator.discover.data.remote.TopicLevelBrowseResponse
import com.quadator.discover.data.remote.TtuResponse
import com.quadator.discover.data.remote.UpcomingCoursesResponse
import com.quadator.discover.data.remote.YourBatchResponse
import com.quadator.discover.epoxy.model.ClassSmallItemModel_
import com.quadator.discover.epoxy.model.CompeteDiscoverHomeCard_
import com.quadator.discover.epoxy.model.CourseSmallCardModel_
import com.quadator.discover.epoxy.model.DiscoveryAutoScrollCarousel
import com.quadator.discover.epoxy.model.DiscoveryCarousel
import com.quadator.discover.epoxy.model.DiscoveryRenewalCardModel_
import com.quadator.discover.epoxy.model.FeatureIntroModel_
import com.quadator.discover.epoxy.model.FreeClassItemModel_
import com.quadator.discover.epoxy.model.OfflineCentreDetailCardModel_
import com.quadator.discover.epoxy.model.OfflineCentreSimpleCardModel_
import com.quadator.discover.epoxy.model.SeeAllButtonModel
import com.quadator.discover.epoxy.model.SeeAllButtonModel_
import com.quadator.discover.epoxy.model.StoreMyPurchaseItemModel_
import com.quadator.discover.epoxy.model.TestItemModel_
import com.quadator.discover.epoxy.model.TitleTagModel_
import com.quadator.discover.epoxy.model.TopicPillButtonModel_
import com.quadator.discover.epoxy.model.TopicWiseClassCardModel_
import com.quadator.discover.epoxy.model.UnSectionViewModel_
import com.quadator.discover.epoxy.model.YourBatchCardModel_
import com.quadator.discover.helper.DiscoverDateHelper
import com.quadator.discover.helper.getClassTypeItem
import com.quadator.discover.helper.getGenericBannerData
import com.quadator.discover.helper.getUnSectionViewData
import com.quadator.discover.helper.mapToAchieverCardDataList
import com.quadator.discover.helper.mapToCompletedScholarshipTestData
import com.quadator.discover.helper.mapToFreeClassCarouselData
import com.quadator.discover.helper.mapToReattemptScholarshipTestData
import com.quadator.discover.helper.mapToReferralCardData
import com.quadator.discover.helper.mapToResumeScholarshipTestData
import com.quadator.discover.helper.mapToScholarshipWonData
import com.quadator.discover.helper.mapToSectionViewData
import com.quadator.discover.helper.mapToSyllabusWithTopicListItemData
import com.quadator.discover.helper.mapToTakeScholarShipNowTest
import com.quadator.discover.helper.mapToTitleTagData
import com.quadator.discover.helper.mapToTopicClassCardData
import com.quadator.discover.helper.mapToTopicPillButtonData
import com.quadator.discover.helper.mapToUnCourseSmallCardData
import com.quadator.discover.helper.mapToUnSpecialClassSmallCardData
import com.quadator.discover.helper.mapToUnStoreCardData
import com.quadator.discover.helper.mapToUnTestCardData
import com.quadator.discover.helper.mapToUpcomingCourseItemData
import com.quadator.discover.helper.mapToVisitBlockData
import com.quadator.discover.helper.toCompeteHomeCardData
import com.quadator.discover.helper.toCompeteHomeScholarshipCardData
import com.quadator.discover.helper.toCompeteScholarshipCodeCardData
import com.quadator.discover.helper.toYourBatchCardItemModel
import com.quadator.presubscription.api.epoxy.AchieversCardBlockModel_
import com.quadator.presubscription.api.epoxy.CompletedScholarShipTest_
import com.quadator.presubscription.api.epoxy.CourseCardItemModel_
import com.quadator.presubscription.api.epoxy.FreeTrailExpCardModel_
import com.quadator.presubscription.api.epoxy.GetSubscriptionModel
import com.quadator.presubscription.api.epoxy.GetSubscriptionModel_
import com.quadator.presubscription.api.epoxy.PhysicalNotesCard
import com.quadator.presubscription.api.epoxy.PhysicalNotesCard_
import com.quadator.presubscription.api.epoxy.PreSubGenericBannerType1_
import com.quadator.presubscription.api.epoxy.PreSubGenericBannerType2_
import com.quadator.presubscription.api.epoxy.PreSubPlayStoreFeedbackModel_
import com.quadator.presubscription.api.epoxy.ReattemptScholarShip_
import com.quadator.presubscription.api.epoxy.ScholarshipResume_
import com.quadator.presubscription.api.epoxy.ScholarshipWon_
import com.quadator.presubscription.api.epoxy.SyllabusWithTopicFooterModel_
import com.quadator.presubscription.api.epoxy.SyllabusWithTopicListItemModel_
import com.quadator.presubscription.api.epoxy.TakeScholarShipTest_
import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentreBookAVisitEpoxyModel_

/**
 * Chooses one of two layouts by cardType: exactly "simple" gets the simple card, and any other
 * value, including null, gets the detail card. Both forward clicks and visibility to the listener
 * with the block index. Their ids differ by suffix, so a change of cardType between builds gives
 * Epoxy a new model rather than rebinding the old one.
 */
internal fun DiscoveryHomeTabController.buildOfflineCentreCard(item: CentresResponse, index: Int) {
    // Copies ctaLink into finalDeepLink on the response object itself before building, so the item
    // later passed to listener.invoke carries that value; this write happens on every build.
    item.finalDeepLink = item.ctaLink
    if (item.cardType == "simple") {
        OfflineCentreSimpleCardModel_()
            .id("${item.blockType}_offline_centre_simple_card")
            .data(item)
            .onCtaButtonClick { _ -> listener.invoke(item, index) }
            .onVisibilityStateChanged { _, _, position ->
                listener.onVisibilityStateChanged(item, position, index)
            }
            .addTo(this)
    } else {
        OfflineCentreDetailCardModel_()
            .id("${item.blockType}_offline_centre_detail_card")
            .data(item)
            .onCtaButtonClick { _ -> listener.invoke(item, index) }
            .onVisibilityStateChanged { _, _, position ->
                listener.onVisibilityStateChanged(item, position, index)
            }
            .addTo(this)
    }
}

/**
 * Builds the book-a-visit card from mapToVisitBlockData(false), keyed by blockType alone, so the
 * id depends on blockType being distinct within a build; the span size is overridden to 6 for
 * every position.
 */
internal fun DiscoveryHomeTabController.buildOfflineCentreVisitCard(item: CentresVisitResponse, index: Int) {
    OfflineCentreBookAVisitEpoxyModel_()
        .id(item.blockType)
        .bookAVisitModel(item.mapToVisitBlockData(false))
        .onVisitCentreClick { listener.invoke(item, index) }
        .onVisibilityStateChanged { _, _, position ->
            listener.onVisibilityStateChanged(item, position, index)
        }
        .spanSizeOverride { _, _, _ -> 6 }
        .addTo(this)
}

/**
 * Builds the renewal card only when itemInfo is present. Inside run the receiver is itemInfo, so
 * bare names such as daysRemaining, percentage and code refer to it, while the model is added
 * through the labelled this@handleRenewalCard. A percentage of 20 or more switches both texts to
 * offer wording: for 25 with maxDiscount 1500.0 the title is discovery_extend_now_save_more and
 * the subtitle formats "25" with the comma-grouped discount. For 10, the days remaining are
 * appended to discovery_sub_ends and the subtitle is discovery_extend_subs with "10".
 */
internal fun DiscoveryHomeTabController.handleRenewalCard(cardData: RenewalCardResponse) {
    cardData.itemInfo?.run {
        DiscoveryRenewalCardModel_()
            .id(cardData.blockType.toString())
            .colorUtils(colorUtils)
            .daysRemaining((daysRemaining.orZero()))
            .titletext(
                if (percentage.orZero() >= 20) context.getString(R.string.discovery_extend_now_save_more) else
                    context.getString(R.string.discovery_sub_ends) +
                            DateHelper.getDaysRemaining(daysRemaining)
            )
            .subTitleText(if (percentage.orZero() >= 20) {
                    // resources is read with a safe call, so this branch can give the model a null
                    // subtitle; maxDiscount falls back to 0.0 before TextHelper.commas formats it.
                    context.resources?.getString(
                        R.string.discovery_renew_offer_text,
                        percentage.toString(),
                        TextHelper.commas(maxDiscount ?: 0.0),
                    )
                } else
                    context.getString(
                        R.string.discovery_extend_subs,
                        percentage.orZero().toString(),
                    ))
            .discount(percentage)
            .renewalCode(code)
            .renewalDetails(this)
            .onVisibilityStateChanged { _,_,position -> listener.onVisibilityStateChanged(cardData, position) }
            .onClick { listener.invoke(this) }
            .addTo(this@handleRenewalCard)
    }
}

/**
 * Adds one feature-intro card keyed by blockType and reports its clicks and visibility to the
 * listener without any position index.
 */
internal fun DiscoveryHomeTabController.handleFeatureInfoBlock(
    item: FeatureIntroResponse,
) {
    FeatureIntroModel_()
        .id(item.blockType.toString())
        .featureIntroDetails(item)
        .clickListener { _, _, _, _ ->
            listener.invoke(item)
        }
        .onVisibilityStateChanged{ _, _, position -> listener.onVisibilityStateChanged(item, position) }
        .addTo(this)
}

/**
 * The referral card is added even when cardDetails is null, in which case its data is null;
 * screenPosition goes only with visibility events, not with clicks.
 */
internal fun DiscoveryHomeTabController.handleReferralBlock(
    item: ReferralCardResponse,
    screenPosition: Int
) {
    ReferralCardEpoxyModel_()
        .id(item.blockType.toString())
        .onClick { listener.invoke(item) }
        .data(item.cardDetails?.mapToReferralCardData())
        .spanSizeOverride { _, _, _ -> 6 }
        .onVisibilityStateChanged { _, _, position ->
            listener.onVisibilityStateChanged(
                item,
                position,
                screenPosition
            )
        }
        .addTo(this)
}

/**
 * Adds nothing unless data has entries. It then adds a section header whose action opens the
 * purchases screen, followed by one card per purchase. Each card id uses the product uid, or the
 * list index when that uid is null: index 2 in a block whose blockType is X becomes "2 - X".
 */
internal fun DiscoveryHomeTabController.handleStoreMyPurchase(item: StoreMyPurchaseResponse) {
    if (!item.data.isNullOrEmpty()) {
        UnSectionViewModel_()
            .id("${item.blockType}_append _header")
            .data(item.extraBlockInfo?.mapToSectionViewData {
                listener.invoke(DiscoveryApiBlocks.GotoStoreMyPurchaseScreen())
            })
            .addTo(this)
        // Each purchase card has two separate actions carrying the same model: tapping the card
        // opens the product page, and the button opens the schedule page.
        item.data?.forEachIndexed { index, model ->
            StoreMyPurchaseItemModel_()
                .id("${model.productMetaInfo?.uid ?: index} - ${item.blockType}")
                .onClick { listener.invoke(DiscoveryApiBlocks.GotoStorePdpPage(model)) }
                .data(model.mapToUnStoreCardData(context))
                .onButtonClick {
                    listener.invoke(
                        DiscoveryApiBlocks.GotoStoreSchedulePage(
                            model
                        )
                    )
                }
                .addTo(this)
        }
    }
}

/**
 * Adds nothing for a null or empty list; the header shows blockHeader, or empty text when
 * extraBlockInfo or the header is missing.
 */
internal fun DiscoveryHomeTabController.handleStorePurchaseUpcoming(item: StorePurchaseUpcomingResponse) {
    if (!item.data.isNullOrEmpty()) {
        UnSectionViewModel_()
            .id("${item.blockType}_append _header")
            .data(
                UnSectionView.Data.Title(
                    item.extraBlockInfo?.blockHeader.orEmpty()
                )
            )
            .addTo(this)
        // Items of type "post" render as course small cards; every other type, including null,
        // renders as a test card. Ids fall back to the index when properties or its uid is null.
        item.data?.forEachIndexed { index, model ->
            when (model.type) {
                "post" -> {
                    CourseSmallCardModel_()
                        .id("${model.properties?.uid ?: index} - ${item.blockType}")
                        .onClick { listener.invoke(model) }
                        .data(model.mapToUnCourseSmallCardData())
                        .addTo(this)
                }
                else -> {
                    TestItemModel_()
                        .id("${model.properties?.uid ?: index} - ${item.blockType}")
                        .data(model.mapToUnTestCardData())
                        .onClick { listener.invoke(model) }
                        .addTo(this)
                }
            }
        }
    }
}

/**
 * Same structure as the upcoming-purchases builder, except that "post" items use the class small
 * card with the special-class mapping instead of the course card.
 */
internal fun DiscoveryHomeTabController.handleStorePurchaseOngoing(item: StorePurchaseOngoingResponse) {
    if (!item.data.isNullOrEmpty()) {
        UnSectionViewModel_()
            .id("${item.blockType}_append _header")
            .data(
                UnSectionView.Data.Title(
                    item.extraBlockInfo?.blockHeader.orEmpty()
                )
            )
            .addTo(this)
        item.data?.forEachIndexed { index, model ->
            when (model.type) {
                "post" -> {
                    ClassSmallItemModel_()
                        .id("${model.properties?.uid ?: index} - ${item.blockType}")
                        .onClick { listener.invoke(model) }
                        .data(model.mapToUnSpecialClassSmallCardData())
                        .addTo(this)
                }
                else -> {
                    TestItemModel_()
                        .id("${model.properties?.uid ?: index} - ${item.blockType}")
                        .data(model.mapToUnTestCardData())
                        .onClick { listener.invoke(model) }
                        .addTo(this)
                }
            }
        }
    }
}

/**
 * Every continue-watching entry becomes a class small card. Unlike the purchase builders, its id
 * reads uid directly from the model rather than from properties.
 */
internal fun DiscoveryHomeTabController.handleStoreContinueWatching(item: StoreContinueWatchingResponse) {
    if (!item.data.isNullOrEmpty()) {
        UnSectionViewModel_()
            .id("${item.blockType}_append _header")
            .data(
                UnSectionView.Data.Title(
                    item.extraBlockInfo?.blockHeader.orEmpty()
                )
            )
            .addTo(this)
        item.data?.forEachIndexed { index, model ->
            ClassSmallItemModel_()
                .id("${model.uid ?: index} - ${item.blockType}")
                .onClick { listener.invoke(model) }
                .data(model.mapToUnSpecialClassSmallCardData())
                .addTo(this)
        }
    }
}

/**
 * Adds the batch card with no condition, mapped through toYourBatchCardItemModel, and passes the
 * whole response to the listener on click.
 */
internal fun DiscoveryHomeTabController.handleYourBatchCard(item: YourBatchResponse) {
    YourBatchCardModel_()
        .id(item.blockType.toString())
        .dataModel(item.toYourBatchCardItemModel())
        .onClick { listener.invoke(item) }
        .addTo(this)
}

/**
 * Renders a topic-browse section in one of two modes chosen by isTopicLevelBrowseExpActive: a pill
 * carousel with classes of the selected topic, or a plain topic list that starts collapsed. The
 * header is added only when blockHeader exists. Each mode reads controller state,
 * selectedTopicIndex or isSyllabusWithTopicExpanded, which persists across builds.
 */
internal fun DiscoveryHomeTabController.buildSyllabusWithTopicCard(result: TopicLevelBrowseResponse, index: Int) {
    val items = result.topicLevelBrowseResponseItemList
    val sectionId = result.blockType

    // Returning before the header means an empty or null list adds no header either.
    if (items.isNullOrEmpty()) return

    // Header
    result.extraBlockInfo?.blockHeader?.let { header ->
        TitleTagModel_()
            .id("${sectionId}_header")
            .data(result.mapToTitleTagData(header, context))
            .addTo(this@buildSyllabusWithTopicCard)
    }

    // isTrue on the flag picks the pill mode; any value it does not report as true falls through
    // to the list mode.
    if (result.extraBlockInfo?.isTopicLevelBrowseExpActive.isTrue()) {
        // Builds one pill per topic in item order, and a null item gives null pill data.
        // showSelected marks the pill whose index equals selectedTopicIndex, so with index 1 only
        // the second pill is selected. A click only emits TopicWiseClassRender with the tapped
        // index and header; this function never changes selectedTopicIndex itself.
        val pillButtonModels = items.map { it?.extraInfo }.mapIndexed { topicIndex, pillData ->
            TopicPillButtonModel_()
                .id(sectionId + "pill_button" + topicIndex)
                .data(pillData?.mapToTopicPillButtonData())
                .showSelected(selectedTopicIndex == topicIndex)
                .onClick {
                    listener.invoke(
                        DiscoveryApiBlocks.TopicWiseClassRender(
                            topicIndex,
                            pillData?.blockHeader
                        )
                    )
                }
        }
        // The pills sit in a horizontal carousel. Padding.resource takes left, top, right, bottom
        // and item spacing, here dp_16, dp_4, dp_4, dp_8 and dp_12.
        DiscoveryCarousel()
            .id("${sectionId}pills_carousel_model")
            .models(pillButtonModels)
            .hasFixedSize(true)
            .padding(
                Carousel.Padding.resource(
                    R.dimen.dp_16, R.dimen.dp_4,
                    R.dimen.dp_4, R.dimen.dp_8, R.dimen.dp_12
                )
            )
            .addTo(this)
        // Shows at most three recommended classes from the first data entry of the selected topic.
        // If selectedTopicIndex is out of range or any link in the chain is null, no class cards
        // are added, but the spacer and the see-all button still are. Clicks pass the block index
        // and the class position within these three.
        items.getOrNull(selectedTopicIndex)
            ?.topicLevelBrowseResponseItemDataList
            ?.firstOrNull()
            ?.recommendedClasses
            ?.take(3)
            ?.forEachIndexed { itemIndex, classItem ->
                TopicWiseClassCardModel_()
                    .id("${sectionId}_list_$itemIndex")
                    .data(classItem?.mapToTopicClassCardData(specialClassTimeUtil, preSubTextHelper, context))
                    .onClassClicked {
                        listener.invoke(
                            classItem?.getClassTypeItem(itemIndex),
                            index,
                            itemIndex
                        )
                    }
                    .addTo(this)
            }
        // Reads the same selected entry again for the button: its title fills
        // discovery_see_all_in_topic, and the entry itself, possibly null, goes to the listener on
        // click.
        val selectedItem = items.getOrNull(selectedTopicIndex)?.topicLevelBrowseResponseItemDataList?.firstOrNull()
        // An 8F spacer separates the class cards from the see-all button.
        addSpacer(result, 8F)
        SeeAllButtonModel_()
            .id("${sectionId}_see_all")
            .data(
                SeeAllButtonModel.Data(
                    UnButtonData(
                        context.getString(R.string.discovery_see_all_in_topic, selectedItem?.title),
                        UnButtonNew.ButtonType.SECONDARY
                    )
                )
            )
            .onClick { listener.invoke(selectedItem) }
            .addTo(this@buildSyllabusWithTopicCard)
    } else {
        // Collapsed mode shows the first three topics and expanded mode shows all of them. With
        // five items, the section shows three rows plus a footer; after the footer tap it shows
        // five rows and no footer.
        val displayItems = if (isSyllabusWithTopicExpanded) items else items.take(3)

        displayItems.forEachIndexed { itemIndex, item ->
            SyllabusWithTopicListItemModel_()
                .id("${sectionId}_list_$itemIndex")
                .data(item?.mapToSyllabusWithTopicListItemData())
                .spanSizeOverride { _, _, _ -> 6 }
                .onClick { listener.invoke(item, index, itemIndex) }
                .onVisibilityStateChanged { _, _, position ->
                    listener.onVisibilityStateChanged(item, position, index, itemIndex)
                }
                .addTo(this)
        }

        // The footer exists only while the list is collapsed and some topics are hidden, so a list
        // of exactly three items never shows it.
        if (items.size > 3 && !isSyllabusWithTopicExpanded) {
            SyllabusWithTopicFooterModel_()
                .id("${sectionId}_footer")
                .spanSizeOverride { _, _, _ -> 6 }
                .onClick {
                    // The flag is set before requestModelBuild so the rebuild takes the expanded
                    // branch. It is a single controller flag that nothing in this function resets.
                    isSyllabusWithTopicExpanded = true
                    requestModelBuild()
                }
                .addTo(this)
        }
    }
}

/**
 * Skips the block when the achievers list is null or empty. The card receives the shared
 * achieversCardItemController and reports CTA taps as an AchieversCard event built from the title
 * id, result type and uid that the card supplies.
 */
internal fun DiscoveryHomeTabController.buildAchieversCard(item: AchieversCardResponse, index: Int) {
    if (!item.achieversCardResponseList.isNullOrEmpty()) {
        AchieversCardBlockModel_()
            .id(item.blockType)
            .achieversList(item.mapToAchieverCardDataList())
            .achieversListBlockHeader(item.extraBlockInfo?.blockHeader)
            .onAchieverCTAClick { titleId, resultType, uid ->
                listener.invoke(
                    DiscoveryApiBlocks.AchieversCard(titleId, resultType, uid),
                    index
                )
            }
            .achieverCardController(achieversCardItemController)
            .onVisibilityStateChanged { _, _, position ->
                listener.onVisibilityStateChanged(
                    item,
                    position,
                    index
                )
            }
            .spanSizeOverride { _, _, _ -> 6 }
            .addTo(this)
    }
}

/**
 * The rating card needs three things: the controller flag shouldShowPlaystoreRatingsBanner, a
 * displayFrequency value, and DateHelper.hasFeedbackInpastExceeds returning true for that value
 * and lastShownFeedbackTime. A missing frequency makes the let yield null, which fails the == true
 * check, so nothing is built.
 */
internal fun DiscoveryHomeTabController.buildRatingCard(item: RatingCardResponse, index: Int) {
    if (shouldShowPlaystoreRatingsBanner && item.extraBlockInfo?.displayFrequency?.value?.let {
            DateHelper.hasFeedbackInpastExceeds(it.toLong(), lastShownFeedbackTime)
        } == true) {
        // The divider is added only inside this branch, so it appears only together with the card.
        addDivider(item)
        // likeChangedListener forwards the rating value as a RatingChangeClick event, while
        // positive feedback opens its own screen through a separate event.
        PreSubPlayStoreFeedbackModel_()
            .id("playstore_feedback")
            .spanSizeOverride { _, _, _ -> 6 }
            .likeChangedListener {
                listener.invoke(
                    DiscoveryApiBlocks.RatingChangeClick(it),
                    index
                )
            }
            .onVisibilityStateChanged { _, _, position ->
                listener.onVisibilityStateChanged(item, position, index)
            }
            .openPostPositiveFeedbackScreen {
                listener.invoke(DiscoveryApiBlocks.OpenPostPositiveFeedbackScreen(), index)
            }
            .addTo(this)
    }
}

/**
 * Chooses one daily-scholarship card by the state of the first dstDataList entry: 0 builds the
 * take-test card, 1 resume, 2 completed, 3 reattempt and 4 won. A null or empty list, a null state
 * or any other value matches no branch and adds nothing. Ids append the state to blockType, so
 * each card kind has its own id.
 */
internal fun DiscoveryHomeTabController.buildDailyScholarshipTest(
    item: DailyScholarshipTestResponse,
    index: Int,
    isLoaderShimmerVisible: Boolean
) {
    val sectionId = item.blockType
    val firstItem = item.dstDataList?.firstOrNull()
    when (firstItem?.state) {
        0 -> {
            TakeScholarShipTest_()
                .id("${sectionId}_0")
                .data(item.mapToTakeScholarShipNowTest(context))
                .takeTest { listener.invoke(it, index) }
                .onVisibilityStateChanged { _,_,position ->
                    listener.onVisibilityStateChanged(firstItem,position,index)
                }
                .spanSizeOverride { _, _, _ -> 6 }
                .addTo(this)
        }

        // The resume state needs a finish time that is still in the future. The ISO finishTime
        // converted to millis must exceed the current time by more than 1 ms, otherwise the
        // function returns with nothing built. A finish time five minutes ahead passes, and one
        // already past returns.
        1 -> {
            // currentSlot is the same entry as firstItem; it is handed back to the listener when
            // the card's session ends.
            val currentSlot = item.dstDataList?.firstOrNull()
            currentSlot?.finishTime?.takeIf {
                DiscoverDateHelper.getMillisFromIso(it) - System.currentTimeMillis() > 1
            } ?: return
            // isLoaderShimmerVisible makes the loader and the resume card mutually exclusive: true
            // adds the loader and the 276F divider, and false adds only the resume card.
            LoaderModel_()
                .id("daily_scholarship_test_loader")
                .spanSizeOverride { _, _, _ -> 6 }
                .addIf(isLoaderShimmerVisible, this)

            // The resume card gets preSubDateHelper, and its postSessionEndCallback sends
            // currentSlot with the block index.
            ScholarshipResume_()
                .id("${sectionId}_1")
                .data(item.mapToResumeScholarshipTestData())
                .resumeTest { listener.invoke(it, index) }
                .postSessionEndCallback {listener.invoke(currentSlot,index)}
                .onVisibilityStateChanged { _,_,position ->
                    listener.onVisibilityStateChanged(firstItem,position,index)
                }
                .dateHelper(preSubDateHelper)
                .spanSizeOverride { _, _, _ -> 6 }
                .addIf(isLoaderShimmerVisible.not(), this)

            Divider_()
                .id("${sectionId}loader_divider")
                .height(276F)
                .spanSizeOverride { _, _, _ -> 6 }
                .addIf(isLoaderShimmerVisible,this)
        }

        // The completed state wires only the view-summary action and has no visibility reporting,
        // unlike states 0, 1, 3 and 4.
        2 -> {
            CompletedScholarShipTest_()
                .id("${sectionId}_2")
                .data(item.mapToCompletedScholarshipTestData(context))
                .viewSummary { listener.invoke(it, index) }
                .spanSizeOverride { _, _, _ -> 6 }
                .addTo(this)
        }

        // Reattempt forwards the raw reattempt value, and wraps the discount and copy-code
        // callbacks into GetScholarshipNow and CopyToClipBoard events.
        3 -> {
            ReattemptScholarShip_()
                .id("${sectionId}_3")
                .data(item.mapToReattemptScholarshipTestData())
                .reattemptTestFun { listener.invoke(it, index) }
                .getDiscount { listener.invoke(DiscoveryApiBlocks.GetScholarshipNow(it),index) }
                .copyCode { listener.invoke(DiscoveryApiBlocks.CopyToClipBoard(it),index) }
                .onVisibilityStateChanged { _,_,position ->
                    listener.onVisibilityStateChanged(firstItem,position,index)
                }
                .spanSizeOverride { _, _, _ -> 6 }
                .addTo(this)
        }

        // The won card shows only while showScholarshipWonCard is true. When its session ends, the
        // callback clears the flag and rebuilds, so the next build skips the card; nothing here
        // sets the flag back to true.
        4 -> {
            if (showScholarshipWonCard) {
                ScholarshipWon_()
                    .id("${sectionId}_4")
                    .data(item.mapToScholarshipWonData())
                    .postSessionEndCallback {
                        showScholarshipWonCard = false
                        requestModelBuild()
                    }
                    .gotoPlanSelection { listener.invoke(DiscoveryApiBlocks.GetScholarshipNow(it),index) }
                    .gotoLeaderboard { listener.invoke(DiscoveryApiBlocks.ViewSchloarshipLeaderboard(it),index) }
                    .copyCode { listener.invoke(DiscoveryApiBlocks.CopyToClipBoard(it),index) }
                    .onVisibilityStateChanged { _,_,position ->
                        listener.onVisibilityStateChanged(firstItem,position,index)
                    }
                    .dateHelper(preSubDateHelper)
                    .spanSizeOverride { _, _, _ -> 6 }
                    .addTo(this)
            }
        }
    }
}

/**
 * Picks at most one card. The instant-connect card is built when lmpData reports lmpAvailable
 * true; otherwise the talk-to card is built when ttuHelperApi.canShowTalkToQuadator accepts the
 * questions and status data; otherwise nothing is built. The goalName argument is used only by the
 * talk-to card, and instant connect reads currentGoal instead.
 */
internal fun DiscoveryHomeTabController.buildTtuCard(item: TtuResponse, goalName: String) {
    val sectionId = item.blockType
    if (lmpData?.lmpAvailable == true) {
        InstantConnectModel_()
            .id("instant_connect")
            .goalUid(currentGoal?.uid)
            .goalName(currentGoal?.name)
            .timeout(lmpData?.timeout)
            .livementorshipNavigation(livementorshipNavigation)
            .sendConnectEvent {
                // The connect event is sent with the literal source "Home".
                listener.invoke(DiscoveryApiBlocks.SalesConnectForFreeClicked("Home"))
            }
            .spanSizeOverride { _, _, _ -> 6 }
            .addTo(this)
    } else if (ttuHelperApi.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
        TTUModelV2_()
            .id(sectionId)
            .ttuCmsData(ttuCMSData)
            .ttuData(ttuStatusData)
            .commonEvents(commonEvents)
            .goalName(goalName)
            .gotoTalkToUA {
                listener.invoke(item)
            }
            .spanSizeOverride { _, _, _ -> 6 }
            .addTo(this)
    }
}

/**
 * For each upcoming-course group, adds a section header and a carousel of course cards when the
 * group has item data, then a get-subscription card when its extra info asks for one. The
 * subscription text is worked out once per call: the complete-payment string when
 * isCompletePayment is set, otherwise privateUser's sub text for the current goal, which may be
 * null. Nothing is added when the list is null or empty.
 */
internal fun DiscoveryHomeTabController.buildUpcomingCourseSection(item: UpcomingCoursesResponse, pagePos: Int) {
    val subText = privateUser?.getSubText(currentGoal?.uid, true)
    val getSubscriptionText =
        if (isCompletePayment) context.getString(R.string.discover_complete_payment)
        else subText
    val upcomingCourses = item.upcomingCourseResponseItemList
    if (upcomingCourses.isNullOrEmpty()) return


    val sectionId = item.blockType
    // The group index goes into every id in this loop, which keeps headers, carousels and
    // subscription cards apart even when groups share a type.
    upcomingCourses.forEachIndexed { index, upcomingCourse ->
        val showGetSubscription = upcomingCourse?.extraInfo?.showGetSubscriptionLabel == true
        upcomingCourse?.upcomingCourseItemDataList?.let { courseData ->
            UnSectionViewModel_()
                .id("card_horizontal_${upcomingCourse?.type ?: ""}_carousel_$index")
                .data(
                    upcomingCourse.getUnSectionViewData(
                        context,
                        true,
                        context.getString(R.string.see_all)
                    ) {
                        listener.invoke(upcomingCourse, pagePos)
                    }
                )
                .onVisibilityStateChanged { _, _, position ->
                    listener.onVisibilityStateChanged(upcomingCourse, position, pagePos)
                }
                .addTo(this)
            DiscoveryCarousel()
                .id("${upcomingCourse?.type ?: ""}_carousel_model_$index")
                .models(
                    courseData.mapIndexed { i, itemData ->
                        CourseCardItemModel_()
                            .id(itemData?.uid + i)
                            .data(itemData?.mapToUpcomingCourseItemData(upcomingCourse?.type, preSubTextHelper))
                            .gotoPlusCourseLandingScreen {
                                listener.invoke(
                                    itemData,
                                    pagePos,
                                    i
                                )
                            }
                            .onVisibilityStateChanged { _, _, position ->
                                listener.onVisibilityStateChanged(itemData, position, pagePos, i,item.blockType)
                            }
                    }
                )
                .hasFixedSize(true)
                .padding(Carousel.Padding.resource(R.dimen.dp_8, R.dimen.dp_0, R.dimen.dp_8, R.dimen.dp_8, R.dimen.dp_0))
                .addTo(this)
        }
        // Added after the group's carousel, once per group, with an id built from blockType and
        // the group index.
        if (showGetSubscription) {
            GetSubscriptionModel_()
                .id("get_subscription$sectionId$index")
                .onGetSubscriptionClick {
                    listener.invoke(
                        DiscoveryApiBlocks.OnPlanSelectionClick(it)
                    )
                }
                .onSeeHowSubscriptionWorksClick { listener.invoke(DiscoveryApiBlocks.OnSeeHowSubWorkClick()) }
                .data(
                    GetSubscriptionModel.Data(
                        currentGoal,
                        true,
                        getSubscriptionText
                    )
                )
                .spanSizeOverride { _, _, _ -> 6 }
                .addTo(this)
        }
    }
}

/**
 * Builds the free-classes block: a header, an auto-scrolling carousel with one card per non-null
 * class, and a see-all button. Null entries are dropped first, so card positions count only the
 * remaining classes. A missing list, or one holding only nulls, returns before anything is added.
 */
internal fun DiscoveryHomeTabController.handleFreeCarouselClassCard(
    item: CarouselClassResponse, pagePos: Int,
) {
    val liveClassData = item.carouselClassData?.filterNotNull()
    if (liveClassData.isNullOrEmpty()) return
    val sectionId = "carousel_classes"

    TitleTagModel_()
        .id("${sectionId}_header")
        .data(item.mapToTitleTagData(context.getString(R.string.discover_watch_free_classes), context))
        .subText(
            item.extraBlockInfo?.headerSubtext.takeIf {
                liveClassData.any { classData -> classData.pollCount?.orZero()?.let { it > 0 } ?: false }
            }
        )
        .onBind { _, holder, _ ->
            if (liveClassData.any { it.pollCount?.orZero()?.let { it > 0 } ?: false }) {
                // On bind, the header's view binding is stored on the controller under the same
                // poll condition; nothing in this function clears it.
                liveClassTitleBinding = holder.binding
            }
        }
        .addIf(liveClassData.isNotEmpty(), this)

    // Item ids use each class uid, so uids must be distinct within the block. The position given
    // to getClassTypeItem and the listener is the index after null filtering.
    val carouselData = liveClassData.mapIndexed { index, classData ->
        FreeClassItemModel_()
            .id("${sectionId}_carousel_item_${classData.uid}")
            .data(
                classData.mapToFreeClassCarouselData(
                    context,
                    index,
                    specialClassTimeUtil
                )
            )
            .onClassClicked {
                listener.invoke(classData.getClassTypeItem(index), pagePos, index)
            }
            .onVisibilityStateChanged { _, _, position ->
                listener.onVisibilityStateChanged(
                    classData.getClassTypeItem(index),
                    position,
                    pagePos,
                    index,
                    item.blockType
                )
            }
    }

    // numViewsToShowOnScreen of 1.048 sizes each card so one fills the row and a sliver of the
    // next stays visible; the carousel takes lifecycleOwner and the 10000L value through its
    // constructor.
    DiscoveryAutoScrollCarousel(lifecycleOwner, 10000L)
        .id("${sectionId}_auto_scroll_carousel")
        .models(carouselData)
        .numViewsToShowOnScreen(1.048F)
        .hasFixedSize(true)
        .padding(
            Carousel.Padding.resource(
                R.dimen.dp_16,
                R.dimen.dp_0,
                R.dimen.dp_16,
                R.dimen.dp_16,
                R.dimen.dp_8
            )
        )
        .addTo(this)

    // The see-all button reports visibility with a fresh SeeAllFreeClassesClicked instance as its
    // item, the same event type that its click sends.
    SeeAllButtonModel_()
        .id("${sectionId}_see_all")
        .data(
            SeeAllButtonModel.Data(
                UnButtonData(
                    context.getString(R.string.see_all_free_classes),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        .onClick { listener.invoke(DiscoveryApiBlocks.SeeAllFreeClassesClicked(), pagePos) }
        .onVisibilityStateChanged { _, _, position ->
            listener.onVisibilityStateChanged(
                DiscoveryApiBlocks.SeeAllFreeClassesClicked(),
                position,
                pagePos
            )
        }
        .addTo(this)
}

/**
 * cardData is built once and captured by the checkout callback, so the click sends the same object
 * that the card displays.
 */
internal fun DiscoveryHomeTabController.handleScholarshipCodeCard(item: ScholarshipCodeCardResponse) {
    val cardData = item.toCompeteScholarshipCodeCardData()
    CompeteScholarshipCodeCardEpoxyModel_()
        .id("${item.blockType}")
        .spanCount(6)
        .modelData(cardData)
        .openCheckoutWithCode {
            listener.invoke(DiscoveryApiBlocks.OpenCheckoutWithCode(cardData))
        }
        .addTo(this)
}

/**
 * isEligibleForScholarship must be exactly true for the scholarship layout; false or null gets the
 * plain home card with both CTAs. In the scholarship layout nothing is added unless
 * toCompeteHomeScholarshipCardData returns data. The dummy code card and its divider come first,
 * and only when dummyScholarshipCardData exists.
 */
internal fun DiscoveryHomeTabController.handleCompeteCard(item: CompeteFeatureCardResponse, screenPosition: Int) {
    if (item.isEligibleForScholarship == true) {
        // This cardData, built with true, feeds the CompeteNow, CompeteMoreDetails and visibility
        // events of the scholarship card.
        val cardData = item.toCompeteHomeCardData(true)

        item.toCompeteHomeScholarshipCardData()?.let { scholarshipCardData ->
            item.dummyScholarshipCardData?.let {
                val dummyScholarshipCodeModelData = it.toCompeteScholarshipCodeCardData()
                CompeteScholarshipCodeCardEpoxyModel_()
                    .id("dummy_scholarship_code_block")
                    .spanCount(6)
                    .modelData(dummyScholarshipCodeModelData)
                    .startCompete {
                        listener.invoke(DiscoveryApiBlocks.StartCompete())
                    }
                    .addTo(this)

                // An 8F divider in colorBase0 separates the dummy code card from the scholarship
                // card, and falls back to white when the theme does not resolve that attribute.
                Divider_()
                    .id("dummy_scholarship_code_block_divider")
                    .height(8F)
                    .color(MaterialColors.getColor(context, R.attr.colorBase0, Color.WHITE))
                    .spanSizeOverride { _, _, _ -> 6 }
                    .addTo(this)
            }

            // progressTrackerStates is controller state read on every build. The visibility
            // callback moves it from PROGRESS_TRACKER_INVISIBLE to ANIMATION_START, and the card's
            // updateProgressAnimation callback moves it to ANIMATION_COMPLETED. Each change calls
            // requestModelBuild, so the card is bound again with the new state.
            CompeteDiscoverScholarshipEpoxyModel_()
                .id("compete_discover_scholarship")
                .cardData(scholarshipCardData)
                .spanCount(6)
                .progressTrackerState(progressTrackerStates)
                .onCompeteNowClick {
                    listener.invoke(
                        DiscoveryApiBlocks.CompeteNow(cardData)
                    )
                }
                .onMoreDetailsClick {
                    listener.invoke(
                        DiscoveryApiBlocks.CompeteMoreDetails(cardData)
                    )
                }
                .updateProgressAnimation {
                    // The listener is told the animation state is false before the controller
                    // records completion and rebuilds.
                    listener.invoke(DiscoveryApiBlocks.UpdateAnimationState(false))
                    progressTrackerStates = CompeteScholarshipProgressTrackerView.ProgressTrackerAnimationStates.PROGRESS_TRACKER_ANIMATION_COMPLETED
                    requestModelBuild()
                }
                .onVisibilityStateChanged { _, _, visibilityStateChaged ->
                    listener.onVisibilityStateChanged(cardData, visibilityStateChaged, screenPosition)
                    // The animation starts only when the reported visibility state equals 4, the
                    // tracker is still invisible and the card data asks for the update animation.
                    // Once the state has moved on, later visibility events only report to the
                    // listener.
                    if (visibilityStateChaged == 4 && progressTrackerStates == CompeteScholarshipProgressTrackerView.ProgressTrackerAnimationStates.PROGRESS_TRACKER_INVISIBLE && scholarshipCardData.showProgressUpdateAnimation) {
                        progressTrackerStates = CompeteScholarshipProgressTrackerView.ProgressTrackerAnimationStates.PROGRESS_TRACKER_ANIMATION_START
                        requestModelBuild()
                    }
                }
                .addTo(this)
        }
    } else {
        val cardData = item.toCompeteHomeCardData()
        CompeteDiscoverHomeCard_()
            .id("${item.blockType}")
            .cardData(cardData)
            .onPrimaryCtaClick {
                listener.invoke(DiscoveryApiBlocks.CompeteNow(cardData))
            }
            .onSecondaryCtaClick {
                listener.invoke(DiscoveryApiBlocks.CompeteMoreDetails(cardData))
            }
            .onVisibilityStateChanged { _, _, visibilityStateChaged ->
                listener.onVisibilityStateChanged(cardData, visibilityStateChaged, screenPosition)
            }
            .addTo(this)
    }
}

/**
 * Picks the banner model by template type, "campaign_banner_1" or "campaign_banner_2"; any other
 * or missing type adds neither a banner nor a spacer. The session-end callback asks the listener
 * for a GenericBannerRefresh with the page position.
 */
internal fun DiscoveryHomeTabController.handleGenericBanners(item: GenericBannerResponse, pagePos: Int) {

    when (item.genericBannerResponseItem?.bannerData?.template?.templateType) {
        "campaign_banner_1" -> {
            PreSubGenericBannerType1_()
                .id("${item.blockType}_type1")
                .imageLoader(imageLoaderV2)
                .data(item.genericBannerResponseItem?.bannerData?.getGenericBannerData())
                .onBtnClick { type -> listener.invoke(type, pagePos) }
                .postSessionEndCallback { listener.invoke(DiscoveryApiBlocks.GenericBannerRefresh(), pagePos) }
                .onVisibilityStateChanged { _,_,position ->
                    listener.onVisibilityStateChanged(item.genericBannerResponseItem?.bannerData,position,label=item.blockType)
                }
                .dateHelper(preSubDateHelper)
                .spanSizeOverride { _, _, _ -> 6 }
                .addTo(this)

            // The spacer after the banner is 12 high when isNewOnQuadatorAvailable is true, and
            // 16 otherwise.
            if (isNewOnQuadatorAvailable) addSpacer(item, 12F)
            else addSpacer(item, 16F)
        }

        "campaign_banner_2" -> {
            // Type 2 differs from type 1 only in model class and id suffix. Its visibility event
            // passes bannerData and blockType as the label, with no page position.
            PreSubGenericBannerType2_()
                .id("${item.blockType}_type2")
                .imageLoader(imageLoaderV2)
                .data(item.genericBannerResponseItem?.bannerData?.getGenericBannerData())
                .onBtnClick { type -> listener.invoke(type, pagePos) }
                .postSessionEndCallback { listener.invoke(DiscoveryApiBlocks.GenericBannerRefresh(), pagePos) }
                .onVisibilityStateChanged { _,_,position ->
                    listener.onVisibilityStateChanged(item.genericBannerResponseItem?.bannerData,position,label=item.blockType)
                }
                .dateHelper(preSubDateHelper)
                .spanSizeOverride { _, _, _ -> 6 }
                .addTo(this)

            if (isNewOnQuadatorAvailable) addSpacer(item, 12F)
            else addSpacer(item, 16F)
        }
    }
}

/**
 * The trial card is built only when freeTrialCardData carries validTill; the controller's current
 * activateFreeTrialBtnLoading value is passed into the card on each build.
 */
internal fun DiscoveryHomeTabController.handleFreeTrialCard(item: FreeTrialCardResponse) {
    item.freeTrialCardData?.validTill?.let { validityDate ->
        FreeTrailExpCardModel_()
            .id("${item.blockType}_7_days_free_trial")
            .validTill(validityDate)
            .dateHelper(preSubDateHelper)
            .activateFreeTrialBtnLoading(activateFreeTrialBtnLoading)
            .onClickUnlockFreeTrail {
                listener.invoke(item)
            }
            .spanSizeOverride { _, _, _ -> 6 }
            .addTo(this)
    }
}

/**
 * Adds the card in every case and fills title, subtitle, CTA label and status from the first data
 * entry only; a null or empty list leaves all four null.
 */
internal fun DiscoveryHomeTabController.handleStorePhysicalNotesCard(
    item: StorePhysicalNotesResponse
) {
    PhysicalNotesCard_()
        .id("${item.blockType}_store_physical_notes_items")
        .data(
            PhysicalNotesCard.PhysicalNotesCardData(
                item.data?.firstOrNull()?.title,
                item.data?.firstOrNull()?.subTitle,
                item.data?.firstOrNull()?.ctaLabel,
                item.data?.firstOrNull()?.status
            )
        )
        .onClick {
            listener.invoke(item)
        }
        .spanSizeOverride { _, _, _ -> 6 }
        .addTo(this)
}
