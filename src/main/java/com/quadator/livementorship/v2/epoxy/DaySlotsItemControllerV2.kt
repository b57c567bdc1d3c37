/*
 * Builds the scrollable Epoxy list for booking a session: an optional duration picker, a
 * horizontal carousel of dates, and then either a loader, an empty state or one slot carousel per
 * day part. The host fills the public fields, which hold data, selected positions and callbacks,
 * and then requests a build. Because this is an AsyncEpoxyController, buildModels may run off the
 * main thread and reads those fields then. Click callbacks only report the tapped item and change
 * no selection here, so the host must update selectedDateId, selectedDurationId or selectedSlotUid
 * and rebuild for the highlight to move.
 */
package com.quadator.livementorship.v2.epoxy

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.data_models.DaySlotsItem
import com.quadator.livementorship.epoxy_models.slotselection.NoSlotsAvailableModel_
import com.quadator.livementorship.epoxy_models.slotselection.SingleDurationItemModel_
import com.quadator.livementorship.v2.epoxy.models.DateModel_
import com.quadator.livementorship.v2.epoxy.models.DurationModel_
import com.quadator.livementorship.v2.epoxy.models.HorizontalLoaderModel_
import com.quadator.livementorship.v2.epoxy.models.NoSlotTypeAvailableModel_
import com.quadator.livementorship.v2.epoxy.models.SlotModel_
import com.quadator.livementorship.v2.epoxy.models.SlotTypeModel_
import com.quadator.livementorship.v2.epoxy.models.SubHeadingModel_
import java.util.Date

/**
 * Each model overrides its span size to 12 so it fills a full row of the grid; only the duration
 * buttons divide that row between them.
 */
class DaySlotsItemControllerV2(private val context: Context) : AsyncEpoxyController()  {
    var isFreeTrial: Boolean = false
    var isWelcomeSession: Boolean = false
    var hasLiveDoubt: Boolean = false
    var slots: DaySlotsItem? = null
    var onSlotClick: ((slot: Slot) -> Unit)? = null
    var durationList: List<Duration>? = null
    var daysList: List<Date>? = null
    /**
     * Position in daysList, not an id; renderDates calls get() with it, so it must stay below
     * daysList's size whenever the list is non-empty.
     */
    var selectedDateId: Int = 0
    /**
     * Matched against Slot.uid to highlight one slot; the null default highlights no slot with a
     * non-null uid.
     */
    var selectedSlotUid: String? = null
    /**
     * Starts true so the first build shows the loader rather than the empty state before any slots
     * arrive.
     */
    var loadingSlots = true
    var onDayClick: ((date: Date, id: Int) -> Unit)? = null
    var onDurationClick: ((duration: Duration, id: Int) -> Unit)? = null
    /**
     * Position in durationList; the -1 default matches no index, so no duration starts selected.
     */
    var selectedDurationId: Int = -1

    override fun buildModels() {

        Divider_()
            .id("divider_1")
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .spanSizeOverride { totalSpanCount, position, itemCount ->
                12
            }
            .addTo(this)

        // Durations are hidden for live-doubt sessions or when there are none; dates and slots are
        // always built.
        if (shouldRenderDurations()) {
            renderDurations()
        }
        renderDates()

        SubHeadingModel_()
            .id("slots_header")
            .headerText(context.getString(R.string.session_time))
            .spanSizeOverride { totalSpanCount, position, itemCount ->
                12
            }
            .addTo(this)

        // While loading, the loader replaces both the slot sections and the empty state.
        if (loadingSlots) {
            renderLoader()
        } else {
            renderSlots()
        }

    }

    private fun renderDates() {

        SubHeadingModel_()
            .id("dates_header")
            .headerText(context.getString(R.string.session_date))
            .spanSizeOverride { totalSpanCount, position, itemCount -> 12 }
            .addTo(this)

        // A date is highlighted when its timestamp equals that of the date at selectedDateId, so
        // two entries with the same time would both show as selected. A null daysList gives an
        // empty carousel, and the index passed to onDayClick is what the host should store back in
        // selectedDateId.
        CarouselModel_()
            .id("dates_list")
            .models(
                daysList?.mapIndexed { index, date ->
                    DateModel_()
                        .id("date_$index")
                        .date(date)
                        .selected(daysList?.get(selectedDateId)?.time == date.time)
                        .dateChanged { date -> onDayClick?.invoke(date, index) }
                } ?: emptyList()
            )
            .hasFixedSize(true)
            .padding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_8)
                )
            )
            .spanSizeOverride { totalSpanCount, position, itemCount -> 12 }
            .addTo(this)
    }

    private fun renderSlots() {
        // When no day part has any slot, one empty-state view replaces every day-part header and
        // carousel.
        if (isNoSlotsAvailable()) {
            renderNoSlotsAvailable()
            return
        }

        // Each day part gets its own header, keyed by the part's id. A part without slots shows a
        // placeholder under that header, so the list keeps its section layout.
        slots?.dayParts?.forEachIndexed { index, item ->

            SlotTypeModel_()
                .id("slot_type_${item.id}")
                .slotType(item.id)
                .headerText(item.text)
                .spanSizeOverride { totalSpanCount, position, itemCount -> 12 }
                .addTo(this)

            if (item.slots.isNullOrEmpty()) {

                NoSlotTypeAvailableModel_()
                    .id("no_slot_type_$index")
                    .spanSizeOverride { totalSpanCount, position, itemCount -> 12 }
                    .addTo(this)
            } else {

                CarouselModel_()
                    .id("slots_list_${item.id}")
                    .models(
                        item.slots?.map {
                            // Slot models are keyed by uid, and selection compares that same uid,
                            // so the highlight follows the slot and not its position.
                            SlotModel_()
                                .id(it.uid)
                                .slotModel(it)
                                .selected(it.uid == selectedSlotUid)
                                .onSlotClick(onSlotClick)
                        } ?: emptyList()
                    )
                    .hasFixedSize(true)
                    .padding(
                        Carousel.Padding(
                            context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                            context.resources.getDimensionPixelSize(R.dimen.spacing_4),
                            context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                            context.resources.getDimensionPixelSize(R.dimen.spacing_12),
                            context.resources.getDimensionPixelSize(R.dimen.spacing_8)
                        )
                    )
                    .spanSizeOverride { totalSpanCount, position, itemCount -> 12 }
                    .addTo(this)
            }
        }
    }

    private fun renderDurations() {
        // Exactly one duration leaves nothing to choose, so a fixed row with a clock icon and a
        // divider is shown instead of selectable buttons.
        if ((durationList?.size).orZero() == 1) {
            SingleDurationItemModel_()
                .id("single_duration_item")
                .duration(durationList?.get(0))
                .durationIcon(R.drawable.ic_single_session_clock)
                .spanSizeOverride { totalSpanCount, position, itemCount -> 12 }
                .addTo(this)

            Divider_()
                .id("divider_2")
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .spanSizeOverride { totalSpanCount, position, itemCount -> 12 }
                .addTo(this)
        } else {
            SubHeadingModel_()
                .id("duration_header")
                .headerText(context.getString(R.string.session_duration))
                .spanSizeOverride { totalSpanCount, position, itemCount -> 12 }
                .addTo(this)

            // The buttons share one row: with 3 durations each spans 12 / 3 = 4 columns. Integer
            // division leaves gaps for sizes that do not divide 12; for example, 5 items span 2
            // columns each.
            durationList?.forEachIndexed { index, durationItem ->
                val margin = calculateMargin(index, durationList?.size.orZero())

                DurationModel_()
                    .id("duration $index")
                    .marginLeft(margin.first)
                    .marginRight(margin.second)
                    .marginBottom(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
                    .duration(durationItem)
                    .durationChanged { _ -> onDurationClick?.invoke(durationItem, index) }
                    .selected(selectedDurationId == index)
                    .spanSizeOverride { totalSpanCount, position, itemCount -> 12 / (durationList?.size).orZero() }
                    .addTo(this)
            }
        }
    }

    /**
     * Shown instead of the slot sections while loadingSlots is true.
     */
    private fun renderLoader() {
        HorizontalLoaderModel_()
            .id("loader")
            .spanSizeOverride { _, _, _ -> 12 }
            .addTo(this)
    }

    /**
     * Full-width empty state with a title, a message and an illustration, used when no day part
     * has slots.
     */
    private fun renderNoSlotsAvailable() {
        NoSlotsAvailableModel_()
            .id("no_slots_available")
            .data(
                UnEmptyStateView.Data(
                    context.resources.getString(R.string.no_slots_available),
                    context.resources.getString(R.string.mentors_are_busy),
                    "",
                    ImageSource.DrawableSource(R.drawable.ic_no_slots_available),
                    false
                )
            )
            .spanSizeOverride { _, _, _ -> 12 }
            .addTo(this)
    }

    private fun isNoSlotsAvailable(): Boolean {
        // Returns true when slots or dayParts is null, when dayParts is empty (none() on an empty
        // list is true), or when every part's slot list is null or empty.
        return slots?.dayParts?.none { it.slots?.isNotEmpty() == true } ?: true
    }

    private fun shouldRenderDurations(): Boolean {
        // Live-doubt sessions never show durations; otherwise they are shown when the list has at
        // least one entry.
        return if (hasLiveDoubt) {
            false
        } else {
            (durationList?.size).orZero() > 0
        }
    }

    /**
     * Edge buttons get the larger spacing_16 on their outer side and spacing_4 toward their
     * neighbours. For listSize 3, positions 0, 1 and 2 get (16, 4), (4, 4) and (4, 16) in those
     * dimension units.
     */
    private fun calculateMargin(position: Int, listSize: Int): Pair<Int, Int> {
        val marginLeft =
            if (position == 0) context.resources.getDimensionPixelOffset(R.dimen.spacing_16) else context.resources.getDimensionPixelOffset(
                R.dimen.spacing_4
            )
        val marginRight =
            if (position == listSize - 1) context.resources.getDimensionPixelOffset(R.dimen.spacing_16) else context.resources.getDimensionPixelOffset(
                R.dimen.spacing_4
            )

        return Pair(marginLeft, marginRight)
    }
}
