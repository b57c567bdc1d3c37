/*
 * Implements the duration header builder over DurationHeaderModel. sessionCreditsUsed is stored
 * after onMutation, and the span and id setters defer to the base model. createNewHolder gives
 * each row view its own DurationHeaderHolder.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for DurationHeaderModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class DurationHeaderModel_ : DurationHeaderModel(), DurationHeaderModelBuilder {
    /**
     * null is accepted and stored as is, so a later call can clear an earlier count.
     */
    override fun sessionCreditsUsed(sessionCreditsUsed: Int?): DurationHeaderModel_ {
        onMutation()
        this.sessionCreditsUsed = sessionCreditsUsed
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): DurationHeaderModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): DurationHeaderModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): DurationHeaderModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): DurationHeaderModel_ {
        super.id(*ids)
        return this
    }

    /**
     * Epoxy keeps this holder with the row's view and reuses it whenever that view is recycled for
     * another model.
     */
    override fun createNewHolder(parent: ViewParent): DurationHeaderModel.DurationHeaderHolder = DurationHeaderHolder()
}
