/*
 * The module-internal concrete model for a selectable slot. Its setters call onMutation, store the
 * value on LearnerSlotPreferenceModel's fields and return this. The span and id setters delegate
 * to the base class. It also has a selected setter that the builder interface lacks, so that
 * setting is reachable only through a LearnerSlotPreferenceModel_ reference. createNewHolder hands
 * Epoxy a SelectedTextModelHolder.
 */
package com.quadator.livementorship.epoxy_models.learnercallslotpreference

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.PauseCallSlot
import com.quadator.livementorship.v2.epoxy.models.SelectedTextModelWithHolder

/**
 * Stands for the model class that Epoxy's processor generates for LearnerSlotPreferenceModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
internal open class LearnerSlotPreferenceModel_ : LearnerSlotPreferenceModel(), LearnerSlotPreferenceModelBuilder {
    override fun data(data: PauseCallSlot): LearnerSlotPreferenceModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * selected is not on LearnerSlotPreferenceModelBuilder, so code that holds only the builder
     * type, such as a builder lambda, cannot reach it; call it on a LearnerSlotPreferenceModel_
     * reference instead.
     */
    fun selected(selected: Boolean): LearnerSlotPreferenceModel_ {
        onMutation()
        this.selected = selected
        return this
    }

    override fun onSlotClick(onSlotClick: ((PauseCallSlot) -> Unit)?): LearnerSlotPreferenceModel_ {
        // The callback is stored after the change check, even when it is null.
        onMutation()
        this.onSlotClick = onSlotClick
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): LearnerSlotPreferenceModel_ {
        // Only narrows the return type, so the span setting still chains on the concrete class.
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): LearnerSlotPreferenceModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): LearnerSlotPreferenceModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): LearnerSlotPreferenceModel_ {
        super.id(*ids)
        return this
    }

    /**
     * Each call returns a new SelectedTextModelHolder; the parent is not used.
     */
    override fun createNewHolder(parent: android.view.ViewParent): SelectedTextModelHolder = SelectedTextModelHolder()
}
