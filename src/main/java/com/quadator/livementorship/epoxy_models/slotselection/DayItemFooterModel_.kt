package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for DayItemFooterModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class DayItemFooterModel_ : DayItemFooterModel(), DayItemFooterModelBuilder {
    override fun id(id: Long): DayItemFooterModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): DayItemFooterModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): DayItemFooterModel_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): DayItemFooterModel.DayItemFooterHolder = DayItemFooterHolder()

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): DayItemFooterModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }
}
