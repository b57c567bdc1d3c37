package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for SelectedLanguageModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class SelectedLanguageModel_ : SelectedLanguageModel(), SelectedLanguageModelBuilder {
    override fun heading(heading: String?): SelectedLanguageModel_ {
        onMutation()
        this.heading = heading
        return this
    }

    override fun onClick(onClick: () -> Unit): SelectedLanguageModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SelectedLanguageModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): SelectedLanguageModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): SelectedLanguageModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): SelectedLanguageModel_ {
        super.id(*ids)
        return this
    }

    /**
     * As Epoxy's generated class does: the list rebinds a row when these attributes change (the click isn't compared).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedLanguageModel_ || !super.equals(other)) return false
        return heading == other.heading
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (heading?.hashCode() ?: 0)
        return result
    }

    override fun createNewHolder(parent: ViewParent): SelectedLanguageModel.RadioItemHolder = RadioItemHolder()
}
