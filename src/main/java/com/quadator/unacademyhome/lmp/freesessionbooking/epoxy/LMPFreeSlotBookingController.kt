/*
 * Builds the slot-booking screen as an Epoxy model list from mutable state set by its owner. Each
 * build starts with the fixed mentor-offering rows and a carousel of sample mentorship questions.
 * If the error or no-slots flag is set, one empty-state card follows and the build stops there.
 * Otherwise an info row follows, then a date header and a carousel of selectable slots for each
 * day in slotsResponse. Changing a field does not rebuild the list by itself; a new build must be
 * requested afterwards.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.extensions.getDayOfWeekStringWithTodayOrTommorow
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.SlotsResponse
import com.quadator.livementorship.api.data.remote.response.SlotsResults
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.LMPSlotBookingInfoModel_
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.LMPSlotModel_
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.LMPSubHeadingModel_
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.MentorshipOfferingValueModel
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.MentorshipOfferingValueModel_
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.MentorshipSlotBookingValueModel
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.MentorshipSlotBookingValueModel_
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.NoSlotsAvailableModel_
import java.util.Calendar

/**
 * Every model here returns a span size of 3 from spanSizeOverride, so each row or carousel takes
 * three spans of the grid it is laid out in.
 */
class LMPFreeSlotBookingController(private val context: Context) : AsyncEpoxyController() {

    var slotsResponse: SlotsResponse? = null
    /**
     * Checked before isNoSlotAvailable, so when both are true only the booking error card is
     * shown.
     */
    var isErrorBooking: Boolean = false
    var isNoSlotAvailable: Boolean = false
    /**
     * Matched against each slot's uid on every build, so changing it and rebuilding moves the
     * highlight.
     */
    var selectedSlotUid: String? = null
    /**
     * Passed to every slot model. A null value leaves the slots without a click action.
     */
    var onSlotClick: ((Slot) -> Unit)? = null

    /**
     * Strings are resolved from the context once, when the controller is built, not on each model
     * build.
     */
    val carousalData = listOf(
        MentorshipSlotBookingValueModel.Data(
            context.getString(R.string.mentorship_query_one_title),
            context.getString(R.string.mentorship_query_one_subtitle),
            R.drawable.bg_value_pink,
            R.drawable.ic_question_mark_pink
        ),
        MentorshipSlotBookingValueModel.Data(
            context.getString(R.string.mentorship_query_two_title),
            context.getString(R.string.mentorship_query_two_subtitle),
            R.drawable.bg_value_blue,
            R.drawable.ic_question_mark_blue
        ),
        MentorshipSlotBookingValueModel.Data(
            context.getString(R.string.mentorship_query_three_title),
            context.getString(R.string.mentorship_query_three_subtitle),
            R.drawable.bg_value_yellow,
            R.drawable.ic_question_mark_yellow
        )
    )

    val offeringData = listOf(
        MentorshipOfferingValueModel.Data(
            context.getString(R.string.your_mentor_can_help_point_one),
            R.drawable.ic_audio_blue
        ),
        MentorshipOfferingValueModel.Data(
            context.getString(R.string.your_mentor_can_help_point_two),
            R.drawable.ic_lighting_blue
        ),
        MentorshipOfferingValueModel.Data(
            context.getString(R.string.your_mentor_can_help_point_three),
            R.drawable.ic_books_blue
        )
    )

    private fun renderMentorshipQueries() {
        // Carousel.Padding takes the left, top, right and bottom padding and then the spacing
        // between items, all in pixels here.
        CarouselModel_()
            .id("mentorship_value_list")
            .apply {
                // Item ids are built from each entry's list position
                models(this@LMPFreeSlotBookingController.carousalData.mapIndexed { index, it ->
                    MentorshipSlotBookingValueModel_()
                        .id("id_$index")
                        .data(it)
                })
            }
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
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this)
    }

    /**
     * The day's millis keeps each day's carousel id distinct, e.g. "slots_list_" followed by that
     * day's millis.
     */
    private fun renderSlots(slotsResponse: SlotsResults?, dateTimeInMillis: Long) {
        CarouselModel_()
            .id("slots_list_$dateTimeInMillis")
            .apply {
                // When a day's slot list is null, models is never called, so that carousel gets no
                // slot items.
                slotsResponse?.slots?.let { slots ->
                    models(slots.map {
                        LMPSlotModel_()
                            .id(it.uid)
                            .slotModel(it)
                            .selected(it.uid == this@LMPFreeSlotBookingController.selectedSlotUid)
                            .onSlotClick(this@LMPFreeSlotBookingController.onSlotClick)
                    })
                }
            }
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
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this)
    }

    override fun buildModels() {

        // These two sections come first on every build, including the error and no-slots states.
        renderMentorshipOfferings()
        renderMentorshipQueries()

        if (isErrorBooking) {
            renderBookingError()
            return
        }

        if (isNoSlotAvailable) {
            renderNoSlotsAvailable()
            return
        }

        LMPSlotBookingInfoModel_()
            .id("free_session_booking_info")
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this)

        // Each result adds a header and then its carousel. With two days the order is header,
        // slots, header, slots.
        slotsResponse?.results?.forEachIndexed { _, slotsResults ->
            val dateTimeInMillis = slotsResults.dayInMillis?.toLong() ?: 0L
            renderDateHeader(renderHeaderString(dateTimeInMillis, slotsResults.day))
            renderSlots(slotsResults, dateTimeInMillis)
        }
    }

    private fun renderDateHeader(date: String) {
        LMPSubHeadingModel_()
            .id("heading_${date.hashCode()}")
            .headerText(date)
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this)
    }

    private fun renderMentorshipOfferings() {
        offeringData.forEachIndexed { index, data ->
            MentorshipOfferingValueModel_()
                .id("offering_$index")
                .data(data)
                .isLast(index == offeringData.size - 1)
                .spanSizeOverride { _, _, _ -> 3 }
                .addTo(this)
        }
    }

    private fun renderBookingError() {
        // Uses the same card model as the no-slots state and differs only in its id and strings.
        NoSlotsAvailableModel_().id("booking_error")
            .data(
                UnEmptyStateView.Data(
                    context.resources.getString(R.string.booking_error),
                    context.resources.getString(R.string.lmp_try_again),
                    "",
                    ImageSource.DrawableSource(R.drawable.ic_no_slots_available),
                    false
                )
            )
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this)
    }

    private fun renderNoSlotsAvailable() {
        NoSlotsAvailableModel_().id("no_slots_available")
            .data(
                UnEmptyStateView.Data(
                    context.resources.getString(R.string.no_free_slots_available),
                    context.resources.getString(R.string.check_back_later),
                    "",
                    ImageSource.DrawableSource(R.drawable.ic_no_slots_available),
                    false
                )
            )
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this)
    }

    /**
     * Calendar.getInstance uses the device's default time zone and locale, so the weekday label
     * depends on them. The result is the extension's label, a comma and a space, then the day text
     * unchanged.
     */
    private fun renderHeaderString(dateTimeInMillis: Long, day: String): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateTimeInMillis
        return "${calendar.getDayOfWeekStringWithTodayOrTommorow()}, $day"
    }
}
