/*
 * Turns the test-series screen data into a vertical Epoxy list of dividers, section headers,
 * horizontal card carousels, a banner, combat cards and a filtered list section. Setting data,
 * filterData or onSeeAllClick requests a rebuild, and buildModels then walks data.components in
 * order, dispatching on each component's cardType to one add method. Each add method casts the
 * component to the UI model it expects and quietly adds nothing when the cast fails. The
 * controller's plain properties (tab, goalName, the filter fields, listener callbacks) are read at
 * build time, so they should be set before one of the rebuilding setters fires. Card CTA clicks
 * all go to the single injected listener.
 */
package com.quadator.testfeature.epoxy.controller

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestSeriesCardWithoutCoverBinding
import com.quadator.testfeature.epoxy.carousel.AutoScrollHorizontalCarousel
import com.quadator.testfeature.epoxy.carousel.HorizontalCarouselModel_
import com.quadator.testfeature.epoxy.model.BannerEpoxyModel_
import com.quadator.testfeature.epoxy.model.CombatEpoxyModel_
import com.quadator.testfeature.epoxy.model.SelectedFilterItem
import com.quadator.testfeature.epoxy.model.TestEmptyViewEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestFilterEpoxyModel
import com.quadator.testfeature.epoxy.model.TestFilterEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestHomeCardWithCover_
import com.quadator.testfeature.epoxy.model.TestHomeCardWithoutCover_
import com.quadator.testfeature.epoxy.model.TestHomeEducatorModel_
import com.quadator.testfeature.epoxy.model.TestHomeHeaderModel_
import com.quadator.testfeature.epoxy.model.TestSeriesListEpoxyModel_
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.ui.models.EducatorTestSeriesUIModel
import com.quadator.testfeature.ui.models.TestCombatUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesCardUiModel
import com.quadator.testfeature.ui.models.TestSeriesComponentUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestCardsUiType
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestTabs

class AllTestEpoxyController(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val listener: TestSeriesCtaClickListener,
) : AsyncEpoxyController() {

    /**
     * Grows by the number of cards in each without-image or snapping carousel built, and is never
     * reset between builds.
     */
    private var idSuffix: Int = 0
    /**
     * Stays false until the snapping carousel reports its first snapPosition callback; later
     * builds then stop passing an initial scroll position of 0.
     */
    private var initiallyScrolled = false

    /**
     * Unlike data and filterData, changes to these plain properties do not request a model build
     * themselves.
     */
    var tab: TestTabs? = null
    var goalName: String = ""
    var isOfflineCentreLearner: Boolean = false

    /**
     * Assigning data, even the same value, always schedules a new model build.
     */
    var data: TestSeriesUiDataHolder? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Rendered only while data is non-null, because buildModels reads it inside data?.run.
     */
    var filterData: TestSeriesUiDataHolder? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The same filterTitles, selected items and onChipClick callback go to the filter row of every
     * filterData component.
     */
    var filterTitles: List<String>?=null
    var selectedFilterItemList: List<SelectedFilterItem>?=null
    var onChipClick: ((Int,Boolean)->Unit)?=null
    var comingFromComponent: String?=null

    // Event Handlers
    var onSeeAllClick: ((TestClickData) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Called with the D7 card's binding each time that card is bound, so it may run several times
     * as the card scrolls in and out.
     */
    var showD7ToolTip: ((TestSeriesCardWithoutCoverBinding) -> Unit)? = null

    var isD7Flow: Boolean = false

    /**
     * Model order is fixed: the optional D7 carousel, then data components in list order, then
     * every filterData component. A null data builds an empty list, and a component whose cardType
     * matches no branch adds nothing.
     */
    override fun buildModels() {
        data?.run {
            if (isD7Flow) {
                addD7Card()
            }
            components?.forEach {
                when (it.cardType) {
                    TestCardsUiType.TEST_SERIES_BANNER.typeId -> {
                        addTestBanner(it)
                    }
                    TestCardsUiType.TEST_SERIES_CARD_WITH_IMAGE.typeId -> {
                        addCarouselWithImageTestCards(it)
                    }
                   TestCardsUiType.TEST_SERIES_CARD_WITHOUT_IMAGE.typeId -> {
                        addCarouselWithoutImageTestCards(it)
                    }
                    TestCardsUiType.TEST_SERIES_CAROUSEL_CARD_WITHOUT_IMAGE.typeId -> {
                        addSnappingCarouselModel(it)
                    }
                    TestCardsUiType.EDUCATOR_TEST_SERIES.typeId -> {
                        addCarouselWithEducatorCards(it)
                    }
                    TestCardsUiType.TEST_COMBAT_CARD.typeId -> {
                        addCombatCard(it)
                    }
                }
            }

            // The explicit receiver is needed because inside data?.run an unqualified filterData
            // would still resolve to this controller's property; the qualification makes the
            // source unambiguous.
            this@AllTestEpoxyController.filterData?.let {data->
                data.components?.forEach {
                    addCarouselWithFilterTestListCard(it)
                }
            }
        }
    }

    /**
     * Only filter rows stick. If the adapter lookup throws, for example for a position outside the
     * current model list, the row is treated as not sticky.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return try {
            adapter.getModelAtPosition(position) is TestFilterEpoxyModel
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun addCombatCard(testSeriesBaseUiModel: TestSeriesBaseUiModel) {
        (testSeriesBaseUiModel as? TestCombatUiModel)?.run {
            // Divider ids are "divider_" plus the rank, so rank 2 gives "divider_2" and a null
            // rank gives "divider_null".
            addDivider(rank)
            CombatEpoxyModel_()
                .id("test_combat_card_$testSeriesBaseUiModel")
                .model(this)
                .onTestCtaClick { data-> listener.onCtaClicked(data) }
                .addTo(this@AllTestEpoxyController)
        }
    }

    /**
     * Cards are built before the divider and header so that a null card list adds no section at
     * all, while an empty list still adds a divider, a header and an empty carousel.
     */
    private fun addCarouselWithImageTestCards(testSeriesBaseUiModel: TestSeriesBaseUiModel) {
        (testSeriesBaseUiModel as? TestSeriesComponentUiModel)?.run {
            cards?.mapIndexed { i,it->
                TestHomeCardWithCover_()
                    .id("test_home_card_with_image_${i}_${it}_${componentId}")
                    .model(it)
                    .offlineCentreLearner(isOfflineCentreLearner)
                    .onTestCtaClick { data-> listener.onCtaClicked(data) }
            }?.let {
                // See all is hidden below five cards: four cards hide it, five show it.
                addDivider(rank)
                heading?.let { listTitle ->
                    addHeader(
                        headerId = System.identityHashCode(it),
                        title = listTitle,
                        subtitle = subHeading,
                        componentType = componentId,
                        hideSeeAll = it.size < 5
                    )
                }
                HorizontalCarouselModel_()
                    .id("test_carousel_" + testSeriesBaseUiModel.rank)
                    .models(it)
                    .hasFixedSize(false)
                    .padding(Carousel.Padding.dp(8,0,16,16,0))
                    .onBind { _, view, _ ->
                        view.isNestedScrollingEnabled = false
                    }.addTo(this@AllTestEpoxyController)
            }
        }
    }
    /**
     * Ranks are offset by 100 so these dividers don't reuse the ids of the main sections; rank 3
     * gives "divider_103" and a null rank gives "divider_100".
     */
    private fun addCarouselWithFilterTestListCard(testSeriesBaseUiModel: TestSeriesBaseUiModel){
        (testSeriesBaseUiModel as? TestSeriesComponentUiModel)?.run {
            addDivider(rank?.plus(100) ?: 100)
            heading?.let { listTitle ->
                addHeader(
                    headerId = System.identityHashCode(testSeriesBaseUiModel),
                    title = listTitle,
                    subtitle = if (componentId == TestComponentType.USER_UPCOMING.typeId ||
                        componentId == TestComponentType.USER_ATTEMPTS.typeId
                    ) {
                        // For upcoming and attempted components the subtitle is the formatted test
                        // count; if totalTestCount is null the subtitle becomes null and, with See
                        // all hidden, addHeader falls back to a plain title.
                        totalTestCount?.let {
                            context.getString(R.string.test_feature_test_count, it)
                        }
                    } else subHeading,
                    componentType = componentId,
                    hideSeeAll = true
                )
            }
            TestFilterEpoxyModel_()
                .id("test_component_filter_view")
                .filterTitles(filterTitles)
                .selectedFilterItems(selectedFilterItemList)
                .onChipClick(onChipClick)
                .addTo(this@AllTestEpoxyController)
            // A null card list is treated like an empty one and shows the empty-state view instead
            // of list cards.
            if((cards?.isEmpty() ?: true)){
                TestEmptyViewEpoxyModel_()
                    .id("test_empty_state_view")
                    .addTo(this@AllTestEpoxyController)
            }else{
                // Only cards of the list-card type are added, but the index comes from the full
                // list, so cards [list, other, list] produce ids filter_cards_0 and
                // filter_cards_2.
                cards?.mapIndexed{ i, it->
                    if(it.cardType == TestCardsUiType.TEST_SERIES_LIST_CARD.typeId ){
                        addTestSeriesListCard(it,i)
                    }
                }
            }
        }

    }

    /**
     * The id is built from the index alone, so it is only distinct within one component's cards.
     */
    private fun addTestSeriesListCard(testSeriesBaseUiModel: TestSeriesBaseUiModel, index: Int) {
        (testSeriesBaseUiModel as? TestSeriesCardUiModel)?.let {data->
            TestSeriesListEpoxyModel_()
                .id("filter_cards_$index")
                .model(data)
                .comingFromComponent(comingFromComponent)
                .offlineCentreLearner(isOfflineCentreLearner)
                .onTestCtaClick { data->listener.onCtaClicked(data) }.addTo(this)
        }
    }


    private fun addCarouselWithoutImageTestCards(testSeriesBaseUiModel: TestSeriesBaseUiModel) {
        (testSeriesBaseUiModel as? TestSeriesComponentUiModel)?.run {
            val testCards = cards?.mapIndexed { i, it ->
                TestHomeCardWithoutCover_()
                    .id("test_home_card_without_image_" + testSeriesBaseUiModel.componentId + "_" + i)
                    .model(it)
                    .offlineCentreLearner(isOfflineCentreLearner)
                    .onTestCtaClick { data -> listener.onCtaClicked(data) }
            }
            // Runs before the null check, adding 0 when cards is null.
            idSuffix += testCards?.size ?: 0
            if (testCards != null) {
                addDivider(rank)
                heading?.let { listTitle ->
                    addHeader(
                        headerId = System.identityHashCode(testCards),
                        title = listTitle,
                        subtitle = if (componentId == TestComponentType.USER_UPCOMING.typeId ||
                            componentId == TestComponentType.USER_ATTEMPTS.typeId
                        ) {
                            totalTestCount?.let {
                                context.getString(R.string.test_feature_test_count, it)
                            }
                        } else subHeading,
                        componentType = componentId,
                        hideSeeAll = testCards.size < 5 || componentId == TestComponentType.BEST.typeId
                    )
                }
                HorizontalCarouselModel_()
                    .id("test_carousel_$rank")
                    .models(testCards)
                    .hasFixedSize(false)
                    .padding(Carousel.Padding.dp(16,4,16,16,16))
                    .onBind { _, view, _ ->
                        view.isNestedScrollingEnabled = false
                    }.addTo(this@AllTestEpoxyController)
            }
        }
    }

    private fun addCarouselWithEducatorCards(testSeriesBaseUiModel: TestSeriesBaseUiModel){
        (testSeriesBaseUiModel as? EducatorTestSeriesUIModel)?.run {
           // Educator card ids come from each educator's id rather than position, and every card
           // takes a span size of 1.
           val educatorCards=educators?.map {
                TestHomeEducatorModel_()
                    .id("test_home_educator_${it.id}")
                    .model(it)
                    .componentId(testSeriesBaseUiModel.componentId)
                    .onTestCtaClick { data-> listener.onCtaClicked(data) }
                    .spanSizeOverride { _, _, _ ->
                        1
                    }
            }
            educatorCards?.let {
                addDivider(rank)
                heading?.let { listTitle ->
                    addHeader(
                        headerId = System.identityHashCode(it),
                        title = listTitle,
                        subtitle = subHeading,
                        componentType = componentId,
                        hideSeeAll = it.size < 5
                    )
                }
                // This carousel id is keyed by componentId, not rank, unlike the card carousels.
                HorizontalCarouselModel_()
                    .id("course_carousel_" + testSeriesBaseUiModel.componentId)
                    .models(it)
                    .hasFixedSize(false)
                    .padding(Carousel.Padding.dp(8,0,16,16,0))
                    .onBind { _, view, _ ->
                        view.isNestedScrollingEnabled = false
                    }.addTo(this@AllTestEpoxyController)
            }
        }
    }

    private fun addTestBanner(testSeriesBaseUiModel: TestSeriesBaseUiModel) {
        // The divider id becomes "divider_banner_" plus the rank, keeping it apart from the
        // numeric-rank dividers.
        addDivider("banner_${testSeriesBaseUiModel.rank}")
        BannerEpoxyModel_()
            .id(testSeriesBaseUiModel.hashCode())
            .model(testSeriesBaseUiModel)
            .offlineCentreLearner(isOfflineCentreLearner)
            .onTestCtaClick { data-> listener.onCtaClicked(data) }
            .addTo(this)
    }

    /**
     * Chooses one of three header layouts: with a subtitle it shows title, subtitle and See all
     * text (null when hidden); without a subtitle and with See all hidden it shows a title only;
     * otherwise a title with a See all button.
     */
    private fun addHeader(
        headerId: Any? = null,
        title: String,
        subtitle: String? = null,
        componentType: String? = null,
        hideSeeAll: Boolean = false,
    ) {
        run {
            if (subtitle != null) {
                val seeAllText = if (hideSeeAll) null else context.getString(R.string.see_all)
                UnSectionView.Data.TitleSubtext(title, subtitle, seeAllText) {
                    // The click reads onSeeAllClick when tapped, so a callback assigned after the
                    // build still receives the SEE_ALL event with this header's componentType.
                    onSeeAllClick?.invoke(
                        TestClickData.from(
                            TestCtaType.SEE_ALL,
                            componentId = componentType
                        )
                    )
                }
            } else if (hideSeeAll) UnSectionView.Data.Title(title)
            else {
                val seeAllText = context.getString(R.string.see_all)
                UnSectionView.Data.TitleButton(title, seeAllText) {
                    onSeeAllClick?.invoke(
                        TestClickData.from(
                            TestCtaType.SEE_ALL,
                            componentId = componentType
                        )
                    )
                }
            }
        }.run {
            // The header id combines componentType and headerId, so two headers with the same
            // componentId in one build get distinct ids when their headerIds differ.
            TestHomeHeaderModel_()
                .id("test_home_header_${componentType}_$headerId")
                .data(this)
                .addTo(this@AllTestEpoxyController)
        }
    }

    /**
     * Called only when isD7Flow is true, and always placed before the component sections.
     */
    private fun addD7Card() {
        addDivider("test_home_d7_card_divider")
        // No subtitle is passed and See all is hidden, so this header always uses the title-only
        // layout.
        addHeader(
            headerId = "test_home_d7_card_header",
            title = context.getString(R.string.test_feature_d7_header_title),
            componentType = TestComponentType.D7_TEST.typeId,
            hideSeeAll = true
        )
        HorizontalCarouselModel_()
            .id("test_d7_carousel")
            .models(
                listOf(
                    TestHomeCardWithoutCover_()
                        .id("test_home_d7_card")
                        .d7Flow(isD7Flow)
                        .goalName(goalName)
                        .offlineCentreLearner(isOfflineCentreLearner)
                        .onTestCtaClick { data -> listener.onCtaClicked(data) }
                        .onBind { _, holder, _ ->
                            showD7ToolTip?.invoke(holder.binding)
                        }
                )
            )
            .hasFixedSize(false)
            .padding(Carousel.Padding.dp(16,4,16,16,16))
            .onBind { _, view, _ ->
                view.isNestedScrollingEnabled = false
            }.addTo(this)
    }

    /**
     * Like the without-image carousel, but cards are flagged for snapping and placed in an
     * auto-scrolling carousel.
     */
    private fun addSnappingCarouselModel(testSeriesBaseUiModel: TestSeriesBaseUiModel){
        (testSeriesBaseUiModel as? TestSeriesComponentUiModel)?.run {
            val testCards = cards?.mapIndexed { i, it ->
                TestHomeCardWithoutCover_()
                    .id("test_home_card_snap_without_image_" + testSeriesBaseUiModel.componentId + "_" + i)
                    .model(it)
                    .snapCarousel(true)
                    .offlineCentreLearner(isOfflineCentreLearner)
                    .onTestCtaClick { data -> listener.onCtaClicked(data) }
            }
            idSuffix += testCards?.size ?: 0
            if (testCards != null) {
                addDivider(rank)
                heading?.let { listTitle ->
                    addHeader(
                        headerId = System.identityHashCode(testCards),
                        title = listTitle,
                        subtitle = subHeading,
                        componentType = testSeriesBaseUiModel.componentId,
                        hideSeeAll = testCards.size < 5
                    )
                }
                AutoScrollHorizontalCarousel(
                    context = context,
                    dataList = testCards,
                    scrollPosition = if (initiallyScrolled) null else 0,
                    snapPosition = {
                        initiallyScrolled = true
                    }
                ).id("${testSeriesBaseUiModel.rank}_snap_carousel").addTo(this@AllTestEpoxyController)

            }
        }

    }

    /**
     * Every section divider is an 8-unit bar in the theme's colorBase0; the id argument only has
     * to be unique among the dividers of one build.
     */
    private fun addDivider(id: Any?) {
        Divider_()
            .id("divider_$id")
            .height(8f)
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .addTo(this)
    }
}
