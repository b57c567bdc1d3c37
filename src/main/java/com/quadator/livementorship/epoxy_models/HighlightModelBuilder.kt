package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.Highlight

/**
 * Stands for the builder interface that Epoxy's processor generates for HighlightModel: one chaining
 * setter per attribute, and the ids.
 */
interface HighlightModelBuilder {
    fun highlight(highlight: Highlight): HighlightModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): HighlightModelBuilder
    fun id(id: Long): HighlightModelBuilder
    fun id(key: CharSequence?): HighlightModelBuilder
    fun id(vararg ids: Number?): HighlightModelBuilder
}
