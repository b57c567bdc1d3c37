/*
 * Turns a list of Result blocks into the Epoxy models for a home screen of special classes, one
 * section per block whose type it recognises. Assigning data, enrolledCoursesUid or levelsMap asks
 * for a rebuild. buildModels then walks the blocks in order and, for each non-empty section, adds
 * a header model, a horizontal carousel of item models and a divider. Class carousels get a
 * minimum height measured from an off-screen view filled with the longest class name, cached by
 * section type and block position. Snap changes in those carousels are reported to the impression
 * listener together with the viewed class.
 */
package com.quadator.specialclass.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.specialclass.R
import com.quadator.specialclass.constant.FakeViewMockData
import com.quadator.specialclass.constant.FakeViewType
import com.quadator.specialclass.constant.SpecialClassHomeFakeView
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.Result
import com.quadator.specialclass.epoxy.model.FeaturedEducatorItemModel_
import com.quadator.specialclass.epoxy.model.FeaturedEducatorModel_
import com.quadator.specialclass.epoxy.model.FollowedEducatorsClassCarouselItemModel_
import com.quadator.specialclass.epoxy.model.FollowedEducatorsClassCarouselModel_
import com.quadator.specialclass.epoxy.model.LiveNowClassCarouselItemModel_
import com.quadator.specialclass.epoxy.model.LiveNowClassCarouselModel_
import com.quadator.specialclass.epoxy.model.PopularSubjectsModel_
import com.quadator.specialclass.epoxy.model.SpecialClassDividerModel_
import com.quadator.specialclass.epoxy.model.TrendingClassCarouselItemModel_
import com.quadator.specialclass.epoxy.model.TrendingClassCarouselModel_
import com.quadator.specialclass.epoxy.model.UpcomingClassCarouselItemModel_
import com.quadator.specialclass.epoxy.model.UpcomingClassCarouselModel_
import com.quadator.specialclass.helper.CustomSnappingCarouselModel_
import com.quadator.specialclass.helper.DpToPxConverter
import com.quadator.specialclass.helper.OnSnapPositionChangeListener
import com.quadator.specialclass.ui.listener.SpecialClassHomeViewImpressionListener
import com.quadator.specialclass.util.calculateAndGetMeasuredHeight

/**
 * The context is used to resolve colours, to build the off-screen measuring views and to convert
 * dp values. The impression listener is called only from the snapping class carousels, never from
 * the featured educator or subject sections.
 */
class SpecialClassHomeController(
    private val context: Context,
    private val specialClassHomeViewImpressionListener: SpecialClassHomeViewImpressionListener,
) : AsyncEpoxyController() {
    /**
     * Each assignment replaces the whole list and calls requestModelBuild. AsyncEpoxyController
     * then runs buildModels off the main thread, so every section is rebuilt from the new list.
     */
    var data: List<Result> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Holds the class UIDs matched by contains against each upcoming class to set isEnrolled.
     * Replacing the set rebuilds every section, not just the upcoming one.
     */
    var enrolledCoursesUid: Set<String> = setOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Looked up by each featured educator's levelId. A null map, a null levelInfo or a missing key
     * all pass null as the item's levelData.
     */
    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Keys come from minimumHeightKey, such as "UPCOMING_2". Once a key holds a value other than
     * -1, later builds reuse it even if the classes in that block have changed.
     */
    private val viewMinimumHeightCache = mutableMapOf<String, Int>()
    /**
     * Section order on screen follows the order of data. Within a section the header is added
     * first, then the carousel, then the divider.
     */
    override fun buildModels() {
        // The top divider appears only when at least one block exists; its id becomes
        // "dividertop_divider".
        if (data.isNotEmpty()) addDivider("top_divider")
        data.forEachIndexed { index, result ->
            val type = result.type ?: return@forEachIndexed
            // Type strings with no branch below add no models.
            when (type) {
                "featured_educators" -> {
                    val educators = result.data
                    // A null or empty educator list drops the whole section, including its
                    // divider.
                    if (educators?.isNotEmpty() == true) {
                        // Item ids are just positions ("0", "1", …). They only need to be unique
                        // inside this carousel's own model list.
                        val educatorsModels = educators.mapIndexed { educatorIndex, educator ->
                            FeaturedEducatorItemModel_()
                                .id("$educatorIndex")
                                .educator(educator)
                                .levelData(levelsMap?.get(educator.levelInfo?.levelId))
                                .onEducatorClick(onEducatorClick)
                        }
                        // The header id carries the block index, unlike the class sections, so it
                        // stays distinct per position. See-all appears only with more than 7
                        // educators: 8 shows it, 7 does not.
                        FeaturedEducatorModel_()
                            .id("${type}_header_$index")
                            .cardTitle(result.extraBlockInfo?.blockHeader)
                            .pageUrl(result.extraBlockInfo?.pageUrl)
                            .onSeeAllEducatorsClick(onSeeAllEducatorsClick)
                            .shouldShowSeeAll(educators.size > 7)
                            .addTo(this@SpecialClassHomeController)

                        // This is a plain CarouselModel_ with no minimum height. Its padding is
                        // applied in onBind using the view's own context.
                        CarouselModel_().apply {
                            id("${type}_carousel_$index")
                            models(educatorsModels)
                            // Zero dp padding on the model is overridden in onBind by 8/12/8/16 dp
                            // pixel padding on every bind.
                            paddingDp(0)
                            onBind { _, view, _ ->
                                view.setPadding(
                                    DpToPxConverter.getInstance(view.context).dp8,
                                    DpToPxConverter.getInstance(view.context).dp12,
                                    DpToPxConverter.getInstance(view.context).dp8,
                                    DpToPxConverter.getInstance(view.context).dp16
                                )
                            }
                        }.addTo(this@SpecialClassHomeController)

                        // The divider id becomes "dividerfeatured_educators".
                        addDivider(type)
                    }
                }
                "upcoming" -> {
                    result.data?.let {
                        if (it.isNotEmpty()) {
                            // Item ids are class UIDs. Each item's enrolled flag is computed from
                            // enrolledCoursesUid at build time.
                            val models = it.map { datum ->
                                UpcomingClassCarouselItemModel_()
                                    .id(datum.uid)
                                    .classDetail(datum)
                                    .isEnrolled(enrolledCoursesUid.contains(datum.uid))
                                    .onClassClick(onUpcomingClassClick)
                                    .onNotifyMeClick(onNotifyMeClick)
                            }
                            // The header id has no block index, e.g. "upcoming_header". See-all
                            // appears with more than 3 classes.
                            UpcomingClassCarouselModel_()
                                .id("${result.type}_header")
                                .cardTitle(result.extraBlockInfo?.blockHeader)
                                .cardSubTitle(result.extraBlockInfo?.subHeader)
                                .pageUrl(result.extraBlockInfo?.pageUrl)
                                .shouldShowSeeAll(it.size > 3)
                                .onSeeAllClassClick(onSeeAllClassClick)
                                .addTo(this)

                            // Measured before the carousel is added, because
                            // renderClassCarouselAndDivider needs the height when it builds the
                            // carousel model.
                            val minimumHeight = getMinimumHeightForWidget(
                                index,
                                FakeViewType.UPCOMING,
                                it
                            )
                            // Upcoming passes a fixed lpss string, while the other class sections
                            // pass the block header.
                            renderClassCarouselAndDivider(
                                carouselId = "${result.type}_carousel",
                                models = models,
                                minimumHeight = minimumHeight,
                                lpss = "Upcoming Classes Carousel",
                                classes = it
                            )
                        }
                    }
                }
                "trending" -> {
                    result.data?.let {
                        if (it.isNotEmpty()) {
                            // Each item gets its list position along with the block header as
                            // lpss.
                            val models = it.mapIndexed { classIndex, classListItem ->
                                TrendingClassCarouselItemModel_()
                                    .id(classListItem.uid)
                                    .position(classIndex)
                                    .lpss(result.extraBlockInfo?.blockHeader)
                                    .classDetail(classListItem)
                                    .onClassClick(onClassClick)
                            }
                            TrendingClassCarouselModel_()
                                .id("${result.type}_header")
                                .cardTitle(result.extraBlockInfo?.blockHeader)
                                .cardSubTitle(result.extraBlockInfo?.subHeader)
                                .pageUrl(result.extraBlockInfo?.pageUrl)
                                .shouldShowSeeAll(it.size > 3)
                                .onSeeAllClassClick(onSeeAllClassClick)
                                .addTo(this)

                            val minimumHeight = getMinimumHeightForWidget(
                                index,
                                FakeViewType.TRENDING,
                                it
                            )
                            // Trending is the only section that overrides the default background,
                            // using dark_base_1 instead of the theme's colorBase1.
                            renderClassCarouselAndDivider(
                                carouselId = "${result.type}_carousel",
                                models = models,
                                minimumHeight = minimumHeight,
                                backgroundColor = getColorFromId(context, R.color.dark_base_1),
                                lpss = result.extraBlockInfo?.blockHeader ?: "",
                                classes = it
                            )
                        }
                    }
                }
                "live_now" -> {
                    result.data?.let {
                        if (it.isNotEmpty()) {
                            // Same shape as trending, but the carousel keeps the default theme
                            // background.
                            val models = it.mapIndexed { classIndex, classListItem ->
                                LiveNowClassCarouselItemModel_()
                                    .id(classListItem.uid)
                                    .position(classIndex)
                                    .classDetail(classListItem)
                                    .lpss(result.extraBlockInfo?.blockHeader)
                                    .onClassClick(onClassClick)
                            }
                            LiveNowClassCarouselModel_()
                                .id("${result.type}_header")
                                .cardTitle(result.extraBlockInfo?.blockHeader)
                                .cardSubTitle(result.extraBlockInfo?.subHeader)
                                .pageUrl(result.extraBlockInfo?.pageUrl)
                                .shouldShowSeeAll(it.size > 3)
                                .onSeeAllClassClick(onSeeAllClassClick)
                                .addTo(this)

                            // The key here is "LIVE_NOW_" plus this block's index.
                            val minimumHeight = getMinimumHeightForWidget(
                                index,
                                FakeViewType.LIVE_NOW,
                                classes = it
                            )
                            renderClassCarouselAndDivider(
                                carouselId = "${result.type}_carousel",
                                models = models,
                                minimumHeight = minimumHeight,
                                lpss = result.extraBlockInfo?.blockHeader ?: "",
                                classes = it
                            )
                        }
                    }
                }
                "followed_educators_classes" -> {
                    result.data?.let {
                        if (it.isNotEmpty()) {
                            // Items are built the same way as trending: UID id, position, header
                            // as lpss and the shared onClassClick.
                            val models = it.mapIndexed { classIndex, classListItem ->
                                FollowedEducatorsClassCarouselItemModel_()
                                    .id(classListItem.uid)
                                    .position(classIndex)
                                    .lpss(result.extraBlockInfo?.blockHeader)
                                    .classDetail(classListItem)
                                    .onClassClick(onClassClick)
                            }
                            FollowedEducatorsClassCarouselModel_()
                                .id("${result.type}_header")
                                .cardTitle(result.extraBlockInfo?.blockHeader)
                                .cardSubTitle(result.extraBlockInfo?.subHeader)
                                .pageUrl(result.extraBlockInfo?.pageUrl)
                                .shouldShowSeeAll(it.size > 3)
                                .onSeeAllClassClick(onSeeAllClassClick)
                                .addTo(this)

                            // The key here is "FOLLOWED_EDUCATORS_" plus the block index.
                            val minimumHeight =
                                getMinimumHeightForWidget(
                                    index,
                                    FakeViewType.FOLLOWED_EDUCATORS,
                                    it
                                )
                            renderClassCarouselAndDivider(
                                carouselId = "${result.type}_carousel",
                                models = models,
                                minimumHeight = minimumHeight,
                                lpss = result.extraBlockInfo?.blockHeader ?: "",
                                classes = it
                            )
                        }
                    }
                }

                "popular_subjects" -> {
                    // The model is always built but added only through addIf.
                    // result.data?.isNotEmpty() is null when data is null, and isTrue turns that
                    // nullable result into the flag addIf needs.
                    PopularSubjectsModel_()
                        .id(type)
                        .subjects(result.data)
                        .onSubjectClick(onSubjectClick)
                        .addIf(result.data?.isNotEmpty().isTrue(), this)
                    // The divider is added even when the subjects model was skipped.
                    addDivider(type)
                }
            }
        }
    }

    /**
     * The id is "divider" plus the given string. For example, "upcoming_carousel" gives
     * "dividerupcoming_carousel".
     */
    private fun addDivider(type: String) {
        SpecialClassDividerModel_()
            .id("divider$type")
            .addTo(this)
    }

    /**
     * A null name counts as length 0, and an empty list yields "". Example: names "Math", null,
     * "Physics" give "Physics". maxByOrNull keeps the first of equal lengths.
     */
    private fun getLongestClassName(list: List<Datum>): String = list.maxByOrNull { it.name?.length ?: 0 }?.name ?: ""

    // Measures a fake widget filled with the longest class name; the result is cached per widget type and position.
    private fun getMinimumHeightForWidget(
        index: Int,
        fakeViewType: FakeViewType,
        classes: List<Datum>,
    ): Int {
        // -1 marks a missing entry.
        val key = minimumHeightKey(index, fakeViewType)
        val height = viewMinimumHeightCache[key] ?: -1
        // A cached 0 also returns here without re-measuring, because only -1 triggers measurement.
        if (height != -1) return viewMinimumHeightCache[key] ?: 0
        val longestClassName = getLongestClassName(classes)
        // Returns a nullable view; a null view leads to a cached height of 0 below.
        val fakeView = SpecialClassHomeFakeView.getFakeViewForWidgetType(
            fakeViewType,
            context,
            getMockDataForType(fakeViewType, longestClassName)
        )
        // The resulting height is in the view's own measured units, and the padding is added to it
        // later.
        val minimumHeight = fakeView?.calculateAndGetMeasuredHeight(
            0,
            0
        )
        // The value is stored even when it is 0, so that key is not measured again on later
        // builds.
        viewMinimumHeightCache[key] = minimumHeight ?: 0
        return minimumHeight ?: 0
    }

    private fun getMockDataForType(
        fakeViewType: FakeViewType,
        longestClassName: String,
    ): FakeViewMockData {
        // The when covers the four FakeViewType values with no else branch. A new enum value would
        // need its own mock data branch here.
        return when (fakeViewType) {
            FakeViewType.LIVE_NOW -> {
                FakeViewMockData.LiveNowMockData(longestClassName)
            }
            FakeViewType.UPCOMING -> {
                FakeViewMockData.UpcomingMockData(longestClassName)
            }
            FakeViewType.FOLLOWED_EDUCATORS -> {
                FakeViewMockData.FollowedEducatorMockData(longestClassName)
            }
            FakeViewType.TRENDING -> {
                FakeViewMockData.TrendingMockData(longestClassName)
            }
        }
    }

    /**
     * Shared by the four class sections: it adds a snapping carousel with a minimum height and
     * background, wires impression reporting, then adds the divider.
     */
    private fun renderClassCarouselAndDivider(
        carouselId: String,
        models: List<EpoxyModel<*>>,
        minimumHeight: Int,
        classes: List<Datum>,
        lpss: String,
        backgroundColor: Int = context.getColorFromAttr(R.attr.colorBase1),
    ) {
        CustomSnappingCarouselModel_()
            .id(carouselId)
            .models(models)
            .paddingDp(0)
            .onBind { _, view, _ ->
                val paddingTop = DpToPxConverter.getInstance(context).dp12
                val paddingBottom = DpToPxConverter.getInstance(context).dp16
                // Example: a measured height of 300 px at density 3 gives 300 + 36 + 48 = 384 px.
                view.minimumHeight = minimumHeight + paddingTop + paddingBottom
                view.setBackgroundColor(backgroundColor)
                view.setPadding(
                    DpToPxConverter.getInstance(context).dp8,
                    paddingTop,
                    DpToPxConverter.getInstance(context).dp8,
                    paddingBottom
                )
                // The listener is replaced on every bind, so a recycled carousel view reports the
                // classes and lpss of the section it is currently bound to.
                view.onSnapPositionChangeListener =
                    object : OnSnapPositionChangeListener {
                        override fun onSnapPositionChange(snapPosition: Int) {
                            specialClassHomeViewImpressionListener.onItemViewed(
                                snapPosition,
                                classes.getOrNull(snapPosition),
                                lpss
                            )
                        }
                    }
            }
            .addTo(this)
        // The divider follows the carousel, with an id like "dividertrending_carousel".
        addDivider(carouselId)
    }

    /**
     * Example: TRENDING at block 3 gives "TRENDING_3". A block index pairs with its type, so equal
     * types at different positions are measured separately.
     */
    private fun minimumHeightKey(index: Int, fakeViewType: FakeViewType): String = "${fakeViewType.name}_$index"

    /**
     * These callbacks are read when models are built. Assigning them does not request a rebuild,
     * so already-built models keep the previous value until the next build.
     */
    var onClassClick: ((Datum, String, Int) -> Unit)? = null
    var onUpcomingClassClick: ((Datum, String?) -> Unit)? = null
    var onSubjectClick: ((Datum) -> Unit)? = null
    var onEducatorClick: ((String) -> Unit)? = null
    var onSeeAllEducatorsClick: ((String) -> Unit)? = null
    /**
     * Click handlers on the class section headers receive the section type, header and page URL,
     * plus a deeplink argument.
     */
    var onSeeAllClassClick: ((sectionType: String?, sectionHeader: String?, pageUrl: String?, sectionDeeplink: String?) -> Unit)? = null
    /**
     * Receives the UID of the upcoming class whose notify button was tapped.
     */
    var onNotifyMeClick: ((classUid: String) -> Unit)? = null
    var onGetSubscriptionClick: (() -> Unit)? = null
}
