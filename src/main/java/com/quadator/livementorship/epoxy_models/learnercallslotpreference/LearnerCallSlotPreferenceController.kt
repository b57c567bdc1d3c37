/*
 * Builds the time-slot preference screen as a list of Epoxy models, read from the public fields
 * that the caller sets before asking for a rebuild. Each build first adds a divider and a
 * sub-heading, then exactly one of three states: a loader, an empty-state view, or weekend and
 * weekday sections. Each section is a header plus a horizontal carousel. While mentorship is not
 * paused, the carousels hold clickable chips for every slot. Once paused, they show only the slots
 * flagged as selected, in a read-only style. Every model reports a span size of 3.
 */
package com.quadator.livementorship.epoxy_models.learnercallslotpreference

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.PauseCallSlot
import com.quadator.livementorship.epoxy_models.slotselection.NoSlotsAvailableModel_
import com.quadator.livementorship.v2.epoxy.models.HorizontalLoaderModel_
import com.quadator.livementorship.v2.epoxy.models.SubHeadingModel_

class LearnerCallSlotPreferenceController(private val context: Context) :
    AsyncEpoxyController() {

    /**
     * Null and empty lists are treated alike: neither produces a section.
     */
    var weekendList: List<PauseCallSlot>? = null
    var weekdayList: List<PauseCallSlot>? = null
    var onSlotClick: ((PauseCallSlot) -> Unit)? = null
    /**
     * In editable mode, chip selection comes only from this list of uids, not from
     * PauseCallSlot.isSelected. A uid listed twice has the same effect as listing it once.
     */
    var selectSlotUids: ArrayList<String?> = ArrayList()
    /**
     * Checked after loadingSlots, so it has no effect while loading is true.
     */
    var isNoSlotAvailable: Boolean = false
    var hasUserPausedMentorship: Boolean = false
    /**
     * Starts true, so the first build shows only the loader until the caller sets this to false
     * and rebuilds.
     */
    var loadingSlots: Boolean = true

    /**
     * Adds an editable section: a header and a carousel of clickable chips. Both model ids are
     * built from the title, so the weekend and weekday sections need different titles to keep
     * their ids distinct.
     */
    private fun renderSlots(
        slots: List<PauseCallSlot>,
        title: String,
    ) {
        LearnerPreferenceSlotTypeModel_()
            .id("header_$title")
            .headerText(title)
            .addTo(this@LearnerCallSlotPreferenceController)
        CarouselModel_()
            .id("slot_list$title")
            .models(
                slots.map {
                    LearnerSlotPreferenceModel_()
                        .id(it.uid)
                        .data(it)
                        .selected(it.uid in selectSlotUids)
                        .onSlotClick(onSlotClick)
                },
            )
            .padding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_4),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_12),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_8),
                ),
            )
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this@LearnerCallSlotPreferenceController)
    }

    /**
     * Adds a read-only section: the same header and carousel ids as renderSlots, but chips carry
     * no selection state and no click callback.
     */
    private fun renderViewModeSlots(
        slots: List<PauseCallSlot>,
        title: String,
    ) {
        LearnerPreferenceSlotTypeModel_()
            .id("header_$title")
            .headerText(title)
            .addTo(this@LearnerCallSlotPreferenceController)
        CarouselModel_()
            .id("slot_list$title")
            .models(
                slots.map {
                    LearnerSlotPreferenceViewModeModel_()
                        .id(it.uid)
                        .data(it)
                },
            )
            .padding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_4),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_12),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_8),
                ),
            )
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this@LearnerCallSlotPreferenceController)
    }

    @Suppress("NestedBlockDepth")
    override fun buildModels() {
        // Each flag is true only when its list is non-null and has at least one slot.
        val weekdayListSize = weekdayList?.isNotEmpty() ?: false
        val weekendListSize = weekendList?.isNotEmpty() ?: false

        Divider_()
            .id("divider_1")
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this)
        SubHeadingModel_()
            .id("slots_header")
            .headerText(context.getString(com.quadator.livementorship.R.string.time_slot_header))
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this)

        // isSelected is compared with true, so a null flag counts as unselected; a null list gives
        // an empty result.
        val weekendSelected = weekendList?.filter { it.isSelected == true } ?: listOf()
        val weekdaySelected = weekdayList?.filter { it.isSelected == true } ?: listOf()

        // The order decides priority: loading wins over the no-slots state, and both replace the
        // slot sections entirely.
        when {
            loadingSlots -> showLoader()
            isNoSlotAvailable -> renderNoSlotsAvailable()
            else -> {
                // For example, a non-empty weekend list while not paused shows every weekend slot
                // as editable. When paused, only the weekend slots flagged selected are shown,
                // read-only. When paused with none selected, the weekend section is omitted.
                if (weekendListSize && !hasUserPausedMentorship) {
                    renderSlots(
                        slots = weekendList ?: listOf(),
                        title = context.getString(com.quadator.livementorship.R.string.weekends_title),
                    )
                } else if (weekendSelected.isNotEmpty()) {
                    renderViewModeSlots(
                        slots = weekendSelected,
                        title = context.getString(com.quadator.livementorship.R.string.weekends_title),
                    )
                }

                // Same rule as the weekend section, applied to weekday slots; weekend is always
                // added first.
                if (weekdayListSize && !hasUserPausedMentorship) {
                    renderSlots(
                        slots = weekdayList ?: listOf(),
                        title = context.getString(com.quadator.livementorship.R.string.weekdays_title),
                    )
                } else if (weekdaySelected.isNotEmpty()) {
                    renderViewModeSlots(
                        slots = weekdaySelected,
                        title = context.getString(com.quadator.livementorship.R.string.weekdays_title),
                    )
                }
                // The centred "no slots added" header appears only when paused and neither list
                // has a selected slot. When not paused, empty lists leave nothing below the
                // sub-heading.
                if (hasUserPausedMentorship && weekdaySelected.isEmpty() && weekendSelected.isEmpty()) {
                    LearnerPreferenceSlotTypeModel_()
                        .id("header_noslots")
                        .headerText(
                            context.getString(com.quadator.livementorship.R.string.no_slots_added),
                        )
                        .centerAlign(true)
                        .spanSizeOverride { _, _, _ -> 3 }
                        .addTo(this@LearnerCallSlotPreferenceController)
                }
            }
        }
    }

    private fun showLoader() {
        HorizontalLoaderModel_()
            .id("loader")
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this@LearnerCallSlotPreferenceController)
    }

    /**
     * Shows the empty-state view with a title and an image.
     */
    private fun renderNoSlotsAvailable() {
        NoSlotsAvailableModel_()
            .data(
                UnEmptyStateView.Data(
                    title = context.resources.getString(com.quadator.livementorship.R.string.no_slots_available),
                    buttonLabel = "",
                    image = ImageSource.DrawableSource(com.quadator.livementorship.R.drawable.ic_no_slots_available),
                ),
            )
            .id("no_slots_available")
            .spanSizeOverride { _, _, _ -> 3 }
            .addTo(this@LearnerCallSlotPreferenceController)
    }
}
