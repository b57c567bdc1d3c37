package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DaySlotsItem

/**
 * Stands for the builder interface that Epoxy's processor generates for DayItemHeaderModel: one chaining
 * setter per attribute, and the ids.
 */
interface DayItemHeaderModelBuilder {
    fun data(data: DaySlotsItem): DayItemHeaderModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): DayItemHeaderModelBuilder
    fun id(id: Long): DayItemHeaderModelBuilder
    fun id(key: CharSequence?): DayItemHeaderModelBuilder
    fun id(vararg ids: Number?): DayItemHeaderModelBuilder
}
