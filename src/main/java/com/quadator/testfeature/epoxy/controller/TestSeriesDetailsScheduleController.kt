/*
 * Builds the schedule tab of a test series detail screen from details, which is lateinit and must
 * be set before building, and from the optional store SKU data. Each build emits, in this order:
 * an optional featured-schedule block (date title, timetable card, divider), a bullet list, an
 * optional frequency row, an access row and a see-full-schedule button. The access row's wording
 * comes from checkAndAddAccessEndsOnModel, which combines the first SKU with the current
 * subscription. Clicks reach host code only through the two nullable callbacks, which are looked
 * up at tap time.
 */
package com.quadator.testfeature.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse.Schedule
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.testfeature.R
import com.quadator.testfeature.data.TestSeriesDetails
import com.quadator.testfeature.epoxy.model.PaddingData
import com.quadator.testfeature.epoxy.model.TestSeriesDetailsScheduleBulletListModel_
import com.quadator.testfeature.epoxy.model.TestSeriesMediumActionEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestSeriesScheduleTimeTableEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestSeriesTitleEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestSeriesUnButtonEpoxyModel_
import com.quadator.testfeature.paging.sources.toFormattedDate
import com.quadator.testfeature.ui.models.TestSeriesFullSchedule
import java.util.Calendar

class TestSeriesDetailsScheduleController(private val context: Context) : EpoxyController() {

    lateinit var details: TestSeriesDetails
    var storeSkuData: StoreSkuData? = null
    var onScheduleClick: ((schedule: Schedule) -> Unit)? = null
    var onSeeFullScheduleClick: (() -> Unit)? = null
    var isFromStorePurchase = false

    override fun buildModels() {
        addScheduleSection()
    }

    private fun addScheduleSection() {
        getFeatureScheduleIfAvailable()?.let {
            TestSeriesTitleEpoxyModel_()
                .id("test_series_schedule_featured_item_title")
                .title(getDate(details.featuredItem))
                .addTo(this)
            // The card forwards the tapped schedule to onScheduleClick. The 16f top and left
            // padding separates the card from the title above it.
            TestSeriesScheduleTimeTableEpoxyModel_()
                .id("test_series_schedule_featured_item")
                .data(it)
                .onScheduleClick { onScheduleClick?.invoke(it) }
                .paddingData(
                    PaddingData(
                        topPadding = 16f,
                        leftPadding = 16f
                    )
                )
                .addTo(this)
            Divider_()
                .id("test_series_featured_schedule_divider")
                .height(2f)
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .addTo(this)
        }

        // Added even when details.schedule or its info is null; the bullet model receives that
        // null unchanged.
        TestSeriesDetailsScheduleBulletListModel_()
            .id("test_series_detail_schedule_bullets")
            .bulletList(details.schedule?.info)
            .addTo(this)

        details.frequency?.let {
            TestSeriesMediumActionEpoxyModel_().id("test_series_detail_schedule_mock_classes").data(
                SelectionItem.Medium(
                    "test_series_detail_schedule_mock_classes",
                    context.getString(R.string.test_series_mock_tests),
                    it,
                    ImageSource.DrawableSource(R.drawable.ic_test_series_mock_tests_schedule)
                )
            ).addTo(this)
        }

        // The access row is always added; only its title and subtitle vary.
        checkAndAddAccessEndsOnModel()

        TestSeriesUnButtonEpoxyModel_()
            .id("test_series_see_full_schedule")
            .data(
                UnButtonData(
                    context.getString(R.string.test_series_see_full_schedule),
                    UnButtonNew.ButtonType.SECONDARY
                )
            )
            .onBtnClick { onSeeFullScheduleClick?.invoke() }
            .addTo(this)
    }

    private fun getFeatureScheduleIfAvailable(): TestSeriesFullSchedule? {
        return details.featuredItem?.let { TestSeriesFullSchedule(schedule = it) }
    }

    /**
     * Reads startTime as epoch milliseconds and formats it through a Calendar. A schedule whose
     * isLive passes isTrue() gets the "Ongoing - " prefix, and any other gets "Upcoming - ".
     * Returns null when the schedule or its start time is missing.
     */
    private fun getDate(schedule: Schedule?): String? {
        val startTime = schedule?.value?.startTime
        if (null != schedule && null != startTime) {
            val dateCalendar = Calendar.getInstance()
            dateCalendar.timeInMillis = startTime.toLong()
            return if (schedule.isLive.isTrue()) {
                "Ongoing - ${dateCalendar.toFormattedDate()}"
            } else {
                "Upcoming - ${dateCalendar.toFormattedDate()}"
            }
        }
        return null
    }

    private fun checkAndAddAccessEndsOnModel() {
        // Prefer the first SKU's data and fall back to the currently running subscription
        val firstBatchSkuDetails = storeSkuData?.skus?.getOrNull(0)
        val display = firstBatchSkuDetails?.displayDuration
        val subscriptionDetails = storeSkuData?.currentRunningTestSubscription
        val expiredAt = firstBatchSkuDetails?.accessEndDate ?: subscriptionDetails?.expiredAt
        // The subscription's duration is used only when there is no first SKU at all. If a first
        // SKU exists but its duration is null, the subscription is not consulted and duration
        // stays null.
        val duration =
            firstBatchSkuDetails?.duration ?: if (null == firstBatchSkuDetails) {
                subscriptionDetails?.subscription?.duration
            } else {
                null
            }
        val hasSub = subscriptionDetails?.subscription != null
        // True when access has a duration but no fixed end date. With a subscription present, the
        // subscription's accessEndDate must be null; otherwise the first SKU's accessEndDate must
        // be null or empty.
        val availableFor =
            if (hasSub) {
                subscriptionDetails?.subscription?.accessEndDate == null && duration != null
            } else {
                firstBatchSkuDetails?.accessEndDate.isNullOrEmpty() && duration != null
            }
        // There are three outcomes. With a duration and no subscription, the row shows
        // available-for plus the SKU's display duration. With a duration and a subscription, it
        // shows available-till plus the formatted expiry. Anything else shows ends-on plus the
        // formatted expiry. For example, with storeSkuData null, duration is null, availableFor is
        // false, and the row reads ends-on with a blank subtitle.
        val (title, subtitle) =
            if (availableFor) {
                if (!hasSub) {
                    context.getString(R.string.access_available_for) to if (!display.isNullOrEmpty()) display else ""
                } else {
                    context.getString(R.string.access_available_till) to
                        (expiredAt?.let { DateHelper.getBatchAccessDate(it) } ?: "")
                }
            } else {
                context.getString(R.string.access_ends_on) to
                    (expiredAt?.let { DateHelper.getBatchAccessDate(it) } ?: "")
            }
        addAccessEndsOnModel(title, subtitle)
    }

    /**
     * The fixed id lets Epoxy treat this row as the same item across builds while its title and
     * subtitle change.
     */
    private fun addAccessEndsOnModel(title: String, subtitle: String) {
        TestSeriesMediumActionEpoxyModel_().id("test_series_detail_schedule_access_ends").data(
            SelectionItem.Medium(
                "test_series_detail_schedule_access_ends",
                title,
                subtitle,
                ImageSource.DrawableSource(R.drawable.ic_test_series_access_ends)
            )
        ).addTo(this)
    }
}
