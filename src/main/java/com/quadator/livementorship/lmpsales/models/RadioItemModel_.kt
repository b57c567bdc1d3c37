/*
 * Implements the row builder on top of RadioItemModel. The four attribute setters call onMutation
 * before storing their value, which lets Epoxy check that a model already added to a build is not
 * changed afterwards, while span size and ids go straight to the base EpoxyModel. Every setter
 * returns this typed as RadioItemModel_, so a chain keeps the concrete type. equals and hashCode
 * decide when the list treats a row as changed, and createNewHolder supplies a fresh view holder
 * for each new view.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R
import com.quadator.livementorship.lmpsales.controllers.RadioItem
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for RadioItemModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class RadioItemModel_ : RadioItemModel(), RadioItemModelBuilder {
    override fun selected(selected: Boolean): RadioItemModel_ {
        onMutation()
        this.selected = selected
        return this
    }

    override fun option(option: RadioItem): RadioItemModel_ {
        onMutation()
        this.option = option
        return this
    }

    override fun dividerVisible(dividerVisible: Boolean): RadioItemModel_ {
        onMutation()
        this.dividerVisible = dividerVisible
        return this
    }

    override fun onClick(onClick: () -> Unit): RadioItemModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): RadioItemModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): RadioItemModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): RadioItemModel_ {
        super.id(key)
        return this
    }

    /**
     * The spread operator hands the numbers one by one to the base vararg id.
     */
    override fun id(vararg ids: Number?): RadioItemModel_ {
        super.id(*ids)
        return this
    }

    /**
     * As Epoxy's generated class does: the list rebinds a row when these attributes change (the click isn't compared).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only RadioItemModel_ instances, subclasses included, that also pass the base model's
        // equality go on to the field comparison.
        if (other !is RadioItemModel_ || !super.equals(other)) return false
        return option == other.option &&
            selected == other.selected &&
            dividerVisible == other.dividerVisible
    }

    override fun hashCode(): Int {
        // Mixes in the same three fields that equals compares, so equal models hash equally; with
        // base hash h and option hash o, the result is 31 * (31h + o) plus 1231 when selected is
        // true, or 1237 when it is false, before the divider flag is mixed in.
        var result = super.hashCode()
        result = 31 * result + option.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + dividerVisible.hashCode()
        return result
    }

    override fun createNewHolder(parent: ViewParent): RadioItemModel.RadioItemHolder = RadioItemHolder()
}
