package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DayPartSlotsGroupItem

/**
 * Stands for the builder interface that Epoxy's processor generates for DayPartHeaderModel: one chaining
 * setter per attribute, and the ids.
 */
interface DayPartHeaderModelBuilder {
    fun data(data: DayPartSlotsGroupItem): DayPartHeaderModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): DayPartHeaderModelBuilder
    fun id(id: Long): DayPartHeaderModelBuilder
    fun id(key: CharSequence?): DayPartHeaderModelBuilder
    fun id(vararg ids: Number?): DayPartHeaderModelBuilder
}
