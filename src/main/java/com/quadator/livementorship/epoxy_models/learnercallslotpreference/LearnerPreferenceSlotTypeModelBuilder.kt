/*
 * Declares, for this module only, the chaining setters of the slot-type header item: the header
 * text, whether it is centred, span size and id.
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

/**
 * Stands for the builder interface that Epoxy's processor generates for LearnerPreferenceSlotTypeModel: one chaining
 * setter per attribute, and the ids.
 */
internal interface LearnerPreferenceSlotTypeModelBuilder {
    /**
     * headerText is a non-null String, so a Kotlin caller must supply text; an empty string is
     * still accepted.
     */
    fun headerText(headerText: String): LearnerPreferenceSlotTypeModelBuilder
    /**
     * centerAlign is a plain flag with no null state.
     */
    fun centerAlign(centerAlign: Boolean): LearnerPreferenceSlotTypeModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): LearnerPreferenceSlotTypeModelBuilder
    fun id(id: Long): LearnerPreferenceSlotTypeModelBuilder
    fun id(key: CharSequence?): LearnerPreferenceSlotTypeModelBuilder
    fun id(vararg ids: Number?): LearnerPreferenceSlotTypeModelBuilder
}
