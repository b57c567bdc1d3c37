/*
 * Declares the setters a time slot row is built with: the Slot and its position and selection,
 * float side margins, a click callback, the DayPart it falls in, and the span and id setters. Each
 * returns the builder, so calls chain in any order.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.data_models.DayPart
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.SlotHelper

/**
 * Stands for the builder interface that Epoxy's processor generates for SlotModel: one chaining
 * setter per attribute, and the ids.
 */
interface SlotModelBuilder {
    fun data(data: Slot): SlotModelBuilder
    fun index(index: Int): SlotModelBuilder
    fun selected(selected: Boolean): SlotModelBuilder
    fun marginLeft(marginLeft: Float): SlotModelBuilder
    fun marginRight(marginRight: Float): SlotModelBuilder
    /**
     * The callback takes the clicked Slot as its argument. It is nullable, so a row can be built
     * without one.
     */
    fun onSlotClick(onSlotClick: ((slot: Slot) -> Unit)?): SlotModelBuilder
    fun dayPart(dayPart: DayPart): SlotModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SlotModelBuilder
    fun id(id: Long): SlotModelBuilder
    fun id(key: CharSequence?): SlotModelBuilder
    fun id(vararg ids: Number?): SlotModelBuilder
}
