/*
 * Builds a heading row over HeadingTitle4. heading is stored after onMutation, the span and id
 * setters defer to the base model, and createNewHolder makes an ItemHolder for each view. equals
 * and hashCode add heading to the base model's comparison, so two models with the same id but
 * different text are not equal.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for HeadingTitle4: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class HeadingTitle4_ : HeadingTitle4(), HeadingTitle4Builder {
    override fun heading(heading: String?): HeadingTitle4_ {
        onMutation()
        this.heading = heading
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): HeadingTitle4_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): HeadingTitle4_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): HeadingTitle4_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): HeadingTitle4_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): HeadingTitle4.ItemHolder = ItemHolder()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeadingTitle4_) return false
        // super.equals compares the base model's own fields, such as the id, before heading is
        // checked.
        if (!super.equals(other)) return false
        return heading == other.heading
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // For example, with a base hash of 1 and a null heading, the result is 31 * 1 + 0 = 31. A
        // null heading contributes 0 rather than throwing.
        result = 31 * result + (heading?.hashCode() ?: 0)
        return result
    }
}
