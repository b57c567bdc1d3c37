/*
 * Builds the Epoxy model for a header image given by URL. imageUrl goes through onMutation and
 * then stores the value, null included. The span and id setters pass to the Epoxy base and return
 * this typed as HeaderModel_, and createNewHolder gives Epoxy a new HeaderHolder each time it
 * needs a view.
 */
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
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for HeaderModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class HeaderModel_ : HeaderModel(), HeaderModelBuilder {
    override fun imageUrl(imageUrl: String?): HeaderModel_ {
        onMutation()
        // A null URL is stored as it is; this setter makes no check.
        this.imageUrl = imageUrl
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): HeaderModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): HeaderModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): HeaderModel_ {
        super.id(key)
        return this
    }

    /**
     * The spread passes each number to the base, which folds them into one id.
     */
    override fun id(vararg ids: Number?): HeaderModel_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): HeaderModel.HeaderHolder = HeaderHolder()
}
