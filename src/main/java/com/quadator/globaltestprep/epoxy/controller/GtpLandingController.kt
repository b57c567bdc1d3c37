/*
 * Builds the landing screen list on a background thread. It adds a subscription header from the
 * CMS intro section. When the CMS marks the special-classes section visible and the fetched block
 * has items, it then adds a section header, a horizontal carousel of large class cards and a
 * spacer. Each of the three settable properties triggers a rebuild, and buildModels reads them
 * together, so enrollment combines the server flag with enrolledCoursesUid. Clicks go to the
 * GtpLandingListener.
 */
package com.quadator.globaltestprep.epoxy.controller

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.data.SpecialClass
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse
import com.quadator.globaltestprep.data.CmsGtpGoalData
import com.quadator.globaltestprep.data.GtpLandingState
import com.quadator.globaltestprep.epoxy.model.GetSubscriptionHeaderModel_
import com.quadator.globaltestprep.epoxy.model.SectionHeaderModel_
import com.quadator.globaltestprep.epoxy.model.SpecialClassLargeCardItemModel_
import com.quadator.globaltestprep.ui.GtpLandingListener
import com.quadator.globaltestprep.util.toSpecialClassLargeCardData
import com.quadator.specialclass.util.SpecialClassTimeUtil

class GtpLandingController(
    private val context: Context,
    private val listener: GtpLandingListener,
    private val imageLoader: ImageLoader,
    private val specialClassTimeUtil: SpecialClassTimeUtil
) : AsyncEpoxyController() {

    /**
     * Assigning any value, including null, schedules a rebuild; while it is null buildModels emits
     * nothing, so the list is cleared.
     */
    var cmsGoalAndSpecialClassesData: GtpLandingState? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * A uid in this set marks its card enrolled even when the server's isEnrolled flag is not
     * true.
     */
    var enrolledCoursesUid = emptySet<String>()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Assigning null skips the rebuild, and while it is null the header is left out even if the
     * CMS intro section exists.
     */
    var isPlusAvailable: Boolean? = null
        set(value) {
            field = value
            if (value != null) {
                requestModelBuild()
            }
        }

    /**
     * Returns without models when data is null or empty; otherwise each class becomes a card whose
     * id is built from its uid, so the same class keeps the same id across rebuilds.
     */
    private fun buildSpecialClassesCarousel(result: SubscriptionHomeResponse.SpecialClassesResult) {
        val data = result.data ?: return
        if (data.isNotEmpty()) {
            val carouselItems = data.map { specialClass ->
                val isEnrolled = specialClass.isEnrolled.isTrue() ||
                    enrolledCoursesUid.contains(specialClass.uid)
                val itemData = specialClass.toSpecialClassLargeCardData(
                    context,
                    specialClassTimeUtil,
                    isEnrolled
                )
                SpecialClassLargeCardItemModel_()
                    .id("CarouselItem_${specialClass.uid}")
                    .data(itemData)
                    .onClick { listener.onSpecialClassClick(specialClass) }
                    .onReminderClick { listener.onSpecialClassReminderClick(specialClass) }
            }
            // The color is resolved once per build, while the dp values below are converted on
            // every bind.
            val backgroundColor = context.getColorFromAttr(R.attr.colorBase1)
            CarouselModel_()
                .id("SpecialClassCarousel")
                .models(carouselItems)
                .paddingDp(0)
                .onBind { _, view, _ ->
                    val bottomSpacing = context.dpToPx(16f)
                    // Padding is set on bind to 8dp on each side and 16dp below with none above,
                    // replacing the zero padding from paddingDp(0).
                    val horizontalSpacing = context.dpToPx(8f)
                    view.setBackgroundColor(backgroundColor)
                    view.setPadding(
                        horizontalSpacing,
                        0,
                        horizontalSpacing,
                        bottomSpacing
                    )
                }
                .addTo(this)
            // An 8-high spacer in colorBase0 follows the carousel and is only added when the
            // carousel is.
            Divider_()
                .id("BottomSpace")
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .height(8f)
                .addTo(this)
        }
    }

    private fun buildHeaderModel(
        section: CmsGtpGoalData.Mobile.IntroSection,
        plusSubscriptionAvailable: Boolean
    ) {
        GetSubscriptionHeaderModel_()
            .id("Header")
            .data(section)
            .listener(listener)
            .imageLoader(imageLoader)
            .plusSubscriptionAvailable(plusSubscriptionAvailable)
            .addTo(this)
    }

    override fun buildModels() {
        val data = cmsGoalAndSpecialClassesData
        if (data != null) {
            // The flag must be exactly true; a null at any level of the CMS data hides the
            // section.
            val isSpecialClassesSectionVisible =
                data.cmsGtpGoalData?.mobile?.specialClassesSection?.isVisible == true
            val cmsGtpGoalData = data.cmsGtpGoalData
            val specialClassesSectionData =
                data.cmsGtpGoalData?.mobile?.specialClassesSection
            val header = cmsGtpGoalData?.mobile?.introSection
            if (header != null) {
                // Copying the property into a local lets the compiler smart-cast it to Boolean,
                // which it cannot do on a var with a custom setter.
                val isPlusAvailable = isPlusAvailable
                if (isPlusAvailable != null) {
                    buildHeaderModel(header, isPlusAvailable)
                }
            }
            if (isSpecialClassesSectionVisible) {
                val specialClassesDetailsData = data.specialClassesBlockData
                // The section header and the carousel both need the CMS texts and a non-empty
                // fetched list, so with an empty list neither appears.
                if (specialClassesDetailsData != null && specialClassesSectionData != null) {
                    val items = specialClassesDetailsData.data
                    if (items?.isNotEmpty() == true) {
                        buildSpecialClassesSectionHeaderItemModel(
                            specialClassesSectionData,
                            specialClassesDetailsData
                        )
                        buildSpecialClassesCarousel(specialClassesDetailsData)
                    }
                }
            }
        }
    }

    private fun buildSpecialClassesSectionHeaderItemModel(
        section: CmsGtpGoalData.Mobile.SpecialClassesSection,
        result: SubscriptionHomeResponse.SpecialClassesResult
    ) {
        val data = result.data
        // "See all" shows only for more than three classes: 4 items show it, while 3 items or null
        // data hide it.
        val isSeeAllVisible = (data?.size ?: 0) > 3
        SectionHeaderModel_()
            .id("SpecialClassesSectionHeader")
            .title(section.title)
            .description(section.description)
            .descriptionVisible(true)
            .seeAllVisible(isSeeAllVisible)
            .onSeeAllClick { handleSpecialClassesSeeAllClick() }
            .addTo(this)
    }

    /**
     * The listener is notified only if the block data is still present when the click happens;
     * otherwise the click is ignored.
     */
    internal fun handleSpecialClassesSeeAllClick() {
        val state = cmsGoalAndSpecialClassesData
        val result = state?.specialClassesBlockData
        if (result != null) {
            listener.onSpecialClassesSeeAllClick()
        }
    }
}
