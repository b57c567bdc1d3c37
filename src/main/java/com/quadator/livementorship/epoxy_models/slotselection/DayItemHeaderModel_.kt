/*
 * Implements the day header builder on top of DayItemHeaderModel. Both content setters call
 * onMutation before writing the inherited field, and the span and id setters defer to the base
 * model. createNewHolder supplies the holder that Epoxy later fills from the row's view. Every
 * setter returns this as DayItemHeaderModel_, so the concrete type survives a chain.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DaySlotsItem
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for DayItemHeaderModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class DayItemHeaderModel_ : DayItemHeaderModel(), DayItemHeaderModelBuilder {
    override fun showTimeDuration(showTimeDuration: Boolean): DayItemHeaderModel_ {
        // onMutation runs before the write so that Epoxy's usage check can flag a change made
        // after the model was added to a controller.
        onMutation()
        this.showTimeDuration = showTimeDuration
        return this
    }

    override fun data(data: DaySlotsItem): DayItemHeaderModel_ {
        onMutation()
        this.data = data
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): DayItemHeaderModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): DayItemHeaderModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): DayItemHeaderModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): DayItemHeaderModel_ {
        super.id(*ids)
        return this
    }

    /**
     * Epoxy calls this for each new row view. The fresh holder stays empty until Epoxy hands it
     * the inflated view.
     */
    override fun createNewHolder(parent: ViewParent): DayItemHeaderModel.DayItemHeaderHolder = DayItemHeaderHolder()
}
