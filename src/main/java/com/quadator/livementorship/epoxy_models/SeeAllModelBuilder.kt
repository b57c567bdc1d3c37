package com.quadator.livementorship.epoxy_models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for SeeAllModel: one chaining
 * setter per attribute, and the ids.
 */
interface SeeAllModelBuilder {
    fun onClick(onClick: () -> Unit): SeeAllModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SeeAllModelBuilder
    fun id(id: Long): SeeAllModelBuilder
    fun id(key: CharSequence?): SeeAllModelBuilder
    fun id(vararg ids: Number?): SeeAllModelBuilder
}
