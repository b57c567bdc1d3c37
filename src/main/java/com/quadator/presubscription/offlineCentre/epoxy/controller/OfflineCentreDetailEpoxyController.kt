/*
 * Builds, off the main thread through AsyncEpoxyController, the scrolling list of an offline
 * centre detail screen from a list of ranked widget blocks. On each build the blocks in dataList
 * are sorted by appRank and kept only when enabled and whitelisted, and each is dispatched by name
 * to an adder that appends dividers, headers, cards and carousels; an error model comes last when
 * errorData is set. The host sets the public state vars and callback lambdas and, except for
 * isCentreVisitButtonLoading, must request a rebuild itself. The new-batches chip filter and a
 * zero-height spacer after the batch cards are reported as sticky headers, and a divider is added
 * under the filter's root view while it is pinned. Chip selection lives in selectedFilterIndex and
 * currentBatchesFilterName, so later rebuilds keep the chosen filter.
 */
package com.quadator.presubscription.offlineCentre.epoxy.controller

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel.Padding
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.IdUtils
import com.quadator.batchescommon.epoxy.model.TTUModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.core.util.getScreenDimensions
import com.quadator.core.util.isTrue
import com.quadator.core.util.replaceQueryParameter
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnDivider
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.presubscription.R
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentreBookAVisitEpoxyModel_
import com.quadator.presubscription.helper.TtuHelper
import com.quadator.presubscription.model.Spacing
import com.quadator.presubscription.model.Spacing_
import com.quadator.presubscription.offlineCentre.epoxy.mappers.OfflineCentreDetailMapper
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreBannerImageEpoxyItem_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreBannerImagesEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreBatchesChipEpoxyModel
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreBatchesChipEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreBlockHeaderEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreButtonFooterEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreDescriptionEpoxyItemModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreEducatorsInfoEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreErrorStateEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreHorizontalCarouselModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreInfoBannerEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreInfoEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreNewBatchEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreNoSnapHorizontalCarouselModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreParentsCoveredEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreScholarshipEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreTakeATourEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreTitleSectionEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreWatchDemoEducatorEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreWhyQuadatorEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OnlineLearningLargeEpoxyModel_
import com.quadator.presubscription.offlineCentre.epoxy.model.OnlineLearningSmallEpoxyModel_
import com.quadator.presubscription.offlineCentre.model.Data
import com.quadator.presubscription.offlineCentre.model.EducatorInfoMapModel
import com.quadator.presubscription.offlineCentre.model.NewBatchDetail
import com.quadator.presubscription.offlineCentre.model.Value
import com.quadator.presubscription.offlineCentre.util.OfflineCentreConstant

/**
 * The context supplies the screen size, theme colours, string fallbacks and the divider view;
 * commonEvents is handed to the TTU model; descriptionDrawableSource is the bullet icon for the
 * new-batches descriptions and the scholarship card. It implements EmptyStateViewListener so the
 * error model can call back into onRetryClicked.
 */
class OfflineCentreDetailEpoxyController(
    private val context: Context,
    private val commonEvents: CommonEventsInterface,
    private val descriptionDrawableSource: ImageSource
) : AsyncEpoxyController(), UnEmptyStateView.EmptyStateViewListener {

    /**
     * Identity hash of this controller instance, appended to educator card ids so the same card
     * index yields different ids under different controller instances.
     */
    private val idSuffix = System.identityHashCode(this)
    /**
     * Epoxy turns string ids into 64-bit hashes with this same function, so isStickyHeader can
     * recognise the closing batches spacer by comparing its long id with this value, computed once
     * here.
     */
    private val offlineBatchesLastDummyItemIdHash =
        IdUtils.hashString64Bit(OFFLINE_BATCHES_LAST_DUMMY_ITEM_MODEL_ID)

    /**
     * Read once at construction; the width is later doubled to size the full-resolution hero
     * images.
     */
    private val screenDimensions: Size = context.getScreenDimensions()

    /**
     * Selected chip position, passed to the chip model on every build. It starts at 0 and changes
     * only in the chip click handler.
     */
    private var selectedFilterIndex = 0

    // Bottom divider shown under the sticky batches filter while it is attached
    private val filterBottomDivider: View by lazy {
        // A single instance is created on first use and reused. Android throws when a view that
        // already has a parent is added again, so teardownStickyHeaderView must remove it before
        // setupStickyHeaderView adds it to another header.
        UnDivider(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
        }
    }

    /**
     * While true, no blocks are built, and addErrorResponseBlock skips the error model, so the
     * list is empty.
     */
    var isLoading: Boolean = false

    /**
     * When non-null, the error state model is added after whatever blocks dataList produces; it
     * does not replace them.
     */
    var errorData: NetworkResponse.ErrorData? = null

    /**
     * True from when the sticky filter view tagged FILTER_VIEW_TAG is set up until it is torn
     * down.
     */
    var isFilterAttached = false

    /**
     * Widget blocks for the centre; null yields no blocks. Display order comes from appRank, not
     * from list order.
     */
    var dataList: List<Data>? = null

    /**
     * Chip text of the selected batch filter, used as the key into the label-keyed batch map in
     * mapFilterBatchCards. Null means the first batch group is shown.
     */
    var currentBatchesFilterName: String? = null

    /**
     * Unlike the other state vars, setting this rebuilds immediately, so the CTA loading state on
     * the centre info, book-a-visit and why-quadator models follows it. After changing the other
     * vars, callers must request a build themselves.
     */
    var isCentreVisitButtonLoading: Boolean = false
        set(value) {
            // The field is written before the rebuild is requested, so the build reads the new
            // value.
            field = value
            requestModelBuild()
        }

    /**
     * Checked together with ttuStatusData by TtuHelper.canShowTalkToQuadator; the TTU block is
     * added only when that returns true.
     */
    var ttuQuestionsData: List<TtuQuestion>? = null

    /**
     * Also handed as is to the TTU model.
     */
    var ttuStatusData: TtuStatus? = null

    //region: listeners
    var getCurrentCentre: (() -> Centre?)? = null

    var gotoTalkToUA: (() -> Unit)? = null

    var onErrorRetryClick: (() -> Unit)? = null

    /**
     * Receives the full-width image urls built in addCentreImagesBlock and the index of the tapped
     * thumbnail, which is the same position in both lists.
     */
    var onHeroImagesClick: ((originalImagesList: List<String>, index: Int) -> Unit)? = null

    var onVisitCentreCtaClick: ((deepLink: String?, position: String) -> Unit)? =
        null

    /**
     * bannerIndex is the position among the non-null banner items; url is the value the banner
     * model passes to its click handler.
     */
    var onOfflineCentreBannerClick: ((bannerIndex: Int, bannerType: String?, url: String) -> Unit)? =
        null

    /**
     * Called with the new chip text before the rebuild is requested.
     */
    var onBatchFilterClick: ((centerName: String?) -> Unit)? = null

    /**
     * Called with the deep link from the batch card, then that batch's batchName, classTitle and
     * languageCode, in that order.
     */
    var onSelectBatchButtonClick: ((deepLink: String, notificationType: String?, classType:String?, language: String?) -> Unit)? =
        null

    /**
     * Always receives every mapped educator, not the list cut down by maxEducatorsShown.
     */
    var onSeeAllEducatorsClick: ((educatorInfo: List<EducatorInfoMapModel>) -> Unit)? = null

    var onApplyScholarshipCtaClick: ((deepLink: String) -> Unit)? = null

    var onViewDetailsPdfClick: ((pdfDeepLink: String, pdfName: String?) -> Unit)? =
        null

    var onEducatorClick: ((deepLink: String) -> Unit)? = null

    /**
     * Receives the tapped class's ytVideoLink, which may be null.
     */
    var onWatchDemoCardClick: ((videoUrl: String?) -> Unit)? = null

    /**
     * Receives "middle" from the small online card and "bottom" from the large one.
     */
    var onlineFeatureButtonClick: ((position: String) -> Unit)? = null

    /**
     * Both the brochure link and its name are passed as they are, and either may be null.
     */
    var onDownloadCentreBrochureButtonClick: ((downloadBrochureCTAPdfLink: String?, downloadBrochureCTAPdfName: String?) -> Unit)? =
        null

    /**
     * Passed unchanged to the take-a-tour model, which invokes it with the video link.
     */
    var onTakeATourButtonClick: ((takeATourCTAVideoLink: String) -> Unit)? = null

    /**
     * Coordinates are the strings reported by the centre info model; the centre name falls back to
     * an empty string.
     */
    var onGetCentreDirectionsClick: ((latitude: String, longitude: String, centreName: String) -> Unit)? =
        null

    /**
     * Receives the video block's ctaLink, or an empty string when there is none.
     */
    var onCentreVideoClick: ((videoLink: String) -> Unit)? =
        null

    /**
     * Invoked on every bind of the banner carousel with the last type name recorded by a bound
     * banner.
     */
    var onOfflineCentreBannerViewed: ((bannerType: String?) -> Unit)? = null
    //endregion

    override fun isStickyHeader(position: Int): Boolean =
        if (position in 0 until adapter.itemCount) {
            // The range check comes first so out-of-range positions return false instead of
            // reaching getModelAtPosition. Any batches chip model is sticky, and so is the
            // zero-height spacer after the batch cards. Once the spacer scrolls past the top it
            // becomes the current sticky header and pins nothing visible, so the chips stay pinned
            // only across the batches section.
            adapter.getModelAtPosition(position) is OfflineCentreBatchesChipEpoxyModel ||
                    (adapter.getModelAtPosition(position) is Spacing &&
                            (adapter.getModelAtPosition(position) as Spacing).id() == offlineBatchesLastDummyItemIdHash)
        } else {
            false
        }

    override fun setupStickyHeaderView(stickyHeader: View) {
        // Super runs first. Only a header view tagged FILTER_VIEW_TAG that is a LinearLayoutCompat
        // gets the divider, so the sticky spacer view is left untouched.
        super.setupStickyHeaderView(stickyHeader)
        if (stickyHeader.tag == FILTER_VIEW_TAG) {
            if (stickyHeader is LinearLayoutCompat) {
                filterBottomDivider.also {
                    stickyHeader.addView(it)
                }
                isFilterAttached = true
            }
        }
    }

    override fun teardownStickyHeaderView(stickyHeader: View) {
        // Mirrors setupStickyHeaderView. Removing the shared divider here frees it for the next
        // time the filter becomes sticky.
        super.teardownStickyHeaderView(stickyHeader)
        if (stickyHeader.tag == FILTER_VIEW_TAG) {
            if (stickyHeader is LinearLayoutCompat) {
                stickyHeader.removeView(filterBottomDivider)
                isFilterAttached = false
            }
        }
    }

    /**
     * Blocks are built before the error model, so the error state always sits at the end of the
     * list.
     */
    override fun buildModels() {
        parseAndAddDynamicCentreBlocks()
        addErrorResponseBlock()
    }

    private fun parseAndAddDynamicCentreBlocks() {
        // Skips every block while loading; addErrorResponseBlock applies its own loading check.
        if (isLoading) return

        // sortedBy is stable, so blocks with equal appRank keep their input order. A block must
        // have isEnabled exactly true (null is dropped) and a whitelisted name; a whitelisted name
        // that no branch below matches adds nothing.
        dataList?.sortedBy { it.appRank }
            ?.filter { data ->
                data.isEnabled == true && OfflineCentreConstant.whiteListedWidgets.contains(data.name)
            }
            ?.forEach { data ->
                when (data.name) {
                    "ttuBlock" -> {
                        // Inside this branch the name equals "ttuBlock", so the non-null assertion
                        // cannot fail. The name serves as both the divider key and the TTU model
                        // id.
                        addTtuBlock(data, data.name!!)
                    }
                    "bookAVisitCard" -> {
                        addBookAVisitBlock(data)
                    }
                    "educatorsInfo" -> {
                        addEducatorsInfoBlock(data)
                    }
                    "newBatchesInfo" -> {
                        addedNewBatchesInfoBlock(data)

                    }
                    "scholarship" -> {
                        addAvailScholarshipBlock(data)
                    }
                    "centreInfoApp" -> {
                        addCentreInfoBlock(data)
                    }
                    "demoClassesInfo" -> {
                        addDemoClassesInfoBlock(data)
                    }
                    "images" -> {
                        addCentreImagesBlock(data)
                    }
                    "centreOnlineTouchpoint1" -> {
                        addCentreOnlineTouchpoint1(data)
                    }
                    "centreOnlineTouchpoint2" -> {
                        addCentreOnlineTouchpoint2(data)
                    }
                    "parentsNeedsCovered" -> {
                        addParentsCoveredBlock(data)
                    }
                    "whyQuadator" -> {
                        addWhyQuadatorBlock(data)
                    }
                    "achieversCards" -> {
                        addAchieversBlock(data)
                    }
                    "takeATour" -> {
                        addTakeATourBlock(data)
                    }
                    "banners" -> {
                        addCentreBannersBlock(data)
                    }
                }
            }
    }

    private fun addParentsCoveredBlock(data: Data) {
        // A missing list skips the whole block, divider included; null entries inside it are
        // dropped when the group is filled.
        val coveredList = data.value?.infoBlocksParents ?: return
        addDivider("offline_centre_parents_covered_divider")
        OfflineCentreBlockHeaderEpoxyModel_()
            .id("offline_centre_parents_covered_header")
            .titleStringResource(R.string.centre_parents_got_you_covered_title)
            .descriptionText(data.value?.appSubHeading)
            .startColoringIndex(PARENTS_GOT_COVERED_COLORING_START_INDEX)
            .endColoringIndex(PARENTS_GOT_COVERED_COLORING_END_INDEX)
            .showBackground(true)
            .addTo(this)

        // The header stays a separate model, while the item cards are grouped into one model
        // inflated from a single layout.
        GroupModel_()
            .id("offline_centre_parents_covered_group")
            .layout(R.layout.offline_centre_parents_covered_list_item)
            .apply {
                // Indexes count only non-null items, so ids run 0, 1, 2 without gaps even when
                // nulls are present.
                coveredList.filterNotNull().forEachIndexed { index, infoItem ->
                    add(
                        OfflineCentreParentsCoveredEpoxyModel_()
                            .id("offline_centre_parents_covered_$index")
                            .infoItem(infoItem)
                    )
                }
            }.addTo(this)
    }

    private fun addAchieversBlock(data: Data) {
        // isAchieversPresent needs at least one non-null, non-empty url, but the models keep empty
        // strings. For images = ["", null] the flag is false and one model is built for "". The
        // divider and header are still added, but the carousel is not. A null images list returns
        // before anything is added.
        val isAchieversPresent = data.value?.images?.any { !it.isNullOrEmpty() } == true
        val images = data.value?.images?.filterNotNull()
            ?.mapIndexed { index, educator ->
                OfflineCentreBannerImageEpoxyItem_()
                    .id("offline_centre_achievers_image$index")
                    .bannerImageUrl(educator)
            } ?: return
        // An empty title is used when appHeader is missing.
        val header = data.value?.appHeader ?: ""

        addDivider("offline_centre_achievers_top_divider")
        OfflineCentreBlockHeaderEpoxyModel_()
            .id("offline_centre_achievers_header")
            .titleStringText(header)
            .showBackground(true)
            .addTo(this)

        // Padding.dp takes left, top, right, bottom and item spacing. Showing 1.06 views makes one
        // achiever card fill the width, with a sliver of the next card visible.
        OfflineCentreHorizontalCarouselModel_()
            .id("offline_centre_achievers_carousel")
            .models(images)
            .hasFixedSize(false)
            .numViewsToShowOnScreen(1.06f)
            .padding(Padding.dp(PAD_16_PX, PAD_24_PX, PAD_16_PX, PAD_32_PX, PAD_16_PX))
            .onBind { _, view, _ ->
                view.setNestedScrollingEnabled(false)
                // Rebinding re-applies the theme background, because Epoxy may hand over a
                // recycled carousel view.
                view.setBackgroundColor(getThemeColor(context, R.attr.colorBase1))
            }.addIf(isAchieversPresent, this@OfflineCentreDetailEpoxyController)
    }

    private fun addDemoClassesInfoBlock(data: Data) {
        // The block counts as present when any class has both a non-empty title and a non-empty
        // video link. The divider, header and carousel all use this flag, so they appear together
        // or not at all.
        val isDemoClassesPresent = data.value?.classes?.any {
            it?.classTitle?.isNotEmpty() == true && it.ytVideoLink?.isNotEmpty() == true
        } == true
        // Models are built for every class, including null entries, which get null data. Only a
        // null classes list returns early.
        val classesList = data.value?.classes?.mapIndexed { index, classes ->
            OfflineCentreWatchDemoEducatorEpoxyModel_()
                .id("offline-centre-detail-watch_demo_card_$index")
                .data(
                    classes?.let {
                        OfflineCentreDetailMapper.mapClassesToWatchDemoModel(
                            it
                        )
                    }
                )
                .onCardClick {
                    // The lambda captures this index's class, so each card reports its own video
                    // link.
                    onWatchDemoCardClick?.invoke(classes?.ytVideoLink)
                }
        } ?: return

        addDivider("offline-centre-detail-watch_demo", isDemoClassesPresent)
        val header = data.value?.header ?: ""

        OfflineCentreBlockHeaderEpoxyModel_()
            .id("offline_centre_detail_watch_demo_header")
            .titleStringText(header)
            .showBackground(true)
            .addIf(isDemoClassesPresent, this)

        OfflineCentreHorizontalCarouselModel_()
            .id("offline_centre_detail_watch_demo_card_carousel")
            .models(classesList)
            .hasFixedSize(true)
            .padding(Padding.dp(PAD_16_PX, PAD_12_PX, PAD_16_PX, PAD_16_PX, PAD_16_PX))
            .onBind { _, carousel, _ ->
                carousel.setNestedScrollingEnabled(false)
                carousel.setBackgroundColor(getThemeColor(context, R.attr.colorBase1))
            }
            .addIf(isDemoClassesPresent, this@OfflineCentreDetailEpoxyController)
    }

    private fun addCentreBannersBlock(data: Data) {
        // A null or empty banner list adds nothing.
        if (data.value?.bannerItems.isNullOrEmpty()) {
            return
        }
        // Updated on bind of each banner and reported on carousel bind
        var bannerType: String? = ""
        // Ids come from each banner item's hashCode, so two equal items map to the same id.
        data.value?.bannerItems?.filterNotNull()?.mapIndexed { index, bannerItem ->
            OfflineCentreInfoBannerEpoxyModel_()
                .id("offline_centre_banner_${bannerItem.hashCode()}")
                .url(bannerItem.bannerImage)
                .deepLinkUrl(bannerItem.bannerClickUrl)
                .onBind { _, _, _ ->
                    bannerType = bannerItem.type?.typeName
                }
                .onClick {
                    // index counts positions after null items are filtered out.
                    onOfflineCentreBannerClick?.invoke(index, bannerItem.type?.typeName, it)
                }
        }.orEmpty().let {
            // A list made only of nulls passes the emptiness check above but leaves no models. In
            // that case a carousel with no children is still added.
            CarouselModel_()
                .id("offline_centre_banner_carousel")
                .models(it)
                .padding(
                    Padding.dp(
                        PAD_16_PX,
                        PAD_0_PX,
                        PAD_16_PX,
                        PAD_16_PX,
                        PAD_8_PX
                    )
                )
                .hasFixedSize(true)
                .onBind { _, view, _ ->
                    view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1))
                    onOfflineCentreBannerViewed?.invoke(bannerType)
                }.addTo(this)
        }
    }

    private fun addCentreImagesBlock(data: Data) {
        // Doubles the screen width: for a 1080 px wide screen this gives "2160".
        val width = (2 * screenDimensions.width).toString()

        // Full-size urls for the image viewer, which receive the "w" parameter.
        val originalImagesList = mutableListOf<String>()
        // Thumbnail urls for the hero strip, which receive the "h" parameter set to "240".
        val imagesList = mutableListOf<String>()
        data.value?.images?.let {
            try {
                // map builds the whole list before addAll runs, so a failure on any url leaves
                // this list empty. The catch then fills it with all the raw urls, never a mix of
                // rewritten and raw ones.
                originalImagesList.addAll(it.filterNotNull().map { url ->
                    Uri.parse(url).replaceQueryParameter("w", width).toString()
                })
            } catch (e: Exception) {
                UnLog.e(
                    TAG,
                    "Exception adding in original images list $e"
                )
                originalImagesList.addAll(it.filterNotNull())
            }
            try {
                // Same all-or-nothing fallback as above, for the thumbnail list.
                imagesList.addAll(it.filterNotNull().map { url ->
                    Uri.parse(url).replaceQueryParameter("h", "240").toString()
                })
            } catch (e: Exception) {
                UnLog.e(
                    TAG,
                    "Exception adding in images list $e"
                )
                imagesList.addAll(it.filterNotNull())
            }
        }

        // Added only when there is at least one thumbnail, so a video block with no images is not
        // shown.
        OfflineCentreBannerImagesEpoxyModel_()
            .id("centre_top_images")
            .imagesList(imagesList)
            .videoBlock(data.value?.videoBlock)
            .onSingleImageClick { index ->
                onHeroImagesClick?.invoke(originalImagesList, index!!)
            }
            .onVideoBlockClick {
                // An empty string is passed when the video block or its ctaLink is missing.
                onCentreVideoClick?.invoke(data.value?.videoBlock?.ctaLink.orEmpty())
            }
            .addIf(imagesList.isNotEmpty(), this)
    }

    private fun addBookAVisitBlock(data: Data) {
        // The current loading flag is baked into the mapped model. That is why changing
        // isCentreVisitButtonLoading must rebuild the list. Returns without adding anything when
        // the value or the mapping is null.
        val bookAVisitModel = data.value?.let {
            OfflineCentreDetailMapper.mapToBookAVisitModel(it, isCentreVisitButtonLoading)
        } ?: return
        addDivider("offline_centre_book_a_visit_card")
        OfflineCentreBookAVisitEpoxyModel_()
            .id("offline_centre_book_a_visit_card")
            .bookAVisitModel(bookAVisitModel)
            .onVisitCentreClick {
                // The deep link comes from the block data, not from the click, and the position is
                // "Middle".
                onVisitCentreCtaClick?.invoke(data.value?.ctaDeepLink, "Middle")
            }
            .addTo(this)
    }

    private fun addEducatorsInfoBlock(data: Data) {
        val dataList = data.value
        // The block is shown only if at least one educator has educatorsDetail, even though every
        // non-null educator is mapped below.
        val isEducatorInfoPresent = dataList?.educators?.any {
            it?.educatorsDetail != null
        } == true
        val allEducatorsUiModel = dataList?.educators?.mapNotNull {
            it?.let { educator -> OfflineCentreDetailMapper.mapEducatorToEducatorInfoMapModel(educator) }
        } ?: return
        // Ids join the index and idSuffix with no separator: index 2 with suffix 12345 gives
        // "offline_centre_detail_educator_card_212345".
        val educatorsList = allEducatorsUiModel.mapIndexed { index, educator ->
            OfflineCentreEducatorsInfoEpoxyModel_()
                .id("offline_centre_detail_educator_card_$index$idSuffix")
                .data(educator)
                .onClick(onEducatorClick)
        }

        // A positive limit keeps the first n cards (a limit of 5 with 3 educators keeps all 3).
        // Zero empties the list and so hides the block. A negative or missing limit shows
        // everyone.
        val maxEducatorListToShow = dataList.maxEducatorsShown?.toInt()
        val finalEducatorList = maxEducatorListToShow?.let {
            when {
                it > 0 -> educatorsList.take(it)
                it == 0 -> listOf()
                else -> educatorsList
            }
        } ?: educatorsList

        // Both the trimmed list and the presence flag must pass; otherwise nothing, not even the
        // divider, is added.
        if (finalEducatorList.isNotEmpty() && isEducatorInfoPresent) {
            addDivider("offline_centre_educators_info_top_divider")
            // Header, carousel and "see all" footer are grouped into one model laid out by a
            // single layout.
            GroupModel_()
                .id("offline_centre_educators_group")
                .layout(R.layout.offline_centre_educator_group_layout)
                .apply {
                    add(
                        OfflineCentreBlockHeaderEpoxyModel_()
                            .id("offline_centre_detail_educator_header")
                            .titleStringResource(R.string.centre_educator_title)
                            .descriptionText(dataList.subHeading)
                            .startColoringIndex(EDUCATORS_COLORING_START_INDEX)
                    )
                    add(
                        OfflineCentreNoSnapHorizontalCarouselModel_()
                            .id("offline_centre_detail_educator_carousel")
                            .models(finalEducatorList)
                            .hasFixedSize(true)
                            .padding(
                                Padding.dp(
                                    PAD_16_PX,
                                    PAD_24_PX,
                                    PAD_16_PX,
                                    PAD_24_PX,
                                    PAD_16_PX
                                )
                            )
                            .onBind { _, view, _ ->
                                view?.setBackgroundColor(Color.TRANSPARENT)
                                view?.isNestedScrollingEnabled = false
                                // Each bind resets the carousel to the first educator, so a
                                // recycled view does not keep an old scroll offset.
                                view?.scrollToPosition(0)
                            }
                    )
                    add(
                        OfflineCentreButtonFooterEpoxyModel_()
                            .id("offline_centre_detail_educator_footer_button")
                            .ctaText(dataList.allEducatorsCtaName)
                            .onCtaClick {
                                this@OfflineCentreDetailEpoxyController.onSeeAllEducatorsClick?.invoke(allEducatorsUiModel)
                            }
                    )
                }.addTo(this)
        }
    }

    private fun addedNewBatchesInfoBlock(data: Data) {
        // A missing value skips the block.
        val dataList = data.value ?: return
        val batchesList = dataList.batchesList
        if (batchesList.isNullOrEmpty().not()) {

            // At least one entry needs a non-empty key and a non-empty label before any part of
            // the section is added.
            if (batchesList.entries.any { it.key.isNotEmpty() && it.value?.label?.isNotEmpty() == true }) {
                addDivider("offline_centre_detail_new_batches_top_divider")

                OfflineCentreBlockHeaderEpoxyModel_()
                    .id("offline_centre_detail_new_batches_header")
                    .titleStringText(dataList.header ?: "")
                    .showBackground(true)
                    .addTo(this)

                dataList.descriptionCTAs?.forEachIndexed { index, ctaName ->
                    OfflineCentreDescriptionEpoxyItemModel_()
                        .id("offline_centre_detail_new_batches_description_item$index")
                        .iconSource(descriptionDrawableSource)
                        .descriptionText(ctaName)
                        .addTo(this)
                }

                // Re-keys the map by label so lookups in mapFilterBatchCards can use the chip
                // text. Entries with no label or no detail share the key "". With duplicate labels
                // the last entry wins: two entries both labelled "Class 11" leave one key that
                // maps to the second entry's detail.
                val tempBatchesList = batchesList.entries.associate {
                    return@associate (it.value?.label ?: "") to it.value
                }

                // Chips are added before the cards, so the sticky filter sits directly above the
                // carousel it controls.
                addFilterChipSection(tempBatchesList, dataList)

                mapFilterBatchCards(tempBatchesList).let {
                    if (it.isNullOrEmpty()) {
                        // This return leaves the whole function, so when there are no cards the
                        // closing spacer below is not added and nothing ends the chips' sticky
                        // range. The header and chips stay in the list.
                        return
                    }
                    CarouselModel_()
                        .id("offline_centre new_batches_group_carousel")
                        .models(it)
                        .padding(Padding.dp(PAD_16_PX, PAD_12_PX, PAD_16_PX, PAD_32_PX, PAD_12_PX))
                        .numViewsToShowOnScreen(1.06f)
                        .onBind { _, carousel, _ ->
                            carousel.setBackgroundColor(
                                carousel.context.getColorFromAttr(
                                    R.attr.colorBase1
                                )
                            )
                        }.addTo(this)
                }

                // Zero-height marker that isStickyHeader matches by id. It stops the chip filter
                // from staying pinned below the batches section.
                Spacing_()
                    .id(OFFLINE_BATCHES_LAST_DUMMY_ITEM_MODEL_ID)
                    .height(PAD_0_PX)
                    .addTo(this)
            }
        }
    }

    private fun addFilterChipSection(
        map: Map<String, NewBatchDetail?>?,
        dataList: Value?
    ) {
        val filterChipData = map?.let {
            OfflineCentreDetailMapper.mapToFilterChipData(it, dataList?.batchesChipIconUrl)
        }
        // Both branches add a spacer with the same id, only its height differs (16 or 12), so the
        // model id stays stable whether or not the chips are shown.
        if (!filterChipData.isNullOrEmpty() && dataList?.showClassPills.isTrue()) {
            Spacing_()
                .id("offline_batches_chip_extra_spacing_top")
                .height(PAD_16_PX)
                .addTo(this)
            OfflineCentreBatchesChipEpoxyModel_()
                .id(NEW_BATCHES_EPOXY_CHIP_FILTER_MODEL_ID)
                .filterData(filterChipData)
                .selectedIndex(selectedFilterIndex)
                .onChipClick { index, isSelected, currentPosition ->
                    if (!isSelected) {
                        // State is updated first, then the host is notified, then the rebuild is
                        // requested, so the rebuild already uses the new filter name.
                        selectedFilterIndex = currentPosition!!
                        currentBatchesFilterName =
                            filterChipData[index!!].chipText
                        onBatchFilterClick?.invoke(currentBatchesFilterName)
                        requestModelBuild()
                    }
                }
                .addTo(this)
        } else {
            Spacing_()
                .id("offline_batches_chip_extra_spacing_top")
                .height(PAD_12_PX)
                .addTo(this)
        }
    }

    private fun mapFilterBatchCards(batchPresentMap: Map<String, NewBatchDetail?>?): List<OfflineCentreNewBatchEpoxyModel_>? {
        // Falls back to the first batch group when no filter is selected or it is not found
        val batchData =
            currentBatchesFilterName?.let { batchPresentMap?.get(it) }
                ?: batchPresentMap?.entries?.firstOrNull()?.value ?: return emptyList()

        // Returns null when the group has no batches; the caller treats that the same as an empty
        // list. Every card shares the group's accent and banner colours.
        return batchData.batches?.mapIndexed { index, batches ->
            val id = "offline_centre_detail_new_batch_view$index"
            OfflineCentreNewBatchEpoxyModel_()
                .id(id)
                .batchIconsAccentColor(batchData.batchIconsAccentColor)
                .batchBannerColor(batchData.batchBannerColor)
                .batchBannerThumbnailIcon(batches?.thumbnail)
                .newBatchesDetail(batches)
                .batchProperties(batches?.batchProperties)
                .onJoinBatchClick {
                    onSelectBatchButtonClick?.invoke(
                        it,
                        batches?.batchName,
                        batches?.classTitle,
                        batches?.languageCode
                    )
                }
        }
    }

    private fun addAvailScholarshipBlock(data: Data) {
        val dataList = data.value
        // Needs a non-empty header and a non-empty primary CTA. The divider uses the same flag, so
        // the card and its divider appear together.
        val isCardShown =
            dataList?.header?.isNotEmpty() == true && dataList.cta1?.isNotEmpty() == true
        addDivider("offline-centre-detail-avail-scholarship", isCardShown)
        OfflineCentreScholarshipEpoxyModel_()
            .id("offline-centre-detail-avail-scholarship")
            .imageIconUrl(dataList?.iconURL)
            .title(dataList?.header)
            .subTitle(dataList?.subHeaderApp)
            .learnersText(dataList?.learnersText)
            .wonText(dataList?.wonText)
            .primaryButtonText(dataList?.cta1)
            .primaryButtonDeeplinkUrl(dataList?.cta1DeepLinkUrl)
            .viewDetailsText(dataList?.cta2)
            .viewDetailsDeeplinkUrl(dataList?.pdfURL)
            .descriptionCtas(dataList?.descriptionCTAs)
            .descriptionIconResource(descriptionDrawableSource)
            .onPrimaryButtonClick {
                onApplyScholarshipCtaClick?.invoke(it)
            }
            .onViewDetailsClick {
                onViewDetailsPdfClick?.invoke(it, dataList?.pdfName)
            }
            .addIf(isCardShown, this)
    }

    /**
     * The "divider" prefix keeps the divider's id distinct from a block that uses the same key.
     * For example, the book-a-visit card id "offline_centre_book_a_visit_card" gets the divider
     * "divideroffline_centre_book_a_visit_card".
     */
    private fun addDivider(modelId: String, isVisible: Boolean = true) {
        Divider_()
            .id("divider$modelId")
            .addIf(isVisible, this)
    }

    private fun addTtuBlock(data: Data, blockName: String) {
        val ttuData: Data? = data
        // Visibility depends only on the TTU questions and status; missing block text falls back
        // to string resources.
        if (TtuHelper.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
            val heading = ttuData?.value?.header ?: context.getString(R.string.have_any_question)
            val subHeading = ttuData?.value?.description2 ?: context.getString(R.string.how_batches_work)
            addDivider(blockName)

            // The id is the block name, and its divider gets "divider" plus the same name.
            TTUModel_()
                .id(blockName)
                .ttuData(ttuStatusData)
                .commonEvents(commonEvents)
                .gotoTalkToUA(gotoTalkToUA)
                .screenName("offline-centre-detail")
                .heading(heading)
                .subHeading(subHeading)
                .batchGroupType("Offline")
                .offlineCentreDetail {
                    // Evaluated only when the TTU model calls it, so it returns the centre current
                    // at that moment, not at build time.
                    getCurrentCentre?.invoke()
                }
                .addTo(this)
        }
    }

    private fun addCentreInfoBlock(data: Data) {
        // This card is added whenever the block is listed, even when value is null, in which case
        // every field passes null.
        val value = data.value
        OfflineCentreInfoEpoxyModel_()
            .id("centre_info_card")
            .centreTitle(value?.title)
            .goalName(value?.goalInfo)
            .centreAddress(value?.address)
            .directionsCTA(value?.directionsCTA)
            .latitude(value?.latitude)
            .longitude(value?.longitude)
            .cta1Text(value?.cta1New)
            .cta1Deeplink(value?.cta1NewDeepLink)
            .isCtaButtonLoading(isCentreVisitButtonLoading)
            .onButtonClick {
                // The position string tells which visit CTA was tapped. It is "Top" here and
                // "Middle" from the book-a-visit and why-quadator cards.
                onVisitCentreCtaClick?.invoke(
                    it,
                    "Top"
                )
            }
            .downloadBrochureButtonCTAText(value?.downloadBrochureCTAName)
            .onDownloadBrochureButtonClick {
                // Both brochure values are forwarded from the block data, not from the click.
                onDownloadCentreBrochureButtonClick?.invoke(
                    value?.downloadBrochureCTAPdfLink,
                    value?.downloadBrochureCTAPdfName
                )
            }
            .onGetDirectionsClick { latitude, longitude ->
                onGetCentreDirectionsClick?.invoke(
                    latitude!!,
                    longitude!!,
                    value?.title ?: ""
                )
            }
            .addTo(this)
    }

    private fun addErrorResponseBlock() {
        // Even with errorData set, nothing is shown while loading. That check is needed here
        // because only the block building returns early on isLoading.
        if (errorData != null) {
            OfflineCentreErrorStateEpoxyModel_()
                .id("offline_centre_detail_error_state")
                .listener(this)
                .addIf(!isLoading, this)
        }
    }

    /**
     * Called by the error state model through the listener registered in addErrorResponseBlock.
     */
    override fun onRetryClicked() {
        onErrorRetryClick?.invoke()
    }

    private fun addWhyQuadatorBlock(data: Data) {
        // A missing value skips the block.
        val whyQuadatorData = data.value ?: return

        addDivider("offline_centre_why_quadator_top_divider")

        // Inside run, this is the header model, so addTo must name the controller explicitly.
        OfflineCentreBlockHeaderEpoxyModel_()
            .id("offline_centre_why_quadator_header")
            .run {
                titleStringResource(R.string.centre_why_quadator_title)
                descriptionText(data.value?.description)
                startColoringIndex(WHY_QUADATOR_COLORING_START_INDEX)
                endColoringIndex(WHY_QUADATOR_COLORING_END_INDEX)
                showBackground(true)
                addTo(this@OfflineCentreDetailEpoxyController)
            }

        // The CTA's loading state follows isCentreVisitButtonLoading, and its click reports the
        // "Middle" position.
        OfflineCentreWhyQuadatorEpoxyModel_()
            .id("offline_centre_why_quadator")
            .thumbnail(ImageSource.UrlSource(whyQuadatorData.thumbnail))
            .ctaText(whyQuadatorData.ctaText)
            .ctaDeepLink(whyQuadatorData.ctaDeepLink)
            .learnersVisitedText(whyQuadatorData.learnersVisitedText)
            .isCtaButtonLoading(isCentreVisitButtonLoading)
            .onCtaButtonClick {
                onVisitCentreCtaClick?.invoke(it, "Middle")
            }
            .addTo(this)
    }

    private fun addCentreOnlineTouchpoint1(data: Data) {
        // Added whenever the block is listed, with no data check; the model receives value even
        // when it is null.
        addDivider("offline_centre_online_small_feature_divider")
        OnlineLearningSmallEpoxyModel_()
            .id("offline_centre_online_small_feature_card")
            .data(data.value)
            .onButtonClick { onlineFeatureButtonClick?.invoke("middle") }
            .addTo(this)
    }

    private fun addCentreOnlineTouchpoint2(data: Data) {
        // Same as the small card, but the click reports ONLINE_LEARNING_POSITION_BOTTOM.
        addDivider("offline_centre_online_large_feature_divider")
        OnlineLearningLargeEpoxyModel_()
            .id("offline_centre_online_large_feature_card")
            .data(data.value)
            .onButtonClick { onlineFeatureButtonClick?.invoke(ONLINE_LEARNING_POSITION_BOTTOM) }
            .addTo(this)
    }

    private fun addTakeATourBlock(data: Data) {
        // The header and the tour card share one condition: a non-empty header and non-empty
        // descriptionCTAs. So they are shown together or not at all, and no divider is added for
        // this block.
        val title = data.value?.header ?: ""
        OfflineCentreTitleSectionEpoxyModel_()
            .id("offline_centre_detail_take_a_tour_header")
            .data(UnSectionView.Data.Title(title))
            .addIf(
                title.isNotEmpty() && !data.value?.descriptionCTAs.isNullOrEmpty(),
                this@OfflineCentreDetailEpoxyController
            )

        OfflineCentreTakeATourEpoxyModel_()
            .id("offline_centre_take_a_tour_info")
            .heroImage(data.value?.heroImage)
            .descriptionText(data.value?.descriptionText)
            .descriptionCTAs(data.value?.descriptionCTAs)
            .takeATourCTAName(data.value?.takeATourCTA)
            .takeATourCTAVideoUrl(data.value?.takeATourCTAVideoUrl)
            .onTakeATourCTAClicked(onTakeATourButtonClick)
            .addIf(
                title.isNotEmpty() && !data.value?.descriptionCTAs.isNullOrEmpty(),
                this@OfflineCentreDetailEpoxyController
            )
    }

    companion object {
        /**
         * These counts are passed to Padding.dp, which treats them as dp values.
         */
        private const val PAD_0_PX = 0
        private const val PAD_8_PX = 8
        private const val PAD_12_PX = 12
        private const val PAD_16_PX = 16
        private const val PAD_24_PX = 24
        private const val PAD_32_PX = 32

        /**
         * The colouring indexes are handed to the block header models, which use them for their
         * titles.
         */
        private const val EDUCATORS_COLORING_START_INDEX = 8

        private const val WHY_QUADATOR_COLORING_START_INDEX = 4
        private const val WHY_QUADATOR_COLORING_END_INDEX = 20

        private const val PARENTS_GOT_COVERED_COLORING_START_INDEX = 0
        private const val PARENTS_GOT_COVERED_COLORING_END_INDEX = 8

        private const val TAG = "OfflineCentreDetailEpoxyController"
        /**
         * A sticky header view gets the bottom divider only when its tag equals this string.
         */
        private const val FILTER_VIEW_TAG = "root_filter_layout"

        /**
         * Public, so the chip filter model's id can be used outside this class.
         */
        const val NEW_BATCHES_EPOXY_CHIP_FILTER_MODEL_ID =
            "offline_centre_detail_new_batches_chip_filter_view"
        /**
         * The spacer's id string; its hash is kept in offlineBatchesLastDummyItemIdHash.
         */
        private const val OFFLINE_BATCHES_LAST_DUMMY_ITEM_MODEL_ID = "offline_batches_last_dummy_item"
        private const val ONLINE_LEARNING_POSITION_MIDDLE = "middle"
        private const val ONLINE_LEARNING_POSITION_BOTTOM = "bottom"
    }
}
