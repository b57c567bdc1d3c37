package com.quadator.livementorship.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for EmptyBottomSpaceModel: one chaining
 * setter per attribute, and the ids.
 */
interface EmptyBottomSpaceModelBuilder {
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): EmptyBottomSpaceModelBuilder
    fun id(id: Long): EmptyBottomSpaceModelBuilder
    fun id(key: CharSequence?): EmptyBottomSpaceModelBuilder
    fun id(vararg ids: Number?): EmptyBottomSpaceModelBuilder
}
