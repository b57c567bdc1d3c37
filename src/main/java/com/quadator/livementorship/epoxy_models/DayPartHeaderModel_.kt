/*
 * Builds the Epoxy model for a day-part slot-group header. Callers chain the setters on one
 * instance, and Epoxy later calls createNewHolder to get a fresh DayPartHeaderHolder. The data
 * setter goes through onMutation before it stores the group. The span and id setters pass to the
 * Epoxy base and return this, so a chain keeps the DayPartHeaderModel_ type.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DayPartSlotsGroupItem
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for DayPartHeaderModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class DayPartHeaderModel_ : DayPartHeaderModel(), DayPartHeaderModelBuilder {
    override fun data(data: DayPartSlotsGroupItem): DayPartHeaderModel_ {
        // Runs before the write so Epoxy can report a change made after this model was added to a
        // controller.
        onMutation()
        this.data = data
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): DayPartHeaderModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): DayPartHeaderModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): DayPartHeaderModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): DayPartHeaderModel_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): DayPartHeaderModel.DayPartHeaderHolder = DayPartHeaderHolder()
}
