/*
 * Builds the Epoxy model list for the test-prep home screen from three observed properties: the
 * home state, the goal TTU flag and the paid-user flag. Setting any of them to a value unequal to
 * the old one requests an asynchronous model build. buildModels emits nothing until the TTU flag
 * is non-null. After that, rows follow a fixed order: the CMS browse item, one block per feed item
 * in feed order, and finally the TTU block. Each block is preceded by a divider with its own id,
 * and clicks are forwarded to the shared listener.
 */
package com.quadator.globaltestprep.epoxy.controller

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.data.PracticeInfo
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse.GlobalTestsResult
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse.PracticeInfoResult
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse.SpecialClassesResult
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse.SubscriptionCTAResult
import com.quadator.globaltestprep.data.GtpHomeState
import com.quadator.globaltestprep.epoxy.carousel.GlobalTestsCarouselModel_
import com.quadator.globaltestprep.epoxy.model.BrowseItemModel_
import com.quadator.globaltestprep.epoxy.model.GetSubscriptionCardModel_
import com.quadator.globaltestprep.epoxy.model.GlobalTestCardModel_
import com.quadator.globaltestprep.epoxy.model.PracticeItemModel_
import com.quadator.globaltestprep.epoxy.model.SectionHeaderModel_
import com.quadator.globaltestprep.epoxy.model.SpecialClassesAutoSliderModel_
import com.quadator.globaltestprep.epoxy.model.TTUBlockModel_
import com.quadator.globaltestprep.util.GtpHomeListener
import com.quadator.globaltestprep.util.TestClickData
import com.quadator.globaltestprep.util.TestCtaType
import kotlin.properties.Delegates

class GtpHomeController(
    private val context: Context,
    private val listener: GtpHomeListener,
    private val imageLoader: ImageLoader,
) : AsyncEpoxyController() {

    /**
     * Values are compared with equals, so assigning an equal state does not rebuild. Any real
     * change rebuilds all models, which Epoxy then diffs against the previous set.
     */
    var gtpHomeState: GtpHomeState? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            requestModelBuild()
        }
    }

    /**
     * Null means not yet known and suppresses every model in buildModels. True shows the TTU block
     * unless the user is paid.
     */
    var isGoalTtuEnabled: Boolean? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            requestModelBuild()
        }
    }

    /**
     * This flag is read both by each test card and by the TTU block, so a change rebuilds both.
     * Null counts as not paid for the TTU check.
     */
    var isPaidUser: Boolean? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            requestModelBuild()
        }
    }

    private fun buildBrowseItemModel() {
        // A null link anywhere in the CMS chain, or isVisible being null or false, skips both the
        // browse row and its divider.
        gtpHomeState?.cmsGtpGoalData?.mobile?.browseSection?.let { browseSectionData ->
            if (browseSectionData.isVisible == true) {
                val dividerModel = Divider_()
                dividerModel.id("BrowseItemDivider")
                dividerModel.color(context.getColorFromAttr(R.attr.colorBase0))
                add(dividerModel)
                val browseItemModel = BrowseItemModel_()
                browseItemModel.id("BrowseItem")
                browseItemModel.data(browseSectionData)
                browseItemModel.gtpHomeListener(listener)
                browseItemModel.imageLoader(imageLoader)
                add(browseItemModel)
            }
        }
    }

    private fun buildTestsSection(testResult: GlobalTestsResult) {
        val testsSectionData = testResult.data
        // A null list counts as zero tests, so the whole section, including the divider and
        // header, is skipped.
        val numberOfTests = testsSectionData?.size ?: 0
        if (numberOfTests > 0) {
            // "See all" is offered only when there are more tests than fit in the carousel preview
            val shouldShowSeeAll = numberOfTests > 3
            val dividerModel = Divider_()
            dividerModel.id("TestsSectionDivider")
            dividerModel.color(context.getColorFromAttr(R.attr.colorBase0))
            add(dividerModel)
            val headerModel = SectionHeaderModel_()
            headerModel.id("TestsSectionHeader")
            headerModel.title(context.getString(R.string.take_a_test))
            headerModel.description(context.getString(R.string.assess_your_preparation_with_some))
            headerModel.descriptionVisible(true)
            // With 4 tests the header shows See all. With exactly 3 it does not, though all 3
            // cards are still added to the carousel.
            headerModel.seeAllVisible(shouldShowSeeAll)
            headerModel.onSeeAllClick {
                listener.onTestsSeeAllClick(
                    TestClickData.from(
                        ctaType = TestCtaType.SEE_ALL,
                        componentId = "GTP HOME TEST",
                    ),
                )
            }
            add(headerModel)
            // Card ids are positional, so an id follows the card's index rather than its test.
            // isPaidUser is read at build time, which is why that property also triggers a
            // rebuild.
            val models = testResult.data?.mapIndexed { index, item ->
                GlobalTestCardModel_()
                    .id("GlobalTestCard_$index")
                    .data(item)
                    .paidUser(isPaidUser)
                    .onTestCtaClick { testClickData ->
                        listener.onTestCardClick(testClickData)
                    }
            }
            if (models != null) {
                val carouselModel = GlobalTestsCarouselModel_()
                carouselModel.id("GlobalTestsCarousel")
                carouselModel.models(models)
                carouselModel.hasFixedSize(false)
                // Epoxy's Padding.dp takes left, top, right, bottom and item spacing. Here that
                // gives 16dp on both sides, 4dp on top, 16dp at the bottom and 16dp between cards.
                carouselModel.padding(Carousel.Padding.dp(16, 4, 16, 16, 16))
                // This runs on every bind. It paints the carousel background and turns off nested
                // scrolling, so the inner horizontal list does not take part in the parent's
                // nested scroll.
                carouselModel.onBind { _, view, _ ->
                    view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                    view.isNestedScrollingEnabled = false
                }
                add(carouselModel)
            }
        }
    }

    private fun buildPracticeItemModel(practiceInfo: PracticeInfo?) {
        // A practice feed item with null data adds neither the divider nor the row.
        if (practiceInfo != null) {
            val dividerModel = Divider_()
            dividerModel.id("PracticeItemDivider")
            dividerModel.color(context.getColorFromAttr(R.attr.colorBase0))
            add(dividerModel)
            val practiceItemModel = PracticeItemModel_()
            practiceItemModel.id("PracticeItem")
            practiceItemModel.data(practiceInfo)
            practiceItemModel.gtpHomeListener(listener)
            add(practiceItemModel)
        }
    }

    private fun buildSpecialClassesSection(specialClassesResult: SpecialClassesResult) {
        val specialClassesList = specialClassesResult.data
        // A null or empty class list adds nothing, not even the divider.
        if (!specialClassesList.isNullOrEmpty()) {
            val dividerModel = Divider_()
            dividerModel.id("SpecialClassesAutoSliderDivider")
            dividerModel.color(context.getColorFromAttr(R.attr.colorBase0))
            add(dividerModel)
            val sliderModel = SpecialClassesAutoSliderModel_()
            sliderModel.id("SpecialClassesAutoSlider")
            sliderModel.data(specialClassesList)
            sliderModel.onClassClick { specialClass ->
                listener.onSpecialClassCardClick(specialClass)
            }
            sliderModel.onSeeAllClick {
                listener.onSpecialClassesSeeAllClick()
            }
            add(sliderModel)
        }
    }

    /**
     * Added whenever a subscription CTA item appears in the feed, without checking isPaidUser.
     */
    private fun buildSubscriptionModel() {
        val dividerModel = Divider_()
        dividerModel.id("SubscriptionItemDivider")
        dividerModel.color(context.getColorFromAttr(R.attr.colorBase0))
        add(dividerModel)
        val subscriptionCardModel = GetSubscriptionCardModel_()
        subscriptionCardModel.id("GetSubscriptionCard")
        subscriptionCardModel.gtpHomeListener(listener)
        add(subscriptionCardModel)
    }

    private fun buildTTUModel() {
        // Shown only when the flag is true and the user is not known to be paid. True with null or
        // false shows the block, while true with true hides it.
        if (isGoalTtuEnabled == true && isPaidUser != true) {
            val dividerModel = Divider_()
            dividerModel.id("TTUBlockDivider")
            dividerModel.color(context.getColorFromAttr(R.attr.colorBase0))
            add(dividerModel)
            val ttuBlockModel = TTUBlockModel_()
            ttuBlockModel.id("TTUBlock")
            ttuBlockModel.gtpHomeTabListener(listener)
            add(ttuBlockModel)
        }
    }

    override fun buildModels() {
        // Nothing is shown until the TTU flag for the goal is known
        isGoalTtuEnabled?.let {
            // The call order fixes the on-screen order: the browse row first, feed sections next
            // and the TTU block last.
            buildCmsItems()
            buildFeedItems()
            buildTTUModel()
        }
    }

    private fun buildCmsItems() {
        buildBrowseItemModel()
    }

    private fun buildFeedItems() {
        // Feed entries of any other result type are ignored, and a null state or feed adds no feed
        // rows.
        gtpHomeState?.feedItems?.forEach { it ->
            when (it) {
                is SpecialClassesResult -> buildSpecialClassesSection(it)
                is PracticeInfoResult -> buildPracticeItemModel(it.data)
                is SubscriptionCTAResult -> buildSubscriptionModel()
                is GlobalTestsResult -> buildTestsSection(it)
                else -> {}
            }
        }
    }
}
