/*
 * Builds a vertical screen of GTP tests from gtpHomeData with an "Attempt now" section and then a
 * coming-soon section. Each section is a divider, a header and a horizontal carousel of test
 * cards, and a section is skipped when its list is null or empty. Assigning data, gtpHomeData or
 * onSeeAllClick always schedules an asynchronous model rebuild, but isPaidUser schedules one only
 * when its value changes. Card CTA clicks go to listener, and header "See all" clicks go to
 * onSeeAllClick with the section key.
 */
package com.quadator.testfeature.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTest
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.testfeature.R
import com.quadator.testfeature.epoxy.carousel.HorizontalCarouselModel_
import com.quadator.testfeature.epoxy.model.GtpBannerEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestGtpCard_
import com.quadator.testfeature.epoxy.model.TestHomeHeaderModel_
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.ui.models.TestSeriesGtpHomeData
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType

class GtpAllTestEpoxyController(
    private var context: Context,
    private var imageLoader: ImageLoader,
    private var listener: TestSeriesCtaClickListener
) : AsyncEpoxyController() {

    /**
     * Every assignment requests a rebuild, although buildModels reads only gtpHomeData.
     */
    var data: TestSeriesUiDataHolder? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var gtpHomeData: TestSeriesGtpHomeData? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    private var idSuffix: Int = 0
    var onSeeAllClick: ((TestClickData) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var goalName:String = ""
    /**
     * The value is compared before it is stored, so assigning true twice in a row schedules a
     * single build. Only attempt-now cards receive this paid state.
     */
    var isPaidUser:Boolean ? = null
        set(value) {
            if(field != value){
                field = value
                requestModelBuild()
            }
        }

    private fun addAttemptNowTestSeriesCard(data: List<GtpTest>?) {
        // A null list maps to null, and that skips the whole section. Card ids come from the
        // index, so the third test gets "test_gtp_card2".
        val attemptNowTest = data?.mapIndexed { i, it ->
            TestGtpCard_()
                .id("test_gtp_card$i")
                .model(it)
                .paidUser(isPaidUser)
                .attemptNowCard(true)
                .onTestCtaClick { listener.onCtaClicked(it) }
        }
        if (!attemptNowTest.isNullOrEmpty()) {
            addDivider("ATTEMPT_NOW")
            // The last argument hides the "See all" link when there are fewer than five cards.
            // Four cards give a header without the link, and five cards show it.
            addHeader(System.identityHashCode(attemptNowTest),"Attempt now","Let's gauge your readiness through our exclusive practice tests. ","ATTEMPT_NOW",attemptNowTest.size < 5)
            // The padding is left 16, top 4, right 16 and bottom 16, with 16 between items. Nested
            // scrolling is turned off on bind so that vertical drags scroll the outer list rather
            // than the carousel.
            HorizontalCarouselModel_()
                .id("test_carousel_attempt_now")
                .models(attemptNowTest)
                .hasFixedSize(false)
                .padding(Carousel.Padding.dp(16, 4, 16, 16, 16))
                .onBind { _, view, _ -> view.isNestedScrollingEnabled = false }
                .addTo(this)

        }
    }

    private fun addComingSoonTestSeriesCard(data: List<GtpTest>?) {
        // Builds cards the same way as the attempt-now section, but marks them as not attempt-now
        // and sets no paid state.
        val comingSoonTest = data?.mapIndexed() { i, it ->
            TestGtpCard_()
                .id("test_gtp_card$i")
                .model(it)
                .attemptNowCard(false)
                .onTestCtaClick{ listener.onCtaClicked(it) }
        }
        if (!comingSoonTest.isNullOrEmpty()) {
            addDivider("COMING_SOON")
            addHeader(System.identityHashCode(comingSoonTest),context.getString(R.string.coming_soon),"All future tests available with subscription","COMING_SOON",comingSoonTest.size <5)

            HorizontalCarouselModel_()
                .id("test_carousel_coming_soon")
                .models(comingSoonTest)
                .hasFixedSize(false)
                .padding(Carousel.Padding.dp(16, 4, 16, 16, 16))
                .onBind { _, view, _ -> view.isNestedScrollingEnabled = false }
                .addTo(this)



        }
    }
    /**
     * Attempt-now is added before coming-soon, and that order is the on-screen order. Nothing is
     * shown while gtpHomeData is null.
     */
    override fun buildModels() {
        gtpHomeData?.let {
            addAttemptNowTestSeriesCard(it.attemptNowTests)
            addComingSoonTestSeriesCard(it.comingSoonTests)
        }
    }
    private fun addTestSeriesBanner() {
        GtpBannerEpoxyModel_().id("banner_gtp_test").addTo(this)
    }
    private fun addHeader(
        id: Any? = null,
        title: String,
        subtitle: String,
        testComponentType: String? = null,
        hideSeeAll: Boolean = false
    ) {
        // The model id comes from testComponentType, so each section's header keeps a stable id
        // across rebuilds. Tapping "See all" passes that same key, such as "COMING_SOON", as
        // componentId.
        TestHomeHeaderModel_()
            .id("test_home_header_$testComponentType")
            .data(if (hideSeeAll) UnSectionView.Data.TitleSubtext(title, subtitle, null, null) else
                UnSectionView.Data.TitleSubtext(title, subtitle, context.getString(R.string.see_all)) {
                    onSeeAllClick?.invoke(TestClickData.from(ctaType = TestCtaType.SEE_ALL, componentId = testComponentType))
                }
            )
            .addTo(this)
    }
    private fun addDivider(id: Any) {
        // Adds an 8-high divider whose colour is the theme attribute colorBase0, resolved against
        // context.
        Divider_().id("divider_$id").height(8f).color(context.getColorFromAttr(R.attr.colorBase0)).addTo(this)
    }
}
