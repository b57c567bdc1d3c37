/*
 * Turns each kind of discovery-home block response into Epoxy models and adds them to the
 * DiscoveryHomeTabController through extension functions on that controller. The handlers read
 * controller state such as context, listener, privateUser, currentGoal, levelsMap and the
 * notification flags. They build section headers, cards and carousels whose ids come from the
 * block type plus uids or indexes. Clicks and visibility changes go back through the shared
 * listener. handleNotificationNudgeBlock writes notificationPermissionData and
 * shouldShowNotificationNudgeInPopularBatch, and handlePopularBatches reads both, so the nudge
 * block's values reach the popular batches block only when it is handled first.
 */
package com.quadator.discover.uihandler.controller

import android.app.Activity
import android.util.DisplayMetrics
import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.LoaderModel_
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.DiscoveryHomeTabController
import com.quadator.discover.R
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model_
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.BrowseMoreResponse
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.data.remote.CourseRecommendationResponse
import com.quadator.discover.data.remote.DiscoveryBatchResponse
import com.quadator.discover.data.remote.FeatureRecommendationResponse
import com.quadator.discover.data.remote.FeaturedEducatorResponse
import com.quadator.discover.data.remote.FeedbackCardResponse
import com.quadator.discover.data.remote.FlashCardBlockResponse
import com.quadator.discover.data.remote.HowItWorksCardResponse
import com.quadator.discover.data.remote.HowItWorksResponse
import com.quadator.discover.data.remote.JoinBatchNudgeResponse
import com.quadator.discover.data.remote.NewOnQuadatorResponse
import com.quadator.discover.data.remote.NotificationNudgeBlockResponse
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.data.remote.StaticFeatureResponse
import com.quadator.discover.data.remote.SubjectWiseEducatorResponse
import com.quadator.discover.epoxy.model.BatchNudgeCardModel_
import com.quadator.discover.epoxy.model.BrowseMoreCardLargeModel_
import com.quadator.discover.epoxy.model.BrowseMoreCardSmallModel_
import com.quadator.discover.epoxy.model.CentredTitleModel_
import com.quadator.discover.epoxy.model.ClassLargeItemModel_
import com.quadator.discover.epoxy.model.DiscoverAwarenessBannerItemModel_
import com.quadator.discover.epoxy.model.DiscoverCombatSingleBannerModel_
import com.quadator.discover.epoxy.model.DiscoveryAutoScrollCarousel
import com.quadator.discover.epoxy.model.DiscoveryCarousel
import com.quadator.discover.epoxy.model.DiscoveryFeedbackCardModel_
import com.quadator.discover.epoxy.model.DiscoveryPermissionCardModel_
import com.quadator.discover.epoxy.model.FeaturedEducatorCardModel_
import com.quadator.discover.epoxy.model.FlashcardModel_
import com.quadator.discover.epoxy.model.HowItWorksCardModel_
import com.quadator.discover.epoxy.model.HowItWorksSmallCardModel_
import com.quadator.discover.epoxy.model.LargeCourseItemModel_
import com.quadator.discover.epoxy.model.PrimaryBatchEducatorModel_
import com.quadator.discover.epoxy.model.PrimaryBatchModel_
import com.quadator.discover.epoxy.model.RecommendedPracticeCardModel_
import com.quadator.discover.epoxy.model.SeeAllButtonModel
import com.quadator.discover.epoxy.model.SeeAllButtonModel_
import com.quadator.discover.epoxy.model.SeeAllPillButtonModel_
import com.quadator.discover.epoxy.model.SocialProofingModel_
import com.quadator.discover.epoxy.model.StaticFeatureItemModelV2_
import com.quadator.discover.epoxy.model.SubjectWiseEducatorHeaderModel_
import com.quadator.discover.epoxy.model.SubjectWiseEducatorModel_
import com.quadator.discover.epoxy.model.TitleTagModel_
import com.quadator.discover.epoxy.model.UnSectionViewModel_
import com.quadator.discover.helper.getBackGroundColor
import com.quadator.discover.helper.getButtonData
import com.quadator.discover.helper.getCarouselPadding
import com.quadator.discover.helper.getFreeLearnerSeeAllButtonData
import com.quadator.discover.helper.getHeaderData
import com.quadator.discover.helper.getJoinButtonData
import com.quadator.discover.helper.getSeeAllButtonData
import com.quadator.discover.helper.getUnSectionViewData
import com.quadator.discover.helper.mapToDiscoveryBatchData
import com.quadator.discover.helper.mapToFeaturedEducatorData
import com.quadator.discover.helper.mapToFlashCardModelData
import com.quadator.discover.helper.mapToHeaderData
import com.quadator.discover.helper.mapToHowItWorksData
import com.quadator.discover.helper.mapToListItem
import com.quadator.discover.helper.mapToNotificationCardData
import com.quadator.discover.helper.mapToPrimaryBatchData
import com.quadator.discover.helper.mapToPrimaryBatchEducatorData
import com.quadator.discover.helper.mapToRatingCardData
import com.quadator.discover.helper.mapToSocialProofingData
import com.quadator.discover.helper.mapToSubjectWiseEducatorHeaderModelData
import com.quadator.discover.helper.mapToTitleTagData
import com.quadator.discover.helper.mapToTopictWiseCourseHeaderModelData
import com.quadator.discover.helper.mapToUiData
import com.quadator.discover.helper.mapToUnEducatorLargeCardData
import com.quadator.discover.helper.toCourseLargeCardData
import com.quadator.discover.helper.toLargeListItem
import com.quadator.discover.helper.toMediumListItem
import com.quadator.discover.helper.toNudgeCardData
import com.quadator.discover.helper.toUIDataModel
import com.quadator.discover.helper.unSectionViewData
import com.quadator.home.api.banner.BannerIndicators

/**
 * Builds the primary batch block. A free learner first gets a divider and an optional header. Then
 * comes an auto-scrolling carousel with the batch card followed by one card per non-null author,
 * then the join button. Free learners then get social proofing and their own see-all button, and
 * everyone else gets a plain see-all button.
 */
internal fun DiscoveryHomeTabController.handlePrimaryBatch(
    item: PrimaryBatchResponse,
    listIndex: Int
) {
    // Holds the batch card and the educator cards in the order they are built, so the carousel
    // shows the batch first and its authors after it.
    val primaryBatchEpoxyModelTempList: MutableList<EpoxyModel<*>> = mutableListOf()
    // Local copies of context and listener are what the click, bind and visibility lambdas below
    // capture.
    val context = context
    val listener = listener
    // Chooses between the free-learner layout (header, 16-unit side margins, rounded background,
    // social proofing, its own see-all button, gated visibility reports) and the default layout.
    val isFreeLearner = item.isFreeUser.isTrue()
    // True only for an offline centre learner whose batch has batchType 6; for such a batch the
    // join button is left out unless the learner is also free.
    val isOfflineCentrePlusBatch = isOfflineCentreLearner && item.batchType == 6
    if (isFreeLearner) {
        // The divider and the title-tag header are added only in the free-learner layout, and the
        // header only when extraBlockInfo carries a blockHeader.
        addDivider(item)
        item.extraBlockInfo?.blockHeader?.let {
            TitleTagModel_()
                .id("${item.blockType}_header")
                .data(item.mapToTitleTagData(it, context))
                .addTo(this)
        }
    }

    // The uid in the id keeps batch cards from different batches of the same block type apart.
    PrimaryBatchModel_()
        .id("${item.blockType}_${item.uid}_batch_model")
        .apply {
            data(item.mapToPrimaryBatchData(context))
            // A tap on the batch card sends the batch response itself with child index 0.
            onClick {
                listener.invoke(
                    data = item,
                    listIndex = listIndex,
                    childIndex = 0
                )
            }
            // The preview tap is wrapped in OnBatchVideoPreviewClick so the listener can tell it
            // apart from a plain card tap on the same item.
            onVideoPreviewClick { _ ->
                listener.invoke(data = DiscoveryApiBlocks.OnBatchVideoPreviewClick(item))
            }
            // The model goes into the temporary list rather than straight onto the controller,
            // because it is shown inside the carousel.
            primaryBatchEpoxyModelTempList.add(this)
            // Batch card visibility is reported only for free learners, with child index 0 and the
            // block type as the last argument.
            onVisibilityStateChanged { _, _, index ->
                if (isFreeLearner) {
                    listener.onVisibilityStateChanged(
                        item,
                        index,
                        listIndex,
                        0,
                        item.blockType
                    )
                }
            }
        }
    // Null authors are skipped, but authorIndex still counts them, so ids and child indexes keep
    // the author's position in the original list; for authors [A, null, B], B gets index 2.
    item.authors?.forEachIndexed { authorIndex, author ->
        if (author != null) {
            PrimaryBatchEducatorModel_()
                .id("${item.blockType}_${author.username}_${authorIndex}batch_educator_model")
                .apply {
                    data(author.mapToPrimaryBatchEducatorData())
                    // A tap on an educator card sends the batch item, not the author, with the
                    // author's position as childIndex.
                    onClick {
                        listener.invoke(
                            data = item,
                            listIndex = listIndex,
                            childIndex = authorIndex
                        )
                    }
                    primaryBatchEpoxyModelTempList.add(this)
                    // Author visibility, unlike the click, reports the author object, and again
                    // only for free learners.
                    onVisibilityStateChanged { _, _, index ->
                        if (isFreeLearner) {
                            listener.onVisibilityStateChanged(
                                author,
                                index,
                                listIndex,
                                authorIndex,
                                item.blockType
                            )
                        }
                    }
                }
        }
    }

    // The carousel, the buttons and the social proofing are all built only when the carousel list
    // holds at least one model.
    if (primaryBatchEpoxyModelTempList.isEmpty().not()) {
        // itemDecorator is passed only when the carousel has more than one card; a lone batch card
        // gets null.
        DiscoveryAutoScrollCarousel(
            lifecycleOwner,
            3000,
            if (primaryBatchEpoxyModelTempList.size > 1) {
                itemDecorator
            } else {
                null
            }
        ).id("${item.blockType}_carousel")
            .models(primaryBatchEpoxyModelTempList)
            .paddingRes(R.dimen.dp_0)
            .hasFixedSize(true)
            .onBind { _, view, _ ->
                if (isFreeLearner) {
                    // Free learners get 16-unit side margins and a top-rounded background, so the
                    // carousel lines up with the inset header and buttons.
                    view.margin(16f, 0f, 16f, 0f)
                    view.setBackgroundResource(R.drawable.bg_12_top_rounded_tertiary_inverse)
                } else {
                    // Outside the free-learner layout the background colour is taken from the item
                    // and resolved against the bound view.
                    view.setBackgroundColor(item.getBackGroundColor(view))
                }
            }
            .onUnbind { _, view ->
                view.background = null
                // Resetting background and margins on unbind keeps a recycled view from carrying
                // this block's styling into another model.
                view.margin(0f, 0f, 0f, 0f)
            }.onVisibilityStateChanged { _, _, index ->
                listener.onVisibilityStateChanged(item, index, listIndex)
            }
            .addTo(this)

        // The join button's data depends on primaryBatchEnrollLoading. The button is added unless
        // the batch is an offline centre plus batch, and a free learner always gets it.
        SeeAllButtonModel_()
            .id("${item.blockType}_join_button")
            .data(item.getJoinButtonData(context, primaryBatchEnrollLoading, isFreeLearner))
            .onBind { _, view, _ ->
                if (isFreeLearner) {
                    view.binding.root.margin(16f, 0f, 16f, 0f)
                }
            }
            .onUnbind { _, view ->
                view.binding.root.margin(0f, 0f, 0f, 0f)
            }
            .onClick {
                // A free learner's tap sends the raw batch item, while other learners' taps go out
                // wrapped as PrimaryBatchJoin.
                if (isFreeLearner) {
                    listener.invoke(data = item)
                } else {
                    listener.invoke(DiscoveryApiBlocks.PrimaryBatchJoin(data = item))
                }
            }
            .onVisibilityStateChanged { _, _, index ->
                listener.onVisibilityStateChanged(DiscoveryApiBlocks.PrimaryBatch(), index, listIndex)
            }
            .addIf(isOfflineCentrePlusBatch.not() || isFreeLearner, this)

        // Only the free-learner layout adds social proofing and the padded see-all button; the
        // default layout adds the see-all button without a visibility callback.
        if (isFreeLearner) {
            SocialProofingModel_()
                .id("${item.blockType}_social_proofing")
                .apply {
                    // Social proofing uses the same 16-unit side margins as the carousel above it
                    // and clears them on unbind.
                    data(item.mapToSocialProofingData(context))
                    onBind { _, view, _ ->
                        view.binding.root.margin(16f, 0f, 16f, 0f)
                    }
                    onUnbind { _, view ->
                        view.binding.root.margin(0f, 0f, 0f, 0f)
                    }
                }.addTo(this)

            // The see-all button is padded 16, 20, 16 and 8 (left, top, right, bottom) from
            // dimension resources, with more room above than below.
            SeeAllButtonModel_()
                .id("${item.blockType}_see_all_batches")
                .data(item.getFreeLearnerSeeAllButtonData(context))
                .onClick {
                    // Both see-all variants send a fresh PrimaryBatch marker together with
                    // listIndex, not the batch item.
                    listener.invoke(DiscoveryApiBlocks.PrimaryBatch(), listIndex)
                }
                .onBind { _, view, _ ->
                    view.binding.root.apply {
                        setPadding(
                            resources.getDimensionPixelSize(R.dimen.dp_16),
                            resources.getDimensionPixelSize(R.dimen.dp_20),
                            resources.getDimensionPixelSize(R.dimen.dp_16),
                            resources.getDimensionPixelSize(R.dimen.dp_8),
                        )
                    }
                }
                .onVisibilityStateChanged { _, _, index ->
                    listener.onVisibilityStateChanged(
                        DiscoveryApiBlocks.PrimaryBatch(),
                        index,
                        listIndex
                    )
                }
                .addTo(this)
        } else {
            SeeAllButtonModel_()
                .id("${item.blockType}_see_all")
                .data(item.getSeeAllButtonData(context))
                .onClick {
                    listener.invoke(DiscoveryApiBlocks.PrimaryBatch(), listIndex)
                }
                .addTo(this)
        }
    }
}

/**
 * Builds the popular batches block. It adds a divider, an optional centred header, one card per
 * mapped batch, and possibly a notification permission card after the second card. A 16-unit
 * spacer and a view-all batches button close the block.
 */
internal fun DiscoveryHomeTabController.handlePopularBatches(
    item: DiscoveryBatchResponse,
    listIndex: Int
) {
    val context = context
    val user = privateUser
    // Counts as a free learner only with a signed-in private user who is free for the current
    // goal's uid; with no user the answer is false.
    val isUserFreeLearner = if (user != null) user.isFreeLearner(
        currentGoal?.uid
    ) else false
    // The mapped card data drives how many cards are built; clicks later look up the original
    // batch from it by name.
    val data: List<DiscoveryBatchCardV2Model.Data> =
        item.mapToDiscoveryBatchData(context, isUserFreeLearner)

    addDivider(item)
    item.extraBlockInfo?.let { extraBlockInfo ->
        extraBlockInfo.blockHeader?.let {
            // The header title is read again from item.extraBlockInfo and gets a fixed span size
            // of 6 and padding of 10, 10, 10 and 8.
            CentredTitleModel_()
                .id("${item.blockType}_header")
                .title(item.extraBlockInfo?.blockHeader)
                .spanSizeOverride { _, _, _ -> 6 }
                .onBind { _, view, _ ->
                    view.binding.root.apply {
                        setPadding(
                            resources.getDimensionPixelSize(R.dimen.dp_10),
                            resources.getDimensionPixelSize(R.dimen.dp_10),
                            resources.getDimensionPixelSize(R.dimen.dp_10),
                            resources.getDimensionPixelSize(R.dimen.dp_8),
                        )
                    }
                }
                .addTo(this)
        }
    }

    // Fills a DisplayMetrics from the activity's default display; context must be an Activity
    // here, or the cast throws.
    val displayMetrics = DisplayMetrics()
    (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

    // Feeds the nudge conditions below and is worked out the same way as isUserFreeLearner above.
    val freeLearner = privateUser
    val isFreeLearner = if (freeLearner != null) freeLearner.isFreeLearner(
        currentGoal?.uid
    ) else false

    // The id includes listIndex and childIndex, so cards stay distinct even when two batches map
    // to the same data.
    data.forEachIndexed { childIndex, batchData ->
        DiscoveryBatchCardV2Model_()
            .id("${item.blockType}_${listIndex}_${childIndex}_list")
            .data(batchData)
            .spanSizeOverride { _, _, _ -> 6 }
            .onClick {
                // The tapped batch is found by matching batch names against the card's batchName.
                // The first batch with that name wins, and the listener gets null when no name
                // matches.
                listener.invoke(
                    data = item.batches?.find { batch -> batch?.name == batchData.batchName },
                    listIndex = listIndex,
                    childIndex = childIndex
                )
            }
            .onTTUClick {
                // The TTU tap sends the same name-matched batch, wrapped in TTUClickData so it can
                // be told apart from a card tap.
                listener.invoke(
                    data = DiscoveryBatchCardV2Model.TTUClickData(item.batches?.find { batch -> batch?.name == batchData.batchName }),
                    listIndex = listIndex,
                    childIndex = childIndex
                )
            }
            .onBind { _, view, _ ->
                view.binding?.root?.apply {
                    // Card padding matches the header's 10, 10, 10 and 8, and the nullable binding
                    // means nothing is padded when no binding exists yet.
                    setPadding(
                        resources.getDimensionPixelSize(R.dimen.dp_10),
                        resources.getDimensionPixelSize(R.dimen.dp_10),
                        resources.getDimensionPixelSize(R.dimen.dp_10),
                        resources.getDimensionPixelSize(R.dimen.dp_8),
                    )

                }
            }
            .onVisibilityStateChanged { _, _, index ->
                val batch = item.batches?.find { batch -> batch?.name == batchData.batchName }
                // Visibility reports the name-matched batch and uses its uid as the label.
                listener.onVisibilityStateChanged(batch, index, listIndex, label = batch?.uid)
            }
            .addTo(this)
        // Places the nudge right after the second card. With five cards it holds only at index 1,
        // and with one card it never holds, so a single batch gets no nudge.
        val shouldShowNotificationNudgeAtSecondCard =
            childIndex == 1 && shouldShowNotificationNudgeInPopularBatch && !isNotificationEnabled && isFreeLearner
        // This variant covers exactly two cards. It holds only on the pass for the last card.
        val shouldShowNotificationNudgeForTwoCards =
            data.size == 2 && childIndex == data.size - 1 && shouldShowNotificationNudgeInPopularBatch && !isNotificationEnabled && isFreeLearner
        // The nudge appears only when handleNotificationNudgeBlock has already stored
        // notificationPermissionData; with two cards both conditions hold at index 1 and the card
        // is added once.
        if (shouldShowNotificationNudgeAtSecondCard || shouldShowNotificationNudgeForTwoCards) {
            notificationPermissionData?.let {
                // The nudge card reuses the blockType plus "_card" id pattern, and a tap sends the
                // stored nudge response itself.
                DiscoveryPermissionCardModel_()
                    .id("${item.blockType}_card")
                    .data(it.mapToNotificationCardData())
                    .onClick {
                        listener.invoke(it)
                    }.spanSizeOverride { _, _, _ -> 6 }
                    .onVisibilityStateChanged { _, _, index ->
                        listener.onVisibilityStateChanged(
                            it,
                            index,
                            listIndex
                        )
                    }
                    .addTo(this)
            }
        }

    }

    // The 16-unit spacer separates the last card or nudge from the view-all button.
    addSpacer(item, 16f)

    // The view-all label comes from a string resource shown as a primary button, and a tap sends
    // the whole block with child index 0.
    SeeAllButtonModel_()
        .id("${item.blockType}_see_all")
        .data(
            SeeAllButtonModel.Data(
                ctaData = UnButtonData(
                    this.context.getString(R.string.discovery_view_all_batches),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        .onClick {
            listener.invoke(
                data = item,
                listIndex = listIndex,
                childIndex = 0
            )
        }
        .addTo(this)
}

/**
 * Adds a section header and then a carousel of how-it-works cards; when howItWorksData is null the
 * carousel is still added, with no models.
 */
internal fun DiscoveryHomeTabController.handleHowItWorks(item: HowItWorksResponse) {
    UnSectionViewModel_()
        .id("${item.blockType}_header")
        .data(item.getHeaderData(context))
        .addTo(this)

    // Null entries still produce cards with null data, and their ids carry "null" for the header
    // plus the index.
    val dataModels = item.howItWorksData?.mapIndexed { index, it ->
        HowItWorksCardModel_()
            .id("${item.blockType}_${it?.header}_$index")
            .data(it?.mapToHowItWorksData())
            .onClick {
                // The card tap and the visibility callback report the entry itself; visibility
                // passes no listIndex.
                listener.invoke(data = it)

            }
            .onVisibilityStateChanged { _, _, carouselIndex ->
                listener.onVisibilityStateChanged(
                    data = it,
                    carouselNumber = carouselIndex,
                    childIndex = index
                )
            }
    } ?: emptyList()
    DiscoveryCarousel()
        .models(dataModels)
        .hasFixedSize(true)
        .padding(item.getCarouselPadding())
        .id("${item.blockType}_carousel_model")
        .addTo(this)
}

/**
 * Builds the new-on banner block. A free learner gets a 4-unit spacer and no header, while other
 * learners get a divider and a section header. The banners are then shown singly or as a
 * collection.
 */
internal fun DiscoveryHomeTabController.handleNewOnQuadator(item: NewOnQuadatorResponse, listIndex: Int) {
    val user = privateUser
    val isFreeLearner = if (user != null) user.isFreeLearner(
        currentGoal?.uid
    ) else false
    if (isFreeLearner) {
        addSpacer(item, 4f)
    } else {
        addDivider(item)
        UnSectionViewModel_()
            .id("${item.blockType}_header")
            .data(item.getHeaderData(context))
            .addTo(this)
    }

    // A null bannerItems list skips everything below, leaving only what was added above.
    item.bannerItems?.let {
        // This return leaves handleNewOnQuadator itself, because let is inline. The spacer, or
        // the divider and header, added above stay in place with no banners under them.
        if (it.isEmpty()) return
        // The banners are copied into a mutable list because bindBannerCollection takes a
        // MutableList.
        val bannerItems = it.toMutableList()
        // With exactly one banner its type picks a dedicated model: combat, awareness, or the
        // collection flagged as a single item for any other type.
        if (bannerItems.size == 1) {
            when (bannerItems.firstOrNull()?.type) {
                BannerType.COMBAT -> {
                    // The combat banner is built with dateHelper and the listener, and addIf
                    // leaves it out for offline centre learners.
                    DiscoverCombatSingleBannerModel_().dateHelper(dateHelper)
                        .clickListener(listener)
                        .onVisibilityStateChanged { _, _, index ->
                            listener.onVisibilityStateChanged(
                                data = bannerItems.firstOrNull() as? CombatBannerItem,
                                carouselNumber = index,
                                listIndex = listIndex,
                                childIndex = 0
                            )
                        }
                        .setBannerItem(bannerItems.firstOrNull() as? CombatBannerItem)
                        .id("${item.blockType}_combat")
                        .addIf(!isOfflineCentreLearner, this)
                }
                // The awareness banner is marked singleItemCard and, unlike the combat banner, is
                // added for every learner.
                BannerType.PA_AWARENESS -> {
                    DiscoverAwarenessBannerItemModel_().id("${item.blockType}_awareness_banner")
                        .clickListener(listener)
                        .onVisibilityStateChanged { _, _, index ->
                            listener.onVisibilityStateChanged(
                                data = bannerItems.firstOrNull() as? AwarenessBannerItem,
                                carouselNumber = index,
                                listIndex = listIndex,
                                childIndex = 0
                            )
                        }
                        .singleItemCard(true)
                        .setBannerItem(bannerItems.firstOrNull() as? AwarenessBannerItem)
                        .addTo(this)
                }
                else -> bindBannerCollection(
                    mutableList = bannerItems,
                    singleItem = true,
                    listIndex = listIndex,
                    childIndex = listIndex
                )
            }
        } else {
            // Two or more banners always go through the collection; both collection calls pass
            // listIndex as childIndex too.
            bindBannerCollection(
                mutableList = bannerItems,
                listIndex = listIndex,
                childIndex = listIndex
            )
        }
    }
}

/**
 * Asks bannerCollectionModelProvider for one carousel model from the banners, using circle
 * indicators, the shared listener, padding from the list, listIndex as pagePosition and childIndex
 * as blockNumber. It adds that model under the fixed id new_on_quadator_carousel. Each branch of
 * the singleItem check passes the same arguments.
 */
internal fun DiscoveryHomeTabController.bindBannerCollection(
    mutableList: MutableList<BannerItem>,
    singleItem: Boolean = false,
    listIndex: Int,
    childIndex: Int
) {
    if (singleItem) {
        bannerCollectionModelProvider.prepare(
            context,
            mutableList,
            BannerIndicators.CIRCLE,
            bannerModelProvider,
            bannerItemClickListener = listener,
            carouselPadding = mutableList.getCarouselPadding(),
            pagePosition = listIndex,
            blockNumber = childIndex
        ).id("new_on_quadator_carousel").addTo(this)
    } else {
        bannerCollectionModelProvider.prepare(
            context,
            mutableList,
            BannerIndicators.CIRCLE,
            bannerModelProvider,
            bannerItemClickListener = listener,
            carouselPadding = mutableList.getCarouselPadding(),
            pagePosition = listIndex,
            blockNumber = childIndex
        ).id("new_on_quadator_carousel").addTo(this)
    }

}

/**
 * Builds the join-batch nudge card with the block type alone as its id. The top button sends the
 * value of the first option and the bottom button the value of the second, each wrapped in
 * JoinBatchNudge.
 */
internal fun DiscoveryHomeTabController.handleJoinBatchNudgeResponse(item: JoinBatchNudgeResponse) {
    BatchNudgeCardModel_()
        .id("${item.blockType}")
        .data(item.toNudgeCardData())
        .onTopButtonClick {
            listener.invoke(data = DiscoveryApiBlocks.JoinBatchNudge(value = item.options?.get(0)?.value))
        }
        .onBottomButtonClick {
            listener.invoke(data = DiscoveryApiBlocks.JoinBatchNudge(value = item.options?.get(1)?.value))
        }
        .onVisibilityStateChanged { _, _, index ->
            listener.onVisibilityStateChanged(item, index)
        }
        .addTo(this)
}

/**
 * Builds the browse-more block. Its header is titled with the current goal's name, or an empty
 * title when there is no current goal, and a large or small card is added per entry.
 */
internal fun DiscoveryHomeTabController.handleBrowseMoreBlock(item: BrowseMoreResponse, listIndex: Int) {
    val currentGoal = currentGoal
    UnSectionViewModel_()
        .id("${item.blockType}_header")
        .data(UnSectionView.Data.Title(currentGoal?.name ?: ""))
        .addTo(this)
    // blockType 1 gives a large card and 2 a small one; any other value adds no card, though its
    // index is still counted in later ids.
    item.data?.forEachIndexed { index, data ->
        when (data.blockType) {
            1 -> {
                BrowseMoreCardLargeModel_()
                    .id("${item.blockType}_${data.type}_${index}_card")
                    .data(data.toLargeListItem())
                    .onClick {
                        // Both card sizes send the entry wrapped in OpenBrowseMore with listIndex,
                        // so the listener treats large and small cards the same.
                        listener.invoke(
                            data = DiscoveryApiBlocks.OpenBrowseMore(data = data),
                            listIndex
                        )
                    }
                    .onVisibilityStateChanged { _, _, carouselIndex ->
                        listener.onVisibilityStateChanged(
                            data = data,
                            carouselNumber = carouselIndex,
                            listIndex = listIndex
                        )
                    }
                    .addTo(this)
            }
            2 -> {
                BrowseMoreCardSmallModel_()
                    .id("${item.blockType}_${data.type}_${index}_small_card")
                    .data(data.toMediumListItem())
                    .onClick {
                        listener.invoke(
                            data = DiscoveryApiBlocks.OpenBrowseMore(data = data),
                            listIndex
                        )
                    }
                    .onVisibilityStateChanged { _, _, carouselIndex ->
                        listener.onVisibilityStateChanged(
                            data = data,
                            carouselNumber = carouselIndex,
                            listIndex = listIndex
                        )
                    }
                    .addTo(this)
            }
        }
    }
}

/**
 * Builds the static feature block. Free users get a divider and a title-tag header, and then a
 * single model holds every mapped feature card.
 */
internal fun DiscoveryHomeTabController.handleStaticFeatureBlock(item: StaticFeatureResponse, listIndex: Int) {
    val blockType = item.blockType
    // The free-user check here reads extraBlockInfo, not a field on the item as in
    // handlePrimaryBatch.
    if (item.extraBlockInfo?.isFreeUser.isTrue()) {
        addDivider(item)
        item.extraBlockInfo?.blockHeader?.let {
            TitleTagModel_()
                .id("${blockType}_header")
                .data(item.mapToTitleTagData(it, context))
                .addTo(this)
        }
    }
    item.data?.let {
        // mapNotNull drops null entries and any entry whose mapping returns null;
        // isCommunityEnabled is passed into each mapping.
        val cards = it.mapNotNull { it?.mapToListItem(isCommunityEnabled) }
        // When no card survives the mapping, no feature model is added at all, though the header
        // may already be in place.
        if (cards.isNotEmpty()) {
            StaticFeatureItemModelV2_()
                .id("${blockType}_feature")
                .data(cards)
                .onClick {
                    // The tap forwards whatever the feature model passes back, unchanged.
                    listener.invoke(it)
                }
                .onVisibilityStateChanged { _, _, index ->
                    cards.forEach {
                        listener.onVisibilityStateChanged(it, index, listIndex)
                    }
                }
                .spanSizeOverride { _, _, _ -> 6 }
                .addTo(this)
        }

    }
}

/**
 * Builds the featured educators block: a section header, an auto-scrolling educator carousel and a
 * see-all button. A null or empty educator list adds nothing.
 */
internal fun DiscoveryHomeTabController.handleFeaturedEducator(item: FeaturedEducatorResponse, listIndex: Int) {
    if (item.featuredEducatorData.isNullOrEmpty()) {
        return
    }
    UnSectionViewModel_()
        .id("${item.blockType}_header")
        .data(item.getHeaderData(context))
        .addTo(this)
    // Each educator becomes a card whose id combines the block type, the educator uid and the
    // index, with levelsMap passed into the card mapping.
    val models: MutableList<EpoxyModel<*>> = item.featuredEducatorData.mapIndexed { index, educator ->
        FeaturedEducatorCardModel_()
            .id("${item.blockType}_${educator?.uid}_$index")
            .data(educator?.mapToFeaturedEducatorData(context, levelsMap))
            .onClick {
                listener.invoke(
                    data = educator,
                    listIndex = listIndex,
                    childIndex = index
                )
            }
            .onVisibilityStateChanged { _, _, carouselIndex ->
                val user = privateUser
                val isUserFreeLearner = if (user != null) user.isFreeLearner(
                    currentGoal?.uid
                ) else false
                if (isUserFreeLearner) {
                    listener.onVisibilityStateChanged(
                        data = educator,
                        carouselNumber = carouselIndex,
                        listIndex = listIndex,
                        childIndex = index,
                        label = item.blockType
                    )
                }
            }
    }.toMutableList()

    // This carousel gets no item decorator, unlike the primary batch carousel.
    DiscoveryAutoScrollCarousel(lifecycleOwner, 5000)
        .id("${item.blockType}_auto_scroll_carousel")
        .models(models)
        .hasFixedSize(true)
        .padding(item.getCarouselPadding())
        .addTo(this)

    SeeAllButtonModel_()
        .id("${item.blockType}_see_all")
        .data(item.getSeeAllButtonData(context))
        .onClick {
            // The see-all tap and visibility both send a fresh FeaturedEducators marker with
            // listIndex.
            listener.invoke(
                DiscoveryApiBlocks.FeaturedEducators(),
                listIndex
            )
        }
        .onVisibilityStateChanged { _, _, index ->
            listener.onVisibilityStateChanged(
                DiscoveryApiBlocks.FeaturedEducators(),
                index,
                listIndex
            )
        }
        .addTo(this)
}

/**
 * Builds the subject-wise educators block. While isLoading is true a loader and a divider of
 * height 276 stand in for the carousel and the see-all pill. Nothing is added when educatorBlock
 * is null.
 */
internal fun DiscoveryHomeTabController.handleSubjectWiseEducatorBlock(item: SubjectWiseEducatorResponse, listIndex: Int, isLoading: Boolean) {
    // The header is added only when the block has a topology, and its tap sends the whole
    // response.
    item.educatorBlock?.let { educatorBlock ->
        educatorBlock.topology?.let { optionsTopology ->
            SubjectWiseEducatorHeaderModel_()
                .id("${item.blockType}_header")
                .data(optionsTopology.mapToSubjectWiseEducatorHeaderModelData(context))
                .onClick {
                    listener.invoke(data = item)
                }
                .onVisibilityStateChanged { _, _, index ->
                    listener.onVisibilityStateChanged(data = item, carouselNumber = index)
                }
                .addTo(this)
        }
        // Educator cards are built even while loading but are only shown through the carousel once
        // loading ends; a tap sends no listIndex.
        val models = educatorBlock.educators?.mapIndexed { index, educator ->
            SubjectWiseEducatorModel_()
                .id("${item.blockType}_item_${educator?.uid}_$index")
                .data(
                    educator?.mapToUnEducatorLargeCardData(
                        context,
                        levelsMap
                    )
                )
                .onClick {
                    listener.invoke(
                        data = educator,
                        childIndex = index
                    )
                }
                .onVisibilityStateChanged { _, _, carouselIndex ->
                    listener.onVisibilityStateChanged(
                        data = educator, carouselNumber = carouselIndex,
                        listIndex = listIndex,
                        childIndex = index
                    )
                }
        }
        // The loader, the carousel, the pill and the divider are gated on isLoading, so exactly
        // one of the two states is added each pass.
        LoaderModel_()
            .id("${item.blockType}_loader")
            .spanSizeOverride { _, _, _ -> 6 }
            .addIf(isLoading, this)
        // When educators is null the carousel is still added after loading, with no models.
        DiscoveryCarousel()
            .models(models ?: emptyList())
            .hasFixedSize(true)
            .padding(item.getCarouselPadding())
            .id("${item.blockType}_carousel")
            .addIf(isLoading.not(), this)
        // The pill's tap and visibility send SubjectWiseEducators carrying the block's topology,
        // which may be null.
        val seeAllPill = SeeAllPillButtonModel_()
            .id("${item.blockType}_see_all")
            .data(item.getButtonData(context))
            .onClick {
                listener.invoke(
                    DiscoveryApiBlocks.SubjectWiseEducators(educatorBlock.topology)
                )
            }
            .onVisibilityStateChanged { _, _, index ->
                listener.onVisibilityStateChanged(
                    DiscoveryApiBlocks.SubjectWiseEducators(educatorBlock.topology),
                    index
                )
            }

        // The pill appears only after loading and only when at least one educator card exists.
        seeAllPill.addIf(
            models?.isNotEmpty() == true && isLoading.not(),
            this
        )

        // The 276-high divider keeps room in the list while the loader shows.
        Divider_()
            .id("${item.blockType}_loader_divider")
            .height(276f)
            .spanSizeOverride { _, _, _ -> 6 }
            .addIf(isLoading, this)

    }
}

/**
 * Builds the continue-watching block: a header whose action sends ContinueWatchingSeeAll, then a
 * carousel of class cards. A null or empty list adds nothing.
 */
internal fun DiscoveryHomeTabController.handleContinueWatchingBlock(item: ContinueWatchingResponse, listIndex: Int) {
    val data = item.data
    if (data.isNullOrEmpty()) {
        return
    }
    UnSectionViewModel_()
        .id("${item.blockType}_see_all")
        .data(item.unSectionViewData(context) {
            listener.invoke(DiscoveryApiBlocks.ContinueWatchingSeeAll())
        })
        .onVisibilityStateChanged { _, _, index ->
            listener.onVisibilityStateChanged(
                data = item,
                carouselNumber = index
            )
        }
        .addTo(this)
    // The lambda parameter is named watchedItem so it does not shadow item, whose blockType is still
    // used in the ids.
    val carouselItems: MutableList<EpoxyModel<*>> = data.mapIndexed { index, watchedItem ->
        ClassLargeItemModel_()
            .id("${item.blockType}_${watchedItem?.uid}_${index}_carousel_card")
            .data(watchedItem?.toCourseLargeCardData())
            .onClick {
                listener.invoke(
                    data = watchedItem,
                    childIndex = index
                )
            }
            .onVisibilityStateChanged { _, _, carouselIndex ->
                listener.onVisibilityStateChanged(
                    data = watchedItem,
                    carouselNumber = carouselIndex,
                    listIndex = listIndex,
                    childIndex = index
                )
            }
    }.toMutableList()
    // The carousel id reuses the "_carousel_card" suffix seen in the cards' ids but has no uid or
    // index.
    DiscoveryCarousel()
        .id("${item.blockType}_carousel_card")
        .models(carouselItems)
        .hasFixedSize(true)
        .padding(item.getCarouselPadding())
        .addTo(this)
}

/**
 * Builds the recommended practice block. It adds a header, an optional how-it-works card and a
 * carousel of practice cards, and a null or empty list adds nothing.
 */
internal fun DiscoveryHomeTabController.handleFeatureRecommendationBlock(item: FeatureRecommendationResponse, listIndex: Int) {
    val featureRecommendedData = item.featureRecommendedData
    if (featureRecommendedData.isNullOrEmpty()) {
        return
    }
    // The header action sends RecommendedPractice, while its visibility reports
    // RecommendedFeatureTutorial.
    UnSectionViewModel_()
        .id("${item.blockType}_see_all")
        .data(item.getUnSectionViewData(context) {
            listener.invoke(
                data = DiscoveryApiBlocks.RecommendedPractice()
            )
        })
        .onVisibilityStateChanged { _, _, index ->
            listener.onVisibilityStateChanged(
                data = DiscoveryApiBlocks.RecommendedFeatureTutorial(),
                carouselNumber = index
            )
        }
        .addTo(this)

    // Passes a prefix that already ends in "_how_it_works", and addHowItWorksCard appends it
    // again, so the id ends "_how_it_works_how_it_works".
    addHowItWorksCard("${item.blockType}_how_it_works", item.howItWorks)

    val carouselItems: MutableList<EpoxyModel<*>> = featureRecommendedData.mapIndexed { index, it ->
        RecommendedPracticeCardModel_()
            .id("${item.blockType}_${it?.uid}_$index")
            .dataModel(it?.toUIDataModel(context, privateUser, currentGoal?.uid ?: ""))
            .onItemClick { request, flag ->
                listener.invoke(data =
                    DiscoveryApiBlocks.RecommendedPractice(request, flag),
                    childIndex = index
                )
            }
            .onGetSubscriptionClick {
                // The subscription tap sends only the goal uid the card passes back.
                listener.invoke(data =
                    DiscoveryApiBlocks.RecommendedPractice(
                        goalUid = it
                    )
                )
            }
            .carouselNubmer(index)
            .onVisibilityStateChanged { _, _, carouselIndex ->
                listener.onVisibilityStateChanged(
                    data = it,
                    carouselNumber = carouselIndex,
                    listIndex = listIndex,
                    childIndex = index
                )
            }
    }.toMutableList()
    // hasFixedSize is false here, unlike most carousels in these handlers.
    DiscoveryCarousel()
        .id("${item.blockType}_carousal")
        .models(carouselItems)
        .hasFixedSize(false)
        .padding(item.getCarouselPadding())
        .addTo(this)
}

/**
 * Adds the small how-it-works card when item is non-null, using blockType plus "_how_it_works" as
 * its id. A tap sends RecommendedFeatureTutorial with the card and action 2, and a dismiss sends
 * it with action 1 and no card.
 */
internal fun DiscoveryHomeTabController.addHowItWorksCard(
    blockType: String?,
    item: HowItWorksCardResponse?
) {
    if (item != null) {
        HowItWorksSmallCardModel_().id("${blockType}_how_it_works")
            .data(item.mapToUiData())
            .spanSizeOverride { _, _, _ -> 6 }
            .onClick {
                listener.invoke(data = DiscoveryApiBlocks.RecommendedFeatureTutorial(data = item, action = 2))
            }
            .onVisibilityStateChanged { _, _, index ->
                listener.onVisibilityStateChanged(item, carouselNumber = index)
            }
            .onDismiss { listener.invoke(data = DiscoveryApiBlocks.RecommendedFeatureTutorial(action = 1)) }
            .addTo(this)
    }
}

/**
 * Builds the feedback card with the block type as its id. A tap on the card sends itemInfo, and a
 * rating change sends FeedbackStarClicked with the rating, or null data when itemInfo is absent.
 */
internal fun DiscoveryHomeTabController.handleFeedbackCard(cardData: FeedbackCardResponse) {
    DiscoveryFeedbackCardModel_()
        .id("${cardData.blockType}")
        .data(cardData.itemInfo?.mapToRatingCardData())
        .learningFeedbackCardListener {
            listener.invoke(data = cardData.itemInfo)
        }
        .ratingChangeListener { rating ->
            val itemInfo = cardData.itemInfo
            listener.invoke(data =
                if (itemInfo != null) DiscoveryApiBlocks.FeedbackStarClicked(
                    data = itemInfo,
                    rating = rating!!
                ) else null
            )
        }
        .onVisibilityStateChanged { _, _, index ->
            listener.onVisibilityStateChanged(cardData, index)
        }
        .addTo(this)
}

/**
 * Builds the course recommendation block: a header from the first topic group and a carousel of
 * course cards. Nothing is added when data is null.
 */
internal fun DiscoveryHomeTabController.handleForCourseRecommendation(
    courseRecommendationResponse: CourseRecommendationResponse,
    listIndex: Int
) {
    courseRecommendationResponse.data?.let { data ->
        data.topicGroup?.firstOrNull()?.apply {
            SubjectWiseEducatorHeaderModel_()
                .id("${courseRecommendationResponse.blockType}_header")
                .data(
                    this?.mapToTopictWiseCourseHeaderModelData(
                        context
                    )
                )
                .onClick {
                    // The header tap sends the whole response with listIndex.
                    listener.invoke(data = courseRecommendationResponse, listIndex = listIndex)
                }
                .addTo(this@handleForCourseRecommendation)
        }
        // A card tap sends the course, while visibility reports the whole response with the card's
        // index.
        val models = data.courses?.results?.mapIndexed { index, it ->
            LargeCourseItemModel_()
                .id("${courseRecommendationResponse.blockType}_${it?.uid}_${index}_carousel_card")
                .data(
                    it?.toCourseLargeCardData()
                )
                .onClick {
                    listener.invoke(data = it, listIndex = listIndex, childIndex = index)
                }
                .onVisibilityStateChanged { _, _, carouselIndex ->
                    listener.onVisibilityStateChanged(
                        data = courseRecommendationResponse,
                        carouselNumber = carouselIndex,
                        listIndex = listIndex,
                        childIndex = index
                    )
                }
        }
        // The carousel is added whenever results is non-null, even when the list is empty.
        if (models != null) {
            DiscoveryCarousel()
                .id("${courseRecommendationResponse.blockType}_carousel_card")
                .models(models)
                .hasFixedSize(true)
                .padding(courseRecommendationResponse.getCarouselPadding())
                .addTo(this)
        }
    }
}

/**
 * Builds the flashcard block from entries whose currentItemType is "card" only. When none remain
 * nothing is added; otherwise it adds a divider, a header whose action sends FlashCardSeeAll, and
 * a carousel.
 */
internal fun DiscoveryHomeTabController.handleFlashCardsBlock(item: FlashCardBlockResponse) {
    val filteredList = item.data?.flashcards?.filter { it?.currentItemType == "card" }
    if (!filteredList.isNullOrEmpty()) {
        addDivider(item)
        // The models are built before the header, but mapIndexed does not add them, so they appear
        // below it inside the carousel.
        val models: MutableList<EpoxyModel<*>> = filteredList.mapIndexed { index, it ->
            FlashcardModel_()
                .id("${item.blockType}_${it?.flashcardUid}_$index")
                .data(it?.mapToFlashCardModelData())
                .onClick { listener.invoke(data = it) }
        }.toMutableList()

        UnSectionViewModel_()
            .id("${item.blockType}_see_all")
            .data(item.mapToHeaderData {
                listener.invoke(data = DiscoveryApiBlocks.FlashCardSeeAll())
            })
            .addTo(this)
        DiscoveryCarousel()
            .id("${item.blockType}_carousal")
            .models(models)
            .hasFixedSize(false)
            .padding(item.getCarouselPadding())
            .addTo(this)
    }
}

/**
 * Stores the nudge response for handlePopularBatches every time. It shows the permission card only
 * for a free learner outside the batches page with notifications off, and then clears the
 * popular-batch flag so the nudge is not shown twice.
 */
internal fun DiscoveryHomeTabController.handleNotificationNudgeBlock(
    item: NotificationNudgeBlockResponse,
    listIndex: Int
) {
    val user = privateUser
    // Stored before any check, so the popular batches block can still use this data when this card
    // is not shown here.
    notificationPermissionData = item
    val isUserFreeLearner = if (user != null) user.isFreeLearner(
        currentGoal?.uid
    ) else false
    val isInsideBatchesPage = item.data?.isInsideBatch.isTrue()

    if (isInsideBatchesPage.not() && isNotificationEnabled.not() && isUserFreeLearner) {
        shouldShowNotificationNudgeInPopularBatch = false
        DiscoveryPermissionCardModel_()
            .id("${item.blockType}_card")
            .data(item.mapToNotificationCardData())
            .onClick {
                listener.invoke(data = item)
            }.spanSizeOverride { _, _, _ ->
                6
            }
            .onVisibilityStateChanged { _, _, index ->
                listener.onVisibilityStateChanged(
                    data = item,
                    carouselNumber = index,
                    listIndex = listIndex
                )
            }
            .addTo(this)
    } else {
        // Any other case lets the popular batches block show the nudge, subject to its own checks.
        shouldShowNotificationNudgeInPopularBatch = true
    }
}
