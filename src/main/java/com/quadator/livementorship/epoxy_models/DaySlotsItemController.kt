/*
 * Builds the Epoxy grid for choosing a mentorship session slot. It can show a duration picker on
 * top, then one of three bodies: a loading placeholder, an empty state, or day headers with
 * day-part headers and slot cells, followed by a bottom spacer. Callers set the public fields and
 * then request a build, and buildModels reads those fields on each pass to choose which render
 * helper runs. Full-width rows use a span of 6 and slot cells a span of 2, so slots sit three to a
 * row, and calculateMargin pads each cell by its column.
 */
package com.quadator.livementorship.epoxy_models

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.getUnitsText
import com.quadator.livementorship.data_models.DaySlotsItem
import com.quadator.livementorship.epoxy_models.slotselection.DayItemFooterModel_
import com.quadator.livementorship.epoxy_models.slotselection.DayItemHeaderModel_
import com.quadator.livementorship.epoxy_models.slotselection.DayPartHeaderModel_
import com.quadator.livementorship.epoxy_models.slotselection.DurationHeaderModel_
import com.quadator.livementorship.epoxy_models.slotselection.DurationItemModel_
import com.quadator.livementorship.epoxy_models.slotselection.EmptyBottomSpaceModel_
import com.quadator.livementorship.epoxy_models.slotselection.NoSlotsAvailableModel_
import com.quadator.livementorship.epoxy_models.slotselection.SingleDurationItemModel_
import com.quadator.livementorship.epoxy_models.slotselection.SlotLoaderTextModel_
import com.quadator.livementorship.epoxy_models.slotselection.SlotModel_
import com.quadator.livementorship.epoxy_models.slotselection.SlotsLoaderItemModel_
import com.quadator.livementorship.util.DateHelper

/**
 * The context is kept for theme colours and for the dimension and string resources used in
 * margins, dividers and empty-state text.
 */
class DaySlotsItemController(private val context: Context) : AsyncEpoxyController() {
    /**
     * These are plain fields, so setting one does not rebuild the grid by itself; the owner calls
     * requestModelBuild after changing them.
     */
    var items: List<DaySlotsItem>? = null
    var onSlotClick: ((Slot) -> Unit)? = null
    /**
     * Compared with each slot's uid to mark the single selected cell; null selects none.
     */
    var selectedSlotUid: String? = null
    var onDurationClick: ((Duration, Int) -> Unit)? = null
    /**
     * Holds an index into durationList, not a duration value, and -1 means nothing is chosen. The
     * loading and empty views then fall back to index 0.
     */
    var selectedDurationId: Int = -1
    var durationList: List<Duration>? = null
    /**
     * When true, the loader replaces the slot list whatever items holds.
     */
    var loading: Boolean = false
    var isFreeTrial: Boolean = false
    var isWelcomeSession: Boolean = false
    var isRescheduleSession: Boolean = false
    var onContinueLearningClick: (() -> Unit)? = null
    var cancelClick: (() -> Unit)? = null
    /**
     * Hides the duration picker and, like a welcome session, turns an empty list straight into the
     * empty state.
     */
    var cantAttendReasonFlow: Boolean = false

    override fun buildModels() {
        // Free trials and the can't-attend flow show no duration picker.
        if (!isFreeTrial && !cantAttendReasonFlow) {
            renderDuration()
        }
        if (loading) {
            renderSlotsLoader()
        } else if (items.isNullOrEmpty() && (isWelcomeSession || cantAttendReasonFlow)) {
            renderNoSlotsAvailable()
        } else if (items.isNullOrEmpty()) {
            // With no items, the empty state appears only for free trials or once a duration was
            // picked. Before any pick, renderSlots adds nothing, so only the picker shows.
            if (isFreeTrial || selectedDurationId != -1) {
                renderNoSlotsAvailable()
            } else {
                renderSlots()
            }
        } else {
            renderSlots()
        }
        // The spacer follows only real slot content, so the loader and the empty state end without
        // it.
        if (!items.isNullOrEmpty()) {
            val space = EmptyBottomSpaceModel_()
            space.id("empty_space")
            space.spanSizeOverride { _, _, _ -> 6 }
            add(space)
        }
    }

    private fun renderSlots() {
        items?.forEachIndexed { i, dayItem->
            val dayModel = DayItemHeaderModel_()
            dayModel.id("${i}_${dayModel.hashCode()}")
            dayModel.data(dayItem)
            dayModel.showTimeDuration(!isFreeTrial)
            dayModel.spanSizeOverride { _, _, _ -> 6 }
            add(dayModel)
            dayItem.dayParts.forEachIndexed { j, dayPart ->
                if (dayPart.slots.isNotEmpty()) {
                    val dayPartHeader = DayPartHeaderModel_()
                    dayPartHeader.id("$i: $j")
                    dayPartHeader.spanSizeOverride { _, _, _ -> 6 }
                    dayPartHeader.data(dayPart)
                    add(dayPartHeader)
                    // k restarts at 0 for each day part, so each part's slots begin in column 0 of
                    // a new row.
                    dayPart.slots.forEachIndexed { k, slot ->
                        val (marginLeft, marginRight) = calculateMargin(k)
                        val slotModel = SlotModel_()
                        // Ids built from the day, part and slot indices stay unique across the
                        // grid.
                        slotModel.id("$i: $j: $k")
                        slotModel.index(k)
                        slotModel.marginLeft(marginLeft)
                        slotModel.marginRight(marginRight)
                        slotModel.dayPart(dayPart.id)
                        slotModel.data(slot)
                        slotModel.selected(selectedSlotUid == slot.uid)
                        slotModel.onSlotClick(onSlotClick)
                        slotModel.spanSizeOverride { _, _, _ -> 2 }
                        add(slotModel)
                    }
                }
            }
            val dayFooterItem = DayItemFooterModel_()
            dayFooterItem.id("footer_$i")
            dayFooterItem.spanSizeOverride { _, _, _ -> 6 }
            add(dayFooterItem)
        }
    }

    private fun renderDuration() {
        val dLength = durationList?.size ?: 0
        if (durationList != null) {
            // With exactly one duration, a divider and a summary row are added and the method
            // returns, so no header and no tappable items appear.
            if (dLength == 1) {
                val duration = durationList!![0]
                val divider1 = Divider_()
                divider1.id("divider_1")
                divider1.color(context.getColorFromAttr(R.attr.colorBase0))
                divider1.spanSizeOverride { _, _, _ -> 6 }
                add(divider1)
                val sItem = SingleDurationItemModel_()
                sItem.id("single_duration_item_${sItem.hashCode()}")
                sItem.duration(duration)
                sItem.spanSizeOverride { _, _, _ -> 6 }
                add(sItem)
                // A single duration is shown alone, without selectable duration items
                return
            } else if (durationList!!.isNotEmpty()) {
                // Looks up the credits of the chosen duration for the header by using
                // selectedDurationId directly as a list index.
                val sessionCreditsUsed: Int? = if (selectedDurationId != -1) {
                    durationList?.get(selectedDurationId)?.sessionDebitCount
                } else {
                    null
                }
                val durationHeader = DurationHeaderModel_()
                durationHeader.id("duration_header")
                durationHeader.sessionCreditsUsed(sessionCreditsUsed)
                durationHeader.spanSizeOverride { _, _, _ -> 6 }
                add(durationHeader)
            }
        }
        // Reached with two or more durations, or with none, in which case no iteration runs.
        durationList?.forEachIndexed { i, duration ->
            val (marginLeft, marginRight) = calculateMarginForDuration(i, dLength)
            val durationModel = DurationItemModel_()
            durationModel.id("duration_${duration.value}")
            durationModel.index(i)
            durationModel.marginLeft(marginLeft)
            durationModel.marginRight(marginRight)
            durationModel.duration(duration.value)
            durationModel.selected(i == selectedDurationId)
            // The selection is stored and the grid rebuilt before the outer callback runs, so the
            // highlight moves even if the caller does nothing.
            durationModel.onDurationClick {
                selectedDurationId = i
                requestModelBuild()
                onDurationClick?.invoke(duration, i)
            }
            // Durations share one row, so 3 items get a span of 2 each and 2 items get a span of
            // 3. dLength is at least 1 here, because the loop body only runs for a non-empty list.
            durationModel.spanSizeOverride { _, _, _ -> 6 / dLength }
            add(durationModel)
        }
    }

    private fun renderNoSlotsAvailable() {
        // Uses the first duration when none was picked, and null if the list is missing or the
        // index is out of range.
        val duration = durationList?.getOrNull(if (selectedDurationId == -1) 0 else selectedDurationId)
        // Builds a stand-alone day from today's date and a "value units slots" label, with no
        // parts, used only to fill the header.
        val dayItem =
            DaySlotsItem(DateHelper.getDateMonth(System.currentTimeMillis()) ?: "", "${duration?.value} ${duration?.getUnitsText()} slots", listOf())
        // The header is shown only in the ordinary paid booking case.
        if (!isFreeTrial && !isWelcomeSession && !cantAttendReasonFlow) {
            val dayModel = DayItemHeaderModel_()
            dayModel.id("no_slots_header_${dayItem.hashCode()}")
            dayModel.data(dayItem)
            dayModel.showTimeDuration(!isFreeTrial)
            dayModel.spanSizeOverride { _, _, _ -> 6 }
            add(dayModel)
        }
        val model = NoSlotsAvailableModel_()
        model.id("no_slots_available_${dayItem.hashCode()}")
        model.spanSizeOverride { _, _, _ -> 6 }
        model.data(getDataForNoSlotsAvailable())
        model.onContinueLearningClick(onContinueLearningClick)
        model.hasFreeTrial(isFreeTrial)
        model.welcomeSession(isWelcomeSession)
        model.rescheduleSession(isRescheduleSession)
        model.onCancelClick(cancelClick)
        add(model)
    }

    private fun renderSlotsLoader() {
        val duration =
            durationList?.getOrNull(if (selectedDurationId == -1) 0 else selectedDurationId)
        // When no duration can be resolved, the header is skipped but the placeholders still show.
        if (duration != null) {
            val item = DaySlotsItem(
                DateHelper.getDateMonth(System.currentTimeMillis()) ?: "",
                "${duration.value} ${duration.getUnitsText()} slots",
                listOf()
            )
            val dayModel = DayItemHeaderModel_()
            dayModel.id("slots_loader_header_${item.hashCode()}")
            dayModel.data(item)
            dayModel.showTimeDuration(!isFreeTrial)
            dayModel.spanSizeOverride { _, _, _ -> 6 }
            add(dayModel)
        }
        // Six placeholders with a span of 2 fill two rows of three, using the same column margins
        // as real slots.
        for (i in 0..5) {
            val (marginLeft, marginRight) = calculateMargin(i)
            val loaderItem = SlotsLoaderItemModel_()
            loaderItem.id("${i}_${loaderItem.hashCode()}")
            loaderItem.marginLeft(marginLeft)
            loaderItem.marginRight(marginRight)
            loaderItem.spanSizeOverride { _, _, _ -> 2 }
            add(loaderItem)
        }
        val duLoaderItem = SlotLoaderTextModel_()
        // The id falls back to 0 when there is no duration.
        duLoaderItem.id("slot_loader_text_${duration?.hashCode() ?: 0}")
        duLoaderItem.duration(duration)
        duLoaderItem.spanSizeOverride { _, _, _ -> 6 }
        add(duLoaderItem)
    }

    /**
     * A free trial gets continue-learning button text and a final argument of true. Otherwise the
     * button text is empty, the final argument is false, and the subtitle depends on
     * cantAttendReasonFlow.
     */
    fun getDataForNoSlotsAvailable(): UnEmptyStateView.Data {
        return if (isFreeTrial) {
            UnEmptyStateView.Data(
                context.resources.getString(R.string.no_available_slots),
                context.resources.getString(R.string.please_check_again_tomorrow),
                context.resources.getString(R.string.continue_learning),
                ImageSource.DrawableSource(R.drawable.ic_no_slots_available),
                true
            )
        } else {
            UnEmptyStateView.Data(
                context.resources.getString(R.string.no_slots_are_available),
                if (cantAttendReasonFlow) {
                    context.resources.getString(R.string.please_check_back_later)
                } else {
                    context.resources.getString(R.string.please_try_another_duration)
                },
                "",
                ImageSource.DrawableSource(R.drawable.ic_no_slots_available),
                false
            )
        }
    }

    /**
     * Picks the column position as index % listSize. For 3 items, index 0 gives (spacing_4_5, 0),
     * 1 gives (spacing_2_5, spacing_2_5) and 2 gives (0, spacing_4_5). For 2 items, index 1 gives
     * (spacing_2_5, spacing_4_5), and a single item gives (spacing_4_5, 0).
     */
    private fun calculateMarginForDuration(index: Int, listSize: Int): Pair<Float, Float> {
        val marginLeft: Float =
            when (index % listSize) {
                0 -> context.resources.getDimension(R.dimen.spacing_4_5)
                1 -> context.resources.getDimension(R.dimen.spacing_2_5)
                else -> 0f
            }

        val marginRight: Float =
            when (index % listSize) {
                0 -> 0f
                1 -> {
                    // The parity of listSize decides whether the second item takes the wider or
                    // the narrower right margin.
                    if (listSize % 2 == 0) context.resources.getDimension(R.dimen.spacing_4_5) else context.resources.getDimension(R.dimen.spacing_2_5)
                }
                else -> {
                    if (listSize % 2 == 0) context.resources.getDimension(R.dimen.spacing_2_5) else context.resources.getDimension(R.dimen.spacing_4_5)
                }
            }
        return Pair(marginLeft, marginRight)
    }

    /**
     * Lays out three columns: column 0 gets (spacing_4_5, 0), column 1 gets (spacing_2_5,
     * spacing_2_5) and column 2 gets (0, spacing_4_5). For example, index 4 falls in column 1.
     */
    private fun calculateMargin(index: Int): Pair<Float, Float> {
        val marginLeft: Float =
            when (index % 3) {
                0 -> context.resources.getDimension(R.dimen.spacing_4_5)
                1 -> context.resources.getDimension(R.dimen.spacing_2_5)
                else -> 0f
            }

        val marginRight: Float =
            when (index % 3) {
                0 -> 0f
                1 -> context.resources.getDimension(R.dimen.spacing_2_5)
                else -> context.resources.getDimension(R.dimen.spacing_4_5)
            }
        return Pair(marginLeft, marginRight)
    }

}
