package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for DayItemFooterModel: one chaining
 * setter per attribute, and the ids.
 */
interface DayItemFooterModelBuilder {
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): DayItemFooterModelBuilder
    fun id(id: Long): DayItemFooterModelBuilder
    fun id(key: CharSequence?): DayItemFooterModelBuilder
    fun id(vararg ids: Number?): DayItemFooterModelBuilder
}
