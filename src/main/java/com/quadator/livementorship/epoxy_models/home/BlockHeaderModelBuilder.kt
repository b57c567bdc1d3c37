/*
 * Declares the chaining setters for a home block header: a required title, an optional subtitle,
 * flags for the top margin and a bold title, span size, and the three id forms. Each returns the
 * builder.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for BlockHeaderModel: one chaining
 * setter per attribute, and the ids.
 */
interface BlockHeaderModelBuilder {
    fun title(title: String): BlockHeaderModelBuilder
    /**
     * The subtitle is nullable while the title is not, so a header may carry a title alone.
     */
    fun subTitle(subTitle: String?): BlockHeaderModelBuilder
    /**
     * A Boolean flag only; the builder itself sets no margin value.
     */
    fun topMarginVisible(topMarginVisible: Boolean): BlockHeaderModelBuilder
    fun boldTitle(boldTitle: Boolean): BlockHeaderModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): BlockHeaderModelBuilder
    fun id(id: Long): BlockHeaderModelBuilder
    fun id(key: CharSequence?): BlockHeaderModelBuilder
    fun id(vararg ids: Number?): BlockHeaderModelBuilder
}
