package com.quadator.livementorship.epoxy_models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for FooterLoaderModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class FooterLoaderModel_ : FooterLoaderModel(), FooterLoaderModelBuilder {
    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): FooterLoaderModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): FooterLoaderModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): FooterLoaderModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): FooterLoaderModel_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): FooterLoaderModel.FooterLoaderHolder = FooterLoaderHolder()
}
