/*
 * Implements the slot builder over SlotModel. Each of the seven content setters, from data through
 * dayPart, calls onMutation and then writes the inherited field. spanSizeOverride and the id
 * overloads forward to the base model, and createNewHolder gives each row view a new SlotHolder.
 * Returning this as SlotModel_ lets a caller chain the setters in any order before handing the
 * model to a controller.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.data_models.DayPart
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.SlotHelper
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for SlotModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class SlotModel_ : SlotModel(), SlotModelBuilder {
    /**
     * Writing after onMutation lets Epoxy's usage check flag a slot that is changed once its model
     * has been added to a controller.
     */
    override fun data(data: Slot): SlotModel_ {
        onMutation()
        this.data = data
        return this
    }

    override fun index(index: Int): SlotModel_ {
        onMutation()
        this.index = index
        return this
    }

    override fun selected(selected: Boolean): SlotModel_ {
        onMutation()
        this.selected = selected
        return this
    }

    override fun marginLeft(marginLeft: Float): SlotModel_ {
        onMutation()
        this.marginLeft = marginLeft
        return this
    }

    override fun marginRight(marginRight: Float): SlotModel_ {
        onMutation()
        this.marginRight = marginRight
        return this
    }

    /**
     * The callback is only stored here, not called. Passing null clears it.
     */
    override fun onSlotClick(onSlotClick: ((slot: Slot) -> Unit)?): SlotModel_ {
        onMutation()
        this.onSlotClick = onSlotClick
        return this
    }

    override fun dayPart(dayPart: DayPart): SlotModel_ {
        onMutation()
        this.dayPart = dayPart
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SlotModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): SlotModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): SlotModel_ {
        super.id(key)
        return this
    }

    /**
     * For example, with id(2, 5) both numbers feed one long id, and the same pair gives the same
     * id on the next build.
     */
    override fun id(vararg ids: Number?): SlotModel_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): SlotModel.SlotHolder = SlotHolder()
}
