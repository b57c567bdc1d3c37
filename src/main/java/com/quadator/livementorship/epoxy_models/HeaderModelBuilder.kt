package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for HeaderModel: one chaining
 * setter per attribute, and the ids.
 */
interface HeaderModelBuilder {
    fun imageUrl(imageUrl: String?): HeaderModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): HeaderModelBuilder
    fun id(id: Long): HeaderModelBuilder
    fun id(key: CharSequence?): HeaderModelBuilder
    fun id(vararg ids: Number?): HeaderModelBuilder
}
