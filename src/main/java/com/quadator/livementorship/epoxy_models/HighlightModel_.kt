/*
 * Builds the Epoxy model for one Highlight card. The highlight setter records a mutation and then
 * stores the item. The span and id setters hand their values to the Epoxy base and return this, so
 * chained calls stay typed as HighlightModel_. Epoxy calls createNewHolder whenever it needs a new
 * HighlightHolder.
 */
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
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for HighlightModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class HighlightModel_ : HighlightModel(), HighlightModelBuilder {
    override fun highlight(highlight: Highlight): HighlightModel_ {
        // Must come before the write: Epoxy uses it to report changes to a model already added to
        // a controller.
        onMutation()
        this.highlight = highlight
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): HighlightModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): HighlightModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): HighlightModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): HighlightModel_ {
        super.id(*ids)
        return this
    }

    /**
     * The parent is not used; each call returns a new, unbound holder.
     */
    override fun createNewHolder(parent: ViewParent): HighlightModel.HighlightHolder = HighlightHolder()
}
