/*
 * The module-internal concrete model for the slot-type header. headerText and centerAlign pass
 * through onMutation before they are stored on LearnerPreferenceSlotTypeModel's fields, so Epoxy
 * can catch a change made after the model was added. The span and id setters delegate to the base
 * class. Every setter returns this for chaining, and createNewHolder supplies the nested holder
 * type.
 */
package com.quadator.livementorship.epoxy_models.learnercallslotpreference

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.LearnerSlotTypeModelLayoutBinding
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for LearnerPreferenceSlotTypeModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
internal open class LearnerPreferenceSlotTypeModel_ : LearnerPreferenceSlotTypeModel(), LearnerPreferenceSlotTypeModelBuilder {
    override fun headerText(headerText: String): LearnerPreferenceSlotTypeModel_ {
        // The change check runs before the store, so a rejected change leaves the old text in
        // place.
        onMutation()
        this.headerText = headerText
        return this
    }

    override fun centerAlign(centerAlign: Boolean): LearnerPreferenceSlotTypeModel_ {
        onMutation()
        this.centerAlign = centerAlign
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): LearnerPreferenceSlotTypeModel_ {
        // Only narrows the return type; the base setter keeps the callback.
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): LearnerPreferenceSlotTypeModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): LearnerPreferenceSlotTypeModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): LearnerPreferenceSlotTypeModel_ {
        super.id(*ids)
        return this
    }

    /**
     * This model names the holder through its outer class. Each call still returns one new,
     * unbound holder, and the parent is not used.
     */
    override fun createNewHolder(parent: ViewParent): LearnerPreferenceSlotTypeModel.LearnerPreferenceSlotTypeModelHolder = LearnerPreferenceSlotTypeModel.LearnerPreferenceSlotTypeModelHolder()
}
