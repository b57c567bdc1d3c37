package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for DurationHeaderModel: one chaining
 * setter per attribute, and the ids.
 */
interface DurationHeaderModelBuilder {
    fun sessionCreditsUsed(sessionCreditsUsed: Int?): DurationHeaderModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): DurationHeaderModelBuilder
    fun id(id: Long): DurationHeaderModelBuilder
    fun id(key: CharSequence?): DurationHeaderModelBuilder
    fun id(vararg ids: Number?): DurationHeaderModelBuilder
}
