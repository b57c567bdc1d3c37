package com.quadator.livementorship.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for EmptyBottomSpaceModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class EmptyBottomSpaceModel_ : EmptyBottomSpaceModel(), EmptyBottomSpaceModelBuilder {
    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): EmptyBottomSpaceModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): EmptyBottomSpaceModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): EmptyBottomSpaceModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): EmptyBottomSpaceModel_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): EmptyBottomSpaceModel.EmptyBottomSpaceHolder = EmptyBottomSpaceHolder()
}
