package com.quadator.livementorship.epoxy_models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for FooterLoaderModel: one chaining
 * setter per attribute, and the ids.
 */
interface FooterLoaderModelBuilder {
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): FooterLoaderModelBuilder
    fun id(id: Long): FooterLoaderModelBuilder
    fun id(key: CharSequence?): FooterLoaderModelBuilder
    fun id(vararg ids: Number?): FooterLoaderModelBuilder
}
